/*
 * Runs the search flow for hardware keys. Pressing Enter or the D-pad center searches with the
 * trimmed input for a logged-in user, or shows a toast and opens the login screen for a user who
 * is not logged in.
 */
package app.torletra.search.filter;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.fennolin.torletra.data.model.others.my_list.CategoryModel;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;

import app.store.more.fetch.ViewUtils;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SearchKeyListener implements View.OnKeyListener{
    public final SearchMainFragment fragment;

    public SearchKeyListener(SearchMainFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN counts, so a press and its release start one search, not two.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)) {
            if (ViewUtils.isLoggedIn()) {
                fragment.searchedText = StringsKt.trim(String.valueOf(fragment.getBinding().searchInput.getText())).toString();
                // Blank or all-space input is skipped once it has been trimmed.
                if (fragment.searchedText.length() > 0) {
                    fragment.tagAdapter = null;
                    fragment.resultAdapter = null;
                    String[] types = new String[1];
                    ArrayList<CategoryModel> categories = fragment.categories;
                    // Only the first category's type is searched, and get(0) requires categories
                    // to hold at least one entry at this point.
                    String type = categories.get(0).getType();
                    types[0] = type;
                    ArrayList<String> selectedTypes = fragment.selectedCategoryTypes = CollectionsKt.arrayListOf(types);
                    fragment.runSearch(fragment.searchedText, selectedTypes, Boolean.TRUE);
                }
            } else {
                ViewUtils.showToast(fragment.getString(R.string.please_login_at_first));
                fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
            }
        }
        // Returns false even after a search, so the key event still passes on to other handlers.
        return false;
    }
}
