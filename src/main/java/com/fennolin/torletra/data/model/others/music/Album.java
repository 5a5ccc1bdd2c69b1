/*
 * Carries one album's details: id, description, image and banner URLs, nameFa, country and
 * language lists, gallery strings and a music count. The full constructor assigns each argument to
 * its matching final field, and the no-arg constructor delegates to it with nulls. Nothing is
 * computed or checked; every getter hands back the stored value or reference unchanged.
 */
package com.fennolin.torletra.data.model.others.music;

import com.fennolin.torletra.data.model.others.movie.Country;
import com.fennolin.torletra.data.model.others.movie.Language;

import java.util.List;

public class Album {
    private final Long id;
    private final String description;
    private final String imageUrl;
    private final String bannerUrl;
    private final String nameFa;
    private final List<Country> countries;
    private final List<Language> languages;
    private final List<String> galleries;
    private final Integer musicCount;

    public Album(Long id, String description, String imageUrl,
                 String bannerUrl, String nameFa, List<Country> countries,
                 List<Language> languages, List<String> galleries,
                 Integer musicCount){
        this.id = id;
        this.description = description;
        this.imageUrl = imageUrl;
        this.bannerUrl = bannerUrl;
        this.nameFa = nameFa;
        this.countries = countries;
        this.languages = languages;
        this.galleries = galleries;
        this.musicCount = musicCount;
    }

    /**
     * Passes nine nulls to the full constructor, so any field, including the list fields, can be
     * null and callers must check before use.
     */
    public Album() {
        this(null, null, null,
                null, null, null, null,
                null, null);
    }

    public final String getBannerUrl() {
        return bannerUrl;
    }

    public final List<Country> getCountries() {
        return countries;
    }

    public final String getDescription() {
        return description;
    }

    /**
     * The list reference is returned as stored, not wrapped or copied here.
     */
    public final List<String> getGalleries() {
        return galleries;
    }

    public final Long getId() {
        return id;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final List<Language> getLanguages() {
        return languages;
    }

    /**
     * Boxed Integer: unboxing a null count into an int throws NullPointerException.
     */
    public final Integer getMusicCount() {
        return musicCount;
    }

    public final String getNameFa() {
        return nameFa;
    }
}
