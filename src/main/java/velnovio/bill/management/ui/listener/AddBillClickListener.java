/*
 * Opens the add-bill screen on click: it builds a new add-bill fragment with its save flag set and
 * hands it to the hosting fragment, which places it in the home fragment container.
 */
package velnovio.bill.management.ui.listener;

import android.os.Bundle;
import android.view.View;

import com.fennolin.torletra.tv.nl.R;

import app.velnovio.addbill.VelnoVioAddBillFragment;
import app.ui.common.BaseFragment;

public final class AddBillClickListener implements View.OnClickListener {
    public final BillManagementFragment fragment;


    public AddBillClickListener(BillManagementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment fragment = this.fragment;
        Bundle bundle = new Bundle();
        bundle.putBoolean("showAddMode", true);
        VelnoVioAddBillFragment addBillFragment = new VelnoVioAddBillFragment();
        Bundle arguments = new Bundle();
        // This reads back the value stored just above, so isSaveBill is always true here. The
        // arguments set on the fragment are a separate, empty bundle.
        addBillFragment.isSaveBill = bundle.getBoolean("showAddMode", false);
        addBillFragment.setArguments(arguments);
        fragment.addFragment(addBillFragment, R.id.homeFragmentContainer);
    }
}
