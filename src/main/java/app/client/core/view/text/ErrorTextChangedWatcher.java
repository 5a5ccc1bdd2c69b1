/*
 * Watches a CustomSupportEditTextWithError and calls its clearError on every text change;
 * onTextChanged is the only callback that does anything, and the before and after callbacks stay
 * empty.
 */
package app.client.core.view.text;

import android.text.Editable;
import android.text.TextWatcher;

import com.fennolin.torletra.components.view.CustomSupportEditTextWithError;

/**
 * Clears the field's error as soon as its text is edited.
 */
public final class ErrorTextChangedWatcher implements TextWatcher {
    public final CustomSupportEditTextWithError view;

    public ErrorTextChangedWatcher(CustomSupportEditTextWithError view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change, including a programmatic setText, not only when the user types.
        view.clearError();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
