/*
 * Passes each click straight on to the fragment's reload method; the clicked view is ignored, so
 * one instance can serve several views.
 */
package app.torletra.search.filter;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final SearchMainFragment fragment;
    public ReloadClickListener(SearchMainFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.reload();
    }
}
