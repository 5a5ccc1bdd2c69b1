package app.kids.age;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * شنوندهٔ تغییر فوکوس کارت سنی سوم.
 */
public final class ThirdAgeFocusListener implements View.OnFocusChangeListener {

    public final KidsSelectAgeFragment ageFragment;

    public ThirdAgeFocusListener(KidsSelectAgeFragment ageFragment) {
        this.ageFragment = ageFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Routes the third card's focus change to applyFocusHighlight. Only this card is framed or
        // unframed; no other card is touched.
        int i = KidsSelectAgeFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(ageFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "view");
        ageFragment.applyFocusHighlight(view, z);
    }
}
