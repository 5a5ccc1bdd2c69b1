package app.home.listeners;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.home.HomeActivity;
import app.di.UnusedMarkerB;
import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileImageObserver implements h.a.a.d.b {
    public final HomeActivity activity;


    public ProfileImageObserver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    /**
     * Ignores the emitted value and loads the white profile drawable into ivProfile. It uses
     * ViewUtils.context, not the activity, as the context.
     */
    @Override
    public final void a(Object obj) {
        HomeActivity homeActivity = this.activity;
        UnusedMarkerB unusedMarkerB = (UnusedMarkerB) obj;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        ((f.c.a.h_2) ((f.c.a.h_2) f.c.a.b.e(ViewUtils.context).l(R.drawable.ic_profile_white).b()).c()).F(homeActivity.getBinding().ivProfile);
    }
}
