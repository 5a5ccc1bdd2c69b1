/*
 * Restyles the ivTTS button on focus. Focus in sets curve6_white with ic_tts_dark and shows
 * ttsNewsDetailTvTitle. Focus out sets curve6_blackgray600 with ic_tts_light and makes the title
 * invisible. The fragment supplies the binding and resources on each call.
 */
package app.news.detail.listener;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.fennolin.torletra.tv.nl.R;

import app.util.AppHelpers;

public final class TtsFocusListener implements View.OnFocusChangeListener {
    /**
     * Source of the binding and resources read on every focus change.
     */
    public final NewsDetailFragment fragment;

    public TtsFocusListener(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        NewsDetailFragment fragment = this.fragment;
        if (hasFocus) {
            AppCompatImageView icon = fragment.getBinding().ivTTS;
            Resources resources = fragment.getResources();
            // applyBackgroundDrawable returns a value whose ivTTS becomes the target of
            // setImageResource, so the image goes to the view taken from that result.
            icon = AppHelpers.applyBackgroundDrawable(resources, R.drawable.curve6_white, (Resources.Theme) null, icon, fragment).ivTTS;
            icon.setImageResource(R.drawable.ic_tts_dark);
            fragment.getBinding().ttsNewsDetailTvTitle.setVisibility(View.VISIBLE);
        } else {
            AppCompatImageView icon = fragment.getBinding().ivTTS;
            Resources resources = fragment.getResources();
            icon = AppHelpers.applyBackgroundDrawable(resources, R.drawable.curve6_blackgray600, (Resources.Theme) null, icon, fragment).ivTTS;
            icon.setImageResource(R.drawable.ic_tts_light);
            // INVISIBLE rather than GONE keeps the title's space, so the layout does not move
            // as focus passes.
            fragment.getBinding().ttsNewsDetailTvTitle.setVisibility(View.INVISIBLE);
        }
    }
}
