/*
 * Callback that receives a MusicContentResponse once content has loaded.
 */
package music.content.callback;

import com.fennolin.torletra.data.model.others.music.MusicContentResponse;

public interface MusicContentCallback {

    void onContentLoaded(MusicContentResponse response);
}
