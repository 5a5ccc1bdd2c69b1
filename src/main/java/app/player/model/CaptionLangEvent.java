/*
 * Carries one caption language string; SubtitleLoadListener receives it through RxBus.
 */
package app.player.model;

public class CaptionLangEvent {
    public String captionLang;
    public CaptionLangEvent(String captionLang) {
        this.captionLang = captionLang;
    }
}
