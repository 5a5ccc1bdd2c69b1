package app.movie.detail.ui;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.MainDrawerBinding;
import com.fennolin.torletra.tv.nl.R;
import k.o.b.g_2;

public final class TabSelectClickListener implements View.OnClickListener {
    public final MovieDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        MovieDetailFragment fragment = this.fragment;

        g_2.e(fragment, "this$0");
        // Nothing else is restored, and each binding read throws when binding is null.
        MainDrawerBinding binding = fragment.binding;
        if (binding == null) {
            g_2.l("binding");
            throw null;
        }
        TextView textView = binding.descriptionText;
        Resources resources = fragment.v1();
        ThreadLocal<TypedValue> threadLocal = e.h.c.b.j_2.a_4;
        textView.setBackground(resources.getDrawable(R.drawable.curve50_white, null));
        MainDrawerBinding binding2 = fragment.binding;
        if (binding2 == null) {
            g_2.l("binding");
            throw null;
        }
        binding2.descriptionText.setTextColor(e.b.a.b(fragment.j2(), R.color.blue_gray_900));
        MainDrawerBinding binding3 = fragment.binding;
        if (binding3 == null) {
            g_2.l("binding");
            throw null;
        }
        binding3.subtitleText.setBackground(fragment.v1().getDrawable(R.drawable.selector50_blackgray600_blackgray600whitestroke2, null));
        MainDrawerBinding binding4 = fragment.binding;
        if (binding4 != null) {
            binding4.subtitleText.setTextColor(fragment.v1().getColor(R.color.white, null));
        } else {
            g_2.l("binding");
            throw null;
        }
    }

    public TabSelectClickListener(MovieDetailFragment fragment) {

        this.fragment = fragment;
    }
}
