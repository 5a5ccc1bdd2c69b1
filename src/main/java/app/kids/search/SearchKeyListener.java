/*
 * Treats Enter and D-pad centre presses on the kids search field as a submit. When logged in, it
 * stores the trimmed text in KidsSectionFragment.query. Otherwise it shows a login toast and
 * starts LoginActivity. All keys still reach the field.
 */
package app.kids.search;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;

import app.store.more.fetch.ViewUtils;
import kotlin.text.StringsKt;

public final class SearchKeyListener implements View.OnKeyListener {
    public final KidsSectionFragment fragment;

    public SearchKeyListener(KidsSectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        KidsSectionFragment fragment = this.fragment;
        int flag = KidsSectionFragment.DEFAULT_FLAG;
        // 0 is KeyEvent.ACTION_DOWN, and 66 and 23 are KEYCODE_ENTER and KEYCODE_DPAD_CENTER.
        // Checking only the down action handles each press once, not again on release.
        if (keyEvent.getAction() == 0 && (keyCode == 66 || keyCode == 23)) {
            if (ViewUtils.isLoggedIn()) {
                String query = fragment.binding.searchInput.getTextFromEditView();
                fragment.query = StringsKt.trim(query).toString();
                fragment.query.length();
            } else {
                ViewUtils.showToast(fragment.getString(R.string.please_login_at_first));
                fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
            }
        }
        // Returning false leaves every key, including these, to the edit text's normal handling.
        return false;
    }
}
