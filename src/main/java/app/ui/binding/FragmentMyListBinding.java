/*
 * Holds the My List page's views. For each of five categories (audio book, movie, music, news,
 * podcast) there is a CardView, a ConstraintLayout, an icon, an image and a title text. Alongside
 * these are a page title, one further ConstraintLayout and a FrameLayout. The constructor stores
 * its thirty arguments unchanged and checks none, so the caller must find every view first. The
 * root is private and read through getRoot; every other view is a public final field.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;

/**
 * Views of fragment_my_list: one card per category (image, icon and title) and the container the
 * chosen category's page is shown in. The root NestedScrollView is passed twice, as root and as
 * nsvMyList.
 */
public final class FragmentMyListBinding {

    /**
     * The only private field, so getRoot is the only way to reach it from outside.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Category fields follow one pattern: cl…Image, cv…Category, iv…Icon, iv…Img and txt…. A new
     * category needs all five added here, as constructor parameters and as assignments.
     */
    @NonNull
    public final ConstraintLayout clMyListAudioBookImage;

    /**
     * The one ConstraintLayout not tied to a category; the other five each pair with a card.
     */
    @NonNull
    public final ConstraintLayout clMyListContainer;

    @NonNull
    public final ConstraintLayout clMyListMovieImage;

    @NonNull
    public final ConstraintLayout clMyListMusicImage;

    @NonNull
    public final ConstraintLayout clMyListNewsImage;

    @NonNull
    public final ConstraintLayout clMyListPodcastImage;

    @NonNull
    public final CardView cvMyListAudioBookCategory;

    @NonNull
    public final CardView cvMyListMovieCategory;

    @NonNull
    public final CardView cvMyListMusicCategory;

    @NonNull
    public final CardView cvMyListNewsCategory;

    @NonNull
    public final CardView cvMyListPodcastCategory;

    /**
     * The only FrameLayout here, and separate from the category cards.
     */
    @NonNull
    public final FrameLayout flMyListFragmentContainer;

    /**
     * Each category has two image views, Icon and Img, stored apart so that each can be set
     * independently.
     */
    @NonNull
    public final AppCompatImageView ivMyListAudioBookIcon;

    @NonNull
    public final AppCompatImageView ivMyListAudioBookImg;

    @NonNull
    public final AppCompatImageView ivMyListMovieIcon;

    @NonNull
    public final AppCompatImageView ivMyListMovieImg;

    @NonNull
    public final AppCompatImageView ivMyListMusicIcon;

    @NonNull
    public final AppCompatImageView ivMyListMusicImg;

    @NonNull
    public final AppCompatImageView ivMyListNewsIcon;

    @NonNull
    public final AppCompatImageView ivMyListNewsImg;

    @NonNull
    public final AppCompatImageView ivMyListPodcastIcon;

    @NonNull
    public final AppCompatImageView ivMyListPodcastImg;

    /**
     * A second NestedScrollView field. If the caller passes the root here as well, scrolling
     * through this field and through getRoot acts on the same object.
     */
    @NonNull
    public final NestedScrollView nsvMyList;

    @NonNull
    public final CustomTextViewRegular txtMyListAudioBook;

    @NonNull
    public final CustomTextViewRegular txtMyListMovie;

    @NonNull
    public final CustomTextViewRegular txtMyListMusic;

    @NonNull
    public final CustomTextViewRegular txtMyListNews;

    @NonNull
    public final CustomTextViewRegular txtMyListPodCast;

    /**
     * The page title uses CustomTextViewMedium, while the five category titles use
     * CustomTextViewRegular.
     */
    @NonNull
    public final CustomTextViewMedium txtMyListTitle;

    /**
     * All thirty arguments are positional, and many share a type (ten AppCompatImageViews, five
     * CardViews). Swapping two of the same type compiles but binds the wrong view.
     */
    public FragmentMyListBinding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout clMyListAudioBookImage,
            @NonNull ConstraintLayout clMyListContainer,
            @NonNull ConstraintLayout clMyListMovieImage,
            @NonNull ConstraintLayout clMyListMusicImage,
            @NonNull ConstraintLayout clMyListNewsImage,
            @NonNull ConstraintLayout clMyListPodcastImage,
            @NonNull CardView cvMyListAudioBookCategory,
            @NonNull CardView cvMyListMovieCategory,
            @NonNull CardView cvMyListMusicCategory,
            @NonNull CardView cvMyListNewsCategory,
            @NonNull CardView cvMyListPodcastCategory,
            @NonNull FrameLayout flMyListFragmentContainer,
            @NonNull AppCompatImageView ivMyListAudioBookIcon,
            @NonNull AppCompatImageView ivMyListAudioBookImg,
            @NonNull AppCompatImageView ivMyListMovieIcon,
            @NonNull AppCompatImageView ivMyListMovieImg,
            @NonNull AppCompatImageView ivMyListMusicIcon,
            @NonNull AppCompatImageView ivMyListMusicImg,
            @NonNull AppCompatImageView ivMyListNewsIcon,
            @NonNull AppCompatImageView ivMyListNewsImg,
            @NonNull AppCompatImageView ivMyListPodcastIcon,
            @NonNull AppCompatImageView ivMyListPodcastImg,
            @NonNull NestedScrollView nsvMyList,
            @NonNull CustomTextViewRegular txtMyListAudioBook,
            @NonNull CustomTextViewRegular txtMyListMovie,
            @NonNull CustomTextViewRegular txtMyListMusic,
            @NonNull CustomTextViewRegular txtMyListNews,
            @NonNull CustomTextViewRegular txtMyListPodCast,
            @NonNull CustomTextViewMedium txtMyListTitle) {
        this.rootView = rootView;
        this.clMyListAudioBookImage = clMyListAudioBookImage;
        this.clMyListContainer = clMyListContainer;
        this.clMyListMovieImage = clMyListMovieImage;
        this.clMyListMusicImage = clMyListMusicImage;
        this.clMyListNewsImage = clMyListNewsImage;
        this.clMyListPodcastImage = clMyListPodcastImage;
        this.cvMyListAudioBookCategory = cvMyListAudioBookCategory;
        this.cvMyListMovieCategory = cvMyListMovieCategory;
        this.cvMyListMusicCategory = cvMyListMusicCategory;
        this.cvMyListNewsCategory = cvMyListNewsCategory;
        this.cvMyListPodcastCategory = cvMyListPodcastCategory;
        this.flMyListFragmentContainer = flMyListFragmentContainer;
        this.ivMyListAudioBookIcon = ivMyListAudioBookIcon;
        this.ivMyListAudioBookImg = ivMyListAudioBookImg;
        this.ivMyListMovieIcon = ivMyListMovieIcon;
        this.ivMyListMovieImg = ivMyListMovieImg;
        this.ivMyListMusicIcon = ivMyListMusicIcon;
        this.ivMyListMusicImg = ivMyListMusicImg;
        this.ivMyListNewsIcon = ivMyListNewsIcon;
        this.ivMyListNewsImg = ivMyListNewsImg;
        this.ivMyListPodcastIcon = ivMyListPodcastIcon;
        this.ivMyListPodcastImg = ivMyListPodcastImg;
        this.nsvMyList = nsvMyList;
        this.txtMyListAudioBook = txtMyListAudioBook;
        this.txtMyListMovie = txtMyListMovie;
        this.txtMyListMusic = txtMyListMusic;
        this.txtMyListNews = txtMyListNews;
        this.txtMyListPodCast = txtMyListPodCast;
        this.txtMyListTitle = txtMyListTitle;
    }

    /**
     * Returns the object passed as the constructor's first argument.
     */
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
