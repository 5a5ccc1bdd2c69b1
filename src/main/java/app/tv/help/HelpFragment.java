/*
 * Inflates the help layout, confirms that its three required child views exist and keeps them with
 * the root in a public HolderBinding. The lookups stop at the first missing view and throw an
 * error naming it, so a partial binding is never stored. The view-created and resume callbacks
 * only defer to the base fragment.
 */
package app.tv.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.HolderBinding;
import app.ui.common.BaseFragment;

public final class HelpFragment extends BaseFragment {
    public HolderBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help, container, false);
        // Holds the id being looked up, so a missing view can be named in the error.
        int id = R.id.rvHelpCategory;
        // Each check advances id before the next lookup, so the error names the first absent view:
        // if both grids exist but txtDesc does not, it names txtDesc.
        HorizontalGridView rvHelpCategory = (HorizontalGridView) view.findViewById(R.id.rvHelpCategory);
        if (rvHelpCategory != null) {
            id = R.id.rvHelpQuestions;
            VerticalGridView rvHelpQuestions = (VerticalGridView) view.findViewById(R.id.rvHelpQuestions);
            if (rvHelpQuestions != null) {
                id = R.id.txtDesc;
                CustomTextViewMedium txtDesc = (CustomTextViewMedium) view.findViewById(R.id.txtDesc);
                if (txtDesc != null) {
                    // The cast needs a ConstraintLayout root; any other root type fails here with
                    // a ClassCastException instead.
                    HolderBinding binding = new HolderBinding((ConstraintLayout) view, rvHelpCategory, rvHelpQuestions, txtDesc);
                    this.binding = binding;
                    ConstraintLayout constraintLayout = binding.rootLayout;
                    return constraintLayout;
                }
            }
        }
        // Reached only after one of the lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
