/*
 * Holds the views of a profile settings screen: step cards with their images, edit fields, radio
 * buttons, item lists, option layouts, text views and a submit button with a loader. The
 * constructor receives every view in a fixed order and stores each in a final field of the same
 * name. The fields are public, so callers read and change the views directly. Nothing here looks
 * up views or changes them after construction.
 */
package app.ui.binding;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomButtonMediumWithLoader;
import com.fennolin.torletra.components.view.CustomRadioButtonMedium;
import com.fennolin.torletra.components.view.CustomSupportEditTextWithError;
import com.fennolin.torletra.components.view.CustomSupportEditTextWithoutBorder;
import com.fennolin.torletra.components.view.CustomTextViewMedium;

public final class ProfileSettingsBinding {
  /**
   * This is a different object from rlProfileSettingsSubmitLoader, which shares part of its name
   * but is a RelativeLayout.
   */
  @NonNull
  public final CustomButtonMediumWithLoader btnProfileSettingsSubmitLoader;

  /**
   * Seven CardView fields follow, each named for a step or a step label. Because they share one
   * type, only the constructor's parameter order ties each field to its view.
   */
  @NonNull
  public final CardView cvProfileSettingsFirstStep;

  @NonNull
  public final CardView cvProfileSettingsFourthStep;

  @NonNull
  public final CardView cvProfileSettingsLastTextStep;

  @NonNull
  public final CardView cvProfileSettingsSecondStep;

  @NonNull
  public final CardView cvProfileSettingsSecondStepLabel;

  @NonNull
  public final CardView cvProfileSettingsThirdStep;

  @NonNull
  public final CardView cvProfileSettingsThirdStepLabel;

  /**
   * An inner ConstraintLayout, distinct from rootView. rootView is the layout root passed first to
   * the constructor and declared at the end of the class.
   */
  @NonNull
  public final ConstraintLayout clProfileSettings;

  /**
   * Five of the six edit fields are CustomSupportEditTextWithError. The name field below is the
   * only one typed CustomSupportEditTextWithoutBorder.
   */
  @NonNull
  public final CustomSupportEditTextWithError etProfileSettingsEmail;

  @NonNull
  public final CustomSupportEditTextWithoutBorder etProfileSettingsName;

  @NonNull
  public final CustomSupportEditTextWithError etProfileSettingsNumber;

  @NonNull
  public final CustomSupportEditTextWithError etProfileSettingsPhoneNumber;

  @NonNull
  public final CustomSupportEditTextWithError etProfileSettingsRepeatPassword;

  @NonNull
  public final CustomSupportEditTextWithError etProfileSettingsVerificationCode;

  /**
   * The screen's single HorizontalScrollView, set once like every other field.
   */
  @NonNull
  public final HorizontalScrollView hsvProfileSettings;

  /**
   * Eight AppCompatImageView fields follow. Suffixed names such as imgProfileSettingsSecond1
   * through imgProfileSettingsSecond3 are separate views, not indices into a list.
   */
  @NonNull
  public final AppCompatImageView imgProfileSettingsFirst;

  @NonNull
  public final AppCompatImageView imgProfileSettingsFourth;

  @NonNull
  public final AppCompatImageView imgProfileSettingsSecond;

  @NonNull
  public final AppCompatImageView imgProfileSettingsSecond1;

  @NonNull
  public final AppCompatImageView imgProfileSettingsSecond2;

  @NonNull
  public final AppCompatImageView imgProfileSettingsSecond3;

  @NonNull
  public final AppCompatImageView imgProfileSettingsThird;

  @NonNull
  public final AppCompatImageView imgProfileSettingsThird1;

  /**
   * Ten LinearLayout fields follow. llCurrencyItems, llLanguageItems and llTimeZoneItems are kept
   * alongside the RelativeLayouts rlProfileSettingsCurrency, rlProfileSettingsLanguage and
   * rlProfileSettingsTimeZone, which are different objects of a different type.
   */
  @NonNull
  public final LinearLayout llCurrencyItems;

  @NonNull
  public final LinearLayout llLanguageItems;

  @NonNull
  public final LinearLayout llNameAndEmail;

  @NonNull
  public final LinearLayout llPhoneNumberAndVerification;

  @NonNull
  public final LinearLayout llProfileSettingsSecond;

