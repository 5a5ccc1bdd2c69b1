/*
 * Holds the views of one news item: a focusable root frame; container, image and more-button
 * layouts; news and tag cards; the news image; and text views for body, date, more label, tag and
 * title. bind fills it by finding each child of an item view by id in a fixed order, and it throws
 * as soon as one is missing. The constructor only stores the references it is given, so bind is
 * the path that guarantees every field is non-null.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.tv.nl.R;

public final class NewsItemBinding {

    public final ConstraintLayout containerLayout;
    public final ConstraintLayout imageLayout;
    public final ConstraintLayout moreItemsButtonLayout;
    public final CardView newsCard;
    public final CardView tagCard;
    public final FocusFixFrameLayout root;
    public final AppCompatImageView newsImage;
    public final CustomTextViewMedium newsTextView;
    public final CustomTextViewMedium dateText;
    public final CustomTextViewRegular moreText;
    public final CustomTextViewRegular tagText;
    public final CustomTextViewMedium titleText;

    /**
     * Some parameters sit in adjacent runs of the same type: cardView, imageCardView and
     * tagCardView are CardViews; newsTextView and newsDateView are medium text views;
     * moreItemsTextView and tagTextView are regular text views. A swap inside any run compiles and
     * binds the wrong view.
     */
    public NewsItemBinding(
            FocusFixFrameLayout root,
            ConstraintLayout containerLayout,
            ConstraintLayout imageLayout,
            ConstraintLayout moreItemsLayout,
            ConstraintLayout moreItemsButtonLayout,
            CardView cardView,
            CardView imageCardView,
            CardView tagCardView,
            FocusFixFrameLayout rootView,
            AppCompatImageView newsImageView,
            AppCompatImageView moreItemsImage,
            AppCompatImageView moreItemsIcon,
            CustomTextViewMedium newsTextView,
            CustomTextViewMedium newsDateView,
            CustomTextViewRegular moreItemsTextView, CustomTextViewRegular tagTextView, CustomTextViewMedium titleTextView) {
        // Several field names differ from the parameter names: newsCard takes cardView, tagCard
        // takes tagCardView, dateText takes newsDateView and moreText takes moreItemsTextView.
        this.containerLayout = containerLayout;
        this.imageLayout = imageLayout;
        this.moreItemsButtonLayout = moreItemsButtonLayout;
        this.newsCard = cardView;
        this.tagCard = tagCardView;
        // root is taken from the rootView parameter. bind passes the same frame for both root and
        // rootView, so on that path either position gives the same field.
        this.root = rootView;
        this.newsImage = newsImageView;
        this.newsTextView = newsTextView;
        this.dateText = newsDateView;
        this.moreText = moreItemsTextView;
        this.tagText = tagTextView;
        this.titleText = titleTextView;
    }


    /**
     * Every listed child is required, and no partial binding is ever returned. Each call repeats
     * all lookups, so a holder keeps the result rather than binding again.
     */
    public static NewsItemBinding bind(View rootView) {
        // id always holds the last id looked up. When a lookup returns null, the nested checks
        // fall through with id still naming that view, and the error message names it.
        int id;
        // Lookups run in this order: four constraint layouts, three cards, the root cast, three
        // images and five text views. Only the first missing view is reported; if both cvNews and
        // txtNewsTitle are absent, the message names cvNews and txtNewsTitle is never looked up.
        id = R.id.clNewsContainer;
        ConstraintLayout clNewsContainer = rootView.findViewById(id);
        if (clNewsContainer != null) {
            id = R.id.clNewsImage;
            ConstraintLayout clNewsImage = rootView.findViewById(id);
            if (clNewsImage != null) {
                id = R.id.clNewsMore;
                ConstraintLayout clNewsMore = rootView.findViewById(id);
                if (clNewsMore != null) {
                    id = R.id.clNewsMoreBtn;
                    ConstraintLayout clNewsMoreBtn = rootView.findViewById(id);
                    if (clNewsMoreBtn != null) {
                        id = R.id.cvNews;
                        CardView cvNews = rootView.findViewById(id);
                        if (cvNews != null) {
                            id = R.id.cvNewsImage;
                            CardView cvNewsImage = rootView.findViewById(id);
                            if (cvNewsImage != null) {
                                id = R.id.cvNewsTag;
                                CardView cvNewsTag = rootView.findViewById(id);
                                if (cvNewsTag != null) {
                                    // The root cast runs only after the seven layouts and cards
                                    // are found. A root of another type with a missing container
                                    // still fails with the missing-view error; with all seven
                                    // present, it fails here with ClassCastException instead.
                                    FocusFixFrameLayout frRoot = (FocusFixFrameLayout) rootView;
                                    id = R.id.imgNews;
                                    AppCompatImageView imgNews = rootView.findViewById(id);
                                    if (imgNews != null) {
                                        id = R.id.imgNewsMore;
                                        AppCompatImageView imgNewsMore = rootView.findViewById(id);
                                        if (imgNewsMore != null) {
                                            id = R.id.imgNewsMoreIcon;
                                            AppCompatImageView imgNewsMoreIcon = rootView.findViewById(id);
                                            if (imgNewsMoreIcon != null) {
                                                id = R.id.txtNews;
                                                CustomTextViewMedium txtNews = rootView.findViewById(id);
                                                if (txtNews != null) {
                                                    id = R.id.txtNewsDate;
                                                    CustomTextViewMedium txtNewsDate = rootView.findViewById(id);
                                                    if (txtNewsDate != null) {
                                                        id = R.id.txtNewsMore;
                                                        CustomTextViewRegular txtNewsMore = rootView.findViewById(id);
                                                        if (txtNewsMore != null) {
                                                            id = R.id.txtNewsTag;
                                                            CustomTextViewRegular txtNewsTag = rootView.findViewById(id);
                                                            if (txtNewsTag != null) {
                                                                id = R.id.txtNewsTitle;
                                                                CustomTextViewMedium txtNewsTitle = rootView.findViewById(id);
                                                                if (txtNewsTitle != null) {
                                                                    // frRoot is passed twice, for root and for rootView,
                                                                    // and the remaining arguments follow the
                                                                    // constructor's parameter order one for one.
                                                                    return new NewsItemBinding(frRoot, clNewsContainer, clNewsImage, clNewsMore, clNewsMoreBtn, cvNews, cvNewsImage, cvNewsTag, frRoot,
                                                                            imgNews, imgNewsMore, imgNewsMoreIcon,
                                                                            txtNews, txtNewsDate, txtNewsMore, txtNewsTag,
                                                                            txtNewsTitle);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when some lookup returned null. getResourceName turns the
        // numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, so callers never receive a binding with a
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
