/*
 * Reacts to the tab-list result for the education menu, driving the loader and starting the
 * section fetch. Loading shows the Lottie loader. Success and Error both hide it, and Error then
 * shows an error dialog through DialogHelper. On a success with at least one tab, the first tab's
 * id goes to tabSectionsCoroutine, launched in the view model's scope on the main dispatcher, but
 * only when the network is available.
 */
package app.education.fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.Tab;
import com.fennolin.torletra.ui.education.view_model.EducationMainViewModel;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.ui.binding.EducationMenuBinding;
import app.store.more.fetch.ViewUtils;
import app.education.lessondetail.TabSectionsCoroutineKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class EducationMainStateObserver implements Observer {
    public final EducationMenuFragment owner;

    public EducationMainStateObserver(EducationMenuFragment educationMenuFragment) {
        this.owner = educationMenuFragment;
    }

    @Override
    public final void onChanged(Object o) {
        int firstVisibleItemPosition = EducationMenuFragment.DEFAULT_STATE;
        EducationMenuFragment educationMenuFragment = this.owner;
        Result result = (Result) o;
        Intrinsics.checkNotNullParameter(educationMenuFragment, "this$0");

        if (result instanceof Result.Success) {
            EducationMenuBinding binding = educationMenuFragment.binding;
            // The fragment's binding must be set before any result arrives. In each branch a null
            // binding throws UninitializedPropertyAccessException, and the throw null after it is
            // never reached.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView loader = binding.loader;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
            ViewUtils.hide(loader);
            ArrayList list2 = (ArrayList) ((Result.Success) result).data;
            // A null or empty tab list only hides the loader. Only the first tab is used: with
            // tabs of ids 12 and 40, only the sections of 12 are requested. A first tab with a
            // null id throws at the check below.
            if (list2 != null && list2.size() > 0) {
                Long id = ((Tab) list2.get(0)).getId();
                Intrinsics.checkNotNull(id);
                long tabId = id;
                // Without a network nothing is launched and, in this method, no message is shown,
                // while the loader stays hidden.
                if (ViewUtils.isNetworkAvailable(educationMenuFragment.getActivity())) {
                    EducationMainViewModel viewModel = educationMenuFragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    // The coroutine belongs to viewModelScope, so it is cancelled when the view
                    // model is cleared, not when the fragment's view goes away.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> TabSectionsCoroutineKt.tabSectionsCoroutine(viewModel, tabId, continuation));
                }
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
