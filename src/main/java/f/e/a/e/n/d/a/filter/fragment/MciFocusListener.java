package f.e.a.e.n.d.a.filter.fragment;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.model.MobileOperator;
import app.store.more.fetch.ViewUtils;

import com.fennolin.torletra.tv.nl.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Focus look for this operator's card. Gaining focus scales the card up and raises it. Losing
 * focus runs hideView and scales it down.
 */
public final class MciFocusListener implements View.OnFocusChangeListener {
    public final InternetPackageFragment2 fragment;

    public MciFocusListener(InternetPackageFragment2 internetPackageFragment2) {
        this.fragment = internetPackageFragment2;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        InternetPackageFragment2 internetPackageFragment2 = this.fragment;
        int i = InternetPackageFragment2.DEFAULT_VALUE;
        Intrinsics.e(internetPackageFragment2, "this$0");
        // In both branches the icon swap is skipped for the selected operator, so neither focus
        // nor blur replaces its selected icon.
        if (z) {
            CardView cardView = internetPackageFragment2.getBinding().cardViewInternetPackageMci;
            Intrinsics.d(cardView, "binding.cardViewInternetPackageMci");
            ViewUtils.scaleUp(cardView);
            CardView cardView2 = internetPackageFragment2.getBinding().cardViewInternetPackageMci;
            Intrinsics.d(cardView2, "binding.cardViewInternetPackageMci");
            ViewUtils.elevate(cardView2);
            String selectedOperator = internetPackageFragment2.selectedOperator;
            MobileOperator mobileOperator = MobileOperator.MCI;
            // The icon of the selected operator keeps its highlighted look
            if (!Intrinsics.a(selectedOperator, "mci")) {
                AppCompatImageView appCompatImageView = internetPackageFragment2.getBinding().imgMci;
                Context context = ViewUtils.context;
                Object lock = e.h.c.a.a_4;
                appCompatImageView.setImageDrawable(e.h.c.a.c.b(context, R.drawable.ic_mci_focused));
                return;
            }
            return;
        }
        CardView cardView3 = internetPackageFragment2.getBinding().cardViewInternetPackageMci;
        Intrinsics.d(cardView3, "binding.cardViewInternetPackageMci");
        ViewUtils.hideView(cardView3);
        CardView cardView4 = internetPackageFragment2.getBinding().cardViewInternetPackageMci;
        Intrinsics.d(cardView4, "binding.cardViewInternetPackageMci");
        ViewUtils.scaleDown(cardView4);
        // On blur, an operator that is not selected gets its plain icon back.
        String selectedOperator2 = internetPackageFragment2.selectedOperator;
        MobileOperator mobileOperator2 = MobileOperator.MCI;
        if (!Intrinsics.a(selectedOperator2, "mci")) {
            AppCompatImageView appCompatImageView2 = internetPackageFragment2.getBinding().imgMci;
            Context context2 = ViewUtils.context;
            Object lock2 = e.h.c.a.a_4;
            appCompatImageView2.setImageDrawable(e.h.c.a.c.b(context2, R.drawable.ic_mci));
        }
    }
}
