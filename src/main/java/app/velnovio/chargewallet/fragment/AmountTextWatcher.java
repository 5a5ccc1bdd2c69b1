package app.velnovio.chargewallet.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Groups the digits of the typed amount by thousands with the Arabic thousands separator, e.g.
 * 150000 shows as 150٬000. ChargeWalletClickListener removes the separators again before parsing.
 */
public final class AmountTextWatcher implements TextWatcher {

    /**
     * Set while this watcher rewrites the text, so the rewrite does not format again.
     */
    public boolean formatting;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String digits = s.toString().replace("\u066c", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A separator goes before every group of three digits counted from the right.
            if (i > 0 && (digits.length() - i) % 3 == 0) {
                grouped.append('\u066c');
            }
            grouped.append(digits.charAt(i));
        }
        if (!grouped.toString().equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), grouped);
            formatting = false;
        }
    }
}
