/*
 * Picks the starting tab after the tab list has been installed and sets the fragment's content key
 * from the requested tab type. It runs posted from TabsObserver, after the adapter is in place. It
 * searches the tabs for the first one whose type matches showTabType, ignoring case, and reports
 * that position through onPositionChanged. With no requested type, or no match, it falls back to
 * position 0 and "music-content".
 */
package app.music.menu.fragment;

import com.fennolin.torletra.data.model.remote.response.Tab;

import app.ui.binding.AnimatedListBinding2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TabScrollTask implements Runnable {
    public final MusicMenuFragment fragment;
    public final ArrayList<Tab> tabs;

    public TabScrollTask(MusicMenuFragment musicMenuFragment, ArrayList<Tab> arrayList) {
        this.fragment = musicMenuFragment;
        this.tabs = arrayList;
    }

    @Override
    public final void run() {
        MusicMenuFragment musicMenuFragment = this.fragment;
        ArrayList<Tab> arrayList = this.tabs;
        int i = MusicMenuFragment.initialTabIndex;
        Intrinsics.checkNotNullParameter(musicMenuFragment, "this$0");
        Intrinsics.checkNotNullParameter(arrayList, "$tabs");
        AnimatedListBinding2 animatedListBinding2 = musicMenuFragment.binding;
        Unit unit = null;
        // A missing binding means the view is gone, so this throws instead of selecting a tab.
        if (animatedListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        animatedListBinding2.recyclerView.getHeight();
        // unit stays null only when showTabType is null. The check at the end then sends that case
        // to the default tab.
        if (musicMenuFragment.showTabType != null) {
            // Select the tab matching the content type and derive the content key from it
            int size = arrayList.size();
            int index = 0;
            while (true) {
                if (index < size) {
                    int next = index + 1;
                    // Example: with tabs music, podcast, audio_book and showTabType "podcast",
                    // index 0 fails, index 1 matches, and onPositionChanged(0, 1) follows.
                    if (!StringsKt.equals(arrayList.get(index).getType(), musicMenuFragment.showTabType, true)) {
                        index = next;
                        continue;
                    }
                    musicMenuFragment.onPositionChanged(0, index);
                    String contentType = musicMenuFragment.showTabType;
                    // The key checks are case-sensitive, unlike the tab search. So "Podcast" still
                    // selects a "podcast" tab but leaves the key at "music-content".
                    if (!StringsKt.equals(contentType, "music", false)) {
                        String contentType2 = musicMenuFragment.showTabType;
                        String contentKey;
                        if (StringsKt.equals(contentType2, "audio_book", false)) {
                            contentKey = "audiobookparent-content";
                            musicMenuFragment.contentKeyType = contentKey;
                            break;
                        }
                        String contentType3 = musicMenuFragment.showTabType;
                        if (StringsKt.equals(contentType3, "podcast", false)) {
                            contentKey = "podcastparent-content";
                            musicMenuFragment.contentKeyType = contentKey;
                            break;
                        }
                    }
                } else {
                    // No tab matched, so the first tab is selected and control drops through to
                    // the music key.
                    musicMenuFragment.onPositionChanged(0, 0);
                }
                // Reached by "music", by any matched type other than audio_book or podcast, and by
                // the no-match case.
                musicMenuFragment.contentKeyType = "music-content";
                break;
            }
            unit = Unit.INSTANCE;
        }
        // This branch is only for a null showTabType.
        if (unit == null) {
            musicMenuFragment.onPositionChanged(0, 0);
            musicMenuFragment.contentKeyType = "music-content";
        }
    }
}
