/*
 * Looks up the first stored user profile on click and opens the fragment's state dialog with the
 * description for that profile's financial level. Levels 1 through 5 each pick their own string
 * resource, and any other value, null included, shows the unknown-error text instead. When the
 * lookup finds no profile, the click does nothing.
 */
package app.profile.edit;

import android.view.View;

import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.tv.nl.R;

import app.model.UserProfile2;
import kotlin.jvm.internal.Intrinsics;

public final class UserLevelClickListener implements View.OnClickListener {

    public final EditProfileFragment fragment;

    public UserLevelClickListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EditProfileFragment fragment = this.fragment;

        TorleTraDatabase.Companion companion = TorleTraDatabase.Companion;
        // The lookup runs synchronously on the thread that delivers the click, and a null result
        // skips the dialog entirely.
        UserProfile2 userProfile = companion.getInstance().userDao().getFirst();
        if (userProfile != null) {
            Integer level = userProfile.financialLevel;
            String string;
            // Each branch tests for null before it compares, so unboxing a missing level cannot
            // throw. For example, level 3 fails the first two tests and shows the level3
            // description.
            if ((level != null && level == 1)) {
                string = fragment.getString(R.string.edit_profile_level1_des);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.edit_profile_level1_des)");
                fragment.showStateDialog(string);
            } else if ((level != null && level == 2)) {
                string = fragment.getString(R.string.edit_profile_level2_des);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.edit_profile_level2_des)");
                fragment.showStateDialog(string);
            } else if ((level != null && level == 3)) {
                string = fragment.getString(R.string.edit_profile_level3_des);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.edit_profile_level3_des)");
                fragment.showStateDialog(string);
            } else if ((level != null && level == 4)) {
                string = fragment.getString(R.string.edit_profile_level4_des);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.edit_profile_level4_des)");
                fragment.showStateDialog(string);
            } else if ((level != null && level == 5)) {
                string = fragment.getString(R.string.edit_profile_level5_des);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.edit_profile_level5_des)");
                fragment.showStateDialog(string);
            } else {
                string = fragment.getString(R.string.unknown_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.unknown_error)");
                fragment.showStateDialog(string);
            }
        }
    }
}
