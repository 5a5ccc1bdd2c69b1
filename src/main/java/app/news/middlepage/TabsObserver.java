/*
 * Reacts to each tabs result for the page. Loading shows the loader; Error hides it and shows an
 * error dialog. A successful non-empty list becomes the tab list's adapter and is handed to
 * SelectTabRunnable, which picks the starting tab and so triggers that tab's sections request.
 */
package app.news.middlepage;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.Tab;
import com.fennolin.torletra.tv.nl.R;

import app.core.resource.Result;
import app.core.resource.DialogHelper;
import app.movie.tabs.adapter.TabAdapter;
import app.store.more.fetch.ViewUtils;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TabsObserver implements Observer {
    public final NewsMiddlePageFragment fragment;

    public  TabsObserver(NewsMiddlePageFragment middlePageFragment) {
        this.fragment = middlePageFragment;
    }

    @Override
    public final void onChanged(Object obj) {

        final NewsMiddlePageFragment this_finalfragment = fragment;
        Result response = (Result) obj;
        final int DEFAULT_INDEX = NewsMiddlePageFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this_finalfragment, "this$0");
        if (response instanceof Result.Success) {

            // The cast is unchecked, so the payload must be a list of Tab objects, because
            // TabAdapter and SelectTabRunnable read its elements as Tab.
            ArrayList<Tab> tabs = (ArrayList<Tab>) ((Result.Success) response).data;
            // A null or empty list leaves tabsAdapter unset, selects nothing and hides the loader.
            // With tabs, the loader stays up until the sections observer hides it.
            if (tabs != null && tabs.size() > 0) {
                this_finalfragment.tabsAdapter = new TabAdapter(tabs, this_finalfragment, R.id.rvNewsMainPageMenu);
                this_finalfragment.getBinding().listView.setAdapter(this_finalfragment.tabsAdapter);
                // A zero delay queues the selection to run after this callback returns, so
                // onPositionChanged runs with the new adapter already on the list.
                this_finalfragment.getBinding().listView.postDelayed(new SelectTabRunnable(this_finalfragment, tabs), 0);
            } else {
                ViewUtils.hide(this_finalfragment.getBinding().animationView);
            }
        } else if (response instanceof Result.Error) {
            LottieAnimationView animationView = this_finalfragment.getBinding().animationView;
            Intrinsics.checkNotNullExpressionValue(animationView, "binding.loaderNewsMainPage");
            ViewUtils.hide(animationView);
            Result.Error error = (Result.Error) response;
            DialogHelper.showErrorForFragment(this_finalfragment, error.code, error.errorResponseBody, error.exception);
        } else if (response instanceof Result.Loading) {
            LottieAnimationView animationView2 = this_finalfragment.getBinding().animationView;
            Intrinsics.checkNotNullExpressionValue(animationView2, "binding.loaderNewsMainPage");
            ViewUtils.show(animationView2);
        }
    }
}
