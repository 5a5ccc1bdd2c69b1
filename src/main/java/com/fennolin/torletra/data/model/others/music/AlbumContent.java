/*
 * Holds a shorter album record than Album: id, a list of agents, nameFa, image and banner URLs and
 * a music count. The constructor stores each argument in a final field, and the getters only
 * return them.
 */
package com.fennolin.torletra.data.model.others.music;

import com.fennolin.torletra.data.model.others.movie.Person;

import java.util.List;

public class AlbumContent {
    private final Long id;
    private final List<Person> agents;
    private final String nameFa;
    private final String imageUrl;
    private final String bannerUrl;
    private final Integer musicCount;

    public AlbumContent(Long id, List<Person> agents, String nameFa, String imageUrl, String bannerUrl, Integer musicCount){
        this.id = id;
        this.agents = agents;
        this.nameFa = nameFa;
        this.imageUrl = imageUrl;
        this.bannerUrl = bannerUrl;
        this.musicCount = musicCount;
    }

    /**
     * Delegates with six nulls, so every getter can return null.
     */
    public AlbumContent() {
        this(null, null, null, null, null, null);
    }

    public final List<Person> getAgents() {
        return agents;
    }

    public final String getBannerUrl() {
        return bannerUrl;
    }

    public final Long getId() {
        return id;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    /**
     * A null count throws NullPointerException if auto-unboxed to int.
     */
    public final Integer getMusicCount() {
        return musicCount;
    }

    public final String getNameFa() {
        return nameFa;
    }
}
