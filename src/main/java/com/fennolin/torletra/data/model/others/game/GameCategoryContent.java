/*
 * Holds a game category as three nullable strings, a name, a code and an image URL, set once at
 * construction and only read afterwards.
 */
package com.fennolin.torletra.data.model.others.game;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class GameCategoryContent {

    private final String code;
    private final String imageUrl;
    private final String name;

    public GameCategoryContent() {
        // Mask 7 is binary 111, one bit per argument in the order name, code, imageUrl, so all
        // three end up null.
        this(null, null, null, 7, null);
    }

    public GameCategoryContent(String name, String code, String imageUrl) {
        this.name = name;
        this.code = code;
        this.imageUrl = imageUrl;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with null
    public GameCategoryContent(String name, String code, String imageUrl, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 4 alone keeps name and code and nulls only imageUrl.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : code, (mask & 4) != 0 ? null : imageUrl);
    }

    public final String getCode() {
        return this.code;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getName() {
        return this.name;
    }
}
