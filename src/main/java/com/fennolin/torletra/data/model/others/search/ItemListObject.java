/*
 * Wraps an ItemList with a category string so the pair can travel in an Android Parcel.
 * writeToParcel writes the list then the category, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.fennolin.torletra.data.model.others.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.fennolin.torletra.data.model.remote.response.ItemList;

public final class ItemListObject implements Parcelable {

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling, so the
     * field name must not change.
     */
    public static final CREATOR CREATOR = new CREATOR();
    private final ItemList itemList;
    private final String category;

    public ItemListObject(ItemList itemList, String category) {
        this.itemList = itemList;
        this.category = category;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order here must match the read order in the Parcel constructor, or the category is
        // read from the item list's bytes.
        parcel.writeParcelable(itemList, i);
        parcel.writeString(category);
    }

    public static final class CREATOR implements Parcelable.Creator<ItemListObject> {

        private CREATOR() {}

        @Override
        public ItemListObject createFromParcel(Parcel parcel) {
            return new ItemListObject(parcel);
        }

        @Override
        public ItemListObject[] newArray(int i) {
            // Returns an array of nulls sized i; the framework fills the slots.
            return new ItemListObject[i];
        }
    }

    public ItemListObject(Parcel parcel) {
        // Java evaluates arguments left to right, so readItemList consumes the parcel before
        // readCategory, matching the write order.
        this(readItemList(parcel), readCategory(parcel));
    }

    public final String getCategory() {
        return this.category;
    }

    public final ItemList getItemList() {
        return this.itemList;
    }

    private static ItemList readItemList(Parcel parcel) {
        // Passing ItemList's class loader lets the parcel find the ItemList class when rebuilding
        // it.
        Parcelable readParcelable = parcel.readParcelable(ItemList.class.getClassLoader());
        return (ItemList) readParcelable;
    }

    private static String readCategory(Parcel parcel) {
        String readString = parcel.readString();
        return readString;
    }
}
