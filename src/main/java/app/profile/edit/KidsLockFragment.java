/*
 * Lets the user turn a lock password on or off and keeps that password in SettingsStore.
 * onCreateView looks up every required view and builds the FormScreenBinding. When a password is
 * already stored, it also switches the texts and buttons to turn-off mode. onViewCreated routes
 * both buttons to onClick and the input's editor action to a SearchEditorActionListener. onClick
 * sends the primary button to storing a new password and the secondary one to checking and
 * clearing the stored one, both through submitPassword, which pops the fragment on success. The
 * binding must exist before onViewCreated or onClick run, or they throw.
 */
package app.profile.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomSupportEditText;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.tv.nl.R;

import app.settings.SettingsStore;
import app.snap.ToastMessages;
import app.ui.binding.FormScreenBinding;
import app.ui.common.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class KidsLockFragment extends BaseFragment implements View.OnClickListener {
  public static final int initialCode;

  /**
   * Set only in onCreateView; every later method reads it and throws while it is still null.
   */
  public FormScreenBinding binding;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Inflated without attaching to container; the root itself becomes the binding's scroll view
    // and the view returned to the framework.
    View root = inflater.inflate(R.layout.fragment_kids_lock, container, false);
    // Id of the view reported when the layout lacks a required view
    int missingId = R.id.btnKidsLockActive;
    CustomButtonMedium activeButton = (CustomButtonMedium) root.findViewById(R.id.btnKidsLockActive);
    if (activeButton != null) {
      missingId = R.id.btnKidsLockDeactive;
      CustomButtonMedium deactiveButton = (CustomButtonMedium) root.findViewById(R.id.btnKidsLockDeactive);
      if (deactiveButton != null) {
        // Each found view moves missingId on to the next id, so a failed lookup leaves that view's
        // id: if edtKidsLock is absent, missingId is R.id.edtKidsLock and its resource name ends
        // up in the exception.
        missingId = R.id.edtKidsLock;
        CustomSupportEditText lockInput = (CustomSupportEditText) root.findViewById(R.id.edtKidsLock);
        if (lockInput != null) {
          missingId = R.id.imgKidsLock;
          AppCompatImageView lockImage = (AppCompatImageView) root.findViewById(R.id.imgKidsLock);
          if (lockImage != null) {
            missingId = R.id.txtKidsLock;
            CustomTextViewBold lockTitle = (CustomTextViewBold) root.findViewById(R.id.txtKidsLock);
            if (lockTitle != null) {
              missingId = R.id.txtKidsLockDesc;
              CustomTextViewRegular lockDescription = (CustomTextViewRegular) root.findViewById(R.id.txtKidsLockDesc);
              if (lockDescription != null) {
                // The root is cast to NestedScrollView, so the layout's root element must be one;
                // the six found views fill the binding in this order.
                FormScreenBinding var10001 = new FormScreenBinding((NestedScrollView) root, activeButton, deactiveButton, lockInput, lockImage, lockTitle, lockDescription);
                Intrinsics.checkNotNullExpressionValue(var10001, "inflate(inflater, container, false)");
                binding = var10001;
                // A stored password means the lock is on, so the screen offers to turn it off
                if (SettingsStore.getInstance().getValraNixPassword() != null) {
                  FormScreenBinding var10000 = binding;
                  if (var10000 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                  }

                  // The activate button is hidden and the
                  // deactivate button is shown.
                  var10000.primaryButton.setVisibility(View.GONE);
                  var10000 = binding;
                  if (var10000 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                  }

                  var10000.secondaryButton.setVisibility(View.VISIBLE);
                  var10000 = binding;
                  if (var10000 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                  }

                  // Title and body switch to the unlock texts; with no stored password the
                  // layout's own texts stay.
                  var10000.titleText.setText(this.getString(R.string.kids_lock_unlock));
                  var10000 = binding;
                  if (var10000 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                  }

                  var10000.bodyText.setText(this.getString(R.string.kids_lock_deactivate));
                }

                var10001 = binding;
                if (var10001 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
                } else {
                  CustomSupportEditText var4 = var10001.inputField;
                  Intrinsics.checkNotNullExpressionValue(var4, "binding.edtKidsLock");
                  // Focus starts on the password field in both modes.
                  this.requestFocusOn(var4);
                  var10001 = binding;
                  if (var10001 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                  } else {
                    return var10001.scrollView;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; the NullPointerException carries the full resource
    // name of the first missing view.
    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    FormScreenBinding var10000 = binding;
    if (var10000 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    } else {
      // Both buttons share this fragment as listener, and onClick tells them apart by comparing
      // the clicked view.
      var10000.primaryButton.setOnClickListener(this);
      var10000 = binding;
      if (var10000 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      } else {
        var10000.secondaryButton.setOnClickListener(this);
        var10000 = binding;
        if (var10000 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        } else {
          // The editor action listener receives this fragment.
          var10000.inputField.setOnEditorActionListener(new SearchEditorActionListener(this));
        }
      }
    }
  }

  /**
   * With isInitialCode true the typed text becomes the new password; with false it is compared
   * with the stored one, which is cleared on a match. Empty input does neither and only warns.
   */
  public final void submitPassword(boolean isInitialCode) {
    FormScreenBinding var10000 = binding;
    CharSequence var4;
    if (var10000 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    } else {
      var4 = var10000.inputField.getText();
      String var5;
      ToastMessages.Toaster var10001;
      // Null or zero-length text goes to the final else branch: focus returns to the field and a
      // fill-field toast is shown.
      if (!(var4 == null || var4.length() == 0)) {
        if (isInitialCode) {
          SettingsStore settings = SettingsStore.getInstance();
          var10000 = binding;
          if (var10000 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }

          String password = String.valueOf(var10000.inputField.getText());
          // Written under the key valraNixPassword and applied straight away; putString replaces
          // any earlier value under that key.
          settings.settingsEditor.putString("valraNixPassword", password);
          settings.settingsEditor.apply();
          ToastMessages.Toaster helper = ToastMessages.helper;
          var5 = this.getString(R.string.kids_lock_is_active);
          Intrinsics.checkNotNullExpressionValue(var5, "getString(R.string.kids_lock_is_active)");
          ToastMessages.Toaster.showSuccessToast(helper, var5, 0, 0, 0, 0, 30);
          // The screen closes only after a successful store or clear; the failure branches keep it
          // open for another try.
          this.popFragment();
        } else {
          String var3 = SettingsStore.getInstance().getValraNixPassword();
          var10000 = binding;
          if (var10000 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }

          // areEqual tolerates a null stored password: with none stored, any non-empty input
          // counts as wrong, e.g. typing 1234 with nothing stored shows the wrong-password toast.
          if (Intrinsics.areEqual(var3, String.valueOf(var10000.inputField.getText()))) {
            SettingsStore.getInstance().clearValraNixPassword(null);
            var10001 = ToastMessages.helper;
            var5 = this.getString(R.string.kids_lock_is_deactive);
            Intrinsics.checkNotNullExpressionValue(var5, "getString(R.string.kids_lock_is_deactive)");
            ToastMessages.Toaster.showSuccessToast(var10001, var5, 0, 0, 0, 0, 30);
            this.popFragment();
          } else {
            var10000 = binding;
            if (var10000 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }

            // On a mismatch nothing is stored or cleared; focus goes back to the field for another
            // attempt.
            var10000.inputField.requestFocus();
            var10001 = ToastMessages.helper;
            var5 = this.getString(R.string.kids_lock_password_is_wrong);
            Intrinsics.checkNotNullExpressionValue(var5, "getString(R.string.kids_lock_password_is_wrong)");
            ToastMessages.Toaster.showUnsuccessfulToastDefaults(var10001, var5, null, null, null, null, 30);
          }
        }
      } else {
        var10000 = binding;
        if (var10000 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        var10000.inputField.requestFocus();
        var10001 = ToastMessages.helper;
        var5 = this.getString(R.string.profile_menu_kids_fill_field);
        Intrinsics.checkNotNullExpressionValue(var5, "getString(R.string.profile_menu_kids_fill_field)");
        ToastMessages.Toaster.showUnsuccessfulToastDefaults(var10001, var5, null, null, null, null, 30);
      }
    }
  }

  @Override
  public void onClick(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    FormScreenBinding var10001 = binding;
    if (var10001 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    } else {
      // Defaults to the store path: the primary button keeps true, the secondary sets false, and
      // any other view returns without calling submitPassword.
      boolean var2 = true;
      if (!Intrinsics.areEqual(view, var10001.primaryButton)) {
        var10001 = binding;
        if (var10001 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        if (!Intrinsics.areEqual(view, var10001.secondaryButton)) {
          return;
        }

        var2 = false;
      }

      // Example: a click on the secondary button reaches here with false and runs the
      // compare-and-clear path.
      this.submitPassword(var2);
    }
  }

  static {
    initialCode = 0;
  }
}
