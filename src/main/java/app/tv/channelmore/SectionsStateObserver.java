/*
 * Turns each tab-sections Result into UI changes on a ChannelsFragment. Loading shows the loader.
 * Error hides it and shows an error dialog with the code, body and exception. Success hides it
 * and, if both the response and its section list are non-null, stores the list on the fragment and
 * puts a new MovieMenuAdapter on the grid, with the fragment as both callbacks.
 */
package app.tv.channelmore;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.GetTabSectionsResponse;
import com.fennolin.torletra.data.model.remote.response.Sections;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;
import app.tv.channel.adapter.MovieMenuAdapter;

import java.util.List;

public final class SectionsStateObserver implements Observer {
    public final ChannelsFragment owner;

    public SectionsStateObserver(ChannelsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object p0) {
        ChannelsFragment channelsFragment = owner;
        // Every emitted value is assumed to be a Result; any other type throws ClassCastException.
        Result it = (Result) p0;
        int initMarker = ChannelsFragment.INIT_MARKER;
        if (it instanceof Result.Success) {
            LottieAnimationView lottieAnimationView = channelsFragment.getBinding().animationView;
            ViewUtils.hide(lottieAnimationView);
            GetTabSectionsResponse getTabSectionsResponse = (GetTabSectionsResponse) ((Result.Success) it).data;
            // A null response or null section list leaves the earlier sections and adapter in
            // place, though the loader is already hidden.
            if (getTabSectionsResponse != null) {
                List<Sections> sections = getTabSectionsResponse.getSections();
                if (sections != null) {
                    channelsFragment.sections = sections;
                    MovieMenuAdapter movieMenuAdapter = new MovieMenuAdapter(sections, channelsFragment, channelsFragment);
                    channelsFragment.getBinding().gridView.setAdapter(movieMenuAdapter);
                    return;
                }
                return;
            }
            return;
        }
        if (it instanceof Result.Error) {
            LottieAnimationView lottieAnimationView2 = channelsFragment.getBinding().animationView;
            ViewUtils.hide(lottieAnimationView2);
            DialogHelper.showErrorForFragment(channelsFragment, ((Result.Error) it).code, ((Result.Error) it).errorResponseBody, ((Result.Error) it).exception);
            return;
        }
        // Any other Result subtype is ignored.
        if (it instanceof Result.Loading) {
            LottieAnimationView lottieAnimationView3 = channelsFragment.getBinding().animationView;
            ViewUtils.show(lottieAnimationView3);
        }
    }
}
