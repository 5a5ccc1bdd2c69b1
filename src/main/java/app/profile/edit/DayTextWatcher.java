/*
 * Keeps the day field of the profile edit form within 31 and moves input on to the month field.
 * onTextChanged reads the day field's current text through the fragment's binding. If the value is
 * over 31, it removes the last typed character. Either way it then hides the fragment's error.
 * afterTextChanged moves focus to the month field once two characters form a day of at most 31.
 * Both callbacks need the fragment's binding to be set, or they throw.
 */
package app.profile.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.ui.binding.EditProfileBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DayTextWatcher implements TextWatcher {
    /**
     * Fragment that supplies the day and month fields and the hideError call. It is read on every
     * callback, so the watcher keeps no text state of its own.
     */
    public final EditProfileFragment fragment;

    public DayTextWatcher(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Null or empty text does nothing, so clearing the field never moves focus.
        if (editable != null && (editable.toString().length() > 0)) {
            // Length is checked on the raw text, but the value is parsed after trimming. For
            // example, "07" parses to 7, which is at most 31, so focus jumps to the month field; a
            // lone "7" stays put until a second character arrives.
            if (editable.toString().length() == 2 && Integer.parseInt(StringsKt.trim(editable.toString()).toString()) <= 31) {
                EditProfileBinding editProfileBinding = this.fragment.binding;
                if (editProfileBinding != null) {
                    editProfileBinding.edtEditProfileMonth.requestFocus();
                } else {
                    // Kotlin's lateinit check: a binding that is not yet assigned raises
                    // UninitializedPropertyAccessException naming the property.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        EditProfileBinding editProfileBinding = this.fragment.binding;
        if (editProfileBinding != null) {
            // Reads the field through the binding rather than the charSequence argument, so the
            // check sees the widget's text as it stands when the callback runs.
            String editTextString = editProfileBinding.edtEditProfileDay.getEditTextString();
            Intrinsics.checkNotNullExpressionValue(editTextString, "binding.edtEditProfileDay.editTextString");
            // Blank or whitespace-only text skips the range check but still reaches hideError
            // below.
            if (StringsKt.trim(editTextString).toString().length() > 0) {
                EditProfileBinding editProfileBinding2 = this.fragment.binding;
                if (editProfileBinding2 != null) {
                    String editTextString2 = editProfileBinding2.edtEditProfileDay.getEditTextString();
                    Intrinsics.checkNotNullExpressionValue(editTextString2, "binding.edtEditProfileDay.editTextString");
                    // Example: with "3" in the field, typing "5" gives 35, which is over 31, so
                    // the text is cut back to "3".
                    if (Integer.parseInt(StringsKt.trim(editTextString2).toString()) > 31) {
                        EditProfileBinding editProfileBinding3 = this.fragment.binding;
                        if (editProfileBinding3 != null) {
                            String editTextString3 = editProfileBinding3.edtEditProfileDay.getEditTextString();
                            EditProfileBinding editProfileBinding4 = this.fragment.binding;
                            if (editProfileBinding4 != null) {
                                EditText editText = editProfileBinding4.edtEditProfileDay.getEditText();
                                Intrinsics.checkNotNullExpressionValue(editTextString3, "txt");
                                // Drops only the final character, on the view that the last
                                // keystroke pushed the value out of range. The string has at least
                                // one character here, because its trimmed form was non-empty.
                                String substring = editTextString3.substring(0, editTextString3.length() - 1);
                                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                                editText.setText(substring);
                                EditProfileBinding editProfileBinding5 = this.fragment.binding;
                                if (editProfileBinding5 != null) {
                                    EditText editText2 = editProfileBinding5.edtEditProfileDay.getEditText();
                                    EditProfileBinding editProfileBinding6 = this.fragment.binding;
                                    if (editProfileBinding6 != null) {
                                        // Puts the cursor after the last character of the
                                        // shortened text, so further typing appends to it.
                                        editText2.setSelection(editProfileBinding6.edtEditProfileDay.getEditText().length());
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Reached after every change, whether the text was cut back, left alone or blank, so
            // any error the fragment shows is hidden once the day is edited.
            EditProfileFragment.hideError(this.fragment);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
