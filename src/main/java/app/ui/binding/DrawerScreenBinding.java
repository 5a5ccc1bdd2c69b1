package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewBold;

public final class DrawerScreenBinding {
    public final DrawerLayout rootLayout;
    public final DrawerLayout drawerLayout;
    public final LottieAnimationView firstLottie;
    public final LottieAnimationView secondLottie;
    public final RelativeLayout relativeLayout;
    public final RecyclerView recyclerView;
    public final VerticalGridView gridView;
    public final CustomTextViewBold titleText;

    /**
     * titleText is the second bold text view; the first is accepted but not stored. rootLayout and
     * drawerLayout are both DrawerLayouts, told apart only by argument order.
     */
    public DrawerScreenBinding( DrawerLayout drawerLayout, DrawerLayout drawerLayout2, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, RelativeLayout relativeLayout, RecyclerView recyclerView, VerticalGridView verticalGridView, CustomTextViewBold customTextViewBold, CustomTextViewBold customTextViewBold2) {
        this.rootLayout = drawerLayout;
        this.drawerLayout = drawerLayout2;
        firstLottie = lottieAnimationView;
        secondLottie = lottieAnimationView2;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        gridView = verticalGridView;
        titleText = customTextViewBold2;
    }

}
