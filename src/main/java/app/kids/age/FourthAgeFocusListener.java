package app.kids.age;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * شنوندهٔ تغییر فوکوس کارت سنی چهارم.
 */
public final class FourthAgeFocusListener implements View.OnFocusChangeListener {

    public final KidsSelectAgeFragment ageFragment;

    public FourthAgeFocusListener(KidsSelectAgeFragment ageFragment) {
        this.ageFragment = ageFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Routes the fourth card's focus change to applyFocusHighlight. Gaining focus frames this
        // card and losing it clears the frame.
        int i = KidsSelectAgeFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(ageFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "view");
        ageFragment.applyFocusHighlight(view, z);
    }
}
