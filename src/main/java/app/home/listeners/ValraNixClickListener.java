/*
 * Starts ValraNixActivity when the attached view is clicked. The home activity held since
 * construction serves both as the Intent's context and as the caller of startActivity, so the new
 * screen opens on top of the home activity's task.
 */
package app.home.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fennolin.torletra.ui.home.HomeActivity;
import com.fennolin.torletra.ui.kids_mode.ValraNixActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens ValraNixActivity on click, with no extras and no intent flags.
 */
public final class ValraNixClickListener implements View.OnClickListener {

    public final HomeActivity activity;
    public ValraNixClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int homeConstant = HomeActivity.classInit;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, ValraNixActivity.class));
    }
}
