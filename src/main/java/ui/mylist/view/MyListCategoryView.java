/*
 * Value holder grouping a text view, two image views and a card view of one My List category, with
 * equality, hashing and a string form built over all four fields.
 */
package ui.mylist.view;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.fennolin.torletra.components.view.CustomTextViewRegular;

import kotlin.jvm.internal.Intrinsics;

public final class MyListCategoryView {
    public final CustomTextViewRegular tv;
    public final AppCompatImageView img;
    public final AppCompatImageView icon;
    public final CardView cardView;

    public MyListCategoryView(CustomTextViewRegular tv, AppCompatImageView img, AppCompatImageView icon, CardView cardView) {
        Intrinsics.checkNotNullParameter(tv, "tv");
        Intrinsics.checkNotNullParameter(img, "img");
        Intrinsics.checkNotNullParameter(icon, "icon");
        // All four views are required and any null throws before the object exists, which lets
        // hashCode call each field's hashCode without a null check.
        Intrinsics.checkNotNullParameter(cardView, "cardView");
        this.tv = tv;
        this.img = img;
        this.icon = icon;
        this.cardView = cardView;
    }

    /**
     * Compares the four fields in order and returns false at the first pair that differs.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MyListCategoryView)) return false;
        MyListCategoryView myListCategoryView = (MyListCategoryView) other;
        if (!Intrinsics.areEqual(tv, myListCategoryView.tv))
            return false;
        if (!Intrinsics.areEqual(img, myListCategoryView.img))
            return false;
        if (!Intrinsics.areEqual(icon, myListCategoryView.icon))
            return false;
        if (!Intrinsics.areEqual(cardView, myListCategoryView.cardView))
            return false;
        return true;
    }

    /**
     * Folds the four field hashes with multiplier 31, matching the fields equals compares so that
     * equal objects hash alike; field hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
     */
    @Override
    public int hashCode() {
        return (((((tv.hashCode() * 31 + img.hashCode()) * 31 + icon.hashCode()) * 31 + cardView.hashCode())));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MyListCategoryView(tv=").append(tv);
        sb.append(", img=").append(img);
        sb.append(", icon=").append(icon);
        sb.append(", cardView=").append(cardView);
        sb.append(')');
        return sb.toString();
    }
}
