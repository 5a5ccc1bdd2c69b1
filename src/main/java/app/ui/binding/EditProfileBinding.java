/*
 * Holds every view of the edit-profile page in final fields, assigned once from twenty-five
 * positional arguments. All twenty-five are stored, and nothing is looked up or checked here.
 * getRoot returns the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomButtonMediumWithLoader;
import com.fennolin.torletra.components.view.CustomSupportEditTextTransparentWithError;
import com.fennolin.torletra.components.view.CustomSupportEditTextWithError;
import com.fennolin.torletra.components.view.CustomTextViewMedium;

/**
 * Views of the edit-profile page (fragment_edit_profile): the profile fields, the birthday row, the
 * level icon and the submit button.
 */
public final class EditProfileBinding {
    /**
     * Returned by getRoot; it shares its type with clEditProfileData, so the first and third
     * arguments must not be swapped.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * The only button in the binding, typed as the loader-carrying variant.
     */
    @NonNull
    public final CustomButtonMediumWithLoader btnEditProfileSubmit;
    @NonNull
    public final ConstraintLayout clEditProfileData;
    /**
     * Day, month and year are the three transparent-with-error edits; since they share a type,
     * their positions are the only thing telling them apart.
     */
    @NonNull
    public final CustomSupportEditTextTransparentWithError edtEditProfileDay;
    /**
     * First name, last name, national code and phone number all share the with-error edit type, so
     * their argument order must match the call site exactly.
     */
    @NonNull
    public final CustomSupportEditTextWithError edtEditProfileFirstName;
    @NonNull
    public final CustomSupportEditTextWithError edtEditProfileLastName;
    @NonNull
    public final CustomSupportEditTextTransparentWithError edtEditProfileMonth;
    @NonNull
    public final CustomSupportEditTextWithError edtEditProfileNationalCode;
    @NonNull
    public final CustomSupportEditTextWithError edtEditProfilePhoneNum;
    @NonNull
    public final CustomSupportEditTextTransparentWithError edtEditProfileYear;
    /**
     * Two image views, profile and state, share a type and follow in that order.
     */
    @NonNull
    public final AppCompatImageView imgEditProfile;
    @NonNull
    public final AppCompatImageView imgEditProfileState;
    /**
     * The three LinearLayouts come in the order birthday-and-national, birthday, name.
     */
    @NonNull
    public final LinearLayout llEditProfileBirthDayAndNational;
    @NonNull
    public final LinearLayout llEditProfileBirthday;
    @NonNull
    public final LinearLayout llEditProfileName;
    /**
     * Loader animation view for this page.
     */
    @NonNull
    public final LottieAnimationView loaderEditProfile;
    /**
     * Scroll container of type NestedScrollView.
     */
    @NonNull
    public final NestedScrollView scrollViewEditProfile;
    /**
     * Seven medium text views follow, in alphabetical order by id. They include a separate
     * birthday error text next to the birthday label.
     */
    @NonNull
    public final CustomTextViewMedium txtEditProfileBirthday;
    @NonNull
    public final CustomTextViewMedium txtEditProfileBirthdayError;
    @NonNull
    public final CustomTextViewMedium txtEditProfileFillParams;
    @NonNull
    public final CustomTextViewMedium txtEditProfileNational;
    @NonNull
    public final CustomTextViewMedium txtEditProfileState;
    @NonNull
    public final CustomTextViewMedium txtProfileLastName;
    @NonNull
    public final CustomTextViewMedium txtProfileName;
    /**
     * A plain View, the last argument.
     */
    @NonNull
    public final View viewEditProfile;

    /**
     * Arguments come in the same order as the fields. Same-typed groups (four with-error edits,
     * three transparent edits, seven medium texts) can be reordered at a call without any type
     * error.
     */
    public EditProfileBinding(@NonNull ConstraintLayout root,
            @NonNull CustomButtonMediumWithLoader btnEditProfileSubmit,
            @NonNull ConstraintLayout clEditProfileData,
            @NonNull CustomSupportEditTextTransparentWithError edtEditProfileDay,
            @NonNull CustomSupportEditTextWithError edtEditProfileFirstName,
            @NonNull CustomSupportEditTextWithError edtEditProfileLastName,
            @NonNull CustomSupportEditTextTransparentWithError edtEditProfileMonth,
            @NonNull CustomSupportEditTextWithError edtEditProfileNationalCode,
            @NonNull CustomSupportEditTextWithError edtEditProfilePhoneNum,
            @NonNull CustomSupportEditTextTransparentWithError edtEditProfileYear,
            @NonNull AppCompatImageView imgEditProfile,
            @NonNull AppCompatImageView imgEditProfileState,
            @NonNull LinearLayout llEditProfileBirthDayAndNational,
            @NonNull LinearLayout llEditProfileBirthday,
            @NonNull LinearLayout llEditProfileName,
            @NonNull LottieAnimationView loaderEditProfile,
            @NonNull NestedScrollView scrollViewEditProfile,
            @NonNull CustomTextViewMedium txtEditProfileBirthday,
            @NonNull CustomTextViewMedium txtEditProfileBirthdayError,
            @NonNull CustomTextViewMedium txtEditProfileFillParams,
            @NonNull CustomTextViewMedium txtEditProfileNational,
            @NonNull CustomTextViewMedium txtEditProfileState,
            @NonNull CustomTextViewMedium txtProfileLastName,
            @NonNull CustomTextViewMedium txtProfileName,
            @NonNull View viewEditProfile) {
        // Each argument is stored as given, so a null passed in here stays null despite the
        // annotations.
        this.root = root;
        this.btnEditProfileSubmit = btnEditProfileSubmit;
        this.clEditProfileData = clEditProfileData;
        this.edtEditProfileDay = edtEditProfileDay;
        this.edtEditProfileFirstName = edtEditProfileFirstName;
        this.edtEditProfileLastName = edtEditProfileLastName;
        this.edtEditProfileMonth = edtEditProfileMonth;
        this.edtEditProfileNationalCode = edtEditProfileNationalCode;
        this.edtEditProfilePhoneNum = edtEditProfilePhoneNum;
        this.edtEditProfileYear = edtEditProfileYear;
        this.imgEditProfile = imgEditProfile;
        this.imgEditProfileState = imgEditProfileState;
        this.llEditProfileBirthDayAndNational = llEditProfileBirthDayAndNational;
        this.llEditProfileBirthday = llEditProfileBirthday;
        this.llEditProfileName = llEditProfileName;
        this.loaderEditProfile = loaderEditProfile;
        this.scrollViewEditProfile = scrollViewEditProfile;
        this.txtEditProfileBirthday = txtEditProfileBirthday;
        this.txtEditProfileBirthdayError = txtEditProfileBirthdayError;
        this.txtEditProfileFillParams = txtEditProfileFillParams;
        this.txtEditProfileNational = txtEditProfileNational;
        this.txtEditProfileState = txtEditProfileState;
        this.txtProfileLastName = txtProfileLastName;
        this.txtProfileName = txtProfileName;
        this.viewEditProfile = viewEditProfile;
    }

    /**
     * Returns the same outer layout stored in root.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
