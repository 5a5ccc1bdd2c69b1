package app.education.fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.remote.response.Tab;
import com.fennolin.torletra.ui.education.view_model.EducationMainViewModel;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.ui.binding.EducationMenuBinding;
import app.store.more.fetch.ViewUtils;
import app.education.lessondetail.TabSectionsCoroutine;

import k.o.b.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Updates the menu screen from the tab list result: shows the loader while loading, hides it
 * otherwise, and reports errors in a dialog.
 */
public final class EducationMainStateObserver implements e.r.w {
    public final EducationMenuFragment owner;

    public EducationMainStateObserver(EducationMenuFragment educationMenuFragment) {
        this.owner = educationMenuFragment;
    }

    @Override
    public final void a(Object o) {
        int firstVisibleItemPosition = EducationMenuFragment.DEFAULT_STATE;
        EducationMenuFragment educationMenuFragment = this.owner;
        Result result = (Result) o;
        Intrinsics.e(educationMenuFragment, "this$0");

        // On success only the first tab is used; any further tabs are ignored.
        if (result instanceof Result.Success) {
            EducationMenuBinding binding = educationMenuFragment.binding;
            if (binding == null) {
                Intrinsics.l("binding");
                // A null binding ends in an exception here; throw null itself raises
                // NullPointerException.
                throw null;
            }
            LottieAnimationView loader = binding.loader;
            Intrinsics.d(loader, "binding.loader");
            ViewUtils.hide(loader);
            ArrayList list2 = (ArrayList) ((Result.Success) result).data;
            // An empty or null tab list only hides the loader; no sections are requested.
            if (list2 != null && list2.size() > 0) {
                Long id = ((Tab) list2.get(0)).getId();
                Intrinsics.c(id);
                long tabId = id;
                // Without network the loader is hidden and nothing else happens.
                if (ViewUtils.isNetworkAvailable(educationMenuFragment.h1())) {
                    EducationMainViewModel viewModel = educationMenuFragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    // Requests the sections of the first tab, identified by its id.
                    f.f.a.e.a.w0(e.p.a.b(viewModel), l.a.h0.c, null, new TabSectionsCoroutine(viewModel, tabId, null), 2, null);
                }
            }
        } else if (result instanceof Result.Error) {
            EducationMenuBinding binding = educationMenuFragment.binding;
            if (binding == null) {
                Intrinsics.l("binding");
                throw null;
            }
            LottieAnimationView loader = binding.loader;
            Intrinsics.d(loader, "binding.loader");
            ViewUtils.hide(loader);
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(educationMenuFragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            EducationMenuBinding binding = educationMenuFragment.binding;
            if (binding == null) {
                Intrinsics.l("binding");
                throw null;
            }
            LottieAnimationView loader = binding.loader;
            Intrinsics.d(loader, "binding.loader");
            ViewUtils.show(loader);
        }

    }
}
