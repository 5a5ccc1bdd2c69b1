/*
 * Turns a tapped position in the search results into a detail screen. The item is taken from the
 * first content group, its type string picks the destination fragment, and the fragment's
 * hideAndAdd shows that fragment in the home container. Movie and series items go to movie detail,
 * the music-like kinds to the music middle screen, magazine and news to news detail, and app to
 * store detail. Any other type leaves the screen as it is.
 */
package app.torletra.search.filter;

import android.os.Bundle;

import com.fennolin.torletra.data.model.remote.response.BaseContent;
import com.fennolin.torletra.data.model.remote.response.SearchContent;
import com.fennolin.torletra.tv.nl.R;

import app.movie.detail.ui.MovieDetailFragment;
import app.music.list.MusicMiddleFragment;
import app.news.category.listeners.PositionCallback;
import app.news.detail.listener.NewsDetailFragment;
import app.ui.common.BaseFragment;
import app.ui.store.fragment.StoreDetailFragment;

import java.util.ArrayList;

public final class SearchContentClickListener implements PositionCallback {
    public final SearchMainFragment fragment;
    public final ArrayList<SearchContent> searchContents;

    public SearchContentClickListener(SearchMainFragment fragment , ArrayList<SearchContent> searchContents){
        this.fragment = fragment;
        this.searchContents = searchContents;
    }

    @Override
    public void onPosition(int position) {

        // Only the first SearchContent is read, both for the type and for the item list, so
        // position indexes into that group's list.
        String contentType = searchContents.get(0).getType();

        ArrayList<BaseContent> list = searchContents.get(0).getList();
        BaseContent baseContent = list.get(position);

        Bundle bundle = new Bundle();
        BaseFragment destination;
        if ("movie-content".equals(contentType) || "series-content".equals(contentType)) {
            bundle.putLong("contentId", baseContent.getId());
            MovieDetailFragment movieFragment = new MovieDetailFragment();
            destination = movieFragment;
            Bundle arguments = new Bundle();
            // The content id reaches MovieDetailFragment through its contentId field, read back
            // out of bundle, while the arguments set below stay an empty Bundle.
            movieFragment.contentId = bundle.getLong("contentId", 0L);
            destination.setArguments(arguments);
        } else if ("music-content".equals(contentType) || "album-content".equals(contentType)
                || "album-section-content".equals(contentType) || "audiobookparent-content".equals(contentType)
                || "podcastparent-content".equals(contentType)) {
            // Here the id and the type travel inside the bundle, which newInstance receives whole.
            bundle.putLong("contentId", baseContent.getId());
            bundle.putString("contentType", contentType);
            destination = MusicMiddleFragment.newInstance(bundle);
        } else if ("magazine-content".equals(contentType) || "news-content".equals(contentType)) {
            long contentId = baseContent.getId();
            NewsDetailFragment newsFragment = new NewsDetailFragment();
            destination = newsFragment;
            Bundle arguments = new Bundle();
            // The keys come from the news fragment's own newsIdKey and typeKey fields, and the
            // type passed on is the string that matched, for example news-content.
            arguments.putLong(newsFragment.newsIdKey, contentId);
            arguments.putString(newsFragment.typeKey, contentType);
            destination.setArguments(arguments);
        } else {
            // Only the exact type app gets past this check, so channel-content and every type not
            // matched above return without navigating.
            if ("channel-content".equals(contentType) || !"app".equals(contentType)) {
                return;
            }
            bundle.putLong("applicationId", baseContent.getId());
            StoreDetailFragment storeFragment = new StoreDetailFragment();
            Bundle arguments = new Bundle();
            storeFragment.applicationId = bundle.getLong("applicationId", 0L);
            storeFragment.applicationPackageName = bundle.getString("applicationPackageName", "");
            storeFragment.setArguments(arguments);
            destination = storeFragment;
        }
        fragment.hideAndAdd(destination, R.id.homeFragmentContainer);
    }

}
