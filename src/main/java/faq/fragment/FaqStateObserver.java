/*
 * Applies each Result from the view model's FAQ data to the fragment. Loading sets
 * fragment.loading and shows the animation, while Error clears the flag, hides the animation and
 * hands the code, body and exception to DialogHelper. Success clears the flag, hides the animation
 * and stores the total count. It then creates a new adapter for the initial page or appends to the
 * existing one for later pages, and moves focus to the grid. A value of any other type changes
 * nothing.
 */
package faq.fragment;

import android.view.View;

import androidx.leanback.widget.VerticalGridView;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.FAQListModel;
import com.fennolin.torletra.data.model.others.FAQModel;

import app.ui.binding.AnimatedGridBinding;
import app.core.resource.DialogHelper;
import app.core.resource.Result;
import faq.adapter.FaqAdapter;
import app.store.more.fetch.ViewUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FaqStateObserver implements Observer<Object> {

    @NotNull
    public final FaqFragment fragment;

    public FaqStateObserver(@NotNull final FaqFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object state) {
        final FaqFragment fragment = this.fragment;
        // The value is cast to Result without a check, so the observed data must emit only Result
        // values or null.
        final Result result = (Result) state;
        int initialPage = FaqFragment.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result instanceof Result.Loading) {
            fragment.loading = true;
            final LottieAnimationView loader = fragment.binding.animation;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loaderFaq");
            ViewUtils.show(loader);
        } else if (result instanceof Result.Success) {
            fragment.loading = false;
            AnimatedGridBinding animatedGridBinding = fragment.binding;

            LottieAnimationView loader = animatedGridBinding.animation;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loaderFaq");
            ViewUtils.hide(loader);

            FAQModel model = (FAQModel) ((Result.Success) result).data;

            if (model != null) {
                Number totalCount = model.getTotalCount();
                if (totalCount != null) {
                    // A missing total keeps the previous count; the Number is narrowed to int
                    // before it is stored in the long field.
                    fragment.totalCount = totalCount.intValue();
                }
                final ArrayList<FAQListModel> faqs = model.getFaqs();
                // An empty page leaves the adapter untouched, though focus still moves to the grid
                // below.
                if (faqs.size() != 0) {
                    if (fragment.getViewModel().currentPage == initialPage) {
                        // The adapter keeps the model's list as its items, so later pages are
                        // added to that same list.
                        FaqAdapter faqAdapter = new FaqAdapter(faqs);
                        fragment.adapter = faqAdapter;
                        AnimatedGridBinding binding = fragment.binding;
                        binding.gridView.setAdapter(faqAdapter);
                        AnimatedGridBinding binding2 = fragment.binding;
                        binding2.gridView.setVisibility(View.VISIBLE);
                    } else {
                        // later pages are appended to the existing list
                        final FaqAdapter adapter = fragment.adapter;
                        // With no adapter yet, a later page is dropped.
                        if (adapter != null) {
                            int size = adapter.items.size();
                            adapter.items.addAll(faqs);
                            // Example: with 10 rows shown and 10 new items, rows 10 to 19 are
                            // reported as inserted, so the existing rows are not rebound.
                            adapter.notifyItemRangeInserted(size, faqs.size());
                        }
                    }
                }
                AnimatedGridBinding binding = fragment.binding;
                final VerticalGridView vertical = binding.gridView;
                Intrinsics.checkNotNullExpressionValue(vertical, "binding.rvFaq");
                // Runs only for a non-null model, so a Success with no data hides the loader but
                // leaves focus where it was.
                fragment.requestFocusOn(vertical);
            }
        } else if (result instanceof Result.Error) {
            fragment.loading = false;
            final LottieAnimationView loader = fragment.binding.animation;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loaderFaq");
            ViewUtils.hide(loader);

            final Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(
                    fragment,
                    error.code,
                    error.errorResponseBody,
                    error.exception
            );
        }
    }
}
