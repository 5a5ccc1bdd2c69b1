package app.tv.style;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.tv.nl.R;
import androidx.core.content.res.ResourcesCompat;

public final class BgBlueClickListener implements View.OnClickListener {
    public final SubtitleSettingsFragment fragment;

    public BgBlueClickListener(SubtitleSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SubtitleSettingsFragment owner = this.fragment;
        int smallPosition = SubtitleSettingsFragment.SIZE_SMALL_POSITION;
        CustomTextViewMedium tvBgBlue = owner.binding.tvBgBlue;
        // Marks tvBgBlue as the chosen option before the choice is saved.
        owner.selectColorOption(view, tvBgBlue);
        Resources resources = owner.getResources();
        // The first two arguments are color ints resolved with no theme; the third is the blue
        // colour position that onViewCreated reads back.
        owner.saveFontSize(resources.getColor(R.color.yellow, null), owner.getResources().getColor(R.color.blue_opaque, null), owner.FONT_COLOR_BLUE_POSITION);
    }
}
