/*
 * Click handler for the fragment's image view. It moves focus onto that view and then asks the
 * hosting activity to handle a back press.
 */
package app.torletra.search.filter;

import android.view.View;

import androidx.activity.ComponentActivity;

public final class BackButtonClickListener implements View.OnClickListener {

    public final SearchFilterFragment fragment;

    public BackButtonClickListener(SearchFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SearchFilterFragment host = fragment;
        int i = SearchFilterFragment.INITIAL_INDEX;

        host.getBinding().imageView.requestFocus();
        ComponentActivity activity = host.getActivity();
        // When no activity is returned, only the focus change happens.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
