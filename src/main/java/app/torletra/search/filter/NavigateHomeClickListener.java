/*
 * Each click builds a new SearchFilterFragment and hands it to the fragment's hideAndAdd, with the
 * home fragment container as the target.
 */
package app.torletra.search.filter;

import android.view.View;

import com.fennolin.torletra.tv.nl.R;

public final class NavigateHomeClickListener implements View.OnClickListener{
    public final SearchMainFragment fragment;
    public NavigateHomeClickListener(SearchMainFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.hideAndAdd(new SearchFilterFragment() , R.id.homeFragmentContainer);
    }
}
