/*
 * Handles a selected position in MyListMusicFragment's list. One fixed position opens
 * MusicMoreFragment with content type music-content. Any other position sends the user to
 * LoginActivity when ViewUtils.isLoggedIn is false. Otherwise it builds a MusicMiddleFragment
 * bundle from the entity at that position and the contents list given at construction. Both
 * fragments are added through hideAndAdd into homeFragmentContainer.
 */
package app.mylist.ui;

import android.content.Intent;
import android.os.Bundle;

import app.music.list.MusicMiddleFragment;
import app.store.more.fetch.ViewUtils;
import com.fennolin.torletra.data.model.others.music.MusicContentParcelable;
import com.fennolin.torletra.data.model.others.my_list.MusicContent;
import com.fennolin.torletra.data.model.others.my_list.MusicEntity;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.auth.ui.LoginActivity;
import app.news.category.listeners.PositionCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

public final class MusicItemSelectedListener implements PositionCallback {

	public final MyListMusicFragment fragment;
	public final ArrayList<MusicContentParcelable> contents;

	public MusicItemSelectedListener(MyListMusicFragment f, ArrayList<MusicContentParcelable> c) {
		fragment = f;
		contents = c;
	}
	@Override
	public void onPosition(int position) {
		// position 10 is the "more" item
		if (position == 10) {
			Bundle bundle = new Bundle();
			bundle.putString("content type", "music-content");
			fragment.hideAndAdd(MusicMoreFragment.newInstance(bundle), R.id.homeFragmentContainer);

			return;
		}
			if (!ViewUtils.isLoggedIn()) {
				fragment.startActivityKeepFocus(new Intent(fragment.getActivity(), LoginActivity.class));
			} else {
				ArrayList<MusicEntity> musicEntities = this.fragment.musicEntities;
				// A null musicEntities list makes the selection do nothing.
				if (musicEntities != null) {
					ArrayList<MusicContentParcelable> toList = this.contents;
					// position must be a valid index into musicEntities. An entity with a null
					// content or a null type is skipped without any feedback.
					MusicContent content = musicEntities.get(position).getContent();
					if (content == null) return;
					String type = musicEntities.get(position).getType();
					if (type == null) return;
					Bundle bundle2 = new Bundle();
					Long l = content.getId();
					// Throws if the content id is null.
					Intrinsics.checkNotNull(l);
					bundle2.putLong("contentId", l);
					bundle2.putString("contentType", type);
					// favMusic carries the whole contents list, favPosition is the index into it,
					// and favOffset is fixed at 0.
					bundle2.putParcelableArrayList("favMusic", toList);
					bundle2.putInt("favPosition", position);
					MyListMusicFragment myListMusicFragment = this.fragment;
					Objects.requireNonNull(myListMusicFragment);
					bundle2.putInt("favOffset", 0);
					// The long lastPlaylistId is narrowed to int by the cast.
					bundle2.putInt("favCount", (int) this.fragment.lastPlaylistId);
					this.fragment.hideAndAdd(MusicMiddleFragment.newInstance(bundle2), R.id.homeFragmentContainer);
				}
			}
			return;


	}
}
