/*
 * Drives the player when a movie-link request finishes. On a success whose response has an HLS
 * link, it fills the view model's PlayerModel (URL, titles, image, audio languages, first
 * subtitle) and reconfigures the activity's views and controller. It then subscribes once to
 * caption-language events, plays the URL and focuses the pause button. A success without an HLS
 * link shows a toast instead, an error goes to DialogHelper.showError, and loading or a success
 * with no body does nothing. State is read and written directly on the activity and its view
 * model.
 */
package app.exo.season;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.fennolin.torletra.data.model.others.exo.PlayerModel;
import com.fennolin.torletra.data.model.others.movie.Episode;
import com.fennolin.torletra.data.model.remote.response.GetMovieLinkResponse;
import com.fennolin.torletra.data.model.remote.response.Subtitle;
import com.fennolin.torletra.data.model.remote.response.Voice;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.di.AppConstants;
import app.di.RxBus;
import app.player.model.CaptionLangEvent;
import app.snap.ToastMessages;
import app.ui.binding.PlayerBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Observer for the movie link result
 */
public final class MovieLinkObserver implements Observer {
    /**
     * Activity whose fields and view model this observer reads and writes; it is also handed to
     * the listeners created here.
     */
    public final PlayerActivity activity;

    /**
     * Guards the RxBus subscription below: it is set on the first playable result, so later
     * results on the same observer add no second SubtitleLoadListener.
     */
    private boolean captionSubscribed;

