/*
 * Callback for a chosen video item, also passing the boolean hideMainFragment.
 */
package app.kids.movie.content.listener;

import com.fennolin.torletra.data.model.others.movie.VideoContent;

public interface MovieSeriesSelectListener {

    void onVideoContentSelected(VideoContent videoContent, boolean hideMainFragment);

}
