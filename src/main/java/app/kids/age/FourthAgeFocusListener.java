package app.kids.age;

import android.view.View;

import k.o.b.Intrinsics;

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
        // Routes the fourth card's focus change to applyFocusHighlight. Gaining focus shows this
        // view and losing it hides it.
        int i = KidsSelectAgeFragment.DEFAULT_INDEX;
        Intrinsics.e(ageFragment, "this$0");
        Intrinsics.d(view, "view");
        ageFragment.applyFocusHighlight(view, z);
    }
}
