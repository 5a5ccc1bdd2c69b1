/*
 * Reacts to results for NewPlaylistFragment's bookmark request. A Success that carries non-null
 * data closes the screen after a short delay. An Error stops the submit button's loader and shows
 * an error dialog. Loading starts the loader. It reads the fragment's binding each time, so a
 * result that arrives while the binding is null throws.
 */
package music.newlist.ui;

import android.os.Handler;

import com.fennolin.torletra.data.model.remote.response.AddBookmarkResponse;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.ui.binding.ErrorInputBinding;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkStateObserver implements Observer {
   public BookmarkStateObserver(NewPlaylistFragment ref) {
      fragment = ref;
   }

   @Override
   public final void onChanged(Object value) {
      NewPlaylistFragment fragment = this.fragment;
      Result res = (Result)value;
      Intrinsics.checkNotNullParameter(fragment, "this$0");

      if (res instanceof Result.Success) {
         // A Success with null data does nothing, so a loader started by an earlier Loading stays
         // visible; otherwise ReturnToPreviousRunnable runs 500 ms later.
         if ((AddBookmarkResponse)((Result.Success)res).data != null) {
            (new Handler()).postDelayed(new ReturnToPreviousRunnable(fragment), 500L);
         }
      } else if (res instanceof Result.Error) {
         ErrorInputBinding binding = fragment.binding;
         if (binding == null) {
            // The throwing call never returns, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding.submitButton.hideLoader();
         Result.Error error = (Result.Error)res;
         DialogHelper.showErrorForFragment(fragment, error.code, error.errorResponseBody, error.exception);
      } else if (res instanceof Result.Loading) {
         ErrorInputBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding.submitButton.showLoader();
      }
   }

   public final NewPlaylistFragment fragment;
}
