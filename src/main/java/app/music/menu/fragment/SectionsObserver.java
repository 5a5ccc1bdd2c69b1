/*
 * Reacts to each Result for the menu's tab sections by updating the fragment's view. Loading shows
 * the Lottie loader. Error hides the loader and shows an error dialog built from the code,
 * response body and exception. Success hides the loader and puts a new MusicMenuAdapter for the
 * returned sections on the grid. The fragment's binding is read on every branch, so a result
 * delivered while binding is null throws UninitializedPropertyAccessException. Results of any
 * other type are ignored.
 */
package app.music.menu.fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.GetTabSectionsResponse;
import com.fennolin.torletra.data.model.remote.response.Sections;

import androidx.lifecycle.Observer;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.ui.binding.AnimatedListBinding2;
import app.music.menu.MusicMenuAdapter;
import app.store.more.fetch.ViewUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SectionsObserver implements Observer {
    public final MusicMenuFragment fragment;

    public SectionsObserver(MusicMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MusicMenuFragment fragment = this.fragment;
        Result result = (Result) obj;
        int i = MusicMenuFragment.initialTabIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The loader is hidden before the payload is checked, so a Success with no usable data
        // still stops the animation.
        if (result instanceof Result.Success) {
            AnimatedListBinding2 animatedListBinding2 = fragment.binding;
            if (animatedListBinding2 != null) {
                LottieAnimationView lottieAnimationView = animatedListBinding2.animation;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.loader");
                ViewUtils.hide(lottieAnimationView);
                Object obj2 = ((Result.Success) result).data;
                GetTabSectionsResponse getTabSectionsResponse = (GetTabSectionsResponse) obj2;
                // A null response or a null section list ends here with the loader hidden and the
                // grid keeping whatever adapter it had before.
                if (getTabSectionsResponse != null) {
                    List<Sections> sections = getTabSectionsResponse.getSections();
                    if (sections != null) {
                        // The fragment fills all six callback slots, so every click or event the
                        // adapter raises goes back to this fragment. A new adapter is built for
                        // each Success, replacing the old one.
                        MusicMenuAdapter musicMenuAdapter = new MusicMenuAdapter(sections, fragment, fragment, fragment, fragment, fragment, fragment);
                        AnimatedListBinding2 animatedListBinding22 = fragment.binding;
                        if (animatedListBinding22 != null) {
                            animatedListBinding22.gridView.setAdapter(musicMenuAdapter);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (result instanceof Result.Error) {
            AnimatedListBinding2 animatedListBinding23 = fragment.binding;
            if (animatedListBinding23 != null) {
                LottieAnimationView lottieAnimationView2 = animatedListBinding23.animation;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "binding.loader");
                ViewUtils.hide(lottieAnimationView2);
                Result.Error error = (Result.Error) result;
                // The dialog is raised against the fragment, and the grid keeps its last loaded
                // sections.
                DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (result instanceof Result.Loading) {
            AnimatedListBinding2 animatedListBinding24 = fragment.binding;
            if (animatedListBinding24 != null) {
                LottieAnimationView lottieAnimationView3 = animatedListBinding24.animation;
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView3, "binding.loader");
                // Loading only shows the loader and changes neither the grid nor the tabs.
                ViewUtils.show(lottieAnimationView3);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
