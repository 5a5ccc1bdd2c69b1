/*
 * Holds one IPTV channel, an optional numeric id plus four strings, and lets Android pass it
 * between components as a Parcelable. writeToParcel writes id, imageUrl, bannerUrl, name and type
 * in that order. The Parcel constructor, reached through CREATOR.createFromParcel, reads them back
 * in the same order. A Parcel carries no field names, so the two sequences must stay in step or
 * values land in the wrong fields.
 */
package com.fennolin.torletra.data.model.others.iptv;

import android.os.Parcel;
import android.os.Parcelable;

import com.fennolin.torletra.data.model.remote.response.ErrorResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class IPTVChannelContent extends ErrorResponse implements Parcelable {
    /**
     * Android looks up a public static field named CREATOR to rebuild instances from a Parcel. The
     * null argument only selects the marker constructor.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    private final String bannerUrl;
    private final Long id;
    private final String imageUrl;
    private final String name;
    private final String type;

    public static final class CREATOR implements Parcelable.Creator<IPTVChannelContent> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public IPTVChannelContent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new IPTVChannelContent(parcel);
        }

        public IPTVChannelContent[] newArray(int size) {
            // Every slot of the returned array starts null; nothing here fills it.
            return new IPTVChannelContent[size];
        }
    }

    public IPTVChannelContent() {
        // 31 is binary 11111, one bit per argument, so all five fields start null.
        this(null, null, null, null, null, 31, null);
    }

    public IPTVChannelContent(Long id, String imageUrl, String bannerUrl, String name, String type) {
        super();
        this.id = id;
        this.imageUrl = imageUrl;
        this.bannerUrl = bannerUrl;
        this.name = name;
        this.type = type;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with null
    public IPTVChannelContent(Long id, String imageUrl, String bannerUrl, String name, String type, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : imageUrl, (mask & 4) != 0 ? null : bannerUrl, (mask & 8) != 0 ? null : name, (mask & 16) != 0 ? null : type);
    }

    public IPTVChannelContent(Parcel parcel) {
        // Java evaluates arguments left to right, so readId consumes the id before the four
        // readString calls take the strings in write order.
        this(readId(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    // Checks the parcel and reads the id first, since nothing may run before this(...)
    private static Long readId(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Object value = parcel.readValue(long.class.getClassLoader());
        // readValue returns null for the null that writeValue stores when there is no id. Any
        // value that is not a Long also becomes null rather than failing.
        return value instanceof Long ? (Long) value : null;
    }

    public int describeContents() {
        // 0 reports that the written contents hold no file descriptors.
        return 0;
    }

    public final String getBannerUrl() {
        return this.bannerUrl;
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

    public final String getType() {
        return this.type;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeValue(this.id);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.bannerUrl);
        parcel.writeString(this.name);
        parcel.writeString(this.type);
    }
}
