/*
 * Takes each observed value as a Result and tests it against the Loading, Success and Error cases;
 * it changes no state and calls nothing else.
 */
package app.home.listeners;

import androidx.lifecycle.Observer;

import app.core.resource.Result;

public final class MediaStateObserver implements Observer {
    public static final MediaStateObserver INSTANCE = new MediaStateObserver();

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Result result = (Result) obj;
        if (!(result instanceof Result.Loading) && !(result instanceof Result.Success)) {
            boolean isError = result instanceof Result.Error;
        }
    }
}
