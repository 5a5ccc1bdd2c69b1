/*
 * Shows a list of comments in a RecyclerView. Each row shows the author's image and name, a
 * formatted date, the comment text, like and dislike counts, and like and dislike icons whose
 * clicks go back to a CommentActionListener. onCreateViewHolder inflates item_movie_detail_comment
 * and CommentViewHolder gathers its views into a TitleRowBinding. onBindViewHolder reads the
 * Comment at the position and fills those views. The list is stored by reference, so the row count
 * follows whatever the caller puts in it, and the caller must notify the adapter after changing
 * it.
 */
package app.movie.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.data.model.remote.response.Comment;
import com.fennolin.torletra.data.model.remote.response.User;
import com.fennolin.torletra.tv.nl.R;

import app.di.AppConstants;
import app.di.DateFormatter;
import app.video.detail.listener.CommentActionListener;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.TitleRowBinding;

import kotlin.Unit;

import java.util.ArrayList;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Extends the raw adapter type, so onBindViewHolder casts the holder; it works only with holders
 * made by onCreateViewHolder.
 */
public final class CommentAdapter extends RecyclerView.Adapter {
    public final ArrayList<Comment> comments;
    public final CommentActionListener listener;

    /**
     * Looks up eight required child views and throws if any is missing, so a layout mismatch fails
     * when the row is created rather than when it is bound.
     */
    public static final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final TitleRowBinding binding;

