/*
 * Holds one frame, one circular image and two text views of an avatar row, and each view is
 * exposed under more than one field name.
 */
package app.ui.binding;

import com.fennolin.torletra.components.view.CircleImageView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;

public final class AvatarItemBinding {
        /**
         * The same views under the names their callers use.
         */
        public final FocusFixFrameLayout frame;
        /**
         * frMovieDetailCastRow is the same frame as frame and flRoot, and imgMovieDetailCast is
         * the same image as avatar and imgAvatar.
         */
        public final FocusFixFrameLayout frMovieDetailCastRow;
        public final CircleImageView avatar;
        public final CircleImageView imgMovieDetailCast;
        public final CustomTextViewRegular nameLabel;
        public final CustomTextViewRegular subtitleLabel;


    public final FocusFixFrameLayout flRoot;
    public final CircleImageView imgAvatar;
    public final CustomTextViewRegular txtName;
    public final CustomTextViewRegular txtServer;

    public AvatarItemBinding(
            FocusFixFrameLayout root,
            FocusFixFrameLayout flRoot,
            CircleImageView imgAvatar,
            CustomTextViewRegular txtName,
            CustomTextViewRegular txtServer
    ) {
        this.flRoot = flRoot;
        this.imgAvatar = imgAvatar;
        this.txtName = txtName;
        this.txtServer = txtServer;
        // Each alias takes the same argument as its primary field, so both refer to one object;
        // editing only one of these lines would split them.
        this.frame = flRoot;
        this.frMovieDetailCastRow = flRoot;
        this.avatar = imgAvatar;
        this.imgMovieDetailCast = imgAvatar;
        this.nameLabel = txtName;
        this.subtitleLabel = txtServer;
    }

}
