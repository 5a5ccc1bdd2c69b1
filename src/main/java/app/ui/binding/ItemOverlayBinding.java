/*
 * Holds the views of an overlay item inside a focus frame: an image, badge, icon, title and
 * subtitle. They are stored as passed to the constructor, without any lookup.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;

public final class ItemOverlayBinding {
        /**
         * The same views under the names their callers use.
         */
        public final FocusFixFrameLayout flItemMovieDetailQualitySelect;

    public final FocusFixFrameLayout root;

    public final AppCompatImageView image;

    public final AppCompatImageView badge;

    public final AppCompatImageView icon;

    public final CustomTextViewBold title;

    public final CustomTextViewRegular subtitle;

    /**
     * Only the inner root frame is stored, under both root and flItemMovieDetailQualitySelect, so
     * the two fields refer to the same object. rootView, container and watchedIndicator are
     * accepted but not kept.
     */
    public ItemOverlayBinding(FocusFixFrameLayout rootView,
            CardView container, FocusFixFrameLayout root, AppCompatImageView image,
            AppCompatImageView badge, AppCompatImageView icon, CustomTextViewBold title,
            CustomTextViewRegular subtitle, CustomTextViewRegular watchedIndicator) {
        this.root = root;
        this.image = image;
        this.badge = badge;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.flItemMovieDetailQualitySelect = root;
    }
}
