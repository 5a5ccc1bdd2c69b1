/*
 * Holds a root layout, a Lottie loader, a RecyclerView and a title text. These are either passed
 * to the constructor or found by inflate, which inflates a layout and looks up the three children
 * by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.tv.nl.R;

public final class RecyclerBinding {

    public final ConstraintLayout root;

    public final LottieAnimationView lottieAnimationView;
    public final RecyclerView appsRv;
    public final CustomTextViewRegular txtTitle;

    public RecyclerBinding(
            ConstraintLayout root,
            LottieAnimationView lottieAnimationView,
            RecyclerView appsRv,
            CustomTextViewRegular txtTitle
    ) {
        this.root = root;
        this.lottieAnimationView = lottieAnimationView;
        this.appsRv = appsRv;
        this.txtTitle = txtTitle;
    }

    /**
     * Inflates fragment_my_list_news (saved news and magazines). A missing view fails at once with
     * its resource name.
     */
    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater still takes layout parameters from parent and
        // returns the new view itself rather than parent. When attachToParent is true, the view is
        // then added by hand, which needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_my_list_news, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // id is updated before each lookup, so the throw below names the first view found missing.
        int id = R.id.loaderMyListNews;
        LottieAnimationView loader = view.findViewById(id);
        if (loader != null) {
            id = R.id.rvMyListNews;
            RecyclerView recyclerView = view.findViewById(id);
            if (recyclerView != null) {
                id = R.id.txtMyListNewsTitle;
                CustomTextViewRegular title = view.findViewById(id);
                if (title != null) {
                    // The inflated root is cast to ConstraintLayout; a root of any other type
                    // throws ClassCastException here.
                    return new RecyclerBinding((ConstraintLayout) view, loader, recyclerView, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
