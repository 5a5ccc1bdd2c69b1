/*
 * Forwards a click on a related-content row to the adapter's VideoContentCallback, passing the
 * VideoContent captured when the row was bound; that content may be null.
 */
package app.movie.person.related.adapter;

import android.view.View;

import com.fennolin.torletra.data.model.others.movie.VideoContent;

public final class ContentClickListener implements View.OnClickListener {

    public final RelatedContentAdapter adapter;
    public final VideoContent content;

    public ContentClickListener(RelatedContentAdapter adapter, VideoContent content) {
        this.adapter = adapter;
        this.content = content;
    }

    @Override public final void onClick(View view) {
        adapter.clickListener.onVideoContent(content);
    }
}
