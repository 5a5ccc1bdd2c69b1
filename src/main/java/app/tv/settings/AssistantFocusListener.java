/*
 * Restyles the assistant row as focus enters and leaves it: white text and a white icon on focus,
 * the black_gray_500 color and a gray icon off focus. It reads its state from the owning
 * SettingMenuFragment, whose selectedView and binding must both be assigned before any focus
 * event, or it throws UninitializedPropertyAccessException. While the assistant row is the
 * selected view, nothing changes.
 */
package app.tv.settings;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.MenuBinding2;

import kotlin.jvm.internal.Intrinsics;

/* Highlights the assistant entry while it has focus, unless it is the selected entry. */
public final class AssistantFocusListener implements View.OnFocusChangeListener {
    /**
     * Owning fragment, the source of selectedView, binding and resources; its fields are read
     * again on each event, so later reassignments are seen.
     */
    public final SettingMenuFragment fragment;

    /**
     * Runs both on gaining and on losing focus; the view argument is ignored, so the row to
     * restyle always comes from the fragment's binding.
     */
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        SettingMenuFragment settingMenuFragment = this.fragment;
        int NONE = SettingMenuFragment.NONE;
        Intrinsics.checkNotNullParameter(settingMenuFragment, "this$0");
        View selectedView = settingMenuFragment.selectedView;
        // An unset selectedView ends the call with an exception before binding is even checked.
        if (selectedView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedView");
            throw null;
        }
        MenuBinding2 currentBinding = settingMenuFragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (!Intrinsics.areEqual(selectedView, currentBinding.assistantItem)) {
            // Focus gained: white text and the white icon variant.
            if (hasFocus) {
                MenuBinding2 textBinding = settingMenuFragment.binding;
                if (textBinding != null) {
                    TextView textView = textBinding.assistantText;
                    Resources resources = settingMenuFragment.getResources();
                    textView.setTextColor(resources.getColor(R.color.white, null));
                    MenuBinding2 iconBinding = settingMenuFragment.binding;
                    if (iconBinding != null) {
                        iconBinding.assistantIcon.setImageResource(R.drawable.ic_intelli_assistant_white);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // Focus lost: black_gray_500 text and the gray icon variant.
                MenuBinding2 textBinding = settingMenuFragment.binding;
                if (textBinding != null) {
                    TextView textView = textBinding.assistantText;
                    Resources resources = settingMenuFragment.getResources();
                    textView.setTextColor(resources.getColor(R.color.black_gray_500, null));
                    MenuBinding2 iconBinding = settingMenuFragment.binding;
                    if (iconBinding != null) {
                        iconBinding.assistantIcon.setImageResource(R.drawable.ic_intelli_assistant_gray);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    public AssistantFocusListener(SettingMenuFragment settingMenuFragment) {
        this.fragment = settingMenuFragment;
    }
}
