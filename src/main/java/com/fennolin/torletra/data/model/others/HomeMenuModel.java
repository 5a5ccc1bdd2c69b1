/*
 * Bundles one home-screen menu entry: its Menu tag, the views that show it (a LinearLayout, a text
 * view and two image views) and two int icon values. The constructor rejects a null tag or a null
 * view, and stores the two ints and the focus flag as given. Only the focus flag can change after
 * construction. Every other value is fixed and handed back by reference, so code holding the model
 * reaches the same view objects the entry was built with.
 */
package com.fennolin.torletra.data.model.others;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

public final class HomeMenuModel {
    private final Menu menu;
    private final LinearLayout llMenu;
    private final AppCompatTextView txtMenu;
    private final AppCompatImageView imgMenu;
    private final AppCompatImageView imgBilbilak;
    private final int normalIconDrawable;
    private final int focusedIconDrawable;
    private boolean isFocused;

    public HomeMenuModel(Menu menu, LinearLayout llMenu, AppCompatTextView txtMenu, AppCompatImageView imgMenu,
                         AppCompatImageView imgBilbilak,
                         int normalIconDrawable, int focusedIconDrawable, boolean isFocused) {
        // Each check throws before any field is assigned, so no model is left half-filled. The
        // ints and the boolean are primitives and need no check.
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(llMenu, "llMenu");
        Intrinsics.checkNotNullParameter(txtMenu, "txtMenu");
        Intrinsics.checkNotNullParameter(imgMenu, "imgMenu");
        Intrinsics.checkNotNullParameter(imgBilbilak, "imgBilbilak");
        this.menu = menu;
        this.llMenu = llMenu;
        this.txtMenu = txtMenu;
        this.imgMenu = imgMenu;
        this.imgBilbilak = imgBilbilak;
        this.normalIconDrawable = normalIconDrawable;
        this.focusedIconDrawable = focusedIconDrawable;
        this.isFocused = isFocused;
    }

    public final int getFocusedIconDrawable() {
        return focusedIconDrawable;
    }

    public final AppCompatImageView getImgBilbilak() {
        return imgBilbilak;
    }

    public final AppCompatImageView getImgMenu() {
        return imgMenu;
    }

    public final LinearLayout getLlMenu() {
        return llMenu;
    }

    public final Menu getMenu() {
        return menu;
    }

    public final int getNormalIconDrawable() {
        return normalIconDrawable;
    }

    public final AppCompatTextView getTxtMenu() {
        return txtMenu;
    }

    public final boolean isFocused() {
        return isFocused;
    }

    /**
     * Only stores the flag and touches none of the views, so making llMenu, txtMenu or the icons
     * match the new state is up to the caller.
     */
    public final void setFocused(boolean focused) {
        isFocused = focused;
    }
}
