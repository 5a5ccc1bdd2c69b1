/*
 * Holds one video's catalog details: identifiers, names in two languages, images, people, genres,
 * countries, ratings, like counts, pricing and a user post info object. Its twenty-nine fields are
 * all final and nullable. Every getter returns the stored value or reference unchanged, so lists
 * such as galleries can still be altered by whoever holds them. Objects are built through the full
 * constructor or through the mask constructor, which nulls chosen arguments. No field is computed
 * from another or checked against another.
 */
package com.fennolin.torletra.data.model.others.movie;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class VideoContent {

    /**
     * The fields are declared in a different order from the constructor parameters, and the mask
     * bits follow the constructor, not this list.
     */
    private final Integer ages;
    private final String bannerUrl;
    private final List<Person> casts;
    private final String company;
    private final List<Country> countries;
    private final String description;
    private final Integer discountPercent;
    private final Integer duration;
    /**
     * The only field typed as ArrayList rather than List, so callers get the concrete, mutable
     * list.
     */
    private final ArrayList<String> galleries;
    private final List<Genre> genres;
    /**
     * The id is a boxed Long, so compare ids with equals; == on two Long objects checks identity
     * for most values.
     */
    private final Long id;
    private final String imageUrl;
    private final String imdbCode;
    private final Float imdbRate;
    /**
     * Stored as given, not computed from numOfLikes and numOfDisLikes.
     */
    private final Integer likePercent;
    private final Boolean multiQuality;
    private final String nameEn;
    private final String nameFa;
    private final Long numOfDisLikes;
    private final Long numOfLikes;
    private final Long postId;
    /**
     * price, priceWithVat and vat are independent values. The class never adds price and vat, so
     * priceWithVat is only what the caller supplied.
     */
    private final Long price;
    private final Long priceWithVat;
    private final Boolean saleable;
    private final List<ShowTech> showTech;
    private final Long vat;
    private final Integer yearsOfBroadcast;
    private final String summary;
    /**
     * A single nested object, unlike the list fields; it is null when not given.
     */
    private final UserPostInfo userPostInfo;

    public VideoContent() {
        // 536870911 is 2^29 - 1, twenty-nine set bits, one per argument, so every field of the
        // empty video is null.
        this(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, 536870911, null);
    }

    /**
     * Parameters start id, description, imageUrl, postId and end with discountPercent. This order
     * must match the mask constructor's call and its bit order.
     */
    public VideoContent(Long id, String description, String imageUrl, Long postId, String nameEn, String nameFa, List<Person> casts, Integer ages, String company, Float imdbRate, Integer yearsOfBroadcast, List<Genre> genres, ArrayList<String> galleries, List<Country> countries, String bannerUrl, Integer duration, List<ShowTech> showTech, UserPostInfo userPostInfo, Long numOfLikes, Long numOfDisLikes, Integer likePercent, String summary, String imdbCode, Long price, Long priceWithVat, Long vat, Boolean multiQuality, Boolean saleable, Integer discountPercent) {
        this.id = id;
        this.description = description;
        this.imageUrl = imageUrl;
        this.postId = postId;
        this.nameEn = nameEn;
        this.nameFa = nameFa;
        this.casts = casts;
        this.ages = ages;
        this.company = company;
        this.imdbRate = imdbRate;
        this.yearsOfBroadcast = yearsOfBroadcast;
        this.genres = genres;
        this.galleries = galleries;
        this.countries = countries;
        this.bannerUrl = bannerUrl;
        this.duration = duration;
        this.showTech = showTech;
        this.userPostInfo = userPostInfo;
        this.numOfLikes = numOfLikes;
        this.numOfDisLikes = numOfDisLikes;
        this.likePercent = likePercent;
        this.summary = summary;
        this.imdbCode = imdbCode;
        this.price = price;
        this.priceWithVat = priceWithVat;
        this.vat = vat;
        this.multiQuality = multiQuality;
        this.saleable = saleable;
        this.discountPercent = discountPercent;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with null
    public VideoContent(Long id, String description, String imageUrl, Long postId, String nameEn, String nameFa, List casts, Integer ages, String company, Float imdbRate, Integer yearsOfBroadcast, List genres, ArrayList galleries, List countries, String bannerUrl, Integer duration, List showTech, UserPostInfo userPostInfo, Long numOfLikes, Long numOfDisLikes, Integer likePercent, String summary, String imdbCode, Long price, Long priceWithVat, Long vat, Boolean multiQuality, Boolean saleable, Integer discountPercent, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // The bit worth 2^k maps to parameter k+1: 1 is id, 2 is description, 4 is imageUrl, up to
        // 268435456 for discountPercent. Mask 6 (2 plus 4) nulls description and imageUrl and
        // keeps the other twenty-seven. The raw List and ArrayList types mean element types are
        // not checked here.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : description, (mask & 4) != 0 ? null : imageUrl, (mask & 8) != 0 ? null : postId, (mask & 16) != 0 ? null : nameEn, (mask & 32) != 0 ? null : nameFa, (mask & 64) != 0 ? null : casts, (mask & 128) != 0 ? null : ages, (mask & 256) != 0 ? null : company, (mask & 512) != 0 ? null : imdbRate, (mask & 1024) != 0 ? null : yearsOfBroadcast, (mask & 2048) != 0 ? null : genres, (mask & 4096) != 0 ? null : galleries, (mask & 8192) != 0 ? null : countries, (mask & 16384) != 0 ? null : bannerUrl, (mask & 32768) != 0 ? null : duration, (mask & 65536) != 0 ? null : showTech, (mask & 131072) != 0 ? null : userPostInfo, (mask & 262144) != 0 ? null : numOfLikes, (mask & 524288) != 0 ? null : numOfDisLikes, (mask & 1048576) != 0 ? null : likePercent, (mask & 2097152) != 0 ? null : summary, (mask & 4194304) != 0 ? null : imdbCode, (mask & 8388608) != 0 ? null : price, (mask & 16777216) != 0 ? null : priceWithVat, (mask & 33554432) != 0 ? null : vat, (mask & 67108864) != 0 ? null : multiQuality, (mask & 134217728) != 0 ? null : saleable, (mask & 268435456) != 0 ? null : discountPercent);
    }

    public final Integer getAges() {
        return this.ages;
    }

    public final String getBannerUrl() {
        return this.bannerUrl;
    }

    public final List<Person> getCasts() {
        return this.casts;
    }

    public final String getCompany() {
        return this.company;
    }

    public final List<Country> getCountries() {
        return this.countries;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Integer getDiscountPercent() {
        return this.discountPercent;
    }

    public final Integer getDuration() {
        return this.duration;
    }

    /**
     * Returns the same ArrayList instance, so adding to it changes this object's galleries.
     */
    public final ArrayList<String> getGalleries() {
        return this.galleries;
    }

    public final List<Genre> getGenres() {
        return this.genres;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getImdbCode() {
        return this.imdbCode;
    }

    public final Float getImdbRate() {
        return this.imdbRate;
    }

    public final Integer getLikePercent() {
        return this.likePercent;
    }

    /**
     * A Boolean wrapper, so it may be null as well as true or false; unboxing a null here throws
     * NullPointerException.
     */
    public final Boolean getMultiQuality() {
        return this.multiQuality;
    }

    public final String getNameEn() {
        return this.nameEn;
    }

    public final String getNameFa() {
        return this.nameFa;
    }

    public final Long getNumOfDisLikes() {
        return this.numOfDisLikes;
    }

    public final Long getNumOfLikes() {
        return this.numOfLikes;
    }

    public final Long getPostId() {
        return this.postId;
    }

    public final Long getPrice() {
        return this.price;
    }

    public final Long getPriceWithVat() {
        return this.priceWithVat;
    }

    /**
     * The same three-state Boolean as multiQuality; check for null before unboxing.
     */
    public final Boolean getSaleable() {
        return this.saleable;
    }

    public final List<ShowTech> getShowTech() {
        return this.showTech;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final UserPostInfo getUserPostInfo() {
        return this.userPostInfo;
    }

    public final Long getVat() {
        return this.vat;
    }

    public final Integer getYearsOfBroadcast() {
        return this.yearsOfBroadcast;
    }
}
