/*
 * Keeps a root LinearLayout, an image, three RecyclerViews, an inner LinearLayout and two medium
 * text views, picked by position from fourteen constructor arguments.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolin.torletra.components.view.CustomTextViewMedium;

public final class RecyclerListBinding {
    public final LinearLayout rootLayout;
    public final AppCompatImageView imageView;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final LinearLayout innerLayout;
    public final CustomTextViewMedium firstText;
    public final CustomTextViewMedium secondText;

    public RecyclerListBinding( LinearLayout linearLayout,  ConstraintLayout constraintLayout,  ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, FrameLayout frameLayout, AppCompatImageView imageView3, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, LinearLayout linearLayout2, CustomTextViewMedium customTextViewMedium, CustomTextViewMedium customTextViewMedium2, CustomTextViewMedium customTextViewMedium3) {
        rootLayout = linearLayout;
        // The four ConstraintLayouts and the FrameLayout before the image are not kept; imageView
        // is the seventh argument.
        imageView = imageView3;
        firstList = recyclerView;
        secondList = recyclerView2;
        // The lists keep argument order: recyclerView to recyclerView3 become firstList to
        // thirdList.
        thirdList = recyclerView3;
        innerLayout = linearLayout2;
        firstText = customTextViewMedium;
        // Only the first two medium text views are stored; the third one has no field.
        secondText = customTextViewMedium2;
    }

}
