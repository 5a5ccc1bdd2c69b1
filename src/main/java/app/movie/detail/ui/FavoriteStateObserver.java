/*
 * Syncs two checkboxes with the content's activity state from the server: firstCheckBox follows
 * isFavorite and secondCheckBox follows isSeeLater. On success it detaches both change listeners,
 * sets the checked states, then attaches new SeeLaterCheckListener and FavoriteCheckListener
 * instances. Errors go to the shared error dialog, and loading changes nothing. The fragment's
 * binding must already be assigned, or each access throws.
 */
package app.movie.detail.ui;

import android.widget.CheckBox;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.ui.binding.MainDrawerBinding;
import com.fennolin.torletra.data.model.remote.response.GetContentActivityResponse;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class FavoriteStateObserver implements Observer {
    public final MovieDetailFragment fragment;

    public FavoriteStateObserver(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        MovieDetailFragment movieDetailFragment;
        if (result instanceof Result.Success) {
            GetContentActivityResponse getContentActivityResponse = (GetContentActivityResponse) ((Result.Success) result).data;
            // A null payload leaves both checkboxes and their listeners as they were.
            if (getContentActivityResponse != null) {
                MainDrawerBinding binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Listeners are removed first because setChecked fires onCheckedChanged; if they
                // stayed attached, applying the server state would reach them as if the user had
                // toggled the box.
                binding.secondCheckBox.setOnCheckedChangeListener(null);
                binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.firstCheckBox.setOnCheckedChangeListener(null);
                CheckBox checkBox;
                Boolean isFavorite = getContentActivityResponse.isFavorite();
                binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                checkBox = binding.firstCheckBox;
                // areEqual against true maps both null and false to unchecked, so a missing flag
                // shows as off.
                checkBox.setChecked(Intrinsics.areEqual(isFavorite, Boolean.valueOf(true)));
                Boolean isSeeLater = getContentActivityResponse.isSeeLater();
                binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                checkBox = binding.secondCheckBox;
                checkBox.setChecked(Intrinsics.areEqual(isSeeLater, Boolean.valueOf(true)));
                binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // New listeners are attached only after both setChecked calls, in the reverse
                // order from removal, and each one holds the fragment to act on later user
                // changes.
                binding.secondCheckBox.setOnCheckedChangeListener(new SeeLaterCheckListener(this.fragment));
                binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.firstCheckBox.setOnCheckedChangeListener(new FavoriteCheckListener(this.fragment));
            }
        } else if (result instanceof Result.Error) {
            movieDetailFragment = this.fragment;
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(movieDetailFragment, error.code, error.errorResponseBody, error.exception);
        } else {
            boolean isLoading = result instanceof Result.Loading;
        }
    }
}