  @NonNull
  public final LinearLayout llProfileSettingsSecond2;

  @NonNull
  public final LinearLayout llProfileSettingsThird;

  @NonNull
  public final LinearLayout llProfileSettingsThird2;

  @NonNull
  public final LinearLayout llProfileSettingsThird3;

  @NonNull
  public final LinearLayout llTimeZoneItems;

  /**
   * Four CustomRadioButtonMedium fields, declared Fifth, First, Fourth, Second in alphabetical
   * rather than numeric order. The constructor takes them in that same order.
   */
  @NonNull
  public final CustomRadioButtonMedium rbProfileSettingsVerificationFifth;

  @NonNull
  public final CustomRadioButtonMedium rbProfileSettingsVerificationFirst;

  @NonNull
  public final CustomRadioButtonMedium rbProfileSettingsVerificationFourth;

  @NonNull
  public final CustomRadioButtonMedium rbProfileSettingsVerificationSecond;

  /**
   * Six RelativeLayout fields follow, stored like the rest with no lookup or check here.
   */
  @NonNull
  public final RelativeLayout rlProfileSettingsCurrency;

  @NonNull
  public final RelativeLayout rlProfileSettingsLanguage;

  @NonNull
  public final RelativeLayout rlProfileSettingsSubmitLoader;

  @NonNull
  public final RelativeLayout rlProfileSettingsThird;

  @NonNull
  public final RelativeLayout rlProfileSettingsThird2;

  @NonNull
  public final RelativeLayout rlProfileSettingsTimeZone;

  /**
   * Eleven CustomTextViewMedium fields run from here to the end of the field list. Fields such as
   * tvProfileSettingsThird3 and tvProfileSettingsThirdLabel3 are distinct views despite the shared
   * number.
   */
  @NonNull
  public final CustomTextViewMedium tvProfileSettingsSubmitCurrencyLabel;

  @NonNull
  public final CustomTextViewMedium tvProfileSettingsSubmitLanguage;

  @NonNull
  public final CustomTextViewMedium tvProfileSettingsSubmitLanguageLabel;

  @NonNull
  public final CustomTextViewMedium tvProfileSettingsThird;

  @NonNull
  public final CustomTextViewMedium tvProfileSettingsThird2;

  @NonNull
  public final CustomTextViewMedium tvProfileSettingsThird3;

  /**
   * The numbering of these text fields has gaps, so a suffix does not give a field's position
   * among them.
   */
  @NonNull
  public final CustomTextViewMedium tvProfileSettingsThird5;

  @NonNull
  public final CustomTextViewMedium tvProfileSettingsThirdLabel2;

  @NonNull
  public final CustomTextViewMedium tvProfileSettingsThirdLabel3;

  @NonNull
  public final CustomTextViewMedium tvProfileSettingsThirdLabel4;

  @NonNull
  public final CustomTextViewMedium tvProfileSettingsThirdLabel5;

