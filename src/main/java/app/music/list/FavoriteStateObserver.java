package app.music.list;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.fennolin.torletra.data.model.others.music.MusicFavModel;
import com.fennolin.torletra.tv.nl.R;

import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.MainPlayerBinding;

/**
 * Sets the favorite icon from isLiked and completes a toggle started in PlayClickListener.
 */
public final class FavoriteStateObserver implements e.r.w {
    public final MusicMiddleFragment fragment;

    @Override
    public final void a(Object o) {
        MusicMiddleFragment fragment = this.fragment;
        MusicFavModel state = (MusicFavModel) o;
        k.o.b.g_2.e(fragment, "this$0");
        AppCompatImageView button;
        Context context;
        int drawableId;
        if (state.isLiked()) {
            // Toasts only while isLoading is set, as PlayClickListener does before a toggle
            // through the service. Otherwise the icon changes without a message.
            if (fragment.isLoading) {
                ToastMessages.Toaster toaster = ToastMessages.helper;
                String string = fragment.v1().getString(R.string.added_to_list);
                k.o.b.g_2.d(string, "resources.getString(R.string.added_to_list)");
                ToastMessages.Toaster.showToast(toaster, string, 0, 0, 0, 0, 30);
            }
            MainPlayerBinding binding = fragment.binding;
            if (binding == null) {
                k.o.b.g_2.l("binding");
                throw null;
            }
            button = binding.shareButton;
            context = ViewUtils.appContext;
            drawableId = R.drawable.selector_ic_favorite_filled;
        } else {
            if (fragment.isLoading) {
                ToastMessages.Toaster toaster = ToastMessages.helper;
                String string2 = fragment.v1().getString(R.string.remove_from_list);
                k.o.b.g_2.d(string2, "resources.getString(R.string.remove_from_list)");
                ToastMessages.Toaster.showToast(toaster, string2, 0, 0, 0, 0, 30);
            }
            MainPlayerBinding binding = fragment.binding;
            if (binding == null) {
                k.o.b.g_2.l("binding");
                throw null;
            }
            button = binding.shareButton;
            context = ViewUtils.appContext;
            drawableId = R.drawable.selector_ic_favorite_notfilled;
        }
        Object lock = e.h.c.a.a_4;
        button.setImageDrawable(e.h.c.a.c.b(context, drawableId));
        // Cleared and re-enabled whatever the state, so shareButton can be pressed again after any
        // update.
        fragment.isLoading = false;
        MainPlayerBinding binding = fragment.binding;
        if (binding == null) {
            k.o.b.g_2.l("binding");
            throw null;
        }
        binding.shareButton.setClickable(true);
    }

    public FavoriteStateObserver(MusicMiddleFragment fragment) {
        this.fragment = fragment;
    }
}
