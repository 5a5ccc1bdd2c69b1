/*
 * Restyles the logout entry of the home activity as focus moves. On focus the layout gets the
 * white curved background, the label blue-gray text and the icon the blue logout image. On losing
 * focus it returns to the dark gray curved background, white text and the white icon. Both
 * branches pick only the icon view and resource, so a single setImageResource call at the end
 * serves both.
 */
package app.home.listeners;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.home.HomeActivity;
import androidx.core.content.res.ResourcesCompat;

public final class LogoutFocusListener implements View.OnFocusChangeListener {
    public final HomeActivity activity;

    @Override
    public final void onFocusChange(View view, boolean focus) {
        HomeActivity activity = this.activity;
        AppCompatImageView icon;
        int iconRes;
        if (focus) {
            activity.getBinding().logoutLayout.setBackgroundResource(R.drawable.curve6_white);
            TextView label = activity.getBinding().tvLogout;
            Resources resources = activity.getResources();
            // Colors are read with a null theme, so no theme attributes are resolved for them.
            label.setTextColor(resources.getColor(R.color.blue_gray_900, null));
            icon = activity.getBinding().ivLogout;
            iconRes = R.drawable.ic_logout_blue;
        } else {
            activity.getBinding().logoutLayout.setBackgroundResource(R.drawable.curve6_blackgray600);
            TextView label = activity.getBinding().tvLogout;
            Resources resources = activity.getResources();
            label.setTextColor(resources.getColor(R.color.white, null));
            icon = activity.getBinding().ivLogout;
            iconRes = R.drawable.ic_logout_white;
        }
        icon.setImageResource(iconRes);
    }

    public LogoutFocusListener(HomeActivity activity) {
        this.activity = activity;
    }
}
