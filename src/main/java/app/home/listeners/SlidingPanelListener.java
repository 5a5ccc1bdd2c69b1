/*
 * Keeps the side menu in step with a sliding panel. While the panel opens further, it refocuses
 * the last menu item. In panel mode, it swaps between the expanded and collapsed menus when the
 * panel fully opens or closes. The previous slide offset lives in a FloatRef supplied by the
 * caller, and this listener updates it on every slide event.
 */
package app.home.listeners;

import android.view.View;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.fennolin.torletra.ui.home.HomeActivity;

import kotlin.jvm.internal.Ref;

public final class SlidingPanelListener implements SlidingPaneLayout.PanelSlideListener {
    /**
     * Shared with the caller; its starting value decides whether the first slide event counts as
     * opening further.
     */
    public final Ref.FloatRef offset;
    public final HomeActivity activity;

    public SlidingPanelListener(Ref.FloatRef floatRef, HomeActivity homeActivity) {
        this.offset = floatRef;
        this.activity = homeActivity;
    }

    @Override // androidx.slidingpanelayout.widget.SlidingPaneLayout.PanelSlideListener
    public void onPanelSlide(View panel, float slideOffset) {
        // Return focus to the last menu item while the panel slides further open
        if (slideOffset > this.offset.element) {
            View lastFocused = activity.lastFocusedMenuItem;
            lastFocused.requestFocus();
            View lastFocused1 = activity.lastFocusedMenuItem;
            // requestFocusFromTouch also takes effect when the device is in touch mode, leaving
            // touch mode if needed.
            lastFocused1.requestFocusFromTouch();
        }
        // Stored after the comparison so the next event is measured against this one.
        this.offset.element = slideOffset;
    }

    @Override // androidx.slidingpanelayout.widget.SlidingPaneLayout.PanelSlideListener
    public void onPanelOpened(View panel) {
        HomeActivity homeActivity = this.activity;
        // Outside panel mode, opening and closing change nothing here.
        if (homeActivity.isPanelMode) {
            homeActivity.getBinding().expandedMenu.setVisibility(View.GONE);
            this.activity.getBinding().collapsedMenu.setVisibility(View.VISIBLE);
            this.activity.updateLayout();
        }
    }

    @Override // androidx.slidingpanelayout.widget.SlidingPaneLayout.PanelSlideListener
    public void onPanelClosed(View panel) {
        HomeActivity homeActivity = this.activity;
        if (homeActivity.isPanelMode) {
            // Fully closed shows the expanded menu and fully open shows the collapsed one, and
            // updateLayout follows each swap.
            homeActivity.getBinding().expandedMenu.setVisibility(View.VISIBLE);
            this.activity.getBinding().collapsedMenu.setVisibility(View.GONE);
            this.activity.updateLayout();
        }
    }
}
