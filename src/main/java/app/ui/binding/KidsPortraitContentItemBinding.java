/*
 * Binds a kids portrait content item: a FrameLayout root holding a card, data and more layouts,
 * images and text views. The static bind method takes an already inflated root, looks up each
 * required child by id in a fixed order and passes them to the constructor, which keeps six of
 * them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.tv.nl.R;

public final class KidsPortraitContentItemBinding {
    public final ConstraintLayout clKidsPortraitContentItemData;
    public final ConstraintLayout clKidsPortraitContentItemMore;
    public final CardView cvKidsPortraitContentItem;
    public final FrameLayout rootLayout;
    public final AppCompatImageView imgKidsPortraitContentItem;
    public final CustomTextViewMedium txtKidsPortraitContentItemName;

    public KidsPortraitContentItemBinding(FrameLayout frameLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, CardView cardView, FrameLayout frameLayout2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, CustomTextViewRegular customTextViewRegular, CustomTextViewMedium customTextViewMedium) {
        clKidsPortraitContentItemData = constraintLayout;
        clKidsPortraitContentItemMore = constraintLayout2;
        cvKidsPortraitContentItem = cardView;
        // rootLayout takes the fifth argument; bind passes the root view both there and as the
        // first argument, so the two refer to the same FrameLayout.
        rootLayout = frameLayout2;
        imgKidsPortraitContentItem = appCompatImageView;
        txtKidsPortraitContentItemName = customTextViewMedium;
    }

    // Looks up every required child view; throws naming the first one that is missing.
    public static KidsPortraitContentItemBinding bind(View view) {
        // i always holds the id about to be looked up, so when a lookup returns null the message
        // at the end names that id; setting it before the first lookup covers a missing data
        // layout.
        int i = R.id.clKidsPortraitContentItemData;
        ConstraintLayout clKidsPortraitContentItemData = (ConstraintLayout) view.findViewById(R.id.clKidsPortraitContentItemData);
        if (clKidsPortraitContentItemData != null) {
            i = R.id.clKidsPortraitContentItemMore;
            ConstraintLayout clKidsPortraitContentItemMore = (ConstraintLayout) view.findViewById(R.id.clKidsPortraitContentItemMore);
            if (clKidsPortraitContentItemMore != null) {
                i = R.id.cvKidsPortraitContentItem;
                // A view found under an id but of another type fails at its cast with
                // ClassCastException before the null check is reached.
                CardView cv = (CardView) view.findViewById(R.id.cvKidsPortraitContentItem);
                if (cv != null) {
                    // The root itself is cast, so a root that is not a FrameLayout fails here with
                    // ClassCastException rather than with the missing-view error.
                    FrameLayout frameLayout2 = (FrameLayout) view;
                    i = R.id.imgKidsPortraitContentItem;
                    AppCompatImageView imgKidsPortraitContentItem = (AppCompatImageView) view.findViewById(R.id.imgKidsPortraitContentItem);
                    if (imgKidsPortraitContentItem != null) {
                        i = R.id.imgKidsPortraitContentItemMore;
                        AppCompatImageView imgKidsPortraitContentItemMore = (AppCompatImageView) view.findViewById(R.id.imgKidsPortraitContentItemMore);
                        // The more image and more text must exist for bind to succeed, though the
                        // constructor keeps no field for either.
                        if (imgKidsPortraitContentItemMore != null) {
                            i = R.id.txtKidsPortraitContentItemMore;
                            CustomTextViewRegular txtKidsPortraitContentItemMore = (CustomTextViewRegular) view.findViewById(R.id.txtKidsPortraitContentItemMore);
                            if (txtKidsPortraitContentItemMore != null) {
                                i = R.id.txtKidsPortraitContentItemName;
                                CustomTextViewMedium txtKidsPortraitContentItemName = (CustomTextViewMedium) view.findViewById(R.id.txtKidsPortraitContentItemName);
                                if (txtKidsPortraitContentItemName != null) {
                                    return new KidsPortraitContentItemBinding(frameLayout2, clKidsPortraitContentItemData, clKidsPortraitContentItemMore, cv, frameLayout2, imgKidsPortraitContentItem, imgKidsPortraitContentItemMore, txtKidsPortraitContentItemMore, txtKidsPortraitContentItemName);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the card view is absent, i still holds R.id.cvKidsPortraitContentItem, and
        // getResourceName turns it into the full package:id/name string appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
