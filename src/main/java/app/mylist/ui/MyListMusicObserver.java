package app.mylist.ui;

import android.os.Bundle;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.MyListMusicResponse;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.my_list.viewModel.MyListMusicViewModel;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.mylist.news.coroutine.MusicAllPlaylistFetch;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.SettingsScreenBinding;

import java.util.Collection;
import java.util.Objects;

/**
 * Handles each Result of the saved-music request for the host. Loading shows the loader. Error
 * hides it and shows an error dialog. Success either opens the list or falls back to a playlist
 * fetch.
 */
public final class MyListMusicObserver implements e.r.w {
    public final MyListHostFragment fragment;

    @Override
    public final void a(Object obj) {
        MyListHostFragment myListHostFragment = this.fragment;
        Result result = (Result) obj;
        final int defaultRequest = MyListHostFragment.DEFAULT_REQUEST;
        k.o.b.g_2.e(myListHostFragment, "this$0");
        if (result instanceof Result.Success) {
            MyListMusicResponse data = (MyListMusicResponse) ((Result.Success) result).data;
            // A Success without a body returns early, so the loader keeps whatever state Loading
            // gave it.
            if (data == null) {
                return;
            }
            Collection entities = data.getEntities();
            // Without saved music, the playlists decide whether the list is shown
            if (entities == null || entities.isEmpty()) {
                // When offline, nothing further is requested and the loader is left as it is.
                if (ViewUtils.isNetworkConnected(myListHostFragment.h1())) {
                    final MyListMusicViewModel myListMusicViewModel = (MyListMusicViewModel) myListHostFragment.viewModelLazy.getValue();
                    Objects.requireNonNull(myListMusicViewModel);
                    // A new holder is made for each fetch. MusicObserver then picks between the
                    // empty state and the list.
                    final e.r.v v = new e.r.v<>();
                    f.f.a.e.a.w0(e.p.a.b(myListMusicViewModel), l.a.h0.c, null, new MusicAllPlaylistFetch(v, myListMusicViewModel, 1, 0, null), 2, null);
                    v.d(myListHostFragment.y1(), new MusicObserver(myListHostFragment));
                }
            } else {
                SettingsScreenBinding settingsScreenBinding = myListHostFragment.binding;
                if (settingsScreenBinding == null) {
                    // If l returns, throw null raises a NullPointerException, so a missing binding
                    // never goes on silently.
                    k.o.b.g_2.l("binding");
                    throw null;
                }
                LottieAnimationView lottieAnimationView = settingsScreenBinding.loadingAnimation;
                k.o.b.g_2.d(lottieAnimationView, "binding.loaderMyList");
                ViewUtils.hideView(lottieAnimationView);
                // The list fragment always starts with an empty argument Bundle.
                MyListFragment myListFragment = new MyListFragment();
                myListFragment.m2(new Bundle());
                myListHostFragment.addFragment(myListFragment, R.id.homeFragmentContainer);
            }
        } else if (result instanceof Result.Error) {
            SettingsScreenBinding settingsScreenBinding2 = myListHostFragment.binding;
            if (settingsScreenBinding2 == null) {
                k.o.b.g_2.l("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView2 = settingsScreenBinding2.loadingAnimation;
            k.o.b.g_2.d(lottieAnimationView2, "binding.loaderMyList");
            ViewUtils.hideView(lottieAnimationView2);
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(myListHostFragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            SettingsScreenBinding settingsScreenBinding3 = myListHostFragment.binding;
            if (settingsScreenBinding3 == null) {
                k.o.b.g_2.l("binding");
                throw null;
            }
            LottieAnimationView lottieAnimationView3 = settingsScreenBinding3.loadingAnimation;
            k.o.b.g_2.d(lottieAnimationView3, "binding.loaderMyList");
            ViewUtils.showView(lottieAnimationView3);
        }
    }

    public MyListMusicObserver(final MyListHostFragment myListHostFragment) {
        this.fragment = myListHostFragment;
    }
}
