/*
 * Holds references to a track selection panel's outer scroll view, radio group and bold title
 * text, set once by the constructor.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.ui.movie.exoplayer.view.CustomTrackSelectionView;

public final class TrackSelectionBinding {
   public final RadioGroup radioGroup;
   public final ScrollView scrollView;
   public final CustomTextViewBold titleText;

   /**
    * Two ScrollView parameters and two bold text parameters appear in the list. scrollView is the
    * first ScrollView, and titleText is the last argument, not headerText.
    */
   public TrackSelectionBinding(ScrollView scrollView, RadioGroup radioGroup, CustomTrackSelectionView trackSelectionView, FrameLayout frameLayout, ScrollView innerScrollView, CustomTextViewBold headerText, CustomTextViewBold titleText) {
      this.scrollView = scrollView;
      this.radioGroup = radioGroup;
      this.titleText = titleText;
   }
}
