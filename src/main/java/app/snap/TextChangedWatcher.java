/*
 * A TextWatcher bound to one error-capable field that acts only in onTextChanged; the before and
 * after callbacks do nothing.
 */
package app.snap;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.fennolin.torletra.components.view.CustomSupportEditTextTransparentWithError;

/**
 * Hides the field's error row as soon as its text is edited.
 */
public final class TextChangedWatcher implements TextWatcher {
    public final CustomSupportEditTextTransparentWithError view;

    public TextChangedWatcher(CustomSupportEditTextTransparentWithError view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on every change, including text set from code, so any edit hides the error row;
        // nothing here shows it again.
        view.errorView.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
