/*
 * Handles the play button for article audio. With a loaded article whose content already holds a
 * speech file URL, it calls toggleAudio directly. Otherwise, when the network is available, it
 * launches the view model's getSpeechFile on the main dispatcher in the view model's scope.
 * Nothing happens before newsMagazine is set, or when the device is offline and no URL is stored.
 */
package app.news.detail.listener;

import android.view.View;

import com.fennolin.torletra.data.model.others.my_list.NewsMagazineEntity;
import com.fennolin.torletra.data.model.others.news.MagNewsContent;
import com.fennolin.torletra.ui.news.detail.view_model.NewsDetailViewModel;

import app.news.detail.GetSpeechFileCoroutineKt;
import app.store.more.fetch.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SpeechPlayClickListener implements View.OnClickListener {
    public final NewsDetailFragment fragment;

    public SpeechPlayClickListener(NewsDetailFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onClick(View unused) {
        NewsDetailFragment this$0 = fragment;
        int i = NewsDetailFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NewsMagazineEntity newsMagazineEntity = this$0.newsMagazine;
        if (newsMagazineEntity != null) {
            Unit unit;

            MagNewsContent content = newsMagazineEntity.getContent();
            String speechFile;

            // The assignment sits inside the condition, so getSpeechFile is read only when content
            // is non-null.
            if (content != null && (speechFile = content.getSpeechFile()) != null) {
                this$0.toggleAudio(speechFile);
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            // Without a cached speech file, request it when the network is available
            if (unit == null && ViewUtils.isNetworkAvailable(this$0.getActivity())) {
                NewsDetailViewModel viewModel = this$0.getViewModel();
                long newsId = this$0.newsId;
                Objects.requireNonNull(viewModel);
                // The coroutine runs in viewModelScope, so it is cancelled when the view model is
                // cleared, not when the fragment's view goes away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> GetSpeechFileCoroutineKt.getSpeechFile(viewModel, newsId, continuation));
            }
        }

    }
}
