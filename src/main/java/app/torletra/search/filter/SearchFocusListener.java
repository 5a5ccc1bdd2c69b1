/*
 * Routes the search view's focus changes to the fragment: gaining focus calls onSearchFocused and
 * losing it calls onSearchFocusLost.
 */
package app.torletra.search.filter;

import android.view.View;

public final class SearchFocusListener implements View.OnFocusChangeListener{
    public final SearchMainFragment fragment;
    public SearchFocusListener(SearchMainFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            fragment.onSearchFocused();
        } else {
            fragment.onSearchFocusLost();
        }
    }
}
