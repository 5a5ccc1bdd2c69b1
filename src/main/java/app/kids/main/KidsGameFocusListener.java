/*
 * Updates the look of the Game menu item as focus moves onto it and away from it. When that item
 * is not the current selection, gaining focus gives imgKidsMainGame the circle_purple600
 * background and shows viewKidsMainGame, and losing focus removes both. Whether or not it is
 * selected, gaining focus highlights the icon through ViewUtils and shows txtKidsMainGame, and
 * losing focus unhighlights it and hides the label. selectedItemInMenu and binding must both be
 * set before focus reaches the item, or the handler throws.
 */
package app.kids.main;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.KidsMainBinding;
import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class KidsGameFocusListener implements View.OnFocusChangeListener {
    /**
     * Fragment whose selectedItemInMenu and binding are read on every focus change.
     */
    public final KidsMainFragment this$0;

    public KidsGameFocusListener(KidsMainFragment kidsMainFragment) {
        this.this$0 = kidsMainFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        KidsMainFragment kidsMainFragment = this.this$0;
        int position = KidsMainFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(kidsMainFragment, "this$0");
        View selectedView = kidsMainFragment.selectedItemInMenu;
        // Throws when no menu item has been selected yet; the binding checks below fail the same
        // way when binding is unset.
        if (selectedView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedItemInMenu");
            throw null;
        } else if (!Intrinsics.areEqual(view, selectedView)) {
            if (hasFocus) {
                KidsMainBinding kidsMainBinding2 = this.this$0.binding;
                if (kidsMainBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView = kidsMainBinding2.imgKidsMainGame;
                // The drawable comes from the shared ViewUtils.context, so the fragment's own
                // context is not used here.
                Context applicationContext = ViewUtils.context;
                imageView.setBackground(ContextCompat.getDrawable(applicationContext, R.drawable.circle_purple600));
                KidsMainBinding kidsMainBinding3 = this.this$0.binding;
                if (kidsMainBinding3 != null) {
                    kidsMainBinding3.viewKidsMainGame.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                KidsMainBinding kidsMainBinding4 = this.this$0.binding;
                if (kidsMainBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Clearing the background undoes the circle set when focus arrived.
                kidsMainBinding4.imgKidsMainGame.setBackground(null);
                KidsMainBinding kidsMainBinding5 = this.this$0.binding;
                if (kidsMainBinding5 != null) {
                    // INVISIBLE keeps the indicator's space so the menu does not
                    // shift.
                    kidsMainBinding5.viewKidsMainGame.setVisibility(View.INVISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        // Runs whether or not the item is selected; the highlight and the label follow focus
        // alone.
        if (hasFocus) {
            KidsMainBinding kidsMainBinding6 = this.this$0.binding;
            if (kidsMainBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatImageView imageView2 = kidsMainBinding6.imgKidsMainGame;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.imgKidsMainGame");
            // Only the icon is highlighted; the view argument itself is not styled here.
            ViewUtils.highlight(imageView2);
            KidsMainBinding kidsMainBinding7 = this.this$0.binding;
            if (kidsMainBinding7 != null) {
                kidsMainBinding7.txtKidsMainGame.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            KidsMainBinding kidsMainBinding8 = this.this$0.binding;
            if (kidsMainBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppCompatImageView imageView3 = kidsMainBinding8.imgKidsMainGame;
            Intrinsics.checkNotNullExpressionValue(imageView3, "binding.imgKidsMainGame");
            ViewUtils.unhighlight(imageView3);
            KidsMainBinding kidsMainBinding9 = this.this$0.binding;
            if (kidsMainBinding9 != null) {
                // INVISIBLE keeps the label's layout space, so the row does not shift on blur.
                kidsMainBinding9.txtKidsMainGame.setVisibility(View.INVISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
