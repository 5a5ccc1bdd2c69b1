/*
 * Gives the Rightel operator card its focus look on the second package screen, just as the MCI
 * listener does for its card. Gaining focus grows and raises the card. Losing focus lowers it and
 * shrinks it back. While Rightel is not the selected operator, the Rightel icon switches to its
 * focused drawable on focus and back to ic_rightel on blur. Once Rightel is selected, focus
 * changes leave the icon as it is, so the focused drawable from RightelClickListener stays.
 * Drawables load through ViewUtils.context.
 */
package app.internet.packages;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class RightelFocusListener implements View.OnFocusChangeListener {
    public final InternetPackageFragment2 fragment;

    public RightelFocusListener(InternetPackageFragment2 internetPackageFragment2) {
        this.fragment = internetPackageFragment2;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        InternetPackageFragment2 internetPackageFragment2 = this.fragment;
        int i = InternetPackageFragment2.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(internetPackageFragment2, "this$0");
        // z is the new focus state of the card: true on gain, false on loss.
        if (z) {
            CardView cardView = internetPackageFragment2.getBinding().cardViewInternetPackageRightel;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.cardViewInternetPackageRightel");
            // The card grows first and then is raised. On blur it is lowered first and then
            // shrinks.
            ViewUtils.scaleUp(cardView);
            CardView cardView2 = internetPackageFragment2.getBinding().cardViewInternetPackageRightel;
            Intrinsics.checkNotNullExpressionValue(cardView2, "binding.cardViewInternetPackageRightel");
            ViewUtils.elevate(cardView2);
            String selectedOperator = internetPackageFragment2.selectedOperator;
            // The icon of the selected operator keeps its highlighted look
            if (!Intrinsics.areEqual(selectedOperator, "rightel")) {
                AppCompatImageView appCompatImageView = internetPackageFragment2.getBinding().imgInternetPackageRightel;
                Context context = ViewUtils.context;
                // Each focus event loads a new drawable; the same Drawable object is not shared
                // between the two states.
                appCompatImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_rightel_focused));
                return;
            }
            return;
        }
        // This branch runs only on focus loss, since the gain branch returns in both of its cases.
        CardView cardView3 = internetPackageFragment2.getBinding().cardViewInternetPackageRightel;
        Intrinsics.checkNotNullExpressionValue(cardView3, "binding.cardViewInternetPackageRightel");
        ViewUtils.lower(cardView3);
        CardView cardView4 = internetPackageFragment2.getBinding().cardViewInternetPackageRightel;
        Intrinsics.checkNotNullExpressionValue(cardView4, "binding.cardViewInternetPackageRightel");
        ViewUtils.scaleDown(cardView4);
        String selectedOperator2 = internetPackageFragment2.selectedOperator;
        // The selected Rightel icon is not reset here, so moving the focus away keeps the
        // highlight that marks the selection.
        if (!Intrinsics.areEqual(selectedOperator2, "rightel")) {
            AppCompatImageView appCompatImageView2 = internetPackageFragment2.getBinding().imgInternetPackageRightel;
            Context context2 = ViewUtils.context;
            appCompatImageView2.setImageDrawable(ContextCompat.getDrawable(context2, R.drawable.ic_rightel));
        }
    }
}
