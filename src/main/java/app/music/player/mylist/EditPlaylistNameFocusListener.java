/*
 * Recolors an EditPlaylistAdapter row's title when the row gains or loses focus: white while
 * focused, black_gray_500 otherwise.
 */
package app.music.player.mylist;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.fennolin.torletra.tv.nl.R;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EditPlaylistNameFocusListener implements View.OnFocusChangeListener {
    public final EditPlaylistAdapter owner;
    public final EditPlaylistAdapter.EditPlaylistViewHolder holder;

    public EditPlaylistNameFocusListener(EditPlaylistAdapter owner, EditPlaylistAdapter.EditPlaylistViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        EditPlaylistAdapter this$0 = this.owner;
        EditPlaylistAdapter.EditPlaylistViewHolder this_run = this.holder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_run, "$this_with");
        // The color comes from ViewUtils.getContext() resources rather than from the passed view.
        // ResourcesCompat with a null theme also works before API 23.
        if(focused) this_run.binding.titleText.setTextColor(
                ResourcesCompat.getColor(ViewUtils.getContext().getResources(), R.color.white, null)
        );
        else this_run.binding.titleText.setTextColor(
                ResourcesCompat.getColor(ViewUtils.getContext().getResources(), R.color.black_gray_500, null)
        );
    }
}
