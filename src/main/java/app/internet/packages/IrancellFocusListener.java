/*
 * Gives the card bound as cardViewInternetPackageIrancell focus feedback. On gain it scales the
 * card up and highlights it; on loss it scales it down and unhighlights it. The icon changes only
 * when the fragment's selectedOperator differs from "irancell". That field is shared with the
 * click listeners, which write it. For example, with "mci" selected, the icon switches to focused
 * on gain and back to plain on loss. With "irancell" selected, the icon stays focused both ways.
 */
package app.internet.packages;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.fennolin.torletra.tv.nl.R;

import app.model.MobileOperator;
import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class IrancellFocusListener implements View.OnFocusChangeListener {

    public final InternetPackageFragment2 fragment;

    public IrancellFocusListener(InternetPackageFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        InternetPackageFragment2 this_initView = this.fragment;
        int defaultValue = InternetPackageFragment2.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this_initView, "this$0");
        // Focus gained: scale first, then highlight, on the same card.
        if (hasFocus) {
            CardView scaledCard = this_initView.getBinding().cardViewInternetPackageIrancell;
            Intrinsics.checkNotNullExpressionValue(scaledCard, "binding.cardViewInternetPackageIrancell");
            ViewUtils.scaleUp(scaledCard);
            CardView styledCard = this_initView.getBinding().cardViewInternetPackageIrancell;
            Intrinsics.checkNotNullExpressionValue(styledCard, "binding.cardViewInternetPackageIrancell");
            ViewUtils.highlight(styledCard);
            MobileOperator operator = MobileOperator.IRANCELL;
            // The selected operator already shows its focused icon.
            if (!Intrinsics.areEqual(this_initView.selectedOperator, "irancell")) {
                // Loaded from the static ViewUtils.context rather than the view's own context.
                this_initView.getBinding().imgInternetPackageIrancell.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.ic_irancell_focused));
                return;
            }
            return;
        }
        // Focus lost: undoes the scale and highlight from the gain branch.
        CardView scaledCard = this_initView.getBinding().cardViewInternetPackageIrancell;
        Intrinsics.checkNotNullExpressionValue(scaledCard, "binding.cardViewInternetPackageIrancell");
        ViewUtils.scaleDown(scaledCard);
        CardView styledCard = this_initView.getBinding().cardViewInternetPackageIrancell;
        Intrinsics.checkNotNullExpressionValue(styledCard, "binding.cardViewInternetPackageIrancell");
        ViewUtils.unhighlight(styledCard);
        MobileOperator operator = MobileOperator.IRANCELL;
        // The click listener for this card sets its focused icon when it selects it. Returning
        // here keeps that icon after focus leaves, so the selection stays visible.
        if (Intrinsics.areEqual(this_initView.selectedOperator, "irancell")) {
            return;
        }
        // Restores the plain icon for an unselected operator.
        this_initView.getBinding().imgInternetPackageIrancell.setImageDrawable(ContextCompat.getDrawable(ViewUtils.context, R.drawable.ic_irancell));
    }
}
