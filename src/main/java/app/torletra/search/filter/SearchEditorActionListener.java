/*
 * Starts a search when the keyboard's search or done action fires. For a logged-in user with
 * non-empty trimmed input, it resets the tag and result adapters and runs the search limited to
 * the first category's type. A user who is not logged in gets a toast and the login screen
 * instead.
 */
package app.torletra.search.filter;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fennolin.torletra.data.model.others.my_list.CategoryModel;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;

import app.store.more.fetch.ViewUtils;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener{

    public final SearchMainFragment fragment;
    public SearchEditorActionListener(SearchMainFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            if (ViewUtils.isLoggedIn()) {
                // The trimmed text is stored on the fragment as searchedText, so input made only
                // of spaces becomes an empty string and starts no search.
                fragment.searchedText = StringsKt.trim(String.valueOf(fragment.getBinding().searchInput.getText())).toString();
                if (fragment.searchedText.length() > 0) {
                    fragment.tagAdapter = null;
                    fragment.resultAdapter = null;
                    String[] types = new String[1];
                    ArrayList<CategoryModel> categories = fragment.categories;
                    String type = categories.get(0).getType();
                    types[0] = type;
                    // selectedCategoryTypes is replaced by a one-element list holding only the
                    // first category's type, and that same list is passed on to runSearch.
                    ArrayList<String> selectedTypes = fragment.selectedCategoryTypes = CollectionsKt.arrayListOf(types);
                    fragment.runSearch(fragment.searchedText, selectedTypes, Boolean.TRUE);
                }
            } else {
                ViewUtils.showToast(fragment.getString(R.string.please_login_at_first));
                fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

}
