/*
 * Inflates the remote-control layout and binds its go-to-app-page button and top row into an
 * ActionFooterBinding. Once the view exists, the binding's action button is wired to an
 * AppPageClickListener that opens the store detail page. onCreateView must succeed before
 * onViewCreated runs, because onViewCreated reads the binding it stored.
 */
package app.tv.remote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.ActionFooterBinding;
import app.ui.common.BaseFragment;

public final class RemoteControlFragment extends BaseFragment {
    public static final int INITIAL_INDEX = 0;
    public ActionFooterBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_remote_control, container, false);
        // Holds the id being looked up, so a missing view can be named in the error.
        int id = R.id.btnGoToAppPage;
        // The button is checked first and llTop second; a missing view throws with its resource
        // name rather than leaving binding unset.
        CustomButtonMedium btnGoToAppPage = (CustomButtonMedium) view.findViewById(R.id.btnGoToAppPage);
        if (btnGoToAppPage != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            LinearLayout llTop = (LinearLayout) view.findViewById(R.id.llTop);
            if (llTop != null) {
                ActionFooterBinding binding = new ActionFooterBinding(root, btnGoToAppPage, root, llTop);
                this.binding = binding;
                return binding.rootLayout;
            }
            // Reached only when the button exists but llTop is missing, so the error names llTop;
            // if the button itself is missing, id still names the button.
            id = R.id.llTop;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActionFooterBinding actionFooterBinding = this.binding;
        actionFooterBinding.actionButton.setOnClickListener(new AppPageClickListener(this));
    }
}
