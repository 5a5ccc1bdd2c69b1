/*
 * Drives the lesson detail screen from a stream of Result values for lesson content. A Loading
 * value shows the Lottie loader. An Error value hides the loader and passes the error's code, body
 * and exception to DialogHelper. A Success value hides the loader, converts the response's untyped
 * content into an EducationLessonModel, and fills the owning fragment's banner, title,
 * description, like percent and duration views. It also stores the lesson id in the fragment, asks
 * it to load comments, and posts the user's liked flag to the view model's likeState, the same
 * field LikeClickListener posts to when the like button is clicked.
 */
package app.education.fragment;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.education.EducationLessonModel;
import com.fennolin.torletra.data.model.others.movie.UserPostInfo;
import com.fennolin.torletra.data.model.remote.response.GetContentDetailResponse;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.education.view_model.EducationLessonDetailViewModel;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.LessonDetailBinding;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

/**
 * Observes the lesson content result and sets the UI fields according to the content item.
 * The content item is mapped to the UI components, then the duration, like percent etc.
 * are loaded into the UI.
 */

public final class LessonContentObserver implements Observer {

    /**
     * The fragment whose binding, view model and fields every branch reads and writes; it is fixed
     * at construction.
     */
    public final LessonDetailFragment owner;

    /**
     * Holds only the fragment reference, so the observer keeps no state of its own between
     * emissions.
     */
    public LessonContentObserver(LessonDetailFragment this$0) {
        owner = this$0;
    }

