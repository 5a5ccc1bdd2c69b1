/*
 * Drives the screen from stateLiveData. Loading shows the loader, and Empty hides it and shows the
 * no-data text. Success with data hides both and sets up the grid: it builds a new
 * ApplicationAdapter over the list with the fragment as listener, stores it in fragment.adapter
 * for ApplicationListObserver, attaches it to a four-column grid and requests focus on it. Every
 * state reads fragment.binding and throws an uninitialized-property error if onCreateView has not
 * set it.
 */
package app.applications.ui;

import android.view.View;

import androidx.leanback.widget.VerticalGridView;
import androidx.lifecycle.Observer;

import app.ui.binding.LoadingListBinding;
import app.applications.result.Result;
import app.applications.adapter.ApplicationAdapter;
import app.store.more.fetch.ViewUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.data.model.others.applications.AppModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class StateObserver implements Observer {
    public final ApplicationFragment fragment;

    public StateObserver(ApplicationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        Result state = (Result) t;

        int i = ApplicationFragment.initialPosition;
        ApplicationFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        if (state instanceof Result.Success) {
            final LoadingListBinding binding1 = fragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            LottieAnimationView loader = binding1.loadingAnimation;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
            ViewUtils.hide(loader);

            // A Success with null data only hides the loader; the grid and the no-data text keep
            // their previous state.
            ArrayList<AppModel> data = (ArrayList<AppModel>) state.value;
            if (data != null) {

                LoadingListBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                final CustomTextViewBold binding = binding2.titleText;
                // GONE removes the no-data text from layout, where an earlier Empty result may
                // have made it visible.
                binding.setVisibility(View.GONE);

                binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                VerticalGridView list = binding2.verticalList;
                list.setNestedScrollingEnabled(false);
                list = binding2.verticalList;
                // Four columns, so 10 apps lay out in rows of 4, 4 and 2.
                list.setNumColumns(4);

                // A new adapter is made for each Success, so the earlier adapter's selectedHolder
                // is dropped and every card binds again from the new list.
                ApplicationAdapter applicationAdapter = new ApplicationAdapter(data, fragment);
                // Stored on the fragment so ApplicationListObserver notifies this adapter's
                // positions rather than an earlier adapter's.
                fragment.adapter = applicationAdapter;

                binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                list = binding2.verticalList;
                list.setAdapter(applicationAdapter);

                binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                VerticalGridView binding3 = binding2.verticalList;
                Intrinsics.checkNotNullExpressionValue(binding3, "binding.rvApplication");
                // Focus returns to the grid after it is filled, as it did when the view was first
                // created.
                fragment.requestFocusOn(binding3);
            }
        } else if (state instanceof Result.Empty) {
            LoadingListBinding binding1 = fragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            LottieAnimationView loader = binding1.loadingAnimation;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
            ViewUtils.hide(loader);

            LoadingListBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            final CustomTextViewBold binding = binding2.titleText;
            // VISIBLE here undoes the GONE set by an earlier Success.
            binding.setVisibility(View.VISIBLE);
        } else if (state instanceof Result.Loading) {
            LoadingListBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            LottieAnimationView loader = binding2.loadingAnimation;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
            // Only the loader changes; the grid and the no-data text keep their state from the
            // previous result.
            ViewUtils.show(loader);
        }
    }
}
