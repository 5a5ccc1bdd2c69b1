/*
 * Holds a news category's name, code and image URL, set once and exposed through final getters.
 */
package com.fennolin.torletra.data.model.others.news;

public class CategoryContent {
    private final String name;
    private final String code;
    private final String imageUrl;

    public CategoryContent(String name, String code, String imageUrl) {
        this.name = name;
        this.code = code;
        this.imageUrl = imageUrl;
    }

    /**
     * Leaves name, code and image URL all null.
     */
    public CategoryContent(){
        this(null, null, null);
    }

    public final String getCode() {
        return code;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getName() {
        return name;
    }
}
