package app.kids.age;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * شنوندهٔ تغییر فوکوس کارت سنی دوم.
 */
public final class SecondAgeFocusListener implements View.OnFocusChangeListener {

    public final KidsSelectAgeFragment ageFragment;

    public SecondAgeFocusListener(KidsSelectAgeFragment ageFragment) {
        this.ageFragment = ageFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Routes the second card's focus change to applyFocusHighlight. The view framed or
        // unframed is the card that changed focus.
        int i = KidsSelectAgeFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(ageFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "view");
        ageFragment.applyFocusHighlight(view, z);
    }
}
