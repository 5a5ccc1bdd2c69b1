/*
 * Models a kids playlist: an id, an image URL, a name, an ages number, an entity type and a list
 * of entity id strings. All six fields are nullable and fixed after construction. The entity list
 * is stored and returned by reference, not copied.
 */
package com.fennolin.torletra.data.model.others.movie;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class PlaylistKidsContent {
    private final Integer ages;
    private final List<String> entityIds;
    private final String entityType;
    private final Long id;
    private final String imageUrl;
    private final String name;

    public PlaylistKidsContent() {
        // 63 is binary 111111, covering all six parameters, so every field starts null.
        this(null, null, null, null, null, null, 63, null);
    }

    public PlaylistKidsContent(Long id, String imageUrl, String name, Integer ages, String entityType, List<String> entityIds) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.name = name;
        this.ages = ages;
        this.entityType = entityType;
        this.entityIds = entityIds;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with null
    public PlaylistKidsContent(Long id, String imageUrl, String name, Integer ages, String entityType, List entityIds, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow parameter order, from id at 1 to entityIds at 32. Mask 24 (8 plus 16) nulls
        // only ages and entityType. The raw List means element types are not checked here.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : imageUrl, (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? null : ages, (mask & 16) != 0 ? null : entityType, (mask & 32) != 0 ? null : entityIds);
    }

    public final Integer getAges() {
        return this.ages;
    }

    public final List<String> getEntityIds() {
        return this.entityIds;
    }

    public final String getEntityType() {
        return this.entityType;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getName() {
        return this.name;
    }
}
