/*
 * Click handler for VelnoVioAddBillFragment. For a logged-in user it copies the cellphone number
 * from the first locally stored UserProfile2 into the mobile input and moves focus there. A user
 * who is not logged in is sent to LoginActivity instead, and nothing is filled.
 */
package app.velnovio.addbill;

import android.content.Intent;
import android.view.View;

import app.model.UserProfile2;
import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AutoFillBillIdClickListener implements View.OnClickListener {
    public final VelnoVioAddBillFragment fragment;

    @Override
    public final void onClick(View view) {
        VelnoVioAddBillFragment velnoVioAddBillFragment = this.fragment;
        int i = VelnoVioAddBillFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(velnoVioAddBillFragment, "this$0");
        if (ViewUtils.isLoggedIn()) {
            UserProfile2 profile = TorleTraDatabase.Companion.getInstance().userDao().getFirst();
            // The field is left untouched when no profile row exists or the profile has no
            // cellphone number. After filling, setSelection puts the cursor after the last
            // character.
            if (!(profile == null || profile.cellphoneNumber == null)) {
                velnoVioAddBillFragment.getBinding().editVelnoVioAddBillMobile.setText(profile.cellphoneNumber);
                velnoVioAddBillFragment.getBinding().editVelnoVioAddBillMobile.setSelection(String.valueOf(velnoVioAddBillFragment.getBinding().editVelnoVioAddBillMobile.getText()).length());
            }
            // Focus is requested whether or not a number was filled in; requestFocusFromTouch can
            // also take focus while the device is in touch mode.
            velnoVioAddBillFragment.getBinding().editVelnoVioAddBillMobile.requestFocusFromTouch();
            velnoVioAddBillFragment.getBinding().editVelnoVioAddBillMobile.requestFocus();
            return;
        }
        velnoVioAddBillFragment.startActivityKeepFocus(new Intent(velnoVioAddBillFragment.getActivity(), LoginActivity.class));
    }

    public AutoFillBillIdClickListener(VelnoVioAddBillFragment velnoVioAddBillFragment) {
        this.fragment = velnoVioAddBillFragment;
    }
}
