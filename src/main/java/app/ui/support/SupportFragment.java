/*
 * Inflates the support layout and wraps its root LinearLayout in a LinearHolderBinding, which it
 * keeps in the binding field. It returns that binding's rootRow as the fragment's view.
 */
package app.ui.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.binding.LinearHolderBinding;
import app.ui.common.BaseFragment;

import java.util.Objects;

public final class SupportFragment extends BaseFragment {
    
    public LinearHolderBinding binding;
    
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(com.fennolin.torletra.tv.nl.R.layout.fragment_support, container, false);
        // The root must be a LinearLayout or the cast below throws ClassCastException; that one
        // layout fills both binding slots, so rootRow is the inflated root itself.
        Objects.requireNonNull(view, "rootView");
        final LinearLayout layout = (LinearLayout) view;
        this.binding = new LinearHolderBinding(layout, layout);
        final LinearLayout root = this.binding.rootRow;
        return root;
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
