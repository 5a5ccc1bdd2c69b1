/*
 * Makes the second radio the selected one by checking it and unchecking the first, so the two
 * buttons act as one exclusive choice.
 */
package velnovio.bill.management.ui.listener;

import android.view.View;
import android.widget.RadioButton;
import androidx.appcompat.widget.AppCompatRadioButton;

public final class RadioSelectSecondListener implements View.OnClickListener {
    public final AppCompatRadioButton firstRadio;
    public final AppCompatRadioButton secondRadio;


    public RadioSelectSecondListener(AppCompatRadioButton firstRadio, AppCompatRadioButton secondRadio) {
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
    }

    @Override
    public final void onClick(View view) {
        RadioButton firstRadio = this.firstRadio;
        RadioButton secondRadio = this.secondRadio;
        // Clearing the first radio matters because the pay click prefers the first whenever it is
        // checked.
        firstRadio.setChecked(false);
        secondRadio.setChecked(true);
    }
}
