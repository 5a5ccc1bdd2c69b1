/*
 * Applies the tab-sections result to the education menu. Loading shows the Lottie loader, and
 * Success and Error hide it. On a success with a non-null sections list, a new
 * EducationMenuAdapter is built with the fragment as all four of its listeners and set on
 * rvEducationMenu, replacing any earlier adapter. Error results open DialogHelper's error dialog.
 */
package app.education.fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.GetTabSectionsResponse;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.ui.binding.EducationMenuBinding;
import app.education.adapter.EducationMenuAdapter;
import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class TabSectionStateObserver implements Observer {
    public final EducationMenuFragment owner;

    public TabSectionStateObserver(EducationMenuFragment educationMenuFragment) {
        this.owner = educationMenuFragment;
    }

    @Override
    public final void onChanged(Object o) {
        int i = EducationMenuFragment.DEFAULT_STATE;
        EducationMenuFragment educationMenuFragment = this.owner;
        Result result = (Result) o;
        Intrinsics.checkNotNullParameter(educationMenuFragment, "this$0");

        if (result instanceof Result.Success) {
            EducationMenuBinding binding = educationMenuFragment.binding;
            // The fragment's binding must already be set. In each branch a null binding throws
            // UninitializedPropertyAccessException.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView loader = binding.loader;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
            ViewUtils.hide(loader);
            GetTabSectionsResponse getTabSectionsResponse = (GetTabSectionsResponse) ((Result.Success) result).data;
            // A null response or a null sections list only hides the loader, and the menu keeps
            // its previous adapter.
            if (!(getTabSectionsResponse == null || getTabSectionsResponse.getSections() == null)) {
                // Each success builds a fresh adapter, so its isFirstItemPending starts true
                // again. Position 0 of the new list can then post its delayed focus runnable once
                // more.
                EducationMenuAdapter educationMenuAdapter = new EducationMenuAdapter(getTabSectionsResponse.getSections(), educationMenuFragment, educationMenuFragment, educationMenuFragment, educationMenuFragment);
                EducationMenuBinding menuBinding = educationMenuFragment.binding;
                if (menuBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                menuBinding.rvEducationMenu.setAdapter(educationMenuAdapter);
            }
        } else if (result instanceof Result.Error) {
            EducationMenuBinding binding = educationMenuFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView loader = binding.loader;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
            ViewUtils.hide(loader);
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(educationMenuFragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            EducationMenuBinding binding = educationMenuFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView loader = binding.loader;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
            ViewUtils.show(loader);
        }

    }
}
