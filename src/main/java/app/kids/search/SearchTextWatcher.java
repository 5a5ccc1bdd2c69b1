/*
 * Copies the search field's full text into KidsSectionFragment.query after every change; the other
 * two watcher callbacks do nothing.
 */
package app.kids.search;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final KidsSectionFragment fragment;

    @Override public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public SearchTextWatcher(KidsSectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override public void afterTextChanged(Editable editable) {
        KidsSectionFragment kidsSectionFragment = this.fragment;
        String text = editable.toString();
        if (text == null) {
            text = "";
        }
        // Stores the raw, untrimmed text, replacing any trimmed value a submit stored earlier.
        kidsSectionFragment.query = text;
    }
}