        public CommentViewHolder(View view) {
            super(view);
            // id always names the view currently being looked up. When a lookup returns null, the
            // exception below reports that view; for example, if the like-count view is absent, id
            // is txtMovieDetailCommentLikeNum when the chain stops.
            int id = R.id.imgMovieDetailCommentDisLike;
            AppCompatImageView leftIcon = view.findViewById(R.id.imgMovieDetailCommentDisLike);
            if (leftIcon != null) {
                id = R.id.imgMovieDetailCommentLike;
                AppCompatImageView centerIcon = view.findViewById(R.id.imgMovieDetailCommentLike);
                if (centerIcon != null) {
                    id = R.id.imgMovieDetailCommentUserImage;
                    AppCompatImageView rightIcon = view.findViewById(R.id.imgMovieDetailCommentUserImage);
                    if (rightIcon != null) {
                        id = R.id.txtMovieDetailCommentDate;
                        CustomTextViewBold titleText = view.findViewById(R.id.txtMovieDetailCommentDate);
                        if (titleText != null) {
                            id = R.id.txtMovieDetailCommentDisLikeNum;
                            CustomTextViewBold subtitleText = view.findViewById(R.id.txtMovieDetailCommentDisLikeNum);
                            if (subtitleText != null) {
                                id = R.id.txtMovieDetailCommentLikeNum;
                                CustomTextViewBold captionText = view.findViewById(R.id.txtMovieDetailCommentLikeNum);
                                if (captionText != null) {
                                    id = R.id.txtMovieDetailCommentText;
                                    CustomTextViewBold actionText = view.findViewById(R.id.txtMovieDetailCommentText);
                                    if (actionText != null) {
                                        id = R.id.txtMovieDetailCommentUserName;
                                        CustomTextViewRegular bodyText = view.findViewById(R.id.txtMovieDetailCommentUserName);
                                        if (bodyText != null) {
                                            // The binding names do not match the view IDs:
                                            // leftIcon is the dislike icon, centerIcon the like
                                            // icon, rightIcon the user image, titleText the date,
                                            // subtitleText the dislike count, captionText the like
                                            // count, actionText the comment text and bodyText the
                                            // user name.
                                            TitleRowBinding binding = new TitleRowBinding((ConstraintLayout) view, leftIcon, centerIcon,
                                                    rightIcon, titleText, subtitleText, captionText, actionText, bodyText);
                                            this.binding = binding;
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup failed; the root is cast to ConstraintLayout only on the
            // success path.
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
    }

    public CommentAdapter(ArrayList<Comment> comments, CommentActionListener listener) {
        this.comments = comments;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One row per comment; an empty list shows no rows.
        return this.comments.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Unit unit;
        CommentViewHolder holder = (CommentViewHolder) viewHolder;
        Object obj = this.comments.get(position);
        Comment comment = (Comment) obj;
        // Glide is tied to the shared ViewUtils.context rather than to the row's own context.
        RequestManager requestManager = Glide.with(ViewUtils.context);
        User user = comment.getUser();
        // A comment without a user loads a null URL. Placeholder and error both use the white
        // profile icon, so a missing, loading or failed image looks the same.
        BaseRequestOptions request = requestManager.load(user == null ? null : user.getImageUrl()).centerCrop();
        // The image is requested at maxIconSize in both dimensions and center-cropped into that
        // square.
        int iconSize = AppConstants.maxIconSize;
        RequestBuilder profileRequest = (RequestBuilder) request.override(iconSize, iconSize).placeholder(R.drawable.ic_profile_white);
        ((RequestBuilder) profileRequest.error(R.drawable.ic_profile_white)).into(holder.binding.rightIcon);
        CustomTextViewRegular customTextViewRegular = holder.binding.bodyText;
        User commentUser = comment.getUser();
        customTextViewRegular.setText(commentUser == null ? null : commentUser.getName());
        CustomTextViewBold customTextViewBold = holder.binding.titleText;
        Long timestamp = comment.getTimestamp();
        String dateText;
        // A null timestamp shows an empty date. Otherwise FormattedDate yields a prefix and a
        // suffix joined by one space, so prefix P and suffix S display as "P S".
        if (timestamp != null) {
            DateFormatter.FormattedDate formattedDate = new DateFormatter().new FormattedDate(timestamp.longValue());
            dateText = String.valueOf(formattedDate.prefix + " " + formattedDate.suffix);
        } else {
            dateText = "";
        }
        customTextViewBold.setText(dateText);
        CustomTextViewBold customTextViewBold3 = holder.binding.actionText;
        customTextViewBold3.setText(comment.getText());
        CustomTextViewBold customTextViewBold4 = holder.binding.captionText;
        customTextViewBold4.setText(String.valueOf(comment.getNumOfLikes()));
        CustomTextViewBold customTextViewBold5 = holder.binding.subtitleText;
        customTextViewBold5.setText(String.valueOf(comment.getNumOfDislikes()));
        // The like and dislike icons and their counts are visible only when confirmed is true;
        // false and null both hide them. Every path sets visibility explicitly because a recycled
        // row keeps the state of its previous comment.
        Boolean confirmed = comment.getConfirmed();
        if (confirmed == null) {
            unit = null;
        } else {
            if (confirmed.booleanValue()) {
                holder.binding.centerIcon.setVisibility(View.VISIBLE);
                holder.binding.leftIcon.setVisibility(View.VISIBLE);
                holder.binding.captionText.setVisibility(View.VISIBLE);
                holder.binding.subtitleText.setVisibility(View.VISIBLE);
            } else {
                hideCommentActions(holder);
            }
            unit = Unit.INSTANCE;
        }
        // unit is still null only when confirmed was null, which selects the hidden fallback.
        if (unit == null) {
            hideCommentActions(holder);
        }
        // Only liked == true shows the filled like icon; false and null both show the outline
        // icon.
        Boolean liked = comment.getLiked();
        if (liked == null) {
            unit = null;
        } else {
            if (liked.booleanValue()) {
                AppCompatImageView appCompatImageView3 = holder.binding.centerIcon;
                Context context = ViewUtils.context;
                appCompatImageView3.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.selector_ic_like_filled));
            } else {
                AppCompatImageView loadVectorDrawableCompat = holder.binding.centerIcon;
                Context context2 = ViewUtils.context;
                loadVectorDrawableCompat.setImageDrawable(ContextCompat.getDrawable(context2, R.drawable.selector_ic_like_notfilled));
            }
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            AppCompatImageView loadVectorDrawableCompat2 = holder.binding.centerIcon;
            Context context3 = ViewUtils.context;
            loadVectorDrawableCompat2.setImageDrawable(ContextCompat.getDrawable(context3, R.drawable.selector_ic_like_notfilled));
        }
        // unit is reset so the dislike fallback below depends only on the disliked value.
        unit = null;
        Boolean disliked = comment.getDisliked();
        // Only disliked == true shows the filled dislike icon; false and null both show the
        // outline icon.
        if (disliked != null) {
            if (disliked.booleanValue()) {
                AppCompatImageView appCompatImageView4 = holder.binding.leftIcon;
                Context context4 = ViewUtils.context;
                appCompatImageView4.setImageDrawable(ContextCompat.getDrawable(context4, R.drawable.selector_ic_dislike_filled));
            } else {
                AppCompatImageView dislikeIcon = holder.binding.leftIcon;
                Context context5 = ViewUtils.context;
                dislikeIcon.setImageDrawable(ContextCompat.getDrawable(context5, R.drawable.selector_ic_dislike_notfilled));
            }
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            AppCompatImageView dislikeIcon = holder.binding.leftIcon;
            Context context5 = ViewUtils.context;
            dislikeIcon.setImageDrawable(ContextCompat.getDrawable(context5, R.drawable.selector_ic_dislike_notfilled));
        }
        // The listeners are replaced on every bind so they carry this row's current comment. The
        // position is fixed at bind time and is not updated if rows move without being rebound.
        holder.binding.centerIcon.setOnClickListener(new CommentLikeListener(this, comment, position));
        holder.binding.leftIcon.setOnClickListener(new CommentDislikeListener(this, comment, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_movie_detail_comment, viewGroup, false);
        return new CommentViewHolder(view);
    }

    /**
     * INVISIBLE rather than GONE keeps the space of the hidden icons and counts, so the row layout
     * does not shift between confirmed and unconfirmed comments.
     */
    public final void hideCommentActions(CommentViewHolder holder) {
        holder.binding.centerIcon.setVisibility(View.INVISIBLE);
        holder.binding.leftIcon.setVisibility(View.INVISIBLE);
        holder.binding.captionText.setVisibility(View.INVISIBLE);
        holder.binding.subtitleText.setVisibility(View.INVISIBLE);
    }
}
