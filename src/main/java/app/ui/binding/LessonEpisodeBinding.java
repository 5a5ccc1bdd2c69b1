/*
 * Binds an already inflated lesson episode item view, whose root must be a FocusFixFrameLayout,
 * into final fields. bind looks up each required child by ID in a fixed order, stops at the first
 * absent one and throws naming it. When all are found it passes everything to the constructor,
 * which keeps the layouts, card, frame, image, description and name.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.tv.nl.R;

public final class LessonEpisodeBinding {
    public final ConstraintLayout episodeLayout;

    public final ConstraintLayout focusedLayout;

    public final ConstraintLayout moreLayout;

    public final CardView contentCard;

    public final FocusFixFrameLayout contentFrame;

    public final AppCompatImageView moreImage;

    public final CustomTextViewMedium description;

    public final CustomTextViewMedium name;

    /**
     * When the binding is built by bind, rootView and contentFrame are the same object.
     * episodeContainer, guideline, moreIcon, imdbText and moreText are checked there but not
     * stored.
     */
    public LessonEpisodeBinding(FocusFixFrameLayout rootView,
            ConstraintLayout episodeLayout, ConstraintLayout episodeContainer,
            ConstraintLayout focusedLayout, ConstraintLayout moreLayout, CardView contentCard,
            FocusFixFrameLayout contentFrame, Guideline guideline, AppCompatImageView moreImage,
            AppCompatImageView moreIcon, CustomTextViewMedium description, CustomTextViewMedium name,
            CustomTextViewRegular imdbText, CustomTextViewRegular moreText) {
        this.episodeLayout = episodeLayout;
        this.focusedLayout = focusedLayout;
        this.moreLayout = moreLayout;
        this.contentCard = contentCard;
        this.contentFrame = contentFrame;
        this.moreImage = moreImage;
        this.description = description;
        this.name = name;
    }

    /**
     * Takes a view that is already inflated rather than inflating one, so creating the view and
     * choosing its parent stay with the caller.
     */
    public static LessonEpisodeBinding bind(View rootView) {
        int id;
        // Any null lookup breaks out of this block past the return, so the code after it runs only
        // for a missing view, with id set to that view's ID.
        missingId: {
            id = R.id.clEducationMoreLessonAdapterData;
            ConstraintLayout episodeLayout = (ConstraintLayout) rootView.findViewById(id);
            if (episodeLayout == null) {
                break missingId;
            }

            id = R.id.clLessonDetailEpisodeAdapter;
            ConstraintLayout episodeContainer = (ConstraintLayout) rootView.findViewById(id);
            if (episodeContainer == null) {
                break missingId;
            }

            id = R.id.clLessonDetailEpisodeAdapterFocused;
            ConstraintLayout focusedLayout = (ConstraintLayout) rootView.findViewById(id);
            if (focusedLayout == null) {
                break missingId;
            }

            id = R.id.clLessonDetailEpisodeAdapterMore;
            ConstraintLayout moreLayout = (ConstraintLayout) rootView.findViewById(id);
            if (moreLayout == null) {
                break missingId;
            }

            id = R.id.cvEducationMoreLessonAdapterContent;
            CardView contentCard = (CardView) rootView.findViewById(id);
            if (contentCard == null) {
                break missingId;
            }

            // The root itself serves as the content frame. This cast is outside the null checks,
            // so a root of another type throws ClassCastException instead of the missing-view
            // error, and the cast leaves id unchanged.
            FocusFixFrameLayout contentFrame = (FocusFixFrameLayout) rootView;

            // The guideline is still required here, so a layout without it fails to bind.
            id = R.id.glLessonDetailEpisodeAdapterTop3;
            Guideline guideline = (Guideline) rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.imgEducationMoreLessonAdapter;
            AppCompatImageView moreImage = (AppCompatImageView) rootView.findViewById(id);
            if (moreImage == null) {
                break missingId;
            }

            id = R.id.imgLessonDetailEpisodeAdapterMore;
            AppCompatImageView moreIcon = (AppCompatImageView) rootView.findViewById(id);
            if (moreIcon == null) {
                break missingId;
            }

            id = R.id.txtEducationMoreLessonAdapterDes;
            CustomTextViewMedium description = (CustomTextViewMedium) rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.txtEducationMoreLessonAdapterName;
            CustomTextViewMedium name = (CustomTextViewMedium) rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // imdbText and moreText must exist even though the binding does not expose them.
            id = R.id.txtLessonDetailEpisodeAdapterImdb;
            CustomTextViewRegular imdbText = (CustomTextViewRegular) rootView.findViewById(id);
            if (imdbText == null) {
                break missingId;
            }

            id = R.id.txtLessonDetailEpisodeAdapterMore;
            CustomTextViewRegular moreText = (CustomTextViewRegular) rootView.findViewById(id);
            if (moreText == null) {
                break missingId;
            }

            // contentFrame is passed twice, as rootView and as contentFrame, because both are the
            // root view.
            return new LessonEpisodeBinding(contentFrame, episodeLayout,
                    episodeContainer, focusedLayout, moreLayout, contentCard, contentFrame, guideline,
                    moreImage, moreIcon, description, name, imdbText, moreText);
        }
        // If clLessonDetailEpisodeAdapterMore is absent, for example, the first three checks pass,
        // id holds that ID and the message ends with its resource name. getResourceName throws its
        // own exception for an ID the resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
