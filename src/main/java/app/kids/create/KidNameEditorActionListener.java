/*
 * Handles keyboard actions from the kid name field of CreateNewKidFragment. On Done it hides the
 * keyboard and moves focus to the settings button, which it reaches through the fragment's
 * binding. It returns false in every case.
 */
package app.kids.create;

import android.view.KeyEvent;
import android.widget.TextView;

import com.fennolin.torletra.components.view.CustomValraNixButton;

import app.ui.binding.CreateNewKidBinding;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class KidNameEditorActionListener implements TextView.OnEditorActionListener {
    public final CreateNewKidFragment fragment;

    public KidNameEditorActionListener(CreateNewKidFragment createNewKidFragment) {
        this.fragment = createNewKidFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        CreateNewKidFragment createNewKidFragment = this.fragment;
        int i2 = CreateNewKidFragment.DEFAULT_CODE;
        // Fails at once if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(createNewKidFragment, "this$0");
        // 6 is EditorInfo.IME_ACTION_DONE
        if (i == 6) {
            // Hiding the keyboard before moving focus keeps it from staying over the screen once
            // typing ends.
            ViewUtils.hideKeyboard(createNewKidFragment.getActivity());
            CreateNewKidBinding createNewKidBinding = createNewKidFragment.binding;
            if (createNewKidBinding != null) {
                CustomValraNixButton customValraNixButton = createNewKidBinding.btnCreateNewKidSetting;
                Intrinsics.checkNotNullExpressionValue(customValraNixButton, "binding.btnCreateNewKidSetting");
                createNewKidFragment.requestFocusOn(customValraNixButton);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Returning false leaves the event unconsumed, so the text view's own handling of the
        // action still runs after this.
        return false;
    }
}
