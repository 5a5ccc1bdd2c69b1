/*
 * Moves focus to the first row of the fragment's appsGrid. It finds the holder at adapter position
 * 0 and calls requestFocusFromTouch on that holder's flMusicMoreListRow view.
 */
package app.education.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.VerticalListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RequestFocusRunnable implements Runnable {
    public final TutorMoreFragment owner;

    public RequestFocusRunnable(TutorMoreFragment tutorMoreFragment) {
        this.owner = tutorMoreFragment;
    }

    @Override
    public final void run() {
        TutorMoreFragment tutorMoreFragment = this.owner;
        int i = TutorMoreFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(tutorMoreFragment, "this$0");
        VerticalListBinding binding = tutorMoreFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This is null when position 0 has no laid-out holder yet. In that case nothing gets
        // focus, and the runnable does not retry.
        RecyclerView.ViewHolder viewHolder = binding.appsGrid.findViewHolderForAdapterPosition(0);
        if (viewHolder != null) {
            View view = viewHolder.itemView;
            if (view != null) {
                View findViewById = view.findViewById(R.id.flMusicMoreListRow);
                if (findViewById != null) {
                    // requestFocusFromTouch leaves touch mode first, so the row can take focus
                    // even when touch mode is active.
                    findViewById.requestFocusFromTouch();
                }
            }
        }

    }
}
