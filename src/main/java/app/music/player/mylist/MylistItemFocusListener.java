/*
 * Applies the focused or unfocused style to one MylistAdapter row and keeps the adapter's
 * focusedHolder pointing at the row that last gained focus. On focus it first restores the gray
 * style on the previously tracked holder, then turns this row's text and checkbox white. On losing
 * focus it restyles only this row.
 */
package app.music.player.mylist;

import android.view.View;
import android.widget.CheckBox;

import androidx.core.content.res.ResourcesCompat;

import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MylistItemFocusListener implements View.OnFocusChangeListener {
    public final MylistAdapter owner;
    public final MylistAdapter.MylistViewHolder holder;

    public MylistItemFocusListener(MylistAdapter owner, MylistAdapter.MylistViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        MylistAdapter this$0 = this.owner;
        MylistAdapter.MylistViewHolder this_run = this.holder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_run, "$this_with");
        if(focused) {
            MylistAdapter.MylistViewHolder lastHolder = this$0.focusedHolder;
            // This reset does not depend on the previous row receiving its own lost-focus
            // callback.
            if(lastHolder != null) {
                Intrinsics.checkNotNull(lastHolder);
                this$0.updateUnfocusedStyle(lastHolder);
                this$0.focusedHolder = null;
            }
            this_run.binding.labelText.setTextColor(
                    ResourcesCompat.getColor(ViewUtils.getContext().getResources(), R.color.white, null)
            );
            CheckBox cb = this_run.binding.checkBox;
            // Checked rows get the filled white drawable and unchecked rows the plain white one,
            // matching the gray pair in updateUnfocusedStyle.
            cb.setButtonDrawable(this_run.binding.checkBox.isChecked() ?
                    R.drawable.ic_checkbox_filled_white : R.drawable.ic_checkbox_white);
            this$0.focusedHolder = this_run;
        }
        else this$0.updateUnfocusedStyle(this_run);
    }
}
