/*
 * Holds a scrollable form's views: a submit button with a loader, six cards, an edit text with
 * error display and the scroll view. All of them are passed in, with no lookup or checks.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomButtonMediumWithLoader;
import com.fennolin.torletra.components.view.CustomSupportEditTextWithError;
import com.fennolin.torletra.components.view.CustomTextViewMedium;

public final class ScrollFormBinding {
    public final ConstraintLayout rootView;

    public final CustomButtonMediumWithLoader submitButton;

    public final CardView cardFirst;

    public final CardView cardSecond;

    public final CardView cardThird;

    public final CardView cardFourth;

    public final CardView cardFifth;

    public final CardView cardSixth;

    public final CustomSupportEditTextWithError editText;

    public final ScrollView scrollView;

    /**
     * Also takes the form layout, six inner rows, six text views and the submit row, but stores
     * only the root, the button, the six cards, the edit text and the scroll view. Each card field
     * is assigned from the argument of the same name, so swapping argument order at a call site
     * swaps the cards without any error.
     */
    public ScrollFormBinding(ConstraintLayout rootView,
            CustomButtonMediumWithLoader submitButton, CardView cardFirst, CardView cardSecond,
            CardView cardThird, CardView cardFourth, CardView cardFifth, CardView cardSixth,
            ConstraintLayout form, CustomSupportEditTextWithError editText, LinearLayout first,
            LinearLayout second, LinearLayout third, LinearLayout fourth, LinearLayout fifth,
            LinearLayout sixth, RelativeLayout submitLayout, ScrollView scrollView,
            CustomTextViewMedium txtFirst, CustomTextViewMedium txtSecond,
            CustomTextViewMedium txtThird, CustomTextViewMedium txtFourth,
            CustomTextViewMedium txtFifth, CustomTextViewMedium txtSixth) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.cardFifth = cardFifth;
        this.cardSixth = cardSixth;
        this.editText = editText;
        this.scrollView = scrollView;
    }
}
