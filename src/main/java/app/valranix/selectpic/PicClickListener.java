package app.valranix.selectpic;

import android.view.View;

/**
 * کلیک روی دکمه اصلی صفحه انتخاب پروفایل.
 */
public final class PicClickListener implements View.OnClickListener {

    /**
     * One shared instance; clicking the main button has no effect.
     */
    public static final PicClickListener INSTANCE = new PicClickListener();

    @Override
    public final void onClick(View view) {
        int i = KidsSelectPicFragment.DEFAULT_INDEX;
    }
}
