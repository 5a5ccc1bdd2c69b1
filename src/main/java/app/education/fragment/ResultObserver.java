/*
 * Observes Result values for the lesson detail screen and reacts only to errors. An error is shown
 * through DialogHelper with its code, response body and exception; Success and Loading values
 * cause no change.
 */
package app.education.fragment;

import androidx.lifecycle.Observer;

import app.core.resource.DialogHelper;
import app.core.resource.Result;

import kotlin.jvm.internal.Intrinsics;

public final class ResultObserver
implements Observer {
    public final LessonDetailFragment fragment;

    public ResultObserver(LessonDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        LessonDetailFragment lessonFragment = this.fragment;
        // The cast assumes the observed LiveData carries Result values; anything else throws
        // ClassCastException.
        Result result = (Result) value;
        int NO_ID = LessonDetailFragment.NO_ID;
        Intrinsics.checkNotNullParameter(lessonFragment, "this$0");
        if (!(result instanceof Result.Success)) {
            if (result instanceof Result.Error) {
                Result.Error error = (Result.Error) result;
                DialogHelper.showErrorForFragment(lessonFragment, error.code, error.errorResponseBody, error.exception);
            } else {
                boolean isLoading = result instanceof Result.Loading;
            }
        }
    }
}
