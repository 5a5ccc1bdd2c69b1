package app.kids.create;

import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import app.ui.common.BaseFragment;
import app.kids.age.KidsSelectAgeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Settings button handler that opens kids mode from the new-kid form.
 */
public final class OpenKidsFragmentClickListener implements View.OnClickListener {
    public final CreateNewKidFragment fragment;

    public OpenKidsFragmentClickListener(CreateNewKidFragment createNewKidFragment) {
        this.fragment = createNewKidFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        int i = CreateNewKidFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        // Each click builds a fresh KidsSelectAgeFragment, the first setup screen (age, then
        // screen time, then picture), and places it in valraNixFragmentContainer.
        baseFragment.addFragment(new KidsSelectAgeFragment(), R.id.valraNixFragmentContainer);
    }
}
