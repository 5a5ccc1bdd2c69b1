/*
 * Handles the result of fetching an article's speech audio. On a Success with a body it hides the
 * loader. A returned URL is stored on the loaded article's content and passed to the fragment's
 * toggleAudio, while a null URL shows a failure toast instead. Error hides the loader and shows
 * DialogHelper's error, and Loading shows the loader. Storing the URL lets SpeechPlayClickListener
 * call toggleAudio directly on later clicks without another request.
 */
package app.news.detail.listener;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.model.others.my_list.NewsMagazineEntity;
import com.fennolin.torletra.data.model.others.news.MagNewsContent;
import com.fennolin.torletra.data.model.remote.response.GetSpeechFileResponse;
import com.fennolin.torletra.tv.nl.R;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SpeechFileObserver implements Observer {
    public final NewsDetailFragment fragment;

    public SpeechFileObserver(NewsDetailFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onChanged(Object obj) {
        NewsDetailFragment this$0 = fragment;
        Result resource = (Result) obj;
        int i = NewsDetailFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (resource instanceof Result.Success) {
            // The data is cast to GetSpeechFileResponse, and a Success with null data leaves the
            // loader and the screen unchanged.
            GetSpeechFileResponse getSpeechFileResponse = (GetSpeechFileResponse) (((Result.Success) resource).data);
            if (getSpeechFileResponse != null) {
                LottieAnimationView loader = this$0.getBinding().loaderNewsDetail;
                Intrinsics.checkNotNullExpressionValue(loader, "binding.loaderNewsDetail");
                ViewUtils.hide(loader);
                String speechFileUrl = getSpeechFileResponse.getSpeechFile();
                Unit unit3 = null;
                // unit3 records whether the URL branch ran. It stays null only when getSpeechFile
                // returned null, and that is what routes to the failure toast.
                if (!(speechFileUrl == null)) {
                    NewsMagazineEntity newsMagazineEntity = this$0.newsMagazine;
                    MagNewsContent content = null;
                    if (newsMagazineEntity != null) {
                        content = newsMagazineEntity.getContent();
                    }
                    // With no article loaded the URL is not stored, but toggleAudio still receives
                    // it.
                    if (content != null) {
                        content.setSpeechFile(speechFileUrl);
                    }
                    // toggleAudio is called on every successful fetch, whether or not the URL
                    // could be stored on the content.
                    this$0.toggleAudio(speechFileUrl);
                    unit3 = Unit.INSTANCE;
                }
                if (unit3 == null) {
                    ToastMessages.Toaster companion = ToastMessages.helper;
                    String string = this$0.getString(R.string.news_problem_in_speech_file_url);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.news_\u2026oblem_in_speech_file_url)");
                    // Every argument after the message is passed unchanged to ToastMessages.
                    ToastMessages.Toaster.showUnsuccessfulToastDefaults(companion, string, null, null, null, null, 30);
                }
            }
        } else {
            if (resource instanceof Result.Error) {
                LottieAnimationView loader = this$0.getBinding().loaderNewsDetail;
                Intrinsics.checkNotNullExpressionValue(loader, "binding.loaderNewsDetail");
                ViewUtils.hide(loader);
                Result.Error errorResource = (Result.Error) resource;
                // The Error fields go to DialogHelper unchanged.
                DialogHelper.showErrorForFragment(this$0, errorResource.code, errorResource.errorResponseBody, errorResource.exception);
            } else if (resource instanceof Result.Loading) {
                LottieAnimationView loader = this$0.getBinding().loaderNewsDetail;
                Intrinsics.checkNotNullExpressionValue(loader, "binding.loaderNewsDetail");
                // Loading shows the loader, and the Success and Error branches are what hide it.
                ViewUtils.show(loader);
            }


        }
    }
}
