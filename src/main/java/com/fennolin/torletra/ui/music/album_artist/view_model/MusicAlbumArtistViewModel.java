/*
 * View model for the music album/artist screen that null-checks its MusicRepository but does not
 * store it, and exposes no fields or methods of its own.
 */
package com.fennolin.torletra.ui.music.album_artist.view_model;

import app.data.music.MusicRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class MusicAlbumArtistViewModel extends ViewModel {

    public MusicAlbumArtistViewModel(MusicRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        // Live data holders are created but never kept
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

}
