/*
 * Resets HomeActivity's profile image to the bundled white profile drawable each time its RxJava
 * stream emits. The emitted EmptyMarker is cast but otherwise unused, so an emission only triggers
 * the reload.
 */
package app.home.listeners;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.home.HomeActivity;
import app.di.EmptyMarker;
import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import io.reactivex.rxjava3.functions.Consumer;

public final class ProfileImageObserver implements Consumer {
    public final HomeActivity activity;


    public ProfileImageObserver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void accept(Object obj) {
        HomeActivity homeActivity = this.activity;
        EmptyMarker logoutEvent = (EmptyMarker) obj;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        // Glide loads through ViewUtils.context rather than the activity, centre-crops into
        // ivProfile and skips the change animation.
        Glide.with(ViewUtils.context).load(R.drawable.ic_profile_white).dontAnimate().centerCrop().into(homeActivity.getBinding().ivProfile);
    }
}
