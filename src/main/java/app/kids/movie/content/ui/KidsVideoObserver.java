/*
 * Applies each kids video Result to KidsContentFragment. Loading is ignored. A Success whose
 * response and sections are both non-null sets a new SectionsAdapter on the grid. An Error opens
 * an error dialog through DialogHelper. A Success with null data or null sections leaves the grid
 * as it was.
 */
package app.kids.movie.content.ui;

import androidx.lifecycle.Observer;

import com.fennolin.torletra.data.model.remote.response.GetKidsVideoContentResponse;
import com.fennolin.torletra.data.model.remote.response.Sections;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.ui.binding.GuidedGridBinding;
import app.kids.content.adapter.SectionsAdapter;

import java.util.List;

public final class KidsVideoObserver implements Observer {
    public final KidsContentFragment fragment;

    public KidsVideoObserver(KidsContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onChanged(Object obj) {
        KidsContentFragment fragment = this.fragment;
        // The observed value must be a Result, otherwise the cast throws.
        Result it = (Result) obj;
        int flag = KidsContentFragment.DEFAULT_FLAG;
        if (it instanceof Result.Loading) {
            return;
        }
        if (it instanceof Result.Success) {
            GetKidsVideoContentResponse data = (GetKidsVideoContentResponse) ((Result.Success) it).data;
            if (data != null) {
                List<Sections> sections = data.getSections();
                if (sections != null) {
                    // The fragment is passed twice. Every Success builds a fresh adapter that
                    // replaces the previous one.
                    SectionsAdapter adapter = new SectionsAdapter(sections, fragment, fragment);
                    GuidedGridBinding binding = fragment.binding;
                    // Requires binding to be set, which holds because observation starts in
                    // onViewReady, after the view exists.
                    binding.appsGrid.setAdapter(adapter);
                }
            }
        } else if (it instanceof Result.Error) {
            Result.Error error = (Result.Error) it;
            // Passes the error code, response body and exception unchanged to the dialog helper.
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        }
    }
}
