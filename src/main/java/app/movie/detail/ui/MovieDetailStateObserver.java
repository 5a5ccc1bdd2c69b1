/*
 * Renders the content-detail request's Result onto the detail screen: Loading shows the spinner,
 * Error hides it and opens an error dialog, and Success hides it and fills the screen. On success
 * the response type decides which action views show and how autoPlay is set, and series content
 * requests its seasons when the device is online. The untyped content payload is turned into a
 * VideoContent through a Gson round trip and stored on the view model. Each optional field then
 * toggles its own row and fills a text, the banner image or a list adapter. Like and dislike flags
 * are posted to the view model's LiveData for whoever observes them.
 */
package app.movie.detail.ui;

import android.view.View;

import com.fennolin.torletra.data.model.others.movie.Genre;
import com.fennolin.torletra.data.model.others.movie.Person;
import com.fennolin.torletra.data.model.others.movie.UserPostInfo;
import com.fennolin.torletra.data.model.others.movie.VideoContent;
import com.fennolin.torletra.data.model.remote.response.GetContentDetailResponse;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.movie.detail.viewmodel.MovieDetailViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

import app.movie.detail.adapter.GenreAdapter;
import app.movie.detail.adapter.MovieCastAdapter;
import app.movie.detail.adapter.MovieImageAdapter;
import app.store.more.fetch.ViewUtils;
import app.core.resource.DialogHelper;
import app.core.resource.Result;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Keeps no state beyond the fragment; every change writes straight into that fragment's binding
 * and view model.
 */
public final class MovieDetailStateObserver implements Observer {
    public final MovieDetailFragment fragment;

