package app.education.fragment;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.LessonDetailBinding;

import e.h.c.a;
import e.r.w;

import k.o.b.g_2;

/**
 * Observes whether the user liked the lesson and updates the like button icon.
 */


public final class LikeStateObserver implements w {

    public final LessonDetailFragment owner;

    public LikeStateObserver(LessonDetailFragment this$0) {
        owner = this$0;
    }

    /**
     * Stores the like state in isLoaded, which LikeClickListener reads to choose the next toggle.
     * It then swaps the like button between the filled and unfilled icons. Both branches need
     * binding, and a null binding ends in throw null if g_2.l returns.
     */
    @Override
    public final void a(Object T) {

        LessonDetailFragment this$0 = owner;
        Boolean value = (Boolean) T;
        g_2.e(this$0, "this$0");
        g_2.d(value, "it");
        this$0.isLoaded = value;
        boolean loaded = value;
        LessonDetailBinding binding = this$0.binding;
        AppCompatImageView likeButton;
        Context context;
        int iconRes;
        if (loaded) {
            if (binding == null) {
                g_2.l("binding");
                throw null;
            }

            likeButton = binding.likeButton;
            context = ViewUtils.context;
            iconRes = R.drawable.selector_ic_like_filled;

        } else {
            if (binding == null) {
                g_2.l("binding");
                throw null;
            }
            likeButton = binding.likeButton;
            context = ViewUtils.context;
            iconRes = R.drawable.selector_ic_like_notfilled;
        }

        Object staticRef = a.a_4;
        likeButton.setImageDrawable(a.c.b(context, iconRes));
    }
}
