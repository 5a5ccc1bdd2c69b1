/*
 * Shows or hides the header button and the header view together, following a Boolean LiveData
 * value, and refreshes the activity layout before changing them.
 */
package app.home.listeners;

import android.view.View;
import android.widget.ImageButton;

import androidx.lifecycle.Observer;

import com.fennolin.torletra.ui.home.HomeActivity;

public final class ButtonVisibilityObserver implements Observer {
    public final HomeActivity activity;

    public ButtonVisibilityObserver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HomeActivity activity = this.activity;
        Boolean response = (Boolean) obj;
        ImageButton button;
        int visibility;
        // True hides both views with GONE and false shows both. updateLayout runs in either
        // branch, before the new visibility is applied.
        if (response) {
            activity.updateLayout();
            button = activity.getBinding().headerButton;
            visibility = View.GONE;
        } else {
            activity.updateLayout();
            button = activity.getBinding().headerButton;
            visibility = View.VISIBLE;
        }
        button.setVisibility(visibility);
        activity.getBinding().headerView.setVisibility(visibility);
    }
}
