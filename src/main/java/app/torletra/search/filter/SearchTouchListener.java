/*
 * Turns touches on a search view that lacks focus into the fragment's focus callbacks: a press
 * down calls onSearchFocused and a lift up calls onSearchFocusLost.
 */
package app.torletra.search.filter;

import android.view.MotionEvent;
import android.view.View;

public final class SearchTouchListener implements View.OnTouchListener {
    public final SearchMainFragment fragment;
    public SearchTouchListener(SearchMainFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!v.isFocused()) {
            int action = event.getAction();
            if (action != MotionEvent.ACTION_DOWN) {
                if (action == MotionEvent.ACTION_UP) {
                    fragment.onSearchFocusLost();
                }
            } else {
                fragment.onSearchFocused();
            }
        }
        // Returning false lets the view go on handling the touch as usual.
        return false;
    }
}
