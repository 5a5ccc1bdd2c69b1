/*
 * Enlarges and highlights the audiobook category card when the watched view gains focus, and
 * reverses both when it loses focus. It always acts on cvMyListAudioBookCategory from the
 * fragment's binding, not on the view passed in.
 */
package app.mylist.ui;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.store.more.fetch.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AudioBookFocusListener implements View.OnFocusChangeListener {
    public final MyListFragment fragment;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        MyListFragment myListFragment = this.fragment;
        int i = MyListFragment.DEFAULT_ROW;
        Intrinsics.checkNotNullParameter(myListFragment, "this$0");
        // Gain calls scaleUp then highlight, and loss calls scaleDown then unhighlight. Each reads
        // the binding afresh, so the fragment's binding must exist whenever focus changes.
        if (z) {
            CardView cardView = myListFragment.getBinding().cvMyListAudioBookCategory;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.cvMyListAudioBookCategory");
            ViewUtils.scaleUp(cardView);
            ViewUtils.highlight(cardView);
            return;
        }
        CardView cardView2 = myListFragment.getBinding().cvMyListAudioBookCategory;
        Intrinsics.checkNotNullExpressionValue(cardView2, "binding.cvMyListAudioBookCategory");
        ViewUtils.scaleDown(cardView2);
        CardView cardView3 = myListFragment.getBinding().cvMyListAudioBookCategory;
        Intrinsics.checkNotNullExpressionValue(cardView3, "binding.cvMyListAudioBookCategory");
        ViewUtils.unhighlight(cardView3);
    }

    public AudioBookFocusListener(MyListFragment myListFragment) {
        this.fragment = myListFragment;
    }
}
