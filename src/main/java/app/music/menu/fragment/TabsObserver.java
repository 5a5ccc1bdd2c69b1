/*
 * Reacts to each Result for the menu's tab list by updating the fragment's tab strip and loader.
 * Loading shows the Lottie loader. Error hides it and shows an error dialog built from the code,
 * response body and exception. Success with a non-empty list hides the loader, builds a
 * TabAdapter, stores it in fragment.tabsAdapter, puts it on the tab RecyclerView and posts a
 * TabScrollTask that picks the starting tab. Every branch reads the fragment's binding, and a null
 * binding throws UninitializedPropertyAccessException. Results of any other type are ignored.
 */
package app.music.menu.fragment;

import com.airbnb.lottie.LottieAnimationView;

import androidx.lifecycle.Observer;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.ui.binding.AnimatedListBinding2;
import app.movie.tabs.adapter.TabAdapter;
import app.store.more.fetch.ViewUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TabsObserver implements Observer {
    public final MusicMenuFragment fragment;

    public TabsObserver(MusicMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MusicMenuFragment fragment = this.fragment;
        Result result = (Result) obj;
        int i = MusicMenuFragment.initialTabIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result instanceof Result.Success) {
            AnimatedListBinding2 animatedListBinding2 = fragment.binding;
            if (animatedListBinding2 != null) {
                LottieAnimationView lottieAnimationView = animatedListBinding2.animation;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loader");
                // The loader is hidden first, so a Success carrying no tabs still stops the
                // animation.
                ViewUtils.hide(lottieAnimationView);
                Object obj2 = ((Result.Success) result).data;
                ArrayList arrayList = (ArrayList) obj2;
                // A null or empty list ends here. No adapter is set and no tab is selected, so
                // tabsAdapter and the RecyclerView keep their previous values.
                if (arrayList != null && arrayList.size() > 0) {
                    TabAdapter tabAdapter = new TabAdapter(arrayList, fragment, 0, 4);
                    // The adapter is saved on the fragment as well as set on the view, so the
                    // fragment can reach it after this callback returns.
                    fragment.tabsAdapter = tabAdapter;
                    AnimatedListBinding2 animatedListBinding22 = fragment.binding;
                    if (animatedListBinding22 != null) {
                        animatedListBinding22.recyclerView.setAdapter(tabAdapter);
                        AnimatedListBinding2 animatedListBinding23 = fragment.binding;
                        if (animatedListBinding23 != null) {
                            // Posting with a zero delay queues the tab selection to run after this
                            // callback returns rather than inside it. By then the new adapter is
                            // already on the RecyclerView. The same list is passed, so
                            // TabScrollTask searches exactly the tabs shown here.
                            animatedListBinding23.recyclerView.postDelayed(new TabScrollTask(fragment, arrayList), 0);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (result instanceof Result.Error) {
            AnimatedListBinding2 animatedListBinding24 = fragment.binding;
            if (animatedListBinding24 != null) {
                LottieAnimationView lottieAnimationView2 = animatedListBinding24.animation;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "binding.loader");
                ViewUtils.hide(lottieAnimationView2);
                Result.Error error = (Result.Error) result;
                // The dialog is raised against the fragment, and any tab adapter already set stays
                // in place.
                DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (result instanceof Result.Loading) {
            AnimatedListBinding2 animatedListBinding25 = fragment.binding;
            if (animatedListBinding25 != null) {
                LottieAnimationView lottieAnimationView3 = animatedListBinding25.animation;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView3, "binding.loader");
                // Loading only shows the loader and leaves the current tabs and selection alone.
                ViewUtils.show(lottieAnimationView3);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
