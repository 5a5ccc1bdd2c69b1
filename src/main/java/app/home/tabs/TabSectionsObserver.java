/*
 * Reacts to each Result posted for the tab sections of a MovieMenuFragment. Success hides the
 * loading animation and, when both the response and its section list are present, puts a new
 * SectionAdapter over that list on the fragment's grid. Error hides the animation and passes code,
 * body and exception to the fragment error dialog. Loading shows the animation. Any other value,
 * including null, matches no branch and changes nothing.
 */
package app.home.tabs;

import com.fennolin.torletra.data.model.remote.response.GetTabSectionsResponse;
import com.fennolin.torletra.data.model.remote.response.Sections;

import androidx.lifecycle.Observer;

import app.ui.binding.GuidedTextBinding;
import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.movie.menu.adapter.SectionAdapter;
import app.store.more.fetch.ViewUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TabSectionsObserver implements Observer {
    public final MovieMenuFragment owner;

    public TabSectionsObserver(MovieMenuFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        Result response = (Result) value;
        MovieMenuFragment fragment = this.owner;
        int noOffset = MovieMenuFragment.NO_OFFSET;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (response instanceof Result.Success) {
            GuidedTextBinding binding = fragment.binding;
            // Kotlin uninitialized-property check: the helper throws, so the throw null after it
            // is never reached; it fires if the fragment's view has not been created.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewUtils.hide(binding.animationView);
            GetTabSectionsResponse data = (GetTabSectionsResponse) ((Result.Success) response).data;
            // A null payload or null section list leaves the grid's current adapter in place,
            // though the animation is already hidden.
            if (data != null) {
                List<Sections> sections = data.getSections();
                List showMovies = sections;

                if (showMovies != null) {
                    // A fresh adapter replaces any earlier one, so each success rebuilds the whole
                    // grid from the new list.
                    SectionAdapter adapter = new SectionAdapter(sections, fragment, fragment, fragment);
                    GuidedTextBinding sectionBinding = fragment.binding;
                    if (sectionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    sectionBinding.gridView.setAdapter(adapter);
                }
            }
        } else if (response instanceof Result.Error) {
            GuidedTextBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Hidden before the dialog is shown, so a failed load does not leave the animation
            // running.
            ViewUtils.hide(binding.animationView);
            DialogHelper.showErrorForFragment(fragment,
                    ((Result.Error) response).code,
                    ((Result.Error) response).errorResponseBody,
                    ((Result.Error) response).exception);
        } else if (response instanceof Result.Loading) {
            GuidedTextBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewUtils.show(binding.animationView);
        }
    }
}
