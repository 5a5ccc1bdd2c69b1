/*
 * Holds one admin-defined playlist entry: its id, image and banner URLs, a name, an entity type
 * string and the list of entity ids it groups. Every field is set once by the constructor and read
 * back through final getters.
 */
package com.fennolin.torletra.data.model.others.music;

import java.util.List;

public class AdminPlaylistContent {

    private final Long id;
    private final String imageUrl;
    private final String bannerUrl;
    private final String name;
    private final String entityType;
    private final List<Long> entityIds;

    public AdminPlaylistContent(Long id, String imageUrl, String bannerUrl, String name, String entityType, List<Long> entityIds) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.bannerUrl = bannerUrl;
        this.name = name;
        this.entityType = entityType;
        this.entityIds = entityIds;
    }

    /**
     * Leaves every field null, so each getter may return null on an instance built this way.
     */
    public AdminPlaylistContent() {
        this(null, null, null, null, null, null);
    }

    public final String getBannerUrl() {
        return bannerUrl;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every holder of this
     * object.
     */
    public final List<Long> getEntityIds() {
        return entityIds;
    }

    public final String getEntityType() {
        return entityType;
    }

    public final Long getId() {
        return id;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getName() {
        return name;
    }
}
