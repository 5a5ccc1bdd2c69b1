package app.music.list;

import app.ui.binding.MainPlayerBinding;

/**
 * True re-enables only the cover and thumb images. False hands over to disableControls.
 */
public final class ClickableStateObserver implements e.r.w {
    public final MusicMiddleFragment fragment;

    @Override
    public final void a(Object o) {
        MusicMiddleFragment fragment = this.fragment;
        Boolean response = (Boolean) o;
        k.o.b.g_2.e(fragment, "this$0");
        // A null value cannot be handled, because if (response) would throw NullPointerException
        // on unboxing.
        k.o.b.g_2.d(response, "response");
        if (response) {
            MainPlayerBinding binding = fragment.binding;
            if (binding == null) {
                k.o.b.g_2.l("binding");
                throw null;
            }
            binding.coverImage.setClickable(true);
            MainPlayerBinding binding1 = fragment.binding;
            if (binding1 == null) {
                k.o.b.g_2.l("binding");
                throw null;
            }
            binding1.thumbImage.setClickable(true);
        } else {
            fragment.disableControls();
        }
    }

    public ClickableStateObserver(MusicMiddleFragment fragment) {
        this.fragment = fragment;
    }
}