  /**
   * The parameters run in the order of the field groups: root, button, cards, inner layout, edit
   * fields, scroll view, images, linear layouts, radio buttons, relative layouts, text views. Many
   * neighbours share a type, so a swapped pair still compiles but binds the wrong view, and call
   * sites must follow this order exactly.
   */
  public ProfileSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonMediumWithLoader btnProfileSettingsSubmitLoader,
      @NonNull CardView cvProfileSettingsFirstStep, @NonNull CardView cvProfileSettingsFourthStep,
      @NonNull CardView cvProfileSettingsLastTextStep,
      @NonNull CardView cvProfileSettingsSecondStep,
      @NonNull CardView cvProfileSettingsSecondStepLabel,
      @NonNull CardView cvProfileSettingsThirdStep,
      @NonNull CardView cvProfileSettingsThirdStepLabel,
      @NonNull ConstraintLayout clProfileSettings,
      @NonNull CustomSupportEditTextWithError etProfileSettingsEmail,
      @NonNull CustomSupportEditTextWithoutBorder etProfileSettingsName,
      @NonNull CustomSupportEditTextWithError etProfileSettingsNumber,
      @NonNull CustomSupportEditTextWithError etProfileSettingsPhoneNumber,
      @NonNull CustomSupportEditTextWithError etProfileSettingsRepeatPassword,
      @NonNull CustomSupportEditTextWithError etProfileSettingsVerificationCode,
      @NonNull HorizontalScrollView hsvProfileSettings,
      @NonNull AppCompatImageView imgProfileSettingsFirst,
      @NonNull AppCompatImageView imgProfileSettingsFourth,
      @NonNull AppCompatImageView imgProfileSettingsSecond,
      @NonNull AppCompatImageView imgProfileSettingsSecond1,
      @NonNull AppCompatImageView imgProfileSettingsSecond2,
      @NonNull AppCompatImageView imgProfileSettingsSecond3,
      @NonNull AppCompatImageView imgProfileSettingsThird,
      @NonNull AppCompatImageView imgProfileSettingsThird1,
      @NonNull LinearLayout llProfileSettingsFirst, @NonNull LinearLayout llProfileSettingsFirst2,
      @NonNull LinearLayout llCurrencyItems, @NonNull LinearLayout llLanguageItems,
      @NonNull LinearLayout llNameAndEmail, @NonNull LinearLayout llPhoneNumberAndVerification,
      @NonNull LinearLayout llProfileSettingsSecond,
      @NonNull LinearLayout llProfileSettingsSecond2,
      @NonNull LinearLayout llProfileSettingsThird,
      @NonNull LinearLayout llProfileSettingsThird2,
      @NonNull LinearLayout llProfileSettingsThird3, @NonNull LinearLayout llTimeZoneItems,
      @NonNull CustomRadioButtonMedium rbProfileSettingsVerificationFifth,
      @NonNull CustomRadioButtonMedium rbProfileSettingsVerificationFirst,
      @NonNull CustomRadioButtonMedium rbProfileSettingsVerificationFourth,
      @NonNull CustomRadioButtonMedium rbProfileSettingsVerificationSecond,
      @NonNull RelativeLayout rlProfileSettingsCurrency,
      @NonNull RelativeLayout rlProfileSettingsLanguage,
      @NonNull RelativeLayout rlProfileSettingsSubmitLoader,
      @NonNull RelativeLayout rlProfileSettingsThird,
      @NonNull RelativeLayout rlProfileSettingsThird2,
      @NonNull RelativeLayout rlProfileSettingsTimeZone,
      @NonNull CustomTextViewMedium tvProfileSettingsSubmitCurrency,
      @NonNull CustomTextViewMedium tvProfileSettingsSubmitCurrencyLabel,
      @NonNull CustomTextViewMedium tvProfileSettingsSubmitLanguage,
      @NonNull CustomTextViewMedium tvProfileSettingsSubmitLanguageLabel,
      @NonNull CustomTextViewMedium tvProfileSettingsThird,
      @NonNull CustomTextViewMedium tvProfileSettingsThird2,
      @NonNull CustomTextViewMedium tvProfileSettingsThird3,
      @NonNull CustomTextViewMedium tvProfileSettingsThird4,
      @NonNull CustomTextViewMedium tvProfileSettingsThird5,
      @NonNull CustomTextViewMedium tvProfileSettingsThirdLabel,
      @NonNull CustomTextViewMedium tvProfileSettingsThirdLabel2,
      @NonNull CustomTextViewMedium tvProfileSettingsThirdLabel3,
      @NonNull CustomTextViewMedium tvProfileSettingsThirdLabel4,
      @NonNull CustomTextViewMedium tvProfileSettingsThirdLabel5) {
    // rootView is assigned first, and each later line copies one parameter into the field of the
    // same name. There is no null check, since @NonNull here is only an annotation and is not
    // enforced at run time.
    this.rootView = rootView;
    this.btnProfileSettingsSubmitLoader = btnProfileSettingsSubmitLoader;
    this.cvProfileSettingsFirstStep = cvProfileSettingsFirstStep;
    this.cvProfileSettingsFourthStep = cvProfileSettingsFourthStep;
    this.cvProfileSettingsLastTextStep = cvProfileSettingsLastTextStep;
    this.cvProfileSettingsSecondStep = cvProfileSettingsSecondStep;
    this.cvProfileSettingsSecondStepLabel = cvProfileSettingsSecondStepLabel;
    this.cvProfileSettingsThirdStep = cvProfileSettingsThirdStep;
    this.cvProfileSettingsThirdStepLabel = cvProfileSettingsThirdStepLabel;
    this.clProfileSettings = clProfileSettings;
    // The edit fields are stored as given. Their text and error state stay on the view objects, so
    // nothing here clears or copies them.
    this.etProfileSettingsEmail = etProfileSettingsEmail;
    this.etProfileSettingsName = etProfileSettingsName;
    this.etProfileSettingsNumber = etProfileSettingsNumber;
    this.etProfileSettingsPhoneNumber = etProfileSettingsPhoneNumber;
    this.etProfileSettingsRepeatPassword = etProfileSettingsRepeatPassword;
    this.etProfileSettingsVerificationCode = etProfileSettingsVerificationCode;
    this.hsvProfileSettings = hsvProfileSettings;
    this.imgProfileSettingsFirst = imgProfileSettingsFirst;
    this.imgProfileSettingsFourth = imgProfileSettingsFourth;
    this.imgProfileSettingsSecond = imgProfileSettingsSecond;
    this.imgProfileSettingsSecond1 = imgProfileSettingsSecond1;
    this.imgProfileSettingsSecond2 = imgProfileSettingsSecond2;
    this.imgProfileSettingsSecond3 = imgProfileSettingsSecond3;
    this.imgProfileSettingsThird = imgProfileSettingsThird;
    this.imgProfileSettingsThird1 = imgProfileSettingsThird1;
    // The assignments follow the parameter order, so a parameter added to the signature also needs
    // a field and a line here before the binding keeps it.
    this.llCurrencyItems = llCurrencyItems;
    this.llLanguageItems = llLanguageItems;
    this.llNameAndEmail = llNameAndEmail;
    this.llPhoneNumberAndVerification = llPhoneNumberAndVerification;
    this.llProfileSettingsSecond = llProfileSettingsSecond;
    this.llProfileSettingsSecond2 = llProfileSettingsSecond2;
    this.llProfileSettingsThird = llProfileSettingsThird;
    this.llProfileSettingsThird2 = llProfileSettingsThird2;
    this.llProfileSettingsThird3 = llProfileSettingsThird3;
    this.llTimeZoneItems = llTimeZoneItems;
    // The radio buttons are stored without grouping or listeners, and this class sets no checked
    // state.
    this.rbProfileSettingsVerificationFifth = rbProfileSettingsVerificationFifth;
    this.rbProfileSettingsVerificationFirst = rbProfileSettingsVerificationFirst;
    this.rbProfileSettingsVerificationFourth = rbProfileSettingsVerificationFourth;
    this.rbProfileSettingsVerificationSecond = rbProfileSettingsVerificationSecond;
    this.rlProfileSettingsCurrency = rlProfileSettingsCurrency;
    this.rlProfileSettingsLanguage = rlProfileSettingsLanguage;
    this.rlProfileSettingsSubmitLoader = rlProfileSettingsSubmitLoader;
    this.rlProfileSettingsThird = rlProfileSettingsThird;
    this.rlProfileSettingsThird2 = rlProfileSettingsThird2;
    this.rlProfileSettingsTimeZone = rlProfileSettingsTimeZone;
    // The text views close the constructor. Once it returns every field is set and, being final,
    // can never point at another view.
    this.tvProfileSettingsSubmitCurrencyLabel = tvProfileSettingsSubmitCurrencyLabel;
    this.tvProfileSettingsSubmitLanguage = tvProfileSettingsSubmitLanguage;
    this.tvProfileSettingsSubmitLanguageLabel = tvProfileSettingsSubmitLanguageLabel;
    this.tvProfileSettingsThird = tvProfileSettingsThird;
    this.tvProfileSettingsThird2 = tvProfileSettingsThird2;
    this.tvProfileSettingsThird3 = tvProfileSettingsThird3;
    this.tvProfileSettingsThird5 = tvProfileSettingsThird5;
    this.tvProfileSettingsThirdLabel2 = tvProfileSettingsThirdLabel2;
    this.tvProfileSettingsThirdLabel3 = tvProfileSettingsThirdLabel3;
    this.tvProfileSettingsThirdLabel4 = tvProfileSettingsThirdLabel4;
    this.tvProfileSettingsThirdLabel5 = tvProfileSettingsThirdLabel5;
  }

  /**
   * Declared after the constructor, but like every final field it is set before the constructor
   * returns. It holds the object passed as the first argument.
   */
  @NonNull
  public final ConstraintLayout rootView;
}
