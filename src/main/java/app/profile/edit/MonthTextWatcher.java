/*
 * Keeps the month field of the profile edit form within 12 and moves input on to the year field.
 * onTextChanged reads the month field through the fragment's binding. If the value is above 12, it
 * cuts off the last character. It then hides the fragment's error. afterTextChanged moves focus to
 * the year field once two characters form a month no greater than 12. The binding must be assigned
 * before either callback runs, or it throws.
 */
package app.profile.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.ui.binding.EditProfileBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MonthTextWatcher implements TextWatcher {
    /**
     * Fragment whose binding supplies the month and year fields and whose hideError is called. It
     * is read afresh on each callback.
     */
    public final EditProfileFragment fragment;

    public MonthTextWatcher(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null or empty Editable returns at once, so deleting the month does not move focus.
        if (editable != null && (editable.toString().length() > 0)) {
            // The two-character test uses the untrimmed text and the parse uses the trimmed one.
            // "11" gives 11, which is not above 12, so focus goes to the year field. "1" alone
            // waits for a second character.
            if (editable.toString().length() == 2 && Integer.parseInt(StringsKt.trim(editable.toString()).toString()) <= 12) {
                EditProfileBinding editProfileBinding = this.fragment.binding;
                if (editProfileBinding != null) {
                    editProfileBinding.edtEditProfileYear.requestFocus();
                } else {
                    // Lateinit access check: an unassigned binding raises
                    // UninitializedPropertyAccessException naming "binding".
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
            // Uses the widget's current text from the binding, not the charSequence passed to the
            // callback.
            String editTextString = editProfileBinding.edtEditProfileMonth.getEditTextString();
            Intrinsics.checkNotNullExpressionValue(editTextString, "binding.edtEditProfileMonth.editTextString");
            // Empty or all-whitespace text skips parsing and goes straight to hideError.
            if (StringsKt.trim(editTextString).toString().length() > 0) {
                EditProfileBinding editProfileBinding2 = this.fragment.binding;
                if (editProfileBinding2 != null) {
                    String editTextString2 = editProfileBinding2.edtEditProfileMonth.getEditTextString();
                    Intrinsics.checkNotNullExpressionValue(editTextString2, "binding.edtEditProfileMonth.editTextString");
                    // Example: "1" followed by "5" reads as 15, which is above 12, so the field is
                    // reset to "1".
                    if (Integer.parseInt(StringsKt.trim(editTextString2).toString()) > 12) {
                        EditProfileBinding editProfileBinding3 = this.fragment.binding;
                        if (editProfileBinding3 != null) {
                            String editTextString3 = editProfileBinding3.edtEditProfileMonth.getEditTextString();
                            EditProfileBinding editProfileBinding4 = this.fragment.binding;
                            if (editProfileBinding4 != null) {
                                EditText editText = editProfileBinding4.edtEditProfileMonth.getEditText();
                                Intrinsics.checkNotNullExpressionValue(editTextString3, "txt");
                                // Removes just the last character, treating the latest keystroke
                                // as the one that broke the range. The string is non-empty here,
                                // because its trimmed form had content.
                                String substring = editTextString3.substring(0, editTextString3.length() - 1);
                                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                                editText.setText(substring);
                                EditProfileBinding editProfileBinding5 = this.fragment.binding;
                                if (editProfileBinding5 != null) {
                                    EditText editText2 = editProfileBinding5.edtEditProfileMonth.getEditText();
                                    EditProfileBinding editProfileBinding6 = this.fragment.binding;
                                    if (editProfileBinding6 != null) {
                                        // Moves the cursor to the end of the shortened text so the
                                        // next keystroke appends after it.
                                        editText2.setSelection(editProfileBinding6.edtEditProfileMonth.getEditText().length());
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
            // Runs on every text change, whichever branch was taken above, so an error the
            // fragment shows is hidden as soon as the month is edited.
            EditProfileFragment.hideError(this.fragment);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
