/*
 * Handles IME actions on the kids search field. For a search or done action, it stores the trimmed
 * text in KidsSectionFragment.query when the user is logged in. Otherwise it shows a login toast
 * and starts LoginActivity. It never consumes the event.
 */
package app.kids.search;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;

import app.store.more.fetch.ViewUtils;
import kotlin.text.StringsKt;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final KidsSectionFragment fragment;

    public SearchEditorActionListener(KidsSectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        KidsSectionFragment fragment = this.fragment;
        int i = actionId;
        int flag = KidsSectionFragment.DEFAULT_FLAG;
        // 3 and 6 are EditorInfo.IME_ACTION_SEARCH and IME_ACTION_DONE; other actions are passed
        // through untouched.
        if (i == 3 || i == 6) {
            if (ViewUtils.isLoggedIn()) {
                String query = fragment.binding.searchInput.getTextFromEditView();
                // Trimming turns " cat " into "cat"; a field of only spaces yields an empty query.
                fragment.query = StringsKt.trim(query).toString();
                fragment.query.length();
            } else {
                ViewUtils.showToast(fragment.getString(R.string.please_login_at_first));
                fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
            }
        }
        // Returning false leaves the action unconsumed, so default handling still runs.
        return false;
    }
}
