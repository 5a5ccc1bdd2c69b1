/*
 * Switches the edit-profile row of the profile menu between a focused and an unfocused look,
 * except while its container is the fragment's selected view. With focus, the row gets white text
 * and ic_user_profile_white. Without focus, it gets black_gray_500 text and ic_user_profile_gray.
 * Both selectedView and the menu binding of the fragment must be assigned first, or the listener
 * throws UninitializedPropertyAccessException.
 */
package app.profile.edit;

import android.util.TypedValue;
import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.MenuBinding;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfileFocusListener implements View.OnFocusChangeListener {
    /**
     * Fragment read on every focus change for its selected view, its menu binding and its
     * resources.
     */
    public final ProfileMenuFragment fragment;

    public UserProfileFocusListener(ProfileMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Styling depends on the fragment alone. The view parameter is ignored, so the
        // edit-profile row is the one restyled, whichever view fires the event.
        ProfileMenuFragment profileMenuFragment = this.fragment;
        int i2 = ProfileMenuFragment.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(profileMenuFragment, "this$0");
        View view2 = profileMenuFragment.selectedView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedView");
            throw null;
        }
        MenuBinding menuBinding = profileMenuFragment.binding;
        if (menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Skips all restyling while the edit-profile container is the selected view, leaving the
        // styling of the current selection in place.
        if (!Intrinsics.areEqual(view2, menuBinding.clProfileMenuEditProfile)) {
            if (z) {
                MenuBinding menuBinding2 = profileMenuFragment.binding;
                if (menuBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null theme makes getColor read the plain resource color, with no theme
                // attributes resolved.
                menuBinding2.txtProfileMenuEditProfile.setTextColor(profileMenuFragment.getResources().getColor(R.color.white, null));
                MenuBinding menuBinding3 = profileMenuFragment.binding;
                if (menuBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                menuBinding3.imgProfileMenuEditProfile.setImageResource(R.drawable.ic_user_profile_white);
                return;
            }
            MenuBinding menuBinding2 = profileMenuFragment.binding;
            if (menuBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            menuBinding2.txtProfileMenuEditProfile.setTextColor(profileMenuFragment.getResources().getColor(R.color.black_gray_500, null));
            MenuBinding menuBinding3 = profileMenuFragment.binding;
            if (menuBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            menuBinding3.imgProfileMenuEditProfile.setImageResource(R.drawable.ic_user_profile_gray);
        }
    }
}
