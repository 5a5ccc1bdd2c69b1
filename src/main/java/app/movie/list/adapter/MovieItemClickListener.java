/*
 * Passes a click on a list row to the adapter's clickListener with the VideoContent bound when
 * this listener was created.
 */
package app.movie.list.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.others.movie.VideoContent;

import kotlin.jvm.internal.Intrinsics;

// Classes
public final class MovieItemClickListener implements View.OnClickListener {

    // Fields
    public final MovieMoreListAdapter adapter;
    public final VideoContent video;

    // Methods
    @Override
    public final void onClick(View view) {
        final MovieMoreListAdapter movieMoreListAdapter = this.adapter;
        VideoContent videoContent = this.video;

        Intrinsics.checkNotNullParameter(movieMoreListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(videoContent, "$currentItem");
        
        // clickListener is read at click time. The Kotlin checks above throw NullPointerException
        // if the adapter or the item is null.
        movieMoreListAdapter.clickListener.onContentSelected(videoContent);
    }

    // Constructors
    public MovieItemClickListener(MovieMoreListAdapter movieMoreListAdapter, VideoContent videoContent) {
        this.adapter = movieMoreListAdapter;
        this.video = videoContent;
    }
}
