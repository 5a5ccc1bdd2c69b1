/*
 * Ties the channel drawer's open and close to the player screen. Opening loads channel EPG data
 * and locks the controls. Closing unlocks them, resets paging and hides the list and title behind
 * the loading animation. It then swaps in a fresh empty adapter and returns focus to the pause
 * button. Every binding or exoPause access throws if the activity has not initialized that
 * property yet.
 */
package app.tv.player.ui;

import android.view.View;
import android.widget.ImageButton;

import androidx.drawerlayout.widget.DrawerLayout;

import com.fennolin.torletra.ui.tv.player.TvPlayerActivity;

import app.ui.binding.PlayerDrawerBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerStateListener implements DrawerLayout.DrawerListener {
    public final TvPlayerActivity activity;

    /**
     * Offset seen by the previous onDrawerSlide call; it starts at 0 and is written only there.
     */
    public float lastSlideOffset;

    public DrawerStateListener(TvPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // Only lastSlideOffset carries over between calls: a slide from 0.3 to 0.5 stores 0.5 for
        // the next call.
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        // the comparison results are not used
        int direction = slideOffset > lastSlideOffset ? 1 : slideOffset == lastSlideOffset ? 0 : -1;
        int directionCheck = slideOffset < lastSlideOffset ? -1 : slideOffset == lastSlideOffset ? 0 : 1;
        lastSlideOffset = slideOffset;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        // Loads with false, unlike the scroll listener's true for later pages; since closing
        // resets page to 0, each reopen starts from the first page.
        activity.loadChannelEpg(false);
        // controlsLocked is set before updateControllerVisibility so the update sees the locked
        // state; closing does the same with false.
        activity.controlsLocked = true;
        activity.updateControllerVisibility();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        Intrinsics.checkNotNullParameter(drawerView, "drawerView");
        activity.controlsLocked = false;
        activity.updateControllerVisibility();
        // Paging restarts at offset 0 so the next open and later scroll loads begin from the first
        // page again.
        activity.page = 0;
        PlayerDrawerBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The grid and title are removed and animationOne
        // shows until the next load fills the list.
        binding.verticalGrid.setVisibility(View.GONE);
        PlayerDrawerBinding binding3 = activity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.titleText.setVisibility(View.GONE);
        PlayerDrawerBinding binding5 = activity.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.animationOne.setVisibility(View.VISIBLE);
        // A new empty adapter drops the previous channels from the grid; the activity itself is
        // passed as the adapter's TickCallback.
        activity.adapter = new ChannelListAdapter(new ArrayList<>(), activity);
        TvPlayerActivity tvPlayerActivity = activity;
        PlayerDrawerBinding playerDrawerBinding = tvPlayerActivity.binding;
        if (playerDrawerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        playerDrawerBinding.verticalGrid.setAdapter(tvPlayerActivity.adapter);
        ImageButton imageButton = activity.exoPause;
        if (imageButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPause");
            throw null;
        }
        // Focus moves to the pause button because the grid that held it is now GONE.
        imageButton.requestFocus();
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
