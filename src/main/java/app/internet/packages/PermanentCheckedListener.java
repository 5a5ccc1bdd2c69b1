/*
 * Keeps the sim-type choice in step with the radio buttons. Checking this button writes
 * "permanent" into the fragment's packageType, which SubmitClickListener later passes on as
 * simCardType, and unchecks the temporary button.
 */
package app.internet.packages;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class PermanentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final InternetPackageFragment2 fragment;

    public PermanentCheckedListener(InternetPackageFragment2 internetPackageFragment2) {
        this.fragment = internetPackageFragment2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        InternetPackageFragment2 internetPackageFragment2 = this.fragment;
        int i = InternetPackageFragment2.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(internetPackageFragment2, "this$0");
        // Only a check sets packageType. An uncheck, including the setChecked(false) below, leaves
        // it unchanged.
        if (z) {
            internetPackageFragment2.packageType = "permanent";
            // If the temporary button was checked, this call makes that button report its own
            // change with checked set to false.
            internetPackageFragment2.getBinding().rdbInternetPackageTemporary.setChecked(false);
        }
    }
}
