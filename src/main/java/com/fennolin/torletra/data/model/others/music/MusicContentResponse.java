/*
 * Holds one music item as returned in a response: names in two fields, artwork URLs, genres,
 * duration, album and post ids, publish date, agents, languages, countries, the user's post info,
 * like and dislike counts and a like percent. The full constructor copies each of its eighteen
 * arguments into a final field of the same name, and the no-arg constructor fills all of them with
 * null. The class stores values only; nothing here derives one field from another, so the counts
 * and percent are kept exactly as supplied.
 */
package com.fennolin.torletra.data.model.others.music;

import com.fennolin.torletra.data.model.others.movie.Country;
import com.fennolin.torletra.data.model.others.movie.Genre;
import com.fennolin.torletra.data.model.others.movie.Language;
import com.fennolin.torletra.data.model.others.movie.UserPostInfo;

import java.util.List;

public class MusicContentResponse {
    private final Long id;
    private final String imageUrl;
    private final String bannerUrl;
    private final String nameFa;
    private final List<Genre> genres;
    private final Integer duration;
    private final Long albumId;
    private final String description;
    private final Long postId;
    private final String nameEn;
    private final Long publishDate;
    private final List<PersonParcelable> agents;
    private final List<Language> languages;
    private final List<Country> countries;
    private final UserPostInfo userPostInfo;
    private final Long numOfLikes;
    private final Long numOfDisLikes;
    private final Float likePercent;

    /**
     * Arguments are assigned by position, and several neighbours share a type (id, albumId,
     * postId, publishDate, numOfLikes and numOfDisLikes are all Long), so swapping two of them
     * still compiles but silently stores values in the wrong fields.
     */
    public MusicContentResponse(Long id, String imageUrl, String bannerUrl, String nameFa, List<Genre> genres,
                                Integer duration, Long albumId, String description, Long postId, String nameEn,
                                Long publishDate, List<PersonParcelable> agents, List<Language> languages,
                                List<Country> countries, UserPostInfo userPostInfo, Long numOfLikes, Long numOfDisLikes, Float likePercent) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.bannerUrl = bannerUrl;
        this.nameFa = nameFa;
        this.genres = genres;
        this.duration = duration;
        this.albumId = albumId;
        this.description = description;
        this.postId = postId;
        this.nameEn = nameEn;
        this.publishDate = publishDate;
        this.agents = agents;
        this.languages = languages;
        this.countries = countries;
        this.userPostInfo = userPostInfo;
        this.numOfLikes = numOfLikes;
        this.numOfDisLikes = numOfDisLikes;
        this.likePercent = likePercent;
    }

    /**
     * Eighteen nulls, one for each constructor parameter; adding a field means updating this count
     * too or the call no longer compiles.
     */
    public MusicContentResponse() {
        this(null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null, null, null, null, null);
    }

    /**
     * Agents are held as PersonParcelable, unlike AlbumContent, which keeps Person.
     */
    public final List<PersonParcelable> getAgents() {
        return agents;
    }

    public final Long getAlbumId() {
        return albumId;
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

    public final Integer getDuration() {
        return duration;
    }

    public final List<Genre> getGenres() {
        return genres;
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
     * Float is boxed, so a missing percent reads as null rather than 0.
     */
    public final Float getLikePercent() {
        return likePercent;
    }

    public final String getNameEn() {
        return nameEn;
    }

    public final String getNameFa() {
        return nameFa;
    }

    public final Long getNumOfDisLikes() {
        return numOfDisLikes;
    }

    /**
     * Like and dislike counts are separate nullable Longs; nothing here keeps them consistent with
     * likePercent.
     */
    public final Long getNumOfLikes() {
        return numOfLikes;
    }

    public final Long getPostId() {
        return postId;
    }

    public final Long getPublishDate() {
        return publishDate;
    }

    public final UserPostInfo getUserPostInfo() {
        return userPostInfo;
    }
}
