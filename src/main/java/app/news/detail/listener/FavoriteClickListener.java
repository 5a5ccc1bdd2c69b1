/*
 * Handles a click on the news detail favorite button. Clicks are ignored until newsMagazine is
 * set, and signed-out users are sent to LoginActivity. For a signed-in user, hasLoaded picks the
 * direction. When it is true, boolState becomes FALSE and, with a network, a delete coroutine
 * runs; when it is false, boolState becomes TRUE and a set coroutine runs. The resulting state is
 * then passed to fragment.likePost.
 */
package app.news.detail.listener;

import android.content.Intent;
import android.view.View;

import com.fennolin.torletra.data.model.remote.request.ContentActivityRequest;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import com.fennolin.torletra.ui.news.detail.view_model.NewsDetailViewModel;

import app.news.detail.DeleteContentActivityCoroutineKt;
import app.news.detail.SetContentActivityCoroutine;
import app.store.more.fetch.ViewUtils;

import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FavoriteClickListener implements View.OnClickListener {
    public final NewsDetailFragment fragment;

    public FavoriteClickListener(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NewsDetailFragment fragment = this.fragment;
        boolean loggedIn;
        // A null newsMagazine makes the whole click a no-op.
        if (fragment.newsMagazine != null) {
            loggedIn = ViewUtils.isLoggedIn();
            // The same favoriteKey builds the request for both adding and removing.
            String favoriteKey = fragment.favoriteKey;
            if (loggedIn) {
                boolean state;
                // hasLoaded holds the current like state, written by LikeStateObserver; true means
                // this click removes the favorite.
                if (fragment.hasLoaded) {
                    // The new state is posted before the network check, so the UI flips even when
                    // no request is sent.
                    fragment.getViewModel().boolState.postValue(Boolean.FALSE);
                    state = ViewUtils.isNetworkAvailable(fragment.requireContext());
                    if (state) {
                        ContentActivityRequest request = new ContentActivityRequest(favoriteKey);
                        NewsDetailViewModel viewModel = fragment.getViewModel();
                        long newsId = fragment.newsId;
                        // viewModelScope ties the coroutine to the view model, so it is cancelled
                        // when the view model is cleared; it starts on the main dispatcher.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> DeleteContentActivityCoroutineKt.deleteContentActivity(viewModel, newsId, request, continuation));
                    }

                    // Reassigned after the check, so likePost always gets false after a removal,
                    // whatever the network state; the add branch likewise always passes true.
                    state = false;
                } else {
                    fragment.getViewModel().boolState.postValue(Boolean.TRUE);
                    state = ViewUtils.isNetworkAvailable(fragment.requireContext());
                    if (state) {
                        ContentActivityRequest request = new ContentActivityRequest(favoriteKey);
                        NewsDetailViewModel viewModel = fragment.getViewModel();
                        long newsId = fragment.newsId;
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new SetContentActivityCoroutine(viewModel, newsId, request).invoke(continuation));
                    }

                    state = true;
                }

                fragment.likePost(state);
            } else {
                // guests are sent to the login screen
                fragment.startActivityKeepFocus(new Intent(fragment.requireContext(), LoginActivity.class));
            }
        }

    }
}
