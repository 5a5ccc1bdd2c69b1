/*
 * Observes applicationsLiveData. On a successful result that carries data, it hides the loader and
 * tells the current adapter which positions changed, so only those cards rebind. It depends on
 * StateObserver having set fragment.adapter; Empty and Loading results are handled only by
 * StateObserver.
 */
package app.applications.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LoadingListBinding;
import app.applications.result.Result;
import app.store.more.fetch.ViewUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.applications.AppModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationListObserver implements Observer {
    public final ApplicationFragment fragment;

    public ApplicationListObserver(ApplicationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        // The value is cast without a check, so anything other than a Result throws
        // ClassCastException here.
        Result state = (Result) t;

        int i = ApplicationFragment.initialPosition;
        ApplicationFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        if (state instanceof Result.Success) {
            final LoadingListBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView loader = binding.loadingAnimation;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
            // The loader is hidden even when the result carries no data.
            ViewUtils.hide(loader);

            ArrayList<AppModel> data = (ArrayList<AppModel>) state.value;
            if (data != null) {
                // The indices come from the view model, not from this result, and each is an
                // adapter position. For example, changedIndices holding 2 and 5 rebinds just those
                // two cards.
                for (Integer idx : fragment.getViewModel().changedIndices) {
                    RecyclerView.Adapter adapter = fragment.adapter;
                    // Null until StateObserver builds an adapter; until then the notifications are
                    // dropped.
                    if (adapter != null) {
                        Intrinsics.checkNotNullExpressionValue(idx, "index");
                        adapter.notifyItemChanged(idx);
                    }
                }
            }
        } else if (state instanceof Result.Empty) {
        } else if (state instanceof Result.Loading) {
        }
    }
}
