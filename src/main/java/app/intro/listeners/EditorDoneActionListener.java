/*
 * Editor-action listener for a text field in the Wi-Fi intro flow. When the keyboard's Done action
 * arrives, it hides the keyboard and moves focus to the button given at construction. Any other
 * action passes through untouched.
 */
package app.intro.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.store.more.fetch.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * flow: password dialog input -> EditorDoneActionListener#button
 */

public final class EditorDoneActionListener implements TextView.OnEditorActionListener {
    public final WifiIntroFragment fragment;
    public final AppCompatButton button;

    public EditorDoneActionListener(final WifiIntroFragment fragment, final AppCompatButton button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent event) {
        final WifiIntroFragment this$0 = fragment;
        final Button button = this.button;
        int i = WifiIntroFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final int imeId = EditorInfo.IME_ACTION_DONE;
        if (actionId == imeId) {
            ViewUtils.hideKeyboard(this$0);
            button.requestFocus();
        }
        // Returning false reports the action as unhandled, so the TextView's own default handling
        // for it still runs afterwards.
        return false;
    }
}
