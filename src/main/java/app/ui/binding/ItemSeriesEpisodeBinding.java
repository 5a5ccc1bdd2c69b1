/*
 * Holds the seven views of one episode row as given to the constructor, so callers can set the
 * image, the ivPlaying image and the two text views without lookups; nothing is checked here.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;

/**
 * Views of item_exo_series_episode, one episode in the player's drawer.
 */
public final class ItemSeriesEpisodeBinding {
    @NonNull
    public final FocusFixFrameLayout root;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final AppCompatImageView img;
    @NonNull
    public final AppCompatImageView ivPlaying;
    @NonNull
    public final CustomTextViewRegular tvEpisode;
    @NonNull
    public final CustomTextViewRegular tvName;

    /**
     * Arguments are positional. img and ivPlaying share a type, as do tvEpisode and tvName, so
     * swapped arguments still compile and store the views under the wrong fields.
     */
    public ItemSeriesEpisodeBinding(@NonNull FocusFixFrameLayout root, @NonNull CardView cardView, @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView img, @NonNull AppCompatImageView ivPlaying, @NonNull CustomTextViewRegular tvEpisode, @NonNull CustomTextViewRegular tvName) {
        this.root = root;
        this.cardView = cardView;
        this.clContainer = clContainer;
        this.img = img;
        this.ivPlaying = ivPlaying;
        this.tvEpisode = tvEpisode;
        this.tvName = tvName;
    }
}
