/*
 * Opens the detail screen for one home slider, chosen by the index fixed at construction, and logs
 * home_slider_more_info_button with the content id. The entity type picks the screen. Movie and
 * series go to MovieDetailFragment; news and magazine go to NewsDetailFragment with that type;
 * music, album, audio-book parent and podcast parent go to MusicMiddleFragment. Each screen is
 * added over the home fragment container through hideAndAdd. A null id or any other type opens
 * nothing and logs nothing.
 */
package app.home.listeners;

import android.os.Bundle;
import android.view.View;

import app.news.detail.listener.NewsDetailFragment;
import app.movie.detail.ui.MovieDetailFragment;
import app.music.list.MusicMiddleFragment;
import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.data.model.remote.response.Slider;
import com.fennolin.torletra.tv.nl.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SliderItemClickListener implements View.OnClickListener {
    public final HomeFragment activity;
    /**
     * Position in HomeFragment.sliders. It is read only on click, so the list must still be long
     * enough then.
     */
    public final int sliderIndex;


    public SliderItemClickListener(HomeFragment homeFragment, int i) {
        this.activity = homeFragment;
        this.sliderIndex = i;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.activity;
        int i = this.sliderIndex;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // sliders is read twice, once for the type and once for the id. checkNotNull throws if the
        // list is null by then.
        List list = homeFragment.sliders;
        Intrinsics.checkNotNull(list);
        String entityType = ((Slider) list.get(i)).getEntityType();
        List list2 = homeFragment.sliders;
        Intrinsics.checkNotNull(list2);
        Number entityId = ((Slider) list2.get(i)).getEntityId();
        // Only a non-null id leads anywhere. The id is widened to long, so 42 becomes 42L in every
        // branch.
        if (entityId != null) {
            long longValue = entityId.longValue();
            Bundle bundle = new Bundle();
            // This one Bundle holds contentId, both to hand the id to
            // MovieDetailFragment.contentId and as the analytics parameter. The fragment's own
            // arguments stay empty.
            if (Intrinsics.areEqual(entityType, "movie-content") || Intrinsics.areEqual(entityType, "series-content")) {
                bundle.putLong("contentId", longValue);
                MovieDetailFragment movieDetailFragmentNew = new MovieDetailFragment();
                Bundle bundle2 = new Bundle();
                movieDetailFragmentNew.contentId = bundle.getLong("contentId", 0);
                movieDetailFragmentNew.setArguments(bundle2);
                homeFragment.hideAndAdd(movieDetailFragmentNew, (int) R.id.homeFragmentContainer);
                FirebaseAnalytics instance0 = FirebaseAnalytics.getInstance(ViewUtils.context);
                instance0.logEvent("home_slider_more_info_button", bundle);
            } else if (Intrinsics.areEqual(entityType, "news-content")) {
                String str = "news-content";
                Intrinsics.checkNotNullParameter(str, "type");
                NewsDetailFragment newsDetailFragmentNew = new NewsDetailFragment();
                Bundle bundle3 = new Bundle();
                // News and magazine share NewsDetailFragment and differ only in the type string,
                // stored under the fragment's typeKey. A separate Bundle carries contentId for
                // analytics.
                bundle3.putLong(newsDetailFragmentNew.newsIdKey, longValue);
                bundle3.putString(newsDetailFragmentNew.typeKey, str);
                newsDetailFragmentNew.setArguments(bundle3);
                homeFragment.hideAndAdd(newsDetailFragmentNew, (int) R.id.homeFragmentContainer);
                Bundle bundle4 = new Bundle();
                bundle4.putLong("contentId", longValue);
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ViewUtils.context);
                String str3 = "home_slider_more_info_button";
                instance.logEvent(str3, bundle4);
            } else if (Intrinsics.areEqual(entityType, "magazine-content")) {
                String str4 = "magazine-content";
                Intrinsics.checkNotNullParameter(str4, "type");
                NewsDetailFragment newsDetailFragmentNew2 = new NewsDetailFragment();
                Bundle bundle5 = new Bundle();
                bundle5.putLong(newsDetailFragmentNew2.newsIdKey, longValue);
                bundle5.putString(newsDetailFragmentNew2.typeKey, str4);
                newsDetailFragmentNew2.setArguments(bundle5);
                homeFragment.hideAndAdd(newsDetailFragmentNew2, (int) R.id.homeFragmentContainer);
                Bundle bundle6 = new Bundle();
                bundle6.putLong("contentId", longValue);
                FirebaseAnalytics instance2 = FirebaseAnalytics.getInstance(ViewUtils.context);
                String str5 = "home_slider_more_info_button";
                instance2.logEvent(str5, bundle6);
            } else if (Intrinsics.areEqual(entityType, "music-content") || Intrinsics.areEqual(entityType, "album-content") || Intrinsics.areEqual(entityType, "audiobookparent-content") || Intrinsics.areEqual(entityType, "podcastparent-content")) {
                // For music-like types, the same Bundle goes both to
                // MusicMiddleFragment.newInstance and to the event. The event therefore also
                // carries contentType, the raw entity type.
                bundle.putLong("contentId", longValue);
                bundle.putString("contentType", entityType);
                homeFragment.hideAndAdd(MusicMiddleFragment.newInstance(bundle), (int) R.id.homeFragmentContainer);
                FirebaseAnalytics instance3 = FirebaseAnalytics.getInstance(ViewUtils.context);
                String str6 = "home_slider_more_info_button";
                instance3.logEvent(str6, bundle);
            } else {
                Intrinsics.areEqual(entityType, "channel-content");
            }
        }
    }
}
