/*
 * Reacts to each Result emitted for the favorites list. A Success carrying a non-null list sets
 * the grid to six columns and installs a new KidsFavoritesAdapter, with the fragment as its
 * selection listener. An Error shows an error dialog built from its code, response body and
 * exception. Any other result, such as Loading, changes nothing.
 */
package app.kids.favorites.ui;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.ui.binding.GridFrameBinding;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritesStateObserver implements Observer {
    public final KidsFavoritesFragment fragment;

    public FavoritesStateObserver(KidsFavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        KidsFavoritesFragment fragment = this.fragment;
        Result result = (Result) obj;
        int i = KidsFavoritesFragment.defaultFlag;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result instanceof Result.Success) {
            ArrayList arrayList = (ArrayList) (((Result.Success) result).data);
            if (!(arrayList == null)) {
                // binding is set in onCreateView; if it is still null here, the Kotlin intrinsic
                // throws UninitializedPropertyAccessException.
                GridFrameBinding binding = fragment.binding;
                if (binding != null) {
                    binding.gridView.setNumColumns(6);
                    // Each success replaces the old adapter with a new one built from the whole
                    // list rather than updating it.
                    KidsFavoritesAdapter kidsFavoritesAdapter = new KidsFavoritesAdapter(arrayList, fragment);
                    GridFrameBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        binding2.gridView.setAdapter(kidsFavoritesAdapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
        } else {
            boolean loading = result instanceof Result.Loading;
        }
    }
}