    @Override
    public final void onChanged(Object T) {

        LessonDetailFragment this$0 = owner;
        Result result = (Result) T;
        String imageUrl;
        Intrinsics.checkNotNullParameter(this$0, "this$0");


        if (result instanceof Result.Success) {

            // This check sits outside the try block below, so a null binding here raises
            // UninitializedPropertyAccessException to the caller. The loader is hidden on every
            // Success, even when the payload turns out to be empty.
            LessonDetailBinding binding = this$0.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LottieAnimationView loader = binding.loader;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
            ViewUtils.hide(loader);
            // The cast of data is unchecked; a Success carrying another type throws
            // ClassCastException here, outside the try.
            GetContentDetailResponse response = (GetContentDetailResponse) ((Result.Success) result).data;

            // A null response or null content leaves the loader hidden and no views filled.
            if (response != null) {
                Object content = response.getContent();

                if (content != null) {
                    // Every step below is inside this try. Any exception is caught and printed,
                    // including the UninitializedPropertyAccessException raised when a reread of
                    // binding finds null, and views filled before the failing step keep their new
                    // values.
                    try {
                        Type type = new EducationLessonTypeToken().getType();
                        Gson converter = new Gson();

                        // content is an untyped Object, so it is serialised to JSON and parsed
                        // again against the Type from EducationLessonTypeToken. Gson copies fields
                        // whose JSON names match the model and ignores unknown ones.
                        EducationLessonModel data = (EducationLessonModel) converter.fromJson(converter.toJson(content), type);
                        Objects.requireNonNull(this$0.getViewModel());
                        EducationLessonDetailViewModel viewModel = this$0.getViewModel();
                        response.isBuyed();
                        Objects.requireNonNull(viewModel);

                        // The id is applied only when present; a lesson without a post id keeps
                        // the previous selectedLessonId and does not trigger loadComments.
                        Number post_id = data.getPostId();
                        if (post_id != null) {
                            // Stored before loadComments is called, so the fragment field already
                            // holds this lesson's id at that point.
                            this$0.selectedLessonId = post_id.longValue();
                            this$0.loadComments();
                        }

                        // The banner URL wins, and imageUrl is used only when bannerUrl is null.
                        String banner_url = data.getBannerUrl();

                        if (banner_url == null) {
                            imageUrl = data.getImageUrl();
                        } else {
                            imageUrl = banner_url;
                        }

                        // The chosen URL is kept in the fragment's lessonTitle field, and that
                        // field, not the local, is what Glide loads.
                        this$0.lessonTitle = imageUrl;
                        // Placeholder and error use the same color resource, so the banner shows
                        // that color while loading and if the load fails.
                        RequestBuilder cache = Glide.with(ViewUtils.context).load(this$0.lessonTitle).dontAnimate().placeholder(R.color.black_gray_900).error(R.color.black_gray_900);
                        LessonDetailBinding binderBinding = this$0.binding;

                        // If binding is null here, into() is never called and the request built
                        // above is not started.
                        if (binderBinding != null) {
                            cache.into(binderBinding.banner);
                            data.getName();

                            LessonDetailBinding binding2 = this$0.binding;
                            if (binding2 != null) {
                                binding2.title.setText(data.getName());
                                binding2 = this$0.binding;

                                if (binding2 != null) {
                                    binding2.description.setText(data.getDescription());
                                    // unit acts as a flag. It stays null only when likePercent is
                                    // null, so the check after this block hides the label for a
                                    // missing value, while the inner branches handle present
                                    // values.
                                    Unit unit = null;
                                    Number like_percent = data.getLikePercent();
                                    if (like_percent != null) {
                                        // Values above zero show the label, and zero or negative
                                        // values hide it; for example 0 gives GONE.
                                        float percent = like_percent.floatValue();
                                        if (percent > 0.0F) {
                                            LessonDetailBinding binding3 = this$0.binding;
                                            if (binding3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            binding3.likePercent.setVisibility(View.VISIBLE);
                                            binding3 = this$0.binding;
                                            if (binding3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            // The text is "%" followed by the float's string form,
                                            // so 87.5 shows as %87.5 and 90 as %90.0.
                                            binding3.likePercent.setText(Intrinsics.stringPlus("%", (float) percent));
                                        } else {
                                            LessonDetailBinding percentBinding = this$0.binding;
                                            if (percentBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            percentBinding.likePercent.setVisibility(View.GONE);
                                        }

                                        unit = Unit.INSTANCE;
                                    }

                                    if (unit == null) {
                                        LessonDetailBinding percentBinding = this$0.binding;
                                        if (percentBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        percentBinding.likePercent.setVisibility(View.GONE);
                                    }

                                    unit = null;
                                    // Same flag pattern as the like percent: unit is reset so that
                                    // a null duration is caught by the check below.
                                    Number duration = data.getDuration();
                                    if (duration != null) {
                                        // intValue truncates a fractional duration, so 2.7 becomes
                                        // 2, and 0.5 becomes 0 and hides the label.
                                        int durationValue = duration.intValue();
                                        if (durationValue > 0) {
                                            LessonDetailBinding durationBinding = this$0.binding;
                                            if (durationBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            durationBinding.duration.setVisibility(View.VISIBLE);
                                            durationBinding = this$0.binding;
                                            if (durationBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            TextView durationView = durationBinding.duration;
                                            String format = this$0.getString(R.string.education_hour);
                                            Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.education_hour)");
                                            Object[] args = new Object[]{durationValue};
                                            // The education_hour string is used as a format
                                            // pattern with the truncated integer as its only
                                            // argument; the one-element array is passed as
                                            // varargs.
                                            String text = String.format(format, Arrays.copyOf(args, args.length));
                                            Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                                            durationView.setText(text);
                                        } else {
                                            LessonDetailBinding durationBinding = this$0.binding;
                                            if (durationBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            durationBinding.duration.setVisibility(View.GONE);
                                        }

                                        unit = Unit.INSTANCE;
                                    }

                                    if (unit == null) {
                                        LessonDetailBinding durationBinding = this$0.binding;
                                        if (durationBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        durationBinding.duration.setVisibility(View.GONE);
                                    }

                                    // likeState.postValue is called exactly once per successful load. It
                                    // receives the liked flag, or false when userPostInfo or its
                                    // liked flag is null.
                                    unit = null;
                                    UserPostInfo userPostInfo = data.getUserPostInfo();
                                    if (userPostInfo != null) {
                                        Boolean is_liked = userPostInfo.getLiked();
                                        if (is_liked != null) {
                                            boolean liked = is_liked;
                                            // postValue hands the flag to LiveData for delivery on
                                            // the main thread, not during this call.
                                            this$0.getViewModel().likeState.postValue(liked);
                                            unit = Unit.INSTANCE;
                                        }

                                        if (unit == null) {
                                            this$0.getViewModel().likeState.postValue(false);
                                        }

                                        unit = Unit.INSTANCE;
                                    }

                                    if (unit == null) {
                                        this$0.getViewModel().likeState.postValue(false);
                                        return;
                                    }

                                    // Both exits return here, so control reaches the throws below
                                    // only from the null-binding cases of the nested title and
                                    // description checks.
                                    return;
                                }

                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;

                    } catch (Exception e) {
                        // Failures are only printed to standard error; the loader is already
                        // hidden and no error dialog is shown.
                        e.printStackTrace();
                        return;
                    }
                }

            }


        } else if (result instanceof Result.Error) {
            // Hidden before the dialog is shown, so the loader no longer runs once the error
            // appears.
            LessonDetailBinding binding = this$0.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            LottieAnimationView loader = binding.loader;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
            ViewUtils.hide(loader);
            Result.Error error = (Result.Error) result;
            // The error's code, response body and exception are forwarded unchanged; DialogHelper
            // decides how they are shown.
            DialogHelper.showErrorForFragment(this$0, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            LessonDetailBinding binding = this$0.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            LottieAnimationView loader = binding.loader;
            Intrinsics.checkNotNullExpressionValue(loader, "binding.loader");
            // Loading only shows the loader and does not clear views filled by an earlier Success.
            ViewUtils.show(loader);
        }

    }
}
