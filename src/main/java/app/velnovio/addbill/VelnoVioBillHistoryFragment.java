/*
 * Shows the bill history screen. onCreateView inflates the layout, finds the grid and main
 * container, and wraps them with the root in a binding. onViewCreated then gives focus to the grid
 * and applies the top margin to the container. Because getBinding fails until onCreateView has set
 * the binding, the two methods must run in that order.
 */
package app.velnovio.addbill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.VerticalGridView;

import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.GridHeaderBinding;
import app.ui.common.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class VelnoVioBillHistoryFragment extends BaseFragment {
    public GridHeaderBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_podi_pay_bill_history, container, false);
        // id always holds the view currently being looked up. If the grid is found but rlMain is
        // not, the exception names rlMain.
        int id = R.id.rcvVelnoVioBillHistory;
        VerticalGridView gridView = (VerticalGridView) view.findViewById(R.id.rcvVelnoVioBillHistory);
        if (gridView != null) {
            id = R.id.rlMain;
            RelativeLayout mainLayout = (RelativeLayout) view.findViewById(R.id.rlMain);
            if (mainLayout != null) {
                // The binding is built only when both required views exist; otherwise control
                // falls through to the exception below.
                this.binding = new GridHeaderBinding((ConstraintLayout) view, gridView, mainLayout);
                return getBinding().clGridSearchPage;
            }
        }
        // The resource name is used so the error message is readable instead of showing a bare
        // numeric id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        VerticalGridView gridView = getBinding().vgSearchResult;
        requestFocusOn(gridView);
        RelativeLayout mainLayout = getBinding().rlSearchPageDrawerContent;
        setTopMargin(mainLayout);
    }

    /**
     * Throws if called before onCreateView has built the binding, or after a lookup there has
     * failed.
     */
    public final GridHeaderBinding getBinding() {
        GridHeaderBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }
}
