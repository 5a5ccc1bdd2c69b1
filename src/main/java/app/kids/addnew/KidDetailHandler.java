/*
 * Callback that the fragment installs as the adapter's onKidClick. It receives the clicked model
 * and the last-item flag from KidClickListener, then opens a screen in valraNixFragmentContainer
 * through the fragment's addFragment. That screen is CreateNewKidFragment when the flag is true
 * and KidsMainFragment otherwise. The model is only null-checked, never read.
 */
package app.kids.addnew;

import app.kids.model.AddNewKidModel;
import app.kids.create.CreateNewKidFragment;
import app.kids.main.KidsMainFragment;

import com.fennolin.torletra.tv.nl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KidDetailHandler extends Lambda implements Function2 {

    public final AddNewKidFragment fragment;

    public KidDetailHandler(AddNewKidFragment fragment) {
        // Arity 2 matches the Function2 interface.
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        boolean booleanValue = ((Boolean) p2).booleanValue();
        Intrinsics.checkNotNullParameter((AddNewKidModel) p1, "kidDetail");
        if (booleanValue) {
            this.fragment.addFragment(new CreateNewKidFragment(), R.id.valraNixFragmentContainer);
        } else {
            this.fragment.addFragment(new KidsMainFragment(), R.id.valraNixFragmentContainer);
        }
        return Unit.INSTANCE;
    }
}
