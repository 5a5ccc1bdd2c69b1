package app.valranix.selectpic;

import android.view.View;

/**
 * کلیک روی ردیف پروفایل کاری انجام نمی‌دهد.
 */
public final class NoOpClickListener implements View.OnClickListener {

    /**
     * One shared instance is reused for every profile row because it holds no state.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {}
}
