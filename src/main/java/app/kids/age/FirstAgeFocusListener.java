package app.kids.age;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * شنوندهٔ تغییر فوکوس کارت سنی اول.
 */
public final class FirstAgeFocusListener implements View.OnFocusChangeListener {

    public final KidsSelectAgeFragment ageFragment;

    public FirstAgeFocusListener(KidsSelectAgeFragment ageFragment) {
        this.ageFragment = ageFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Hands the card and its focus state to the fragment, which draws the focus frame over this
        // same card on gain and clears it on loss.
        int i = KidsSelectAgeFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(ageFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "view");
        ageFragment.applyFocusHighlight(view, z);
    }
}
