package app.education.fragment;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.GridTextBinding;

import e.b.a;
import e.h.c.b.j_2;

import k.o.b.g_2;

public final class TabCFocusListener implements View.OnFocusChangeListener {
    public final GradeSubjectsFragment owner;

    public TabCFocusListener(GradeSubjectsFragment this$0) {
        this.owner = this$0;
    }

    /**
     * Focus restyles labelOne only while it is not the selected tab. Gaining focus gives it the
     * white-stroked dark background, and losing focus gives it the plain dark one. While titleView
     * is null, focus changes nothing, not even for labelOne. The selected tab keeps its white
     * background whatever its focus.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        GradeSubjectsFragment this$0 = this.owner;
        g_2.e(this$0, "this$0");
        if (this$0.titleView != null) {
            GridTextBinding currentBinding = this$0.binding;
            if (currentBinding == null) {
                g_2.l("binding");
                throw null;
            }

            if (!g_2.a(this$0.titleView, currentBinding.labelOne)) {
                GridTextBinding binding;
                TextView label;
                Drawable background;
                if (hasFocus) {
                    binding = this$0.binding;
                    if (binding == null) {
                        g_2.l("binding");
                        throw null;
                    }

                    TextView target = binding.labelOne;
                    Resources resources = this$0.v1();
                    ThreadLocal<TypedValue> tempTypedValue = j_2.a_4;
                    background = resources.getDrawable(R.drawable.curve50_strokewhite2_blackgray600, null);
                    target.setBackground(background);
                    binding = this$0.binding;
                    if (binding == null) {
                        g_2.l("binding");
                        throw null;
                    }
                    label = binding.labelOne;
                } else {
                    binding = this$0.binding;
                    if (binding == null) {
                        g_2.l("binding");
                        throw null;
                    }

                    TextView target = binding.labelOne;
                    Resources resources = this$0.v1();
                    ThreadLocal<TypedValue> tempTypedValue = j_2.a_4;
                    background = resources.getDrawable(R.drawable.curve50_blackgray600, null);
                    target.setBackground(background);
                    binding = this$0.binding;
                    if (binding == null) {
                        g_2.l("binding");
                        throw null;
                    }
                    label = binding.labelOne;
                }

                // The text colour is white in both branches, so only the background shows focus.
                label.setTextColor(a.b(this$0.j2(), R.color.white));
            }
        }
    }
}
