/*
 * Reacts to each sections result for the selected tab by driving the loader and the section grid.
 * Loading shows the loader; Error hides it and shows an error dialog. Success hides it and, when
 * sections are present, installs a fresh NewsMenuAdapter, shows the grid and gives it focus.
 * Results of any other type are ignored.
 */
package app.news.middlepage;

import android.view.View;

import androidx.leanback.widget.VerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.GetTabSectionsResponse;

import app.core.resource.Result;
import app.core.resource.DialogHelper;
import app.news.list.NewsMenuAdapter;
import app.store.more.fetch.ViewUtils;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TabSectionsObserver implements Observer {
    public final NewsMiddlePageFragment fragment;

    public  TabSectionsObserver(NewsMiddlePageFragment middlePageFragment) {
        this.fragment = middlePageFragment;
    }

    @Override
    public final void onChanged(Object obj) {

        final NewsMiddlePageFragment this_finalfragment = fragment;

        Result response = (Result) obj;
        final int DEFAULT_INDEX = NewsMiddlePageFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this_finalfragment, "this$0");
        if (response instanceof Result.Success) {
            LottieAnimationView animationView = this_finalfragment.getBinding().animationView;
            Intrinsics.checkNotNullExpressionValue(animationView, "binding.loaderNewsMainPage");
            // The loader is hidden on every success, even when the response or its sections are
            // null; in that case the grid keeps whatever visibility onPositionChanged left.
            ViewUtils.hide(animationView);
            GetTabSectionsResponse data = (GetTabSectionsResponse) ((Result.Success) response).data;
            List sections;
            if (data != null && (sections = data.getSections()) != null) {
                new ArrayList(sections);
                // A single column makes the grid a vertical list of sections.
                this_finalfragment.getBinding().gridView.setNumColumns(1);

                // Each result replaces the previous adapter. The fragment fills all three listener
                // slots, and onPositionChanged hides the grid only once this field is set.
                this_finalfragment.sectionsAdapter = new NewsMenuAdapter(sections, this_finalfragment, this_finalfragment, this_finalfragment);
                this_finalfragment.getBinding().gridView.setAdapter(this_finalfragment.sectionsAdapter);
                // Clears any fling listener on the grid, so flings fall back to RecyclerView's
                // default scrolling.
                this_finalfragment.getBinding().gridView.setOnFlingListener(null);

                this_finalfragment.getBinding().gridView.setVisibility(View.VISIBLE);
                VerticalGridView gridView = this_finalfragment.getBinding().gridView;
                Intrinsics.checkNotNullExpressionValue(gridView, "binding.rvNewsMainPageMenu");
                // Focus moves from the tab list to the sections just shown.
                this_finalfragment.requestFocusOn(gridView);
            }
        } else if (response instanceof Result.Error) {
            LottieAnimationView animationView2 = this_finalfragment.getBinding().animationView;
            Intrinsics.checkNotNullExpressionValue(animationView2, "binding.loaderNewsMainPage");
            ViewUtils.hide(animationView2);
            Result.Error error = (Result.Error) response;
            // The error's code, response body and exception are all passed to the dialog helper.
            DialogHelper.showErrorForFragment(this_finalfragment, error.code, error.errorResponseBody, error.exception);
        } else if (response instanceof Result.Loading) {
            LottieAnimationView animationView3 = this_finalfragment.getBinding().animationView;
            Intrinsics.checkNotNullExpressionValue(animationView3, "binding.loaderNewsMainPage");
            ViewUtils.show(animationView3);
        }
    }
}