    public MovieLinkObserver(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        PlayerActivity activity = this.activity;
        Result result = (Result) o;
        int i = PlayerActivity.DEFAULT_INDEX_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (result instanceof Result.Success) {
            Result.Success success = (Result.Success) result;
            GetMovieLinkResponse data = (GetMovieLinkResponse) success.data;
            if (data != null) {
                // Runs only while the view model does not report a loaded state. It marks traffic
                // status running and then done, stops the progress handler, syncs pending status
                // and zeroes elapsedSeconds, which is passed to recordMovieProgress at the end of
                // this method.
                if (!activity.getViewModel().isLoaded()) {
                    activity.updateTrafficStatus("STATUS_RUNNING");
                    activity.updateTrafficStatus("STATUS_DONE");
                    activity.stopProgressHandler();
                    activity.syncPendingStatus();
                    activity.elapsedSeconds = 0L;
                }
                if (data.getHlsLink() != null) {
                    // contentId falls back to 0L when the response has no invoice id.
                    activity.contentId = data.getInvoiceId() != null ? data.getInvoiceId().longValue() : 0L;
                    activity.getViewModel().getPlayerModel().setUrl(data.getHlsLink());
                    // Both lists are taken as returned and may be null; later steps check for null
                    // before using them.
                    activity.subtitles = data.getSubtitles();
                    activity.voices = data.getVoices();
                    Boolean isSeries = activity.getViewModel().getPlayerModel().isSeries();
                    // isSeries must already be set on the player model; checkNotNull throws if it
                    // is null.
                    Intrinsics.checkNotNull(isSeries);
                    if (isSeries.booleanValue()) {
                        ArrayList<Episode> episodes = activity.episodes;
                        Episode episode;
                        // For a series, the name, English name and image come from the episode at
                        // episodePos. Only a null episodes list or a null entry yields null
                        // values, so episodePos must lie within the list or ArrayList.get throws.
                        String titleFa = episodes != null && (episode = episodes.get(activity.getViewModel().getPlayerModel().getEpisodePos())) != null ? episode.getName() : null;
                        ArrayList<Episode> episodes2 = activity.episodes;
                        Episode episode2;
                        String titleEn = episodes2 != null && (episode2 = episodes2.get(activity.getViewModel().getPlayerModel().getEpisodePos())) != null ? episode2.getNameEn() : null;
                        activity.getViewModel().getPlayerModel().setTitleFa(titleFa);
                        activity.getViewModel().getPlayerModel().setTitleEn(titleEn);
                        PlayerModel playerModel = activity.getViewModel().getPlayerModel();
                        ArrayList<Episode> episodes3 = activity.episodes;
                        Episode episode3;
                        playerModel.setImageUrl(episodes3 != null && (episode3 = episodes3.get(activity.getViewModel().getPlayerModel().getEpisodePos())) != null ? episode3.getImageUrl() : null);
                    } else {
                        // A film takes only its title from the intent extra argTitleFa; titleEn
                        // and imageUrl keep whatever the player model already held.
                        activity.getViewModel().getPlayerModel().setTitleFa(activity.getIntent().getStringExtra("argTitleFa"));
                    }
                    // languages is rebuilt from scratch on each load, and the audio and quality
                    // selections go back to index 0, so indices from a previous stream don't carry
                    // over.
                    activity.languages.clear();
                    activity.getViewModel().getPlayerModel().setLastSelectedAudioIndex(0);
                    activity.getViewModel().getPlayerModel().setLastSelectedQualityIndex(0);
                    if (activity.voices != null) {
                        Intrinsics.checkNotNull(activity.voices);
                        int size = activity.voices.size();
                        for (int i2 = 0; i2 < size; i2++) {
                            ArrayList<Voice> voices = activity.voices;
                            Intrinsics.checkNotNull(voices);
                            // A voice with no name is skipped entirely: it is neither listed in
                            // languages nor considered for the default audio language.
                            if (voices.get(i2).getName() != null) {
                                ArrayList<String> voiceNames = activity.languages;
                                ArrayList<Voice> voices2 = activity.voices;
                                Intrinsics.checkNotNull(voices2);
                                String name = voices2.get(i2).getName();
                                Intrinsics.checkNotNull(name);
                                voiceNames.add(name);
                                ArrayList<Voice> voices3 = activity.voices;
                                Intrinsics.checkNotNull(voices3);
                                if (voices3.get(i2).getPath() != null) {
                                    ArrayList<Voice> voices4 = activity.voices;
                                    Intrinsics.checkNotNull(voices4);
                                    String path = voices4.get(i2).getPath();
                                    Intrinsics.checkNotNull(path);
                                    // only voices without a path set the default audio language
                                    if (path.length() != 0) {
                                        continue;
                                    }
                                }
                                // Reached for a named voice whose path is null or empty. Each such
                                // voice overwrites defAudioLang, so the last one wins. Example:
                                // voices A (path ""), B (path "b") and C (path null) give
                                // languages [A, B, C] and defAudioLang from C.
                                PlayerModel playerModel = activity.getViewModel().getPlayerModel();
                                ArrayList<Voice> voices5 = activity.voices;
                                Intrinsics.checkNotNull(voices5);
                                playerModel.setDefAudioLang(voices5.get(i2).getLanguage());
                            }
                        }
                    }
                    // The previous player is released before the new configuration; playUrl near
                    // the end of this method starts the new stream.
                    activity.releasePlayer();
                    ArrayList<Voice> voices6 = activity.voices;
                    if (voices6 != null) {
                        Intrinsics.checkNotNull(voices6);
                        // The audio-track button is only made visible here; with no voices it
                        // keeps its current visibility.
                        if (!voices6.isEmpty()) {
                            ImageView exoAudioTrack = activity.exoAudioTrack;
                            if (exoAudioTrack == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("exoAudioTrack");
                                throw null;
                            }
                            exoAudioTrack.setVisibility(View.VISIBLE);
                        }
                    }
                    PlayerBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.tvName.setText(activity.getViewModel().getPlayerModel().getTitleFa());
                    PlayerBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // language starts empty and stays empty unless the first subtitle has a path;
                    // the same empty text also clears tvTitleDes.
                    String language = "";
                    binding2.tvTitleDes.setText("");
                    BaseRequestOptions request = Glide.with(activity).load(activity.getViewModel().getPlayerModel().getImageUrl()).dontAnimate();
                    int iconSize = AppConstants.maxIconSize;
                    // The image is resized to a maxIconSize square, and the same placeholder
                    // drawable is shown while loading and on failure. Glide.with(activity) ties
                    // the request to the activity's lifecycle.
                    RequestBuilder placeholder = (RequestBuilder) request.override(iconSize, iconSize).placeholder(R.drawable.ic_placeholder_recycler).error(R.drawable.ic_placeholder_recycler);
                    PlayerBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    placeholder.into(binding3.img);
                    // The season label uses a 1-based number: seasonPos 0 gives the exo_season
                    // string followed by " 1".
                    String str = activity.getResources().getString(R.string.exo_season) + ' ' + (activity.getViewModel().getPlayerModel().getSeasonPos() + 1);
                    Boolean isSeries2 = activity.getViewModel().getPlayerModel().isSeries();
                    Intrinsics.checkNotNull(isSeries2);
                    if (isSeries2.booleanValue()) {
                        PlayerBinding binding4 = activity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.tvSeason.setText(str);
                    } else {
                        // For a non-series, the next and playlist buttons are hidden; a series
                        // leaves their visibility as it is.
                        ImageView exoNext = activity.exoNext;
                        if (exoNext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("exoNext");
                            throw null;
                        }
                        exoNext.setVisibility(View.GONE);
                        ImageView exoPlaylist = activity.exoPlaylist;
                        if (exoPlaylist == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("exoPlaylist");
                            throw null;
                        }
                        exoPlaylist.setVisibility(View.GONE);
                    }
                    PlayerBinding binding5 = activity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Controller settings are reapplied on every load: controls are enabled, the
                    // subtitle button is shown, auto-show is on and the timeout comes from
                    // CONTROLLER_TIMEOUT_MS. A fresh PlayerVisibilityListener replaces any earlier
                    // one.
                    binding5.player.setUseController(true);
                    PlayerBinding binding6 = activity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding6.player.setShowSubtitleButton(true);
                    PlayerBinding binding7 = activity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding7.player.setControllerAutoShow(true);
                    PlayerBinding binding8 = activity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding8.player.setControllerShowTimeoutMs(activity.CONTROLLER_TIMEOUT_MS);
                    PlayerBinding binding9 = activity.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding9.player.setControllerVisibilityListener(new PlayerVisibilityListener(activity));
                    // The quality label is reset to index 0, in line with the
                    // lastSelectedQualityIndex reset above.
                    activity.updateQualityLabel(0);
                    ArrayList<Subtitle> subtitles = activity.subtitles;
                    PlayerModel languageModel;
                    // Only the first subtitle is considered. A non-null path becomes the player
                    // subtitle and its language the player language. A null list, an empty list or
                    // a null first path sets the subtitle to "" and leaves language as "".
                    if (subtitles != null) {
                        Intrinsics.checkNotNull(subtitles);
                        if (!subtitles.isEmpty()) {
                            ArrayList<Subtitle> subtitles2 = activity.subtitles;
                            Intrinsics.checkNotNull(subtitles2);
                            if (subtitles2.get(0).getPath() != null) {
                                PlayerModel subtitleModel = activity.getViewModel().getPlayerModel();
                                ArrayList<Subtitle> subtitles3 = activity.subtitles;
                                Intrinsics.checkNotNull(subtitles3);
                                subtitleModel.setSubtitle(subtitles3.get(0).getPath());
                                languageModel = activity.getViewModel().getPlayerModel();
                                ArrayList<Subtitle> subtitles4 = activity.subtitles;
                                Intrinsics.checkNotNull(subtitles4);
                                language = subtitles4.get(0).getLanguage();
                            } else {
                                activity.getViewModel().getPlayerModel().setSubtitle("");
                                languageModel = activity.getViewModel().getPlayerModel();
                            }
                        } else {
                            activity.getViewModel().getPlayerModel().setSubtitle("");
                            languageModel = activity.getViewModel().getPlayerModel();
                        }
                    } else {
                        activity.getViewModel().getPlayerModel().setSubtitle("");
                        languageModel = activity.getViewModel().getPlayerModel();
                    }
                    languageModel.setLanguage(language);
                    activity.selectVoice(null);
                    if (!captionSubscribed) {
                        // The subscription handle joins the activity's other handles in
                        // lifecycleObservers. The flag keeps this to one subscription per observer
                        // instance, even when several links load.
                        activity.lifecycleObservers.add(RxBus.subscribe(CaptionLangEvent.class, new SubtitleLoadListener(activity)));
                        captionSubscribed = true;
                    }
                    // The subtitle style is applied and isPlayerReady is set before playUrl, so
                    // both are in place when playback starts.
                    activity.applySubtitleStyle();
                    activity.isPlayerReady = true;
                    String url = activity.getViewModel().getPlayerModel().getUrl();
                    // checkNotNull throws if the player model returns no URL; setUrl above was
                    // given the non-null HLS link.
                    Intrinsics.checkNotNull(url);
                    activity.playUrl(url);
                    ImageButton exoPause = activity.exoPause;
                    if (exoPause == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("exoPause");
                        throw null;
                    }
                    // Focus goes to the pause button and the state becomes STATE_PLAYING before
                    // showPauseButton; progress is then recorded from 0 with the current
                    // elapsedSeconds.
                    exoPause.requestFocus();
                    activity.playbackState = activity.STATE_PLAYING;
                    activity.showPauseButton();
                    activity.recordMovieProgress(0L, activity.elapsedSeconds);
                } else {
                    // With no HLS link, nothing is released or reconfigured; only an unsuccessful
                    // toast with the exo_can_not_play_video text is shown.
                    String string = activity.getResources().getString(R.string.exo_can_not_play_video);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026g.exo_can_not_play_video)");
                    ToastMessages.helper.showUnsuccessfulToastDefaults(string);
                }
            }
        } else if (result instanceof Result.Error) {
            Result.Error error = (Result.Error) result;
            // A network failure carries no code, only the exception; the dialog helper takes both.
            Integer code = error.code;
            DialogHelper.showError(activity, code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
        }
    }
}
