/*
 * Handles toggles of the see-later checkbox, secondCheckBox. When the user is logged in, checking
 * sets the filled icon and calls likeContentActivity("see-later"), and unchecking sets the empty
 * icon and calls postContentActivity("see-later"). When the user is logged out, the toggle is
 * undone and LoginActivity is opened.
 */
package app.movie.detail.ui;

import android.content.Intent;
import android.widget.CompoundButton;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.MainDrawerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SeeLaterCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MovieDetailFragment fragment;

    public SeeLaterCheckListener(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        MovieDetailFragment this$0 = this.fragment;
        int i = MovieDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(compoundButton, "$noName_0");
        if (ViewUtils.isLoggedIn()) {
            // z is the new checked state; the drawable is set explicitly for each state, so the
            // icon follows the latest toggle.
            if (z) {
                MainDrawerBinding mainDrawerBinding = this$0.binding;
                if (mainDrawerBinding != null) {
                    mainDrawerBinding.secondCheckBox.setButtonDrawable(R.drawable.ic_checkbox_filled_white);
                    // The same fragment methods as the favorite box are called, with "see-later"
                    // as the key.
                    this$0.likeContentActivity("see-later");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MainDrawerBinding mainDrawerBinding2 = this$0.binding;
            if (mainDrawerBinding2 != null) {
                mainDrawerBinding2.secondCheckBox.setButtonDrawable(R.drawable.ic_checkbox_white);
                // Unchecking uses postContentActivity rather than the method used for checking.
                this$0.postContentActivity("see-later");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MainDrawerBinding mainDrawerBinding3 = this$0.binding;
        if (mainDrawerBinding3 != null) {
            // Setting the box to !z puts back the state it had before the tap, since a logged-out
            // user may not change it.
            mainDrawerBinding3.secondCheckBox.setChecked(!z);
            this$0.startActivityKeepFocus(new Intent(this$0.requireContext(), LoginActivity.class));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
