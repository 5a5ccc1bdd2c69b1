/*
 * Reacts to each state of the profile request and updates the owning fragment's edit-profile
 * screen to match. A loading state hides the form and shows the animated loader. An error reverses
 * that and hands the error details to DialogHelper. A success also reverses it, then copies the
 * returned user into the first locally stored UserProfile2 row, locks input fields according to
 * the financial level, saves the row, fills the form and loads the avatar. Every view access goes
 * through the owner's binding, so any state that arrives before the fragment has created that
 * binding throws.
 */
package app.profile.edit;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.data.model.remote.response.GetProfileResponse;
import com.fennolin.torletra.data.model.remote.response.UserProfile;
import com.fennolin.torletra.tv.nl.R;

import java.util.Objects;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.di.DateFormatter;
import app.model.UserProfile2;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.EditProfileBinding;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Observer of Result values; one instance serves one fragment and keeps no state other than that
 * fragment.
 */
public final class EditProfileObserver implements Observer {
    /**
     * Fragment whose binding, getString, disableEditText and requestFocusOn drive every UI change;
     * it is set once in the constructor.
     */
    public final EditProfileFragment owner;

    public EditProfileObserver(EditProfileFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        // Local alias of owner; each later binding access reads the fragment's field again instead
        // of holding one binding reference.
        final EditProfileFragment this$0 = owner;
        // The cast throws ClassCastException unless the observed source emits Result values; a
        // Result that is none of Success, Error or Loading falls through every branch and changes
        // nothing.
        final Result result = (Result)obj;
        int i = EditProfileFragment.INITIAL_VALUE;
        // Throws at once when the observer was built with a null fragment.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (result instanceof Result.Success) {
            EditProfileBinding binding = this$0.binding;
            // Every binding read is checked this way: throwUninitializedPropertyAccessException
            // always throws, so the throw null after it is never reached.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The form and the loader swap visibility in all three states: Success and Error show
            // the form and hide the loader, and Loading does the opposite.
            binding.clEditProfileData.setVisibility(View.VISIBLE);
            EditProfileBinding binding2 = this$0.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            LottieAnimationView loaderEditProfile = binding2.loaderEditProfile;
            Intrinsics.checkNotNullExpressionValue(loaderEditProfile, "binding.loaderEditProfile");
            ViewUtils.hide(loaderEditProfile);
            final GetProfileResponse data = (GetProfileResponse)((Result.Success)result).data;

            // The loader is already hidden here, so a success without a body leaves the form
            // visible with its previous contents instead of a spinning loader.
            if (data == null) {
                return;
            }

            // Without a user object nothing below runs: no database write, no field locking and no
            // form values.
            if (data.getUser() != null) {
                GetProfileResponse getProfileResponse = (GetProfileResponse) ((Result.Success) result).data;
                TorleTraDatabase.Companion companion = TorleTraDatabase.Companion;
                // Only the first stored row is updated; when there is no row, the copy, the field
                // locking and the update are all skipped, yet the form below is still filled, so
                // every input stays editable.
                UserProfile2 userProfile2 = companion.getInstance().userDao().getFirst();
                if (userProfile2 != null) {
                    // getUser was already checked non-null above; requireNonNull repeats that
                    // check on this second call.
                    userProfile2.userName = Objects.requireNonNull(getProfileResponse.getUser()).getUsername();
                    userProfile2.nickName = getProfileResponse.getUser().getNickname();
                    userProfile2.firstName = getProfileResponse.getUser().getFirstName();
                    userProfile2.lastName = getProfileResponse.getUser().getLastName();
                    userProfile2.userId = getProfileResponse.getUser().getUserId();
                    userProfile2.profileImageUrl = getProfileResponse.getUser().getImageUrl();
                    userProfile2.nationalCode = getProfileResponse.getUser().getNationalCode();
                    userProfile2.email = getProfileResponse.getUser().getEmail();
                    userProfile2.profileImageUrl = getProfileResponse.getUser().getImageUrl();
                    userProfile2.cellphoneNumber = getProfileResponse.getUser().getCellphoneNumber();
                    // The single millisecond birth date is split into three strings by
                    // DateFormatter; the same three conversions are repeated below to fill the
                    // form, so the stored parts and the shown parts come from the same calls.
                    userProfile2.birthday = DateFormatter.getShamsiDayFromMillis(getProfileResponse.getUser().getBirthDate());
                    userProfile2.birthMonth = DateFormatter.getShamsiMonthFromMillis(getProfileResponse.getUser().getBirthDate());
                    userProfile2.birthYear = DateFormatter.getShamsiYearFromMillis(getProfileResponse.getUser().getBirthDate());
                    // A null financial level leaves the stored level unchanged and locks nothing.
                    if (getProfileResponse.getUser().getFinancialLevel() != null) {
                        userProfile2.financialLevel = getProfileResponse.getUser().getFinancialLevel().getValue();
                        Number value = getProfileResponse.getUser().getFinancialLevel().getValue();
                        if (value != null) {
                            // Worked cases: 0 or 1 locks nothing; 2 disables first name, last
                            // name, national code and phone; 3 or more also disables year, month
                            // and day and hides the fill-parameters hint.
                            int intValue = value.intValue();
                            // From level 2 the identity fields are locked, above level 2 the birth date too
                            if (intValue >= 2) {
                                // Taken only for levels above 2, so a level 2 user can still edit
                                // the three birth-date fields.
                                if (intValue != 2) {
                                    EditProfileBinding binding3 = this$0.binding;
                                    if (binding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    AppCompatEditText appCompatEditText = binding3.edtEditProfileYear.getEditText();
                                    Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.edtEditProfileYear.editText");
                                    this$0.disableEditText(appCompatEditText);

                                    EditProfileBinding binding4 = this$0.binding;
                                    if (binding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    AppCompatEditText appCompatEditText2 = binding4.edtEditProfileMonth.getEditText();
                                    Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "binding.edtEditProfileMonth.editText");
                                    this$0.disableEditText(appCompatEditText2);

                                    EditProfileBinding binding5 = this$0.binding;
                                    if (binding5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    AppCompatEditText appCompatEditText3 = binding5.edtEditProfileDay.getEditText();
                                    Intrinsics.checkNotNullExpressionValue(appCompatEditText3, "binding.edtEditProfileDay.editText");
                                    this$0.disableEditText(appCompatEditText3);
                                }
                                EditProfileBinding binding6 = this$0.binding;
                                if (binding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                AppCompatEditText appCompatEditText4 = binding6.edtEditProfileFirstName.getEditText();
                                Intrinsics.checkNotNullExpressionValue(appCompatEditText4, "binding.edtEditProfileFirstName.editText");
                                this$0.disableEditText(appCompatEditText4);

                                EditProfileBinding binding7 = this$0.binding;
                                if (binding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                AppCompatEditText appCompatEditText5 = binding7.edtEditProfileLastName.getEditText();
                                Intrinsics.checkNotNullExpressionValue(appCompatEditText5, "binding.edtEditProfileLastName.editText");
                                this$0.disableEditText(appCompatEditText5);

                                EditProfileBinding binding8 = this$0.binding;
                                if (binding8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                AppCompatEditText appCompatEditText6 = binding8.edtEditProfileNationalCode.getEditText();
                                Intrinsics.checkNotNullExpressionValue(appCompatEditText6, "binding.edtEditProfileNationalCode.editText");
                                this$0.disableEditText(appCompatEditText6);

                                EditProfileBinding binding9 = this$0.binding;
                                if (binding9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                AppCompatEditText editText = binding9.edtEditProfilePhoneNum.getEditText();
                                Intrinsics.checkNotNullExpressionValue(editText, "binding.edtEditProfilePhoneNum.editText");
                                this$0.disableEditText(editText);
                            }
                            // The fill-parameters hint is hidden only from level 3 on, so a level
                            // 2 user still sees it.
                            if (intValue >= 3) {
                                EditProfileBinding binding10 = this$0.binding;
                                if (binding10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding10.txtEditProfileFillParams.setVisibility(View.GONE);
                            }
                        }
                    }
                    // Writes back the same row object with the copied fields and, when one was
                    // present, the new financial level.
                    companion.getInstance().userDao().update(userProfile2);
                }

                EditProfileBinding binding11 = this$0.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // From here the form is filled whether or not a local row existed; each setText
                // replaces whatever the field held before this result arrived.
                final EditText editText2 = binding11.edtEditProfileFirstName.getEditText();
                UserProfile user = data.getUser();
                Intrinsics.checkNotNull(user);
                editText2.setText(user.getFirstName());
                EditProfileBinding binding12 = this$0.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding12.edtEditProfileLastName.getEditText().setText(data.getUser().getLastName());
                EditProfileBinding binding13 = this$0.binding;
                if (binding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding13.edtEditProfileNationalCode.getEditText().setText(data.getUser().getNationalCode());
                EditProfileBinding binding14 = this$0.binding;
                if (binding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding14.edtEditProfilePhoneNum.getEditText().setText(data.getUser().getCellphoneNumber());
                EditProfileBinding binding15 = this$0.binding;
                if (binding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Day and month are written exactly as DateFormatter returns them, while the year
                // gets the guarded two-character form below.
                binding15.edtEditProfileDay.getEditText().setText(DateFormatter.getShamsiDayFromMillis(data.getUser().getBirthDate()));
                EditProfileBinding binding16 = this$0.binding;
                if (binding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding16.edtEditProfileMonth.getEditText().setText(DateFormatter.getShamsiMonthFromMillis(data.getUser().getBirthDate()));
                String shamsiYearFromMillis = DateFormatter.getShamsiYearFromMillis(data.getUser().getBirthDate());
                // Guards only against null and empty strings; substring(2, 4) still needs at least
                // four characters, e.g. a year string 1375 is shown as 75.
                if (!(shamsiYearFromMillis == null || shamsiYearFromMillis.length() == 0)) {
                    EditProfileBinding binding17 = this$0.binding;
                    if (binding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Only the last two digits of the year are shown
                    binding17.edtEditProfileYear.getEditText().setText(DateFormatter.getShamsiYearFromMillis(data.getUser().getBirthDate()).substring(2, 4));
                }
                // The state line is filled only when a financial level object exists; its value
                // goes through String.valueOf into the edit_profile_financial_level string.
                if (data.getUser().getFinancialLevel() != null) {
                    EditProfileBinding binding18 = this$0.binding;
                    if (binding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding18.txtEditProfileState.setText(this$0.getString(R.string.edit_profile_financial_level, String.valueOf(data.getUser().getFinancialLevel().getValue())));
                }
                // The avatar request uses ViewUtils.context, shows ic_profile_white both while
                // loading and on failure, skips the fade animation and center-crops to the view;
                // the into call below starts the load.
                RequestBuilder requestBuilder = Glide.with(ViewUtils.context).load(data.getUser().getImageUrl()).dontAnimate().placeholder(R.drawable.ic_profile_white).error(R.drawable.ic_profile_white).centerCrop();
                EditProfileBinding binding19 = this$0.binding;
                if (binding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                requestBuilder.into(binding19.imgEditProfile);
                EditProfileBinding binding20 = this$0.binding;
                if (binding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView imgEditProfileState = binding20.imgEditProfileState;
                Intrinsics.checkNotNullExpressionValue(imgEditProfileState, "binding.imgEditProfileState");
                // Once the form is filled, focus goes to the state icon and not to any input
                // field.
                this$0.requestFocusOn(imgEditProfileState);
            }
        } else if (result instanceof Result.Error) {
            // An error shows the form with whatever it held before and hides the loader, then
            // passes the code, raw error body and exception to DialogHelper together with this
            // fragment.
            EditProfileBinding binding21 = this$0.binding;
            if (binding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding21.clEditProfileData.setVisibility(View.VISIBLE);
            EditProfileBinding binding22 = this$0.binding;
            if (binding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            LottieAnimationView loaderEditProfile = binding22.loaderEditProfile;
            Intrinsics.checkNotNullExpressionValue(loaderEditProfile, "binding.loaderEditProfile");
            ViewUtils.hide(loaderEditProfile);
            Result.Error error = (Result.Error)result;
            DialogHelper.showErrorForFragment(this$0, error.code, error.errorResponseBody, error.exception);
        } else if (result instanceof Result.Loading) {
            EditProfileBinding binding23 = this$0.binding;
            if (binding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Loading hides the whole form while the request runs, so the previous values are not
            // visible until a Success or Error arrives.
            binding23.clEditProfileData.setVisibility(View.GONE);
            EditProfileBinding binding24 = this$0.binding;
            if (binding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            LottieAnimationView loaderEditProfile = binding24.loaderEditProfile;
            Intrinsics.checkNotNullExpressionValue(loaderEditProfile, "binding.loaderEditProfile");
            ViewUtils.show(loaderEditProfile);
        }
    }
}
