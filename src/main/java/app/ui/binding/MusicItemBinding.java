/*
 * Binds an already inflated music item to its views: a data layout with the name, artist and
 * image, and a more layout with its background, icon and text. bind checks the IDs in a fixed
 * order and either returns a filled binding or throws, naming the first ID that was not found. The
 * root view serves both as the root and as the focusFrame field, so the item's root must be a
 * FocusFixFrameLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.components.view.FocusFixFrameLayout;
import com.fennolin.torletra.tv.nl.R;

public final class MusicItemBinding {
   public final ConstraintLayout dataLayout;
   public final CustomTextViewMedium artistText;
   public final CardView contentCard;
   public final AppCompatImageView musicImage;
   public final ConstraintLayout moreLayout;
   public final CustomTextViewMedium nameText;
   public final FocusFixFrameLayout focusFrame;

   /**
    * Callers may build the binding directly, but the usual path is bind. There, rootView and
    * focusFrame receive the same object.
    */
   public MusicItemBinding(FocusFixFrameLayout rootView, ConstraintLayout dataLayout, ConstraintLayout moreLayout, CardView contentCard, FocusFixFrameLayout focusFrame, AppCompatImageView musicImage, AppCompatImageView moreBackground, AppCompatImageView moreIcon, CustomTextViewMedium artistText, CustomTextViewRegular moreText, CustomTextViewMedium nameText) {
      this.dataLayout = dataLayout;
      this.moreLayout = moreLayout;
      this.contentCard = contentCard;
      this.focusFrame = focusFrame;
      this.musicImage = musicImage;
      this.artistText = artistText;
      this.nameText = nameText;
   }

   /**
    * Checks nine child IDs in this order: clMusicData, clMusicMore, cvMusicContent, imgMusic,
    * imgMusicMoreBackground, imgMusicMoreIcon, txtMusicArtistName, txtMusicMore, txtMusicName. Any
    * null stops the chain at once.
    */
   public static MusicItemBinding bind(View view) {
      // missingId is set before every lookup, so the error always names the view being searched
      // when it came back null. For example, with imgMusic present but no imgMusicMoreIcon, the
      // message names imgMusicMoreIcon.
      int missingId = R.id.clMusicData;
      ConstraintLayout dataLayout = view.findViewById(R.id.clMusicData);
      if (dataLayout != null) {
         missingId = R.id.clMusicMore;
         ConstraintLayout moreLayout = view.findViewById(R.id.clMusicMore);
         if (moreLayout != null) {
            missingId = R.id.cvMusicContent;
            CardView contentCard = view.findViewById(R.id.cvMusicContent);
            if (contentCard != null) {
               // The root is cast only after the first three views are found. A root of the wrong
               // type therefore fails with ClassCastException here, and only when those three
               // exist.
               FocusFixFrameLayout rootView = (FocusFixFrameLayout)view;
               missingId = R.id.imgMusic;
               AppCompatImageView musicImage = view.findViewById(R.id.imgMusic);
               if (musicImage != null) {
                  missingId = R.id.imgMusicMoreBackground;
                  AppCompatImageView moreBackground = view.findViewById(R.id.imgMusicMoreBackground);
                  if (moreBackground != null) {
                     missingId = R.id.imgMusicMoreIcon;
                     AppCompatImageView moreIcon = view.findViewById(R.id.imgMusicMoreIcon);
                     if (moreIcon != null) {
                        missingId = R.id.txtMusicArtistName;
                        CustomTextViewMedium artistText = view.findViewById(R.id.txtMusicArtistName);
                        if (artistText != null) {
                           missingId = R.id.txtMusicMore;
                           CustomTextViewRegular moreText = view.findViewById(R.id.txtMusicMore);
                           if (moreText != null) {
                              missingId = R.id.txtMusicName;
                              CustomTextViewMedium nameText = view.findViewById(R.id.txtMusicName);
                              if (nameText != null) {
                                 // The more background, icon and text must exist for bind to
                                 // succeed, even though the binding exposes no fields for them.
                                 return new MusicItemBinding(rootView, dataLayout, moreLayout, contentCard, rootView, musicImage, moreBackground, moreIcon, artistText, moreText, nameText);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the stored numeric ID into a readable name for the message. The
      // exception is a NullPointerException, so it does not return null.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
