/*
 * Keeps one final reference to the root and each child view of the news detail layout, so callers
 * skip repeated lookups. inflate inflates the layout without attaching it, adds it to the parent
 * if asked, and then calls the private constructor. The constructor casts the root and resolves
 * each child through find, which throws at the first id it cannot resolve. When attachToParent is
 * false, the caller must attach getRoot() itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.tv.nl.R;

/**
 * Views of fragment_news_detail. The root is clNewsDetailBackground, whose background follows the
 * day/night choice. Each tool icon is focusable and shows its title only while focused.
 */
public final class NewsDetailBinding {

    @NonNull
    public final ConstraintLayout clNewsDetailBackground;
    @NonNull
    public final AppCompatImageView newsMagLogo;
    @NonNull
    public final TextView txtNewsTitle;
    @NonNull
    public final TextView txtNewsDetailDate;
    @NonNull
    public final TextView txtNewsDetailTime;
    @NonNull
    public final TextView txtNewsTags;
    @NonNull
    public final RecyclerView tagsList;
    @NonNull
    public final WebView contentWebView;
    @NonNull
    public final LottieAnimationView loaderNewsDetail;
    @NonNull
    public final FrameLayout flNewsDetailArrowTop;
    @NonNull
    public final AppCompatImageView scrollUpArrow;
    @NonNull
    public final FrameLayout flNewsDetailArrowBottom;
    @NonNull
    public final AppCompatImageView scrollDownArrow;
    @NonNull
    public final AppCompatImageView ivNewsDetailIncreaseFontSize;
    @NonNull
    public final TextView increaseFontNewsDetailTvTitle;
    @NonNull
    public final AppCompatImageView ivNewsDetailDecreaseFontSize;
    @NonNull
    public final TextView decreaseFontNewsDetailTvTitle;
    @NonNull
    public final AppCompatImageView ivNewsDetailChangeColor;
    @NonNull
    public final TextView changeColorNewsDetailTvTitle;
    @NonNull
    public final AppCompatImageView likeNewsDetailIvIcon;
    @NonNull
    public final TextView likeNewsDetailTvTitle;
    @NonNull
    public final AppCompatImageView ivTTS;
    @NonNull
    public final TextView ttsNewsDetailTvTitle;

    /**
     * Lookups run in field order, so a layout missing several views reports only the first of
     * them. The root cast runs before any lookup, so a root that is not a ConstraintLayout throws
     * ClassCastException first.
     */
    private NewsDetailBinding(@NonNull View root) {
        this.clNewsDetailBackground = (ConstraintLayout) root;
        this.newsMagLogo = find(root, R.id.newsMagLogo);
        this.txtNewsTitle = find(root, R.id.txtNewsTitle);
        this.txtNewsDetailDate = find(root, R.id.txtNewsDetailDate);
        this.txtNewsDetailTime = find(root, R.id.txtNewsDetailTime);
        this.txtNewsTags = find(root, R.id.txtNewsTags);
        this.tagsList = find(root, R.id.tagsList);
        this.contentWebView = find(root, R.id.contentWebView);
        this.loaderNewsDetail = find(root, R.id.loaderNewsDetail);
        this.flNewsDetailArrowTop = find(root, R.id.flNewsDetailArrowTop);
        this.scrollUpArrow = find(root, R.id.scrollUpArrow);
        this.flNewsDetailArrowBottom = find(root, R.id.flNewsDetailArrowBottom);
        this.scrollDownArrow = find(root, R.id.scrollDownArrow);
        this.ivNewsDetailIncreaseFontSize = find(root, R.id.ivNewsDetailIncreaseFontSize);
        this.increaseFontNewsDetailTvTitle = find(root, R.id.increaseFontNewsDetailTvTitle);
        this.ivNewsDetailDecreaseFontSize = find(root, R.id.ivNewsDetailDecreaseFontSize);
        this.decreaseFontNewsDetailTvTitle = find(root, R.id.decreaseFontNewsDetailTvTitle);
        this.ivNewsDetailChangeColor = find(root, R.id.ivNewsDetailChangeColor);
        this.changeColorNewsDetailTvTitle = find(root, R.id.changeColorNewsDetailTvTitle);
        this.likeNewsDetailIvIcon = find(root, R.id.likeNewsDetailIvIcon);
        this.likeNewsDetailTvTitle = find(root, R.id.likeNewsDetailTvTitle);
        this.ivTTS = find(root, R.id.ivTTS);
        this.ttsNewsDetailTvTitle = find(root, R.id.ttsNewsDetailTvTitle);
    }

    /**
     * Like every binding here, a missing view fails at once with its resource name.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // findViewById searches root and all its descendants depth first. If two views share an
        // id, the first one found in that traversal is returned.
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName gives a name of the form package:id/entry, so the message names the
            // view. For an id that is not a known resource it throws Resources.NotFoundException
            // instead.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        // Because T is erased, this cast checks nothing. A view of the wrong class passes through
        // and fails with ClassCastException at the field assignment in the constructor.
        return (T) view;
    }

    @NonNull
    public static NewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it. Passing false keeps the
        // returned view as the inflated root rather than the parent, so the binding can be built
        // on it.
        View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this throws NullPointerException, despite
            // the @Nullable on parent.
            parent.addView(root);
        }
        // The binding is built after addView, so a missing view throws with the root already
        // attached to the parent.
        return new NewsDetailBinding(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return clNewsDetailBackground;
    }
}
