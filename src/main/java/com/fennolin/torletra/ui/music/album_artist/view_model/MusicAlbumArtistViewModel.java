package com.fennolin.torletra.ui.music.album_artist.view_model;

import app.data.music.MusicRepository;

import e.r.d0;
import e.r.v;

import k.o.b.g_2;

/**
 * The repository argument is not stored, and this class keeps no fields.
 */
public final class MusicAlbumArtistViewModel extends d0 {

    public MusicAlbumArtistViewModel(MusicRepository repository) {
        g_2.e(repository, "repository");
        // Live data holders are created but never kept
        new v<>();
        new v<>();
    }

}
