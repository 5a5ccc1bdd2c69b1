/*
 * Applies a MusicFavModel state to the fragment's shareButton, which shows the filled or outlined
 * favorite icon. It works with PlayClickListener, which sets fragment.isLoading and locks the
 * button before asking the service to toggle the favorite. This observer shows the added or
 * removed toast only while that flag is set, then clears the flag and unlocks the button. A state
 * that arrives while isLoading is false just updates the icon, without a toast.
 */
package app.music.list;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.fennolin.torletra.data.model.others.music.MusicFavModel;
import com.fennolin.torletra.tv.nl.R;

import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.MainPlayerBinding;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteStateObserver implements Observer {
    public final MusicMiddleFragment fragment;

    @Override
    public final void onChanged(Object o) {
        MusicMiddleFragment fragment = this.fragment;
        MusicFavModel state = (MusicFavModel) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppCompatImageView button;
        Context context;
        int drawableId;
        // A null state throws NullPointerException here, before any view is touched.
        if (state.isLiked()) {
            if (fragment.isLoading) {
                ToastMessages.Toaster toaster = ToastMessages.helper;
                String string = fragment.getResources().getString(R.string.added_to_list);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.added_to_list)");
                ToastMessages.Toaster.showSuccessToast(toaster, string, 0, 0, 0, 0, 30);
            }
            MainPlayerBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Each branch only picks the button, context and drawable, and the single
            // setImageDrawable call after the if applies them. The drawable is resolved with
            // ViewUtils.context rather than the fragment's own context.
            button = binding.shareButton;
            context = ViewUtils.context;
            drawableId = R.drawable.selector_ic_favorite_filled;
        } else {
            if (fragment.isLoading) {
                ToastMessages.Toaster toaster = ToastMessages.helper;
                String string2 = fragment.getResources().getString(R.string.remove_from_list);
                Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.remove_from_list)");
                ToastMessages.Toaster.showSuccessToast(toaster, string2, 0, 0, 0, 0, 30);
            }
            MainPlayerBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            button = binding.shareButton;
            context = ViewUtils.context;
            drawableId = R.drawable.selector_ic_favorite_notfilled;
        }
        button.setImageDrawable(ContextCompat.getDrawable(context, drawableId));
        // The flag reset and button unlock run for both states, so the button is clickable again
        // whichever state comes back.
        fragment.isLoading = false;
        MainPlayerBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.shareButton.setClickable(true);
    }

    public FavoriteStateObserver(MusicMiddleFragment fragment) {
        this.fragment = fragment;
    }
}
