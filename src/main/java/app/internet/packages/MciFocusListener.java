/*
 * Gives the MCI operator card its focus look on the second package screen. When the card gains
 * focus it grows and is raised. When it loses focus it is lowered and shrinks back. While MCI is
 * not the selected operator, its icon also switches to the focused version on focus and back to
 * the plain one on blur. While MCI is selected, focus changes leave the icon alone. The drawables
 * come from ViewUtils.context, not from the fragment.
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

public final class MciFocusListener implements View.OnFocusChangeListener {
    public final InternetPackageFragment2 fragment;

    public MciFocusListener(InternetPackageFragment2 internetPackageFragment2) {
        this.fragment = internetPackageFragment2;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        InternetPackageFragment2 internetPackageFragment2 = this.fragment;
        int i = InternetPackageFragment2.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(internetPackageFragment2, "this$0");
        // z is true when the card gains focus and false when it loses it.
        if (z) {
            CardView cardView = internetPackageFragment2.getBinding().cardViewInternetPackageMci;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.cardViewInternetPackageMci");
            // It grows first and is then raised. The blur branch undoes this in the reverse order.
            ViewUtils.scaleUp(cardView);
            CardView cardView2 = internetPackageFragment2.getBinding().cardViewInternetPackageMci;
            Intrinsics.checkNotNullExpressionValue(cardView2, "binding.cardViewInternetPackageMci");
            ViewUtils.elevate(cardView2);
            String selectedOperator = internetPackageFragment2.selectedOperator;
            // The icon of the selected operator keeps its highlighted look
            if (!Intrinsics.areEqual(selectedOperator, "mci")) {
                AppCompatImageView appCompatImageView = internetPackageFragment2.getBinding().imgInternetPackageMci;
                Context context = ViewUtils.context;
                appCompatImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mci_focused));
                return;
            }
            return;
        }
        // Focus was lost, so the card returns to its resting size and height.
        CardView cardView3 = internetPackageFragment2.getBinding().cardViewInternetPackageMci;
        Intrinsics.checkNotNullExpressionValue(cardView3, "binding.cardViewInternetPackageMci");
        ViewUtils.lower(cardView3);
        CardView cardView4 = internetPackageFragment2.getBinding().cardViewInternetPackageMci;
        Intrinsics.checkNotNullExpressionValue(cardView4, "binding.cardViewInternetPackageMci");
        ViewUtils.scaleDown(cardView4);
        String selectedOperator2 = internetPackageFragment2.selectedOperator;
        // A selected MCI icon keeps the drawable it has. An unselected one goes back to ic_mci.
        if (!Intrinsics.areEqual(selectedOperator2, "mci")) {
            AppCompatImageView appCompatImageView2 = internetPackageFragment2.getBinding().imgInternetPackageMci;
            Context context2 = ViewUtils.context;
            appCompatImageView2.setImageDrawable(ContextCompat.getDrawable(context2, R.drawable.ic_mci));
        }
    }
}
