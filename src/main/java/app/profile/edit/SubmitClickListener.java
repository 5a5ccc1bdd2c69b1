/*
 * Handles the profile form's submit button by comparing the form with the stored profile,
 * validating it and, when valid and online, sending a confirm-code request. An unchanged form only
 * raises a warning toast. A changed one is checked for phone length, national-code length and a
 * complete, plausible, old-enough Shamsi birthday. Errors are shown on the fields or through the
 * fragment. If every check passes and the network is up, the request body is built from the
 * non-blank fields and launched through the fragment's view model. A live data fed by that
 * coroutine is observed by ConfirmDialogObserver.
 */
package app.profile.edit;

import android.view.View;

import app.di.DateFormatter;
import app.model.UserProfile2;
import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.EditProfileBinding;
import app.util.AppHelpers;

import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.data.model.remote.request.GetProfileConfirmCoreRequest;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.profile.EditProfileViewModel;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Objects;
import java.util.TimeZone;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import ir.huri.jcal.JalaliCalendar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Keeps only the fragment; every click reads the current binding, strings, view model and view
 * lifecycle from it, so the flow needs the fragment's view and binding to exist when the click
 * arrives.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final EditProfileFragment fragment;

    public SubmitClickListener(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    /**
     * Android calls this on the main thread. That matters because the method reads views, shows
     * errors and registers a LiveData observer inline.
     */
    @Override
    public final void onClick(View view) {
        EditProfileFragment editProfileFragment = this.fragment;
        int stateVersion = EditProfileFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
        // The stored profile is loaded once for the change check. A null profile makes every saved
        // value below an empty string.
        UserProfile2 repositoryFromDatabase = AppHelpers.getRepositoryFromDatabase(TorleTraDatabase.Companion);
        String savedFirstName;
        // StringsKt.equals(x, null, false) is true only when x is null, so a missing profile or
        // field becomes "" and a present one becomes its trimmed text. For example, "  abc "
        // becomes "abc".
        if (!StringsKt.equals(repositoryFromDatabase == null || repositoryFromDatabase.firstName == null ? null : StringsKt.trim(repositoryFromDatabase.firstName).toString(), null, false)) {
            if (repositoryFromDatabase == null || repositoryFromDatabase.firstName == null) {
                savedFirstName = null;
            } else {
                savedFirstName = StringsKt.trim(repositoryFromDatabase.firstName).toString();
            }
            // This branch is entered only when the trimmed value was non-null, so this check
            // cannot throw.
            Intrinsics.checkNotNull(savedFirstName);
        } else {
            savedFirstName = "";
        }
        String savedLastName;
        if (!StringsKt.equals(repositoryFromDatabase == null || repositoryFromDatabase.lastName == null ? null : StringsKt.trim(repositoryFromDatabase.lastName).toString(), null, false)) {
            if (repositoryFromDatabase == null || repositoryFromDatabase.lastName == null) {
                savedLastName = null;
            } else {
                savedLastName = StringsKt.trim(repositoryFromDatabase.lastName).toString();
            }
            Intrinsics.checkNotNull(savedLastName);
        } else {
            savedLastName = "";
        }
        String savedPhone;
        if (!StringsKt.equals(repositoryFromDatabase == null || repositoryFromDatabase.cellphoneNumber == null ? null : StringsKt.trim(repositoryFromDatabase.cellphoneNumber).toString(), null, false)) {
            if (repositoryFromDatabase == null || repositoryFromDatabase.cellphoneNumber == null) {
                savedPhone = null;
            } else {
                savedPhone = StringsKt.trim(repositoryFromDatabase.cellphoneNumber).toString();
            }
            Intrinsics.checkNotNull(savedPhone);
        } else {
            savedPhone = "";
        }
        String savedNationalCode;
        if (!StringsKt.equals(repositoryFromDatabase == null || repositoryFromDatabase.nationalCode == null ? null : StringsKt.trim(repositoryFromDatabase.nationalCode).toString(), null, false)) {
            if (repositoryFromDatabase == null || repositoryFromDatabase.nationalCode == null) {
                savedNationalCode = null;
            } else {
                savedNationalCode = StringsKt.trim(repositoryFromDatabase.nationalCode).toString();
            }
            Intrinsics.checkNotNull(savedNationalCode);
        } else {
            savedNationalCode = "";
        }
        String savedDay;
        if (!StringsKt.equals(repositoryFromDatabase == null || repositoryFromDatabase.birthday == null ? null : StringsKt.trim(repositoryFromDatabase.birthday).toString(), null, false)) {
            if (repositoryFromDatabase == null || repositoryFromDatabase.birthday == null) {
                savedDay = null;
            } else {
                savedDay = StringsKt.trim(repositoryFromDatabase.birthday).toString();
            }
            Intrinsics.checkNotNull(savedDay);
        } else {
            savedDay = "";
        }
        String savedMonth;
        if (!StringsKt.equals(repositoryFromDatabase == null || repositoryFromDatabase.birthMonth == null ? null : StringsKt.trim(repositoryFromDatabase.birthMonth).toString(), null, false)) {
            if (repositoryFromDatabase == null || repositoryFromDatabase.birthMonth == null) {
                savedMonth = null;
            } else {
                savedMonth = StringsKt.trim(repositoryFromDatabase.birthMonth).toString();
            }
            Intrinsics.checkNotNull(savedMonth);
        } else {
            savedMonth = "";
        }
        // The year starts as "" instead of having an else branch, which gives the same result as
        // the other fields: "" when missing and trimmed text when present.
        String savedYear = "";
        if (!StringsKt.equals(repositoryFromDatabase == null || repositoryFromDatabase.birthYear == null ? null : StringsKt.trim(repositoryFromDatabase.birthYear).toString(), null, false)) {
            if (repositoryFromDatabase == null || repositoryFromDatabase.birthYear == null) {
                savedYear = null;
            } else {
                savedYear = StringsKt.trim(repositoryFromDatabase.birthYear).toString();
            }
            Intrinsics.checkNotNull(savedYear);
        }
        // Every binding access below re-reads fragment.binding and throws the
        // uninitialized-property exception if it is still null; the repeated checks follow that
        // one rule.
        EditProfileBinding editProfileBinding = editProfileFragment.binding;
        if (editProfileBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // the form counts as changed unless every field still matches the stored profile
        boolean changed = true;
        // The fields are compared in order and the first mismatch stops the chain. Only the stored
        // side is trimmed, so field text "abc " against a stored "abc" counts as a change, and a
        // null field text never equals a saved "".
        if (Intrinsics.areEqual(savedFirstName, editProfileBinding.edtEditProfileFirstName.getEditTextString())) {
            EditProfileBinding editProfileBinding2 = editProfileFragment.binding;
            if (editProfileBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (Intrinsics.areEqual(savedLastName, editProfileBinding2.edtEditProfileLastName.getEditTextString())) {
                EditProfileBinding editProfileBinding3 = editProfileFragment.binding;
                if (editProfileBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (Intrinsics.areEqual(savedPhone, editProfileBinding3.edtEditProfilePhoneNum.getEditTextString())) {
                    EditProfileBinding editProfileBinding4 = editProfileFragment.binding;
                    if (editProfileBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (Intrinsics.areEqual(savedNationalCode, editProfileBinding4.edtEditProfileNationalCode.getEditTextString())) {
                        EditProfileBinding editProfileBinding5 = editProfileFragment.binding;
                        if (editProfileBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (Intrinsics.areEqual(savedDay, editProfileBinding5.edtEditProfileDay.getEditTextString())) {
                            EditProfileBinding editProfileBinding6 = editProfileFragment.binding;
                            if (editProfileBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (Intrinsics.areEqual(savedMonth, editProfileBinding6.edtEditProfileMonth.getEditTextString())) {
                                EditProfileBinding editProfileBinding7 = editProfileFragment.binding;
                                if (editProfileBinding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                if (Intrinsics.areEqual(savedYear, editProfileBinding7.edtEditProfileYear.getEditTextString())) {
                                    changed = false;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Validation runs only for a changed form. Each check below sets an error but does not
        // return, so several fields can be flagged in one click.
        if (changed) {
            EditProfileBinding editProfileBinding8 = editProfileFragment.binding;
            if (editProfileBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String phoneText = editProfileBinding8.edtEditProfilePhoneNum.getEditTextString();
            boolean valid;
            // An empty phone is accepted. A filled one must have at least 11 characters; for
            // example, 10 characters sets the field error. No upper bound or digit check is made
            // here.
            if (phoneText != null && phoneText.length() != 0) {
                EditProfileBinding editProfileBinding9 = editProfileFragment.binding;
                if (editProfileBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String phoneText2 = editProfileBinding9.edtEditProfilePhoneNum.getEditTextString();
                Intrinsics.checkNotNull(phoneText2);
                if (phoneText2.length() < 11) {
                    EditProfileBinding editProfileBinding10 = editProfileFragment.binding;
                    if (editProfileBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The error text goes on the phone field itself and valid becomes false, but
                    // checking continues.
                    editProfileBinding10.edtEditProfilePhoneNum.setErrorText(editProfileFragment.getString(R.string.edit_profile_wrong_data));
                    valid = false;
                } else {
                    valid = true;
                }
            } else {
                valid = true;
            }
            EditProfileBinding editProfileBinding11 = editProfileFragment.binding;
            if (editProfileBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String nationalCodeText = editProfileBinding11.edtEditProfileNationalCode.getEditTextString();
            // An empty national code is accepted, and a filled one needs at least 10 characters.
            // This step only ever clears valid, so a phone failure above is never undone.
            if (nationalCodeText != null && nationalCodeText.length() != 0) {
                EditProfileBinding editProfileBinding12 = editProfileFragment.binding;
                if (editProfileBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String nationalCodeText2 = editProfileBinding12.edtEditProfileNationalCode.getEditTextString();
                Intrinsics.checkNotNull(nationalCodeText2);
                if (nationalCodeText2.length() < 10) {
                    EditProfileBinding editProfileBinding13 = editProfileFragment.binding;
                    if (editProfileBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    editProfileBinding13.edtEditProfileNationalCode.setErrorText(editProfileFragment.getString(R.string.edit_profile_wrong_data));
                    valid = false;
                }
            }
            EditProfileBinding editProfileBinding14 = editProfileFragment.binding;
            if (editProfileBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String dayText = editProfileBinding14.edtEditProfileDay.getEditTextString();
            // Leaving this block with break means the birthday is acceptable. Falling through to
            // its end shows the invalid-birthday error and clears valid.
            birthday:
            {
                // an empty birthday is allowed; a partly filled one is not
                if (dayText == null || dayText.length() == 0) {
                    EditProfileBinding editProfileBinding15 = editProfileFragment.binding;
                    if (editProfileBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String monthText = editProfileBinding15.edtEditProfileMonth.getEditTextString();
                    if (monthText == null || monthText.length() == 0) {
                        EditProfileBinding editProfileBinding16 = editProfileFragment.binding;
                        if (editProfileBinding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String yearText = editProfileBinding16.edtEditProfileYear.getEditTextString();
                        if (yearText == null || yearText.length() == 0) {
                            // All three parts are empty, so no birthday is given and nothing more
                            // is checked.
                            break birthday;
                        }
                    }
                }
                // Reached when at least one part is filled. From here, day, month and year must
                // all be non-empty, or control falls to the error.
                EditProfileBinding editProfileBinding17 = editProfileFragment.binding;
                if (editProfileBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String dayText2 = editProfileBinding17.edtEditProfileDay.getEditTextString();
                if (dayText2 != null && dayText2.length() != 0) {
                    EditProfileBinding editProfileBinding18 = editProfileFragment.binding;
                    if (editProfileBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String monthText2 = editProfileBinding18.edtEditProfileMonth.getEditTextString();
                    if (monthText2 != null && monthText2.length() != 0) {
                        EditProfileBinding editProfileBinding19 = editProfileFragment.binding;
                        if (editProfileBinding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String yearText2 = editProfileBinding19.edtEditProfileYear.getEditTextString();
                        if (yearText2 != null && yearText2.length() != 0) {
                            EditProfileBinding editProfileBinding20 = editProfileFragment.binding;
                            if (editProfileBinding20 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String yearText3 = editProfileBinding20.edtEditProfileYear.getEditTextString();
                            Intrinsics.checkNotNull(yearText3);
                            // The year needs at least two characters, so "5" is rejected while
                            // "05" passes this step.
                            if (yearText3.length() >= 2) {
                                EditProfileBinding editProfileBinding21 = editProfileFragment.binding;
                                if (editProfileBinding21 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                int parseEditTextInt = AppHelpers.parseEditTextInt(editProfileBinding21.edtEditProfileDay, "binding.edtEditProfileDay.editTextString");
                                EditProfileBinding editProfileBinding22 = editProfileFragment.binding;
                                if (editProfileBinding22 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                int parseEditTextInt2 = AppHelpers.parseEditTextInt(editProfileBinding22.edtEditProfileMonth, "binding.edtEditProfileMonth.editTextString");
                                EditProfileBinding editProfileBinding23 = editProfileFragment.binding;
                                if (editProfileBinding23 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                int parseEditTextInt3 = AppHelpers.parseEditTextInt(editProfileBinding23.edtEditProfileYear, "binding.edtEditProfileYear.editTextString");
                                boolean validDate;
                                // The month must be 1 to 12 and the day at least 1. Months 1 to 6
                                // allow up to 31 days and months 7 to 12 up to 30. So month 6 with
                                // day 31 passes, but month 7 with day 31 fails.
                                if (parseEditTextInt2 >= 1 && parseEditTextInt2 <= 12 && parseEditTextInt >= 1 && (parseEditTextInt2 >= 7 || parseEditTextInt <= 31) && (parseEditTextInt2 <= 6 || parseEditTextInt <= 30)) {
                                    // the two-digit year is taken as 13xx; the birth year must lie more than 18 years back
                                    int birthYear = parseEditTextInt3 + 1300;
                                    // The current Shamsi year is derived from the device clock and
                                    // parsed as an int. A non-numeric result would throw
                                    // NumberFormatException.
                                    String shamsiYearFromMillis = DateFormatter.getShamsiYearFromMillis(System.currentTimeMillis());
                                    Intrinsics.checkNotNullExpressionValue(shamsiYearFromMillis, "getShamsiYearFromMillis(milliSec)");
                                    // A year text of 75 gives 1375, which passes only when the
                                    // current Shamsi year exceeds 1393, because 1375 must be below
                                    // that year minus 18.
                                    validDate = birthYear < Integer.parseInt(shamsiYearFromMillis) - 18;
                                } else {
                                    validDate = false;
                                }
                                if (validDate) {
                                    break birthday;
                                }
                            }
                        }
                    }
                }
                // Every birthday failure yields this single message, shown through the fragment
                // rather than on a field.
                String message = editProfileFragment.getString(R.string.invalid_birthday);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.invalid_birthday)");
                editProfileFragment.showError(message);
                valid = false;
            }
            // Submission needs both a valid form and a network. When the form is valid but
            // offline, the click does nothing further and gives no message.
            if (valid && ViewUtils.isNetworkAvailable(editProfileFragment.getContext())) {
                // The profile is read again here. If it is null, the whole field-copying block is
                // skipped and the request is sent with no fields set.
                UserProfile2 repositoryFromDatabase2 = AppHelpers.getRepositoryFromDatabase(TorleTraDatabase.Companion);
                // Any request field whose form text is blank after trimming stays unset rather
                // than being sent as an empty string.
                GetProfileConfirmCoreRequest getProfileConfirmCoreRequest = new GetProfileConfirmCoreRequest();
                birthDate:
                {
                    if (repositoryFromDatabase2 != null) {
                        EditProfileBinding editProfileBinding24 = editProfileFragment.binding;
                        if (editProfileBinding24 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String firstNameText = editProfileBinding24.edtEditProfileFirstName.getEditTextString();
                        // This throws if the field text is null, unlike the change and validation
                        // steps above, which treated null as empty.
                        Intrinsics.checkNotNullExpressionValue(firstNameText, "binding.edtEditProfileFirstName.editTextString");
                        // Text that is only whitespace is skipped. Otherwise the trimmed text is
                        // sent.
                        if (StringsKt.trim(firstNameText).toString().length() > 0) {
                            EditProfileBinding editProfileBinding25 = editProfileFragment.binding;
                            if (editProfileBinding25 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String firstNameText2 = editProfileBinding25.edtEditProfileFirstName.getEditTextString();
                            Intrinsics.checkNotNullExpressionValue(firstNameText2, "binding.edtEditProfileFirstName.editTextString");
                            getProfileConfirmCoreRequest.setFirstName(StringsKt.trim(firstNameText2).toString());
                        }
                        EditProfileBinding editProfileBinding26 = editProfileFragment.binding;
                        if (editProfileBinding26 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String lastNameText = editProfileBinding26.edtEditProfileLastName.getEditTextString();
                        Intrinsics.checkNotNullExpressionValue(lastNameText, "binding.edtEditProfileLastName.editTextString");
                        if (StringsKt.trim(lastNameText).toString().length() > 0) {
                            EditProfileBinding editProfileBinding27 = editProfileFragment.binding;
                            if (editProfileBinding27 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String lastNameText2 = editProfileBinding27.edtEditProfileLastName.getEditTextString();
                            Intrinsics.checkNotNullExpressionValue(lastNameText2, "binding.edtEditProfileLastName.editTextString");
                            getProfileConfirmCoreRequest.setLastName(StringsKt.trim(lastNameText2).toString());
                        }
                        EditProfileBinding editProfileBinding28 = editProfileFragment.binding;
                        if (editProfileBinding28 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String phoneNumText = editProfileBinding28.edtEditProfilePhoneNum.getEditTextString();
                        Intrinsics.checkNotNullExpressionValue(phoneNumText, "binding.edtEditProfilePhoneNum.editTextString");
                        if (StringsKt.trim(phoneNumText).toString().length() > 0) {
                            EditProfileBinding editProfileBinding29 = editProfileFragment.binding;
                            if (editProfileBinding29 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String phoneNumText2 = editProfileBinding29.edtEditProfilePhoneNum.getEditTextString();
                            Intrinsics.checkNotNullExpressionValue(phoneNumText2, "binding.edtEditProfilePhoneNum.editTextString");
                            getProfileConfirmCoreRequest.setCellphoneNumber(StringsKt.trim(phoneNumText2).toString());
                        }
                        EditProfileBinding editProfileBinding30 = editProfileFragment.binding;
                        if (editProfileBinding30 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String nationalCodeValue = editProfileBinding30.edtEditProfileNationalCode.getEditTextString();
                        Intrinsics.checkNotNullExpressionValue(nationalCodeValue, "binding.edtEditProfileNationalCode.editTextString");
                        if (StringsKt.trim(nationalCodeValue).toString().length() > 0) {
                            EditProfileBinding editProfileBinding31 = editProfileFragment.binding;
                            if (editProfileBinding31 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String nationalCodeValue2 = editProfileBinding31.edtEditProfileNationalCode.getEditTextString();
                            Intrinsics.checkNotNullExpressionValue(nationalCodeValue2, "binding.edtEditProfileNationalCode.editTextString");
                            getProfileConfirmCoreRequest.setNationalCode(StringsKt.trim(nationalCodeValue2).toString());
                        }
                        EditProfileBinding editProfileBinding32 = editProfileFragment.binding;
                        if (editProfileBinding32 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // These blank checks use trimmed text. When all three birthday parts are
                        // blank, the request carries no birth date and the conversion below is
                        // skipped.
                        String dayValue = editProfileBinding32.edtEditProfileDay.getEditTextString();
                        Intrinsics.checkNotNullExpressionValue(dayValue, "binding.edtEditProfileDay.editTextString");
                        if (StringsKt.trim(dayValue).toString().length() <= 0) {
                            EditProfileBinding editProfileBinding33 = editProfileFragment.binding;
                            if (editProfileBinding33 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String monthValue = editProfileBinding33.edtEditProfileMonth.getEditTextString();
                            Intrinsics.checkNotNullExpressionValue(monthValue, "binding.edtEditProfileMonth.editTextString");
                            if (StringsKt.trim(monthValue).toString().length() <= 0) {
                                EditProfileBinding editProfileBinding34 = editProfileFragment.binding;
                                if (editProfileBinding34 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String yearValue = editProfileBinding34.edtEditProfileYear.getEditTextString();
                                Intrinsics.checkNotNullExpressionValue(yearValue, "binding.edtEditProfileYear.editTextString");
                                if (StringsKt.trim(yearValue).toString().length() <= 0) {
                                    break birthDate;
                                }
                            }
                        }
                        // The fragment's requestCode text is placed in front of the two-digit year
                        // to form the full Jalali year number.
                        String yearPrefix = editProfileFragment.requestCode;
                        EditProfileBinding editProfileBinding35 = editProfileFragment.binding;
                        if (editProfileBinding35 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String yearValue2 = editProfileBinding35.edtEditProfileYear.getEditTextString();
                        Intrinsics.checkNotNullExpressionValue(yearValue2, "binding.edtEditProfileYear.editTextString");
                        // The year text is parsed to an int and padded back to two digits before it
                        // is combined with yearPrefix, so "05" stays "05". Non-numeric text throws
                        // NumberFormatException.
                        int jalaliYear = Integer.parseInt(Intrinsics.stringPlus(yearPrefix,
                                StringsKt.padStart(String.valueOf(Integer.parseInt(yearValue2)), 2, '0')));
                        EditProfileBinding editProfileBinding36 = editProfileFragment.binding;
                        if (editProfileBinding36 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Month and day are parsed from the form and passed to JalaliCalendar in
                        // year, month, day order, with the month exactly as typed.
                        int parseEditTextInt4 = AppHelpers.parseEditTextInt(editProfileBinding36.edtEditProfileMonth, "binding.edtEditProfileMonth.editTextString");
                        EditProfileBinding editProfileBinding37 = editProfileFragment.binding;
                        if (editProfileBinding37 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        int parseEditTextInt5 = AppHelpers.parseEditTextInt(editProfileBinding37.edtEditProfileDay, "binding.edtEditProfileDay.editTextString");
                        JalaliCalendar jalaliDate = new JalaliCalendar(jalaliYear, parseEditTextInt4, parseEditTextInt5);
                        // toGregorian() counts the Julian day number of the Jalali date (the first
                        // six months at 31 days, the rest at 30) and turns it into a Gregorian date.
                        GregorianCalendar birthCalendar = jalaliDate.toGregorian();
                        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. Copying
                        // them into a GMT calendar with the hour, minute and second set to zero
                        // ties the date to GMT, not to the device's time zone.
                        Calendar gregorianDate = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
                        gregorianDate.set(birthCalendar.get(1), birthCalendar.get(2), birthCalendar.get(5), 0, 0, 0);
                        // The birth date is sent as epoch milliseconds from the GMT calendar.
                        getProfileConfirmCoreRequest.setBirthDate(gregorianDate.getTime().getTime());
                    }
                }
                EditProfileViewModel viewModel = editProfileFragment.getViewModel();
                // A null view model throws here, before any request is started.
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(getProfileConfirmCoreRequest, "body");
                // A new live data is made on each submit, so each click gets its own result
                // channel and its own observer.
                MutableLiveData mutableLiveData = new MutableLiveData<>();
                // The request runs on the IO dispatcher inside the view model's scope, so it ends
                // when that view model is cleared. The coroutine receives the live data to publish
                // its outcome.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> GetConfirmCodeCoroutineKt.getConfirmCodeCoroutine(mutableLiveData, viewModel, getProfileConfirmCoreRequest, continuation));
                // The observer is bound to the fragment's view lifecycle and gets values only
                // while that view is at least started. LiveData also hands its latest value to an
                // observer that becomes active, so a result stored before this line still arrives.
                mutableLiveData.observe(editProfileFragment.getViewLifecycleOwner(), new ConfirmDialogObserver(editProfileFragment));
            }
        } else {
            // An unchanged form skips validation and the network entirely and only shows the
            // edit-data warning toast.
            ToastMessages.Toaster toaster = ToastMessages.helper;
            String message = editProfileFragment.getString(R.string.edit_profile_edit_data);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.edit_profile_edit_data)");
            ToastMessages.Toaster.showWarningToast(toaster, message, 0, 0, 0, 0, 30);
        }
    }
}
