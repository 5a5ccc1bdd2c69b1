package velnovio.bill.management.ui.listener;

import android.view.View;
import android.widget.RadioButton;

/**
 * Keeps the two radios exclusive by hand. A click checks the first radio and clears the second.
 */
public final class RadioSelectFirstListener implements View.OnClickListener {
    public final e.b.h.q firstRadio;
    public final e.b.h.q secondRadio;


    public RadioSelectFirstListener(e.b.h.q firstRadio, e.b.h.q secondRadio) {
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
    }

    @Override
    public final void onClick(View view) {
        RadioButton firstRadio = this.firstRadio;
        RadioButton secondRadio = this.secondRadio;
        firstRadio.setChecked(true);
        secondRadio.setChecked(false);
    }
}
