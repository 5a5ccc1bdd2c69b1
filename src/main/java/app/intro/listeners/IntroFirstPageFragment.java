/*
 * Shows the first intro page: it inflates the layout, binds the next button, focuses it and wires
 * it to move to the second page. onCreateView must run first, because getBinding throws until the
 * binding has been stored.
 */
package app.intro.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ButtonLayoutBinding;
import app.ui.common.BaseFragment;
import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.tv.nl.R;
import kotlin.jvm.internal.Intrinsics;

public final class IntroFirstPageFragment extends BaseFragment {
    public static final int pageIndex = 0;

    public ButtonLayoutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the fragment machinery, not this call, adds the view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_intro_first_page, container, false);
        CustomButtonMedium nextButton = (CustomButtonMedium) view.findViewById(R.id.btnIntroFirstPageNext);
        // The binding is assembled by hand, so a layout without the next button fails at once with
        // its resource name in the message, instead of failing later on a null button.
        if (nextButton == null) {
            String resourceName = view.getResources().getResourceName(R.id.btnIntroFirstPageNext);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ButtonLayoutBinding inflate = new ButtonLayoutBinding((ConstraintLayout) view, nextButton);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        Intrinsics.checkNotNullParameter(inflate, "<set-?>");
        this.binding = inflate;
        return getBinding().rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        CustomButtonMedium customButtonMedium = getBinding().btnBoxOne;
        Intrinsics.checkNotNullExpressionValue(customButtonMedium, "binding.btnIntroFirstPageNext");
        // Focus goes to the button because on a remote or keyboard nothing else on this page takes
        // input.
        requestFocusOn(customButtonMedium);
        getBinding().btnBoxOne.setOnClickListener(new ShowSecondPageListener(this));
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has stored the
     * binding.
     */
    public final ButtonLayoutBinding getBinding() {
        ButtonLayoutBinding buttonLayoutBinding = this.binding;
        if (buttonLayoutBinding != null) {
            return buttonLayoutBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;

    }
}
