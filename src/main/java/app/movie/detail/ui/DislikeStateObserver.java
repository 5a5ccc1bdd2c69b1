package app.movie.detail.ui;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.MainDrawerBinding;
import com.fennolin.torletra.tv.nl.R;
import k.o.b.Intrinsics;

/**
 * Shows the content's disliked state on the two header icons. The value is also stored on the
 * fragment in isSeriesLoaded.
 */
public final class DislikeStateObserver implements e.r.w {
    public final MovieDetailFragment fragment;

    public DislikeStateObserver(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.e(this.fragment, "this$0");
        Intrinsics.d(bool, "it");
        this.fragment.isSeriesLoaded = bool;
        // When the content is disliked, the dislike icon is filled and the like icon is reset to
        // unfilled. isPlaying is cleared as well.
        if (bool.booleanValue()) {
            MainDrawerBinding binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.l("binding");
                throw null;
            }
            binding.backIcon.setImageDrawable(e.h.c.a.c.b(ViewUtils.context, R.drawable.selector_ic_dislike_filled));
            binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.l("binding");
                throw null;
            }
            binding.menuIcon.setImageDrawable(e.h.c.a.c.b(ViewUtils.context, R.drawable.selector_ic_like_notfilled));
            this.fragment.isPlaying = false;
            return;
        }
        // When it is not disliked, only the dislike icon changes. The like icon keeps whatever it
        // showed before.
        MainDrawerBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.l("binding");
            throw null;
        }
        binding.backIcon.setImageDrawable(e.h.c.a.c.b(ViewUtils.context, R.drawable.selector_ic_dislike_notfilled));
    }
}
