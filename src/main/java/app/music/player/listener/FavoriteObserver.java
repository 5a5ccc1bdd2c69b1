/*
 * Updates the music player's like button and favorite hint each time a new favorite state arrives.
 * Each value takes one of two matching branches, liked or not liked. Each branch may show a toast,
 * then picks a background and icon from whether the button has focus at that moment, then installs
 * a focus listener for the new state. Afterwards the activity's toast flag is cleared and the
 * button is made clickable again. The activity fields exoLike and tvHintFavorite must be set
 * before any value arrives.
 */
package app.music.player.listener;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.Observer;

import com.fennolin.torletra.data.model.others.music.MusicFavModel;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.music.player.view.activity.MusicPlayerActivity;

import app.snap.ToastMessages;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lifecycle observer tied to one player activity; that reference is the only state it keeps.
 */
public final class FavoriteObserver implements Observer {
    public final MusicPlayerActivity activity;

    public FavoriteObserver(MusicPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        // Any view field read below that is null throws UninitializedPropertyAccessException
        // naming that field, so a value that arrives before the views are bound fails instead of
        // being ignored.
        MusicPlayerActivity activity = this.activity;
        // The observed value must be a MusicFavModel; any other type throws ClassCastException
        // here.
        MusicFavModel model = (MusicFavModel) t;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // isLiked picks the branch; the two branches differ only in toast text, icon pair and the
        // focus listener they install.
        if (model.isLiked()) {
            // A toast is shown only while this flag is set; the flag is cleared after either
            // branch, so setting it once gives at most one toast however many values follow.
            if (activity.shouldShowToast) {
                ToastMessages.Toaster toaster = ToastMessages.helper;
                String string = activity.getResources().getString(R.string.added_to_list);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.added_to_list)");
                ToastMessages.Toaster.showSuccessToast(toaster, string, 0, 0, 0, 0, 30);
            }
            ImageButton imageButton = activity.exoLike;
            if (imageButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoLike");
                throw null;
            }
            // Focused: white circle, ic_favorite_blue_filled, hint visible. Unfocused: grey
            // circle, ic_favorite_white_filled, hint invisible. For example, a liked value while
            // the button has focus ends with circle_white and the blue filled icon.
            if (imageButton.hasFocus()) {
                ImageButton imageButton2 = activity.exoLike;
                if (imageButton2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exoLike");
                    throw null;
                }
                imageButton2.setBackground(activity.getResources().getDrawable(R.drawable.circle_white, null));
                AppCompatImageButton appCompatImageButton = activity.exoLike;
                if (appCompatImageButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exoLike");
                    throw null;
                }
                appCompatImageButton.setImageResource(R.drawable.ic_favorite_blue_filled);
                TextView textView = activity.tvHintFavorite;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvHintFavorite");
                    throw null;
                }
                textView.setVisibility(View.VISIBLE);
            } else {
                ImageButton imageButton3 = activity.exoLike;
                if (imageButton3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exoLike");
                    throw null;
                }
                imageButton3.setBackground(activity.getResources().getDrawable(R.drawable.circle_blackgray600, null));
                AppCompatImageButton appCompatImageButton2 = activity.exoLike;
                if (appCompatImageButton2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exoLike");
                    throw null;
                }
                appCompatImageButton2.setImageResource(R.drawable.ic_favorite_white_filled);
                TextView textView2 = activity.tvHintFavorite;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvHintFavorite");
                    throw null;
                }
                // INVISIBLE keeps the hint's space in the layout, so the layout does not reflow as
                // the hint is hidden.
                textView2.setVisibility(View.INVISIBLE);
            }
            ImageButton imageButton4 = activity.exoLike;
            if (imageButton4 != null) {
                // A view holds a single focus-change listener, so this replaces whatever listener
                // the previous state installed; later focus moves are then styled for the liked
                // state.
                imageButton4.setOnFocusChangeListener(new LikeFocusListener(activity));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("exoLike");
                throw null;
            }
        } else {
            // Unliked branch; it mirrors the liked one and uses the remove_from_list message.
            if (activity.shouldShowToast) {
                ToastMessages.Toaster toaster = ToastMessages.helper;
                String string = activity.getResources().getString(R.string.remove_from_list);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.remove_from_list)");
                ToastMessages.Toaster.showSuccessToast(toaster, string, 0, 0, 0, 0, 30);
            }
            ImageButton imageButton5 = activity.exoLike;
            if (imageButton5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("exoLike");
                throw null;
            }
            if (imageButton5.hasFocus()) {
                ImageButton imageButton6 = activity.exoLike;
                if (imageButton6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exoLike");
                    throw null;
                }
                imageButton6.setBackground(activity.getResources().getDrawable(R.drawable.circle_white, null));
                AppCompatImageButton appCompatImageButton3 = activity.exoLike;
                if (appCompatImageButton3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exoLike");
                    throw null;
                }
                // ic_unlike_dark on the white circle when focused; ic_unlike_light on the grey
                // circle otherwise.
                appCompatImageButton3.setImageResource(R.drawable.ic_unlike_dark);
                TextView textView3 = activity.tvHintFavorite;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvHintFavorite");
                    throw null;
                }
                textView3.setVisibility(View.VISIBLE);
            } else {
                ImageButton imageButton7 = activity.exoLike;
                if (imageButton7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exoLike");
                    throw null;
                }
                imageButton7.setBackground(activity.getResources().getDrawable(R.drawable.circle_blackgray600, null));
                AppCompatImageButton appCompatImageButton4 = activity.exoLike;
                if (appCompatImageButton4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exoLike");
                    throw null;
                }
                appCompatImageButton4.setImageResource(R.drawable.ic_unlike_light);
                TextView textView4 = activity.tvHintFavorite;
                if (textView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvHintFavorite");
                    throw null;
                }
                textView4.setVisibility(View.INVISIBLE);
            }
            ImageButton imageButton8 = activity.exoLike;
            if (imageButton8 != null) {
                // Replaces the focus listener so later focus changes style the button for the
                // unliked state.
                imageButton8.setOnFocusChangeListener(new UnlikeFocusListener(activity));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("exoLike");
                throw null;
            }
        }
        // Cleared on every value, liked or not.
        activity.shouldShowToast = false;
        ImageButton imageButton9 = activity.exoLike;
        if (imageButton9 != null) {
            // Re-enables the like button once the state is applied; LikeButtonObserver also sets
            // clickability, so whichever runs last decides.
            imageButton9.setClickable(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("exoLike");
            throw null;
        }
    }
}