    public MovieDetailStateObserver(MovieDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A result that is not Success, Error or Loading falls through every branch and changes
     * nothing.
     */
    @Override
    public final void onChanged(Object obj) {
        MovieDetailFragment movieDetailFragment = fragment;
        // Unchecked cast: a value that is not a Result throws ClassCastException here, so this
        // observer must only receive Result values.
        Result<GetContentDetailResponse> result = (Result) obj;
        if (result instanceof Result.Success) {
            ViewUtils.hide(movieDetailFragment.binding.loadingAnimation);
            Result.Success<GetContentDetailResponse> success = (Result.Success) result;
            GetContentDetailResponse getContentDetailResponse = success.data;
            // A Success with null data only hides the loader; the footer, focus and every detail
            // row keep their previous state.
            if (getContentDetailResponse != null) {
                movieDetailFragment.binding.footerLayout.setVisibility(View.VISIBLE);
                // Focus moves to the promo layout as soon as data arrives, before any of the rows
                // below are filled.
                movieDetailFragment.binding.promoLayout.requestFocus();
                String str = getContentDetailResponse.getType();
                // Type matching ignores case, so Movie-Content counts as a movie; a null type
                // skips this block and leaves the overlay, action row and autoPlay untouched.
                if (str != null) {
                    if (str.equalsIgnoreCase("movie-content")) {
                        movieDetailFragment.binding.overlayLayout.setVisibility(View.GONE);
                        movieDetailFragment.binding.actionRow.setVisibility(View.GONE);
                        movieDetailFragment.getViewModel().autoPlay = false;
                    } else if (str.equalsIgnoreCase("series-content")) {
                        movieDetailFragment.binding.actionRow.setVisibility(View.GONE);
                        movieDetailFragment.getViewModel().autoPlay = true;
                        // Without a network the seasons are not requested, and nothing in this
                        // observer asks for them again later.
                        if (ViewUtils.isNetworkAvailable(movieDetailFragment.requireContext())) {
                            // Load the seasons in the view model's scope
                            MovieDetailViewModel viewModel = movieDetailFragment.getViewModel();
                            long contentId = movieDetailFragment.contentId;
                            viewModel.loadSeasons(contentId);
                        }
                    } else {
                        // Any other type hides the same two views as a movie but leaves autoPlay
                        // at whatever value it had before.
                        movieDetailFragment.binding.overlayLayout.setVisibility(View.GONE);
                        movieDetailFragment.binding.actionRow.setVisibility(View.GONE);
                    }
                }

                Object content = getContentDetailResponse.getContent();
                if (content != null) {
                    // One try covers the conversion and every UI step below, so an exception at
                    // any step skips all later steps and leaves the screen only partly filled.
                    try {
                        Gson converter = new Gson();
                        // The content arrives as an untyped object; writing it back to JSON and
                        // parsing that with the type token rebuilds it as a typed VideoContent.
                        VideoContent videoContent = (VideoContent) converter.fromJson(
                                converter.toJson(content),
                                new VideoContentTypeToken().getType()
                        );
                        movieDetailFragment.getViewModel().videoContent = videoContent;

                        Number postId = videoContent.getPostId();
                        // Comments load only when a post id exists; the id is truncated to a long
                        // and stored on the view model before loadComments is called.
                        if (postId != null) {
                            long longValue = postId.longValue();
                            movieDetailFragment.getViewModel().contentId = longValue;
                            movieDetailFragment.loadComments();
                        }

                        // Prefer the banner, fall back to the image
                        String bannerUrl = videoContent.getBannerUrl();
                        // When both the banner and the image URL are null, contentTitle becomes
                        // null and that null is what Glide loads; placeholder and error share one
                        // color, so a slow or failed load looks the same.
                        movieDetailFragment.getViewModel().contentTitle = bannerUrl == null ?
                                videoContent.getImageUrl() :
                                bannerUrl;

                        // Load the banner image with a placeholder color
                        RequestBuilder request = Glide.with(ViewUtils.context)
                                .load(movieDetailFragment.getViewModel().contentTitle).dontAnimate()
                                .placeholder(R.color.black_gray_900)
                                .error(R.color.black_gray_900);

                        request.into(movieDetailFragment.binding.avatarImage);

                        movieDetailFragment.getViewModel().posterUrl = videoContent.getNameFa();

                        movieDetailFragment.binding.detailText.setText(videoContent.getNameFa());
                        movieDetailFragment.binding.headingText.setText(videoContent.getDescription());

                        // Age handling
                        Number ages = videoContent.getAges();
                        if (ages != null) {
                            // intValue truncates, so an age of 12 shows as +12 and 12.9 would also
                            // show as +12; a null age hides the whole row instead.
                            int i5 = ages.intValue();
                            movieDetailFragment.binding.middleRow.setVisibility(View.VISIBLE);
                            movieDetailFragment.binding.ageText.setText("+" + i5);
                        } else {
                            movieDetailFragment.binding.middleRow.setVisibility(View.GONE);
                        }

                        // Like percentage handling
                        Number likePercent = videoContent.getLikePercent();
                        if (likePercent != null) {
                            // For a like percent of 85 the label reads %85, with the sign placed
                            // before the number; fractions are dropped by intValue.
                            int i13 = likePercent.intValue();
                            movieDetailFragment.binding.bannerLayout.setVisibility(View.VISIBLE);
                            movieDetailFragment.binding.nameText.setText("%" + i13);
                        } else {
                            movieDetailFragment.binding.bannerLayout.setVisibility(View.GONE);
                        }

                        // Duration handling
                        Number duration = videoContent.getDuration();
                        if (duration != null) {
                            int i14 = duration.intValue();
                            // Only a positive duration is shown; 0 or a negative value hides the
                            // row just as null does. A value such as 120 is inserted into the
                            // movie_detail_duration string using the default locale.
                            if (i14 > 0) {
                                movieDetailFragment.binding.listRow.setVisibility(View.VISIBLE);
                                movieDetailFragment.binding.codeText.setText(
                                        String.format(movieDetailFragment.getString(R.string.movie_detail_duration), i14));
                            } else {
                                movieDetailFragment.binding.listRow.setVisibility(View.GONE);
                            }
                        } else {
                            movieDetailFragment.binding.listRow.setVisibility(View.GONE);
                        }

                        // IMDb rate handling
                        Number imdbRate = videoContent.getImdbRate();
                        if (imdbRate != null) {
                            imdbRate.floatValue();
                            movieDetailFragment.binding.bottomRow.setVisibility(View.VISIBLE);
                            // The label uses the Number's own toString, so a Double 7.5 reads 7.5
                            // and an Integer 8 reads 8, with no rounding or fixed decimals.
                            movieDetailFragment.binding.priceText.setText(String.valueOf(videoContent.getImdbRate()));
                        } else {
                            movieDetailFragment.binding.bottomRow.setVisibility(View.GONE);
                        }

                        // Genre populating
                        if (videoContent.getGenres() != null) {
                            movieDetailFragment.binding.categoryList.setVisibility(View.VISIBLE);

                            ArrayList<String> list2 = new ArrayList<>();
                            for (Genre genre : videoContent.getGenres()) {
                                list2.add(genre.getName());
                            }

                            GenreAdapter genreAdapter = new GenreAdapter(list2);
                            movieDetailFragment.binding.categoryList.setAdapter(genreAdapter);
                        } else {
                            movieDetailFragment.binding.categoryList.setVisibility(View.GONE);
                        }

                        // UserPostInfo handling
                        UserPostInfo userPostInfo = videoContent.getUserPostInfo();
                        // Every path through this block posts to both LiveData fields, with false
                        // standing in for a missing post info or a missing flag.
                        if (userPostInfo != null) {
                            Boolean liked = userPostInfo.getLiked();
                            if (liked != null) {
                                boolean isLiked = liked.booleanValue();
                                // postValue hands the value to the main thread asynchronously, so
                                // observers see it after this method returns rather than at once.
                                movieDetailFragment.getViewModel().likeState.postValue(isLiked);
                            } else {
                                movieDetailFragment.getViewModel().likeState.postValue(Boolean.FALSE);
                            }

                            Boolean disliked = userPostInfo.getDisliked();
                            if (disliked != null) {
                                boolean isDisliked = disliked.booleanValue();
                                movieDetailFragment.getViewModel().dislikeState.postValue(isDisliked);
                            } else {
                                movieDetailFragment.getViewModel().dislikeState.postValue(Boolean.FALSE);
                            }
                        } else {
                            movieDetailFragment.getViewModel().likeState.postValue(Boolean.FALSE);
                            movieDetailFragment.getViewModel().dislikeState.postValue(Boolean.FALSE);
                        }

                        // Gallery handling
                        ArrayList<String> galleries = videoContent.getGalleries();
                        // A null or empty gallery hides the whole row; otherwise the grid gets a
                        // single row and an adapter built from the URLs, the screen width and the
                        // fragment.
                        if (galleries != null && !galleries.isEmpty()) {
                            movieDetailFragment.binding.extraRow.setVisibility(View.VISIBLE);

                            movieDetailFragment.binding.channelGrid.setRowHeight(-2);
                            movieDetailFragment.binding.channelGrid.setNumRows(1);

                            MovieImageAdapter movieImageAdapter = new MovieImageAdapter(galleries, ViewUtils.getScreenWidth(), movieDetailFragment);
                            movieDetailFragment.binding.channelGrid.setAdapter(movieImageAdapter);
                        } else {
                            movieDetailFragment.binding.extraRow.setVisibility(View.GONE);
                        }

                        // Cast handling, duplicates removed
                        List<Person> casts = videoContent.getCasts();
                        if (casts != null && !casts.isEmpty()) {
                            movieDetailFragment.binding.topRow.setVisibility(View.VISIBLE);

                            // Duplicates are dropped by Person's equals and hashCode. The
                            // displayed order follows the server's list order, keeping the first
                            // occurrence of each member.
                            HashSet<Person> hashSet = new LinkedHashSet<>();
                            ArrayList<Person> list3 = new ArrayList<>();

                            for (Person cast : casts) {
                                hashSet.add(cast);
                            }

                            // Example: casts A, B, A, C give list3 = A, B, C, and this ArrayList
                            // copy of the set is what the cast adapter receives.
                            list3.addAll(hashSet);

                            movieDetailFragment.binding.featureGrid.setRowHeight(-2);
                            movieDetailFragment.binding.featureGrid.setNumRows(1);

                            MovieCastAdapter movieCastAdapter = new MovieCastAdapter(list3, ViewUtils.getScreenWidth(), movieDetailFragment);
                            movieDetailFragment.binding.featureGrid.setAdapter(movieCastAdapter);
                        } else {
                            movieDetailFragment.binding.topRow.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {
                        // The exception is only printed: the loader is already hidden and no error
                        // dialog appears for a conversion or binding failure.
                        e.printStackTrace();
                    }
                }
            }
        } else if (result instanceof Result.Error) {
            // An error hides the loader and leaves all messaging to DialogHelper, passing the
            // status code, response body and exception carried by the Result.
            ViewUtils.hide(movieDetailFragment.binding.loadingAnimation);
            Result.Error error = (Result.Error) result;
            DialogHelper.showErrorForFragment(movieDetailFragment, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            // Loading only shows the animation; content already shown and the visibility of every
            // row stay as they are.
            ViewUtils.show(movieDetailFragment.binding.loadingAnimation);
        }
    }
}
