/*
 * Runs for each CaptionLangEvent posted on RxBus once MovieLinkObserver has subscribed it. It
 * re-enables subtitles, stores the event's caption language in the player model and flags when
 * that language matches the audio language. It then passes the current subtitle settings and that
 * language to saveSubtitleSettings. The MovieSubtitleModel from SettingsStore supplies every style
 * value, and each must be non-null or checkNotNull throws.
 */
package app.exo.season;

import com.fennolin.torletra.data.model.others.exo.MovieSubtitleModel;
import com.fennolin.torletra.ui.movie.exoplayer.view.activity.PlayerActivity;

import app.player.model.CaptionLangEvent;

import app.settings.SettingsStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.reactivex.rxjava3.functions.Consumer;

public final class SubtitleLoadListener implements Consumer {
    public final PlayerActivity activity;

    public SubtitleLoadListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        PlayerActivity activity = this.activity;
        CaptionLangEvent captionLangEvent = (CaptionLangEvent) o;
        int i = PlayerActivity.DEFAULT_INDEX_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Cleared here, so z, computed later as its negation, passes true to saveSubtitleSettings
        // unless something in between sets it again.
        activity.isSubtitleDisabled = false;
        activity.getViewModel().getPlayerModel().setCaptionLang(captionLangEvent.captionLang);
        // A match is any of three cases: the caption equals the voice language ignoring case;
        // caption and voice both pass isPersianLanguage; or no voice language is set and the
        // caption matches defAudioLang by either test. Example: caption "EN", voiceLang null and
        // defAudioLang "en" match through the third case. The flags are only set to true here,
        // never reset.
        if (StringsKt.equals(activity.getViewModel().getPlayerModel().getCaptionLang(), activity.getViewModel().getPlayerModel().getVoiceLang(), true) || (activity.isPersianLanguage(activity.getViewModel().getPlayerModel().getCaptionLang()) && activity.getViewModel().getPlayerModel().getVoiceLang() != null && activity.isPersianLanguage(activity.getViewModel().getPlayerModel().getVoiceLang())) || (activity.getViewModel().getPlayerModel().getVoiceLang() == null && (StringsKt.equals(activity.getViewModel().getPlayerModel().getCaptionLang(), activity.getViewModel().getPlayerModel().getDefAudioLang(), true) || (activity.isPersianLanguage(activity.getViewModel().getPlayerModel().getCaptionLang()) && activity.getViewModel().getPlayerModel().getDefAudioLang() != null && activity.isPersianLanguage(activity.getViewModel().getPlayerModel().getDefAudioLang()))))) {
            activity.isCaptionSelected = true;
            activity.isSameLanguageCaption = true;
        }
        MovieSubtitleModel movieSubtitle = SettingsStore.getInstance().getMovieSubtitle();
        Intrinsics.checkNotNullExpressionValue(movieSubtitle, "getInstance().movieSubtitle");
        Integer fontColor = movieSubtitle.getFontColor();
        Intrinsics.checkNotNull(fontColor);
        int intValue = fontColor.intValue();
        Integer background = movieSubtitle.getFontBackground();
        Intrinsics.checkNotNull(background);
        int intValue2 = background.intValue();
        Integer fontType = movieSubtitle.getFontType();
        Intrinsics.checkNotNull(fontType);
        int intValue3 = fontType.intValue();
        Integer fontSize = movieSubtitle.getFontSize();
        Intrinsics.checkNotNull(fontSize);
        int intValue4 = fontSize.intValue();
        Boolean useTypeFace = movieSubtitle.getUseTypeFace();
        Intrinsics.checkNotNull(useTypeFace);
        boolean booleanValue = useTypeFace.booleanValue();
        Boolean useLanguage = movieSubtitle.getUseLanguage();
        Intrinsics.checkNotNull(useLanguage);
        boolean booleanValue2 = useLanguage.booleanValue();
        Integer fontSizePosition = movieSubtitle.getFontSizePosition();
        Intrinsics.checkNotNull(fontSizePosition);
        int intValue5 = fontSizePosition.intValue();
        Integer fontColorPosition = movieSubtitle.getFontColorPosition();
        Intrinsics.checkNotNull(fontColorPosition);
        int intValue6 = fontColorPosition.intValue();
        boolean z = !activity.isSubtitleDisabled;
        String captionLang = activity.getViewModel().getPlayerModel().getCaptionLang();
        // A null caption language in the event is stored in the player model and then fails here,
        // after the match flags have already been updated.
        Intrinsics.checkNotNull(captionLang);
        activity.saveSubtitleSettings(intValue, intValue2, intValue3, intValue4, booleanValue, booleanValue2, intValue5, intValue6, z, captionLang);
    }
}
