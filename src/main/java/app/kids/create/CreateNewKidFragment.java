/*
 * Builds the screen for adding a new kid profile. onCreateView inflates fragment_create_new_kid,
 * looks up eight child views by ID, stores them in a CreateNewKidBinding held in binding, and
 * returns its root. onViewCreated then reads binding to wire the screen: the settings button opens
 * the age selection screen, cancel and save get shared stateless listeners, and the name field
 * gets its title, the initial focus and a KidNameEditorActionListener. That listener reads binding
 * back from this fragment to move focus, so binding must be set before either callback uses it.
 */
package app.kids.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fennolin.torletra.components.view.CustomValraNixButton;
import com.fennolin.torletra.components.view.CustomValraNixEditText;
import com.fennolin.torletra.tv.nl.R;

import app.ui.binding.CreateNewKidBinding;
import app.ui.common.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CreateNewKidFragment extends BaseFragment {
    /**
     * Constant 0 that the listeners in this package read into a local.
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * Stays null until onCreateView assigns it; every later read checks for null and throws
     * UninitializedPropertyAccessException naming "binding".
     */
    public CreateNewKidBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        View view = layoutInflater.inflate(R.layout.fragment_create_new_kid, viewGroup, false);
        // Binds each view by hand; missingId holds the view currently looked up
        int missingId = R.id.btnCreateNewKidCancel;
        // Each lookup runs only after the previous one succeeded, so the first absent view ends
        // the chain with missingId still naming it; for example, if glTop is absent, missingId
        // stays R.id.glTop and the error names that resource.
        CustomValraNixButton cancelButton = (CustomValraNixButton) view.findViewById(R.id.btnCreateNewKidCancel);
        if (cancelButton != null) {
            missingId = R.id.btnCreateNewKidSave;
            CustomValraNixButton saveButton = (CustomValraNixButton) view.findViewById(R.id.btnCreateNewKidSave);
            if (saveButton != null) {
                missingId = R.id.btnCreateNewKidSetting;
                CustomValraNixButton settingButton = (CustomValraNixButton) view.findViewById(R.id.btnCreateNewKidSetting);
                if (settingButton != null) {
                    missingId = R.id.edtCreateNewKid;
                    CustomValraNixEditText nameEditText = (CustomValraNixEditText) view.findViewById(R.id.edtCreateNewKid);
                    if (nameEditText != null) {
                        missingId = R.id.glBottom;
                        Guideline bottomGuideline = (Guideline) view.findViewById(R.id.glBottom);
                        if (bottomGuideline != null) {
                            missingId = R.id.glTop;
                            Guideline topGuideline = (Guideline) view.findViewById(R.id.glTop);
                            if (topGuideline != null) {
                                missingId = R.id.imgCreateNewKidProfileImage;
                                AppCompatImageView profileImage = (AppCompatImageView) view.findViewById(R.id.imgCreateNewKidProfileImage);
                                if (profileImage != null) {
                                    missingId = R.id.llCreateNewKid;
                                    ConstraintLayout contentLayout = (ConstraintLayout) view.findViewById(R.id.llCreateNewKid);
                                    if (contentLayout != null) {
                                        // The inflated root itself is cast to ConstraintLayout, so
                                        // the layout's top element must be one or this cast throws
                                        // ClassCastException.
                                        CreateNewKidBinding inflate = new CreateNewKidBinding((ConstraintLayout) view, cancelButton, saveButton, settingButton, nameEditText, bottomGuideline, topGuideline, profileImage, contentLayout);
                                        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
                                        this.binding = inflate;
                                        if (inflate != null) {
                                            ConstraintLayout constraintLayout = inflate.root;
                                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                            return constraintLayout;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full "package:type/entry" name so the
        // message says which view is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Runs after onCreateView has returned, so binding is already set here.
        CreateNewKidBinding createNewKidBinding = this.binding;
        if (createNewKidBinding != null) {
            // A new listener holding this fragment is created so its click can add the age
            // selection screen on top.
            createNewKidBinding.btnCreateNewKidSetting.setOnClickListener(new OpenKidsFragmentClickListener(this));
            CreateNewKidBinding createNewKidBinding2 = this.binding;
            if (createNewKidBinding2 != null) {
                // Cancel and save use shared singletons because their handlers keep no
                // per-fragment state.
                createNewKidBinding2.btnCreateNewKidCancel.setOnClickListener(CancelNoOpClickListener.INSTANCE);
                CreateNewKidBinding createNewKidBinding3 = this.binding;
                if (createNewKidBinding3 != null) {
                    createNewKidBinding3.btnCreateNewKidSave.setOnClickListener(SaveNoOpClickListener.INSTANCE);
                    CreateNewKidBinding createNewKidBinding4 = this.binding;
                    if (createNewKidBinding4 != null) {
                        // The title comes from the string resource add_new_kid_name.
                        createNewKidBinding4.edtCreateNewKid.setTitleText(getString(R.string.add_new_kid_name));
                        CreateNewKidBinding createNewKidBinding5 = this.binding;
                        if (createNewKidBinding5 != null) {
                            CustomValraNixEditText customValraNixEditText = createNewKidBinding5.edtCreateNewKid;
                            Intrinsics.checkNotNullExpressionValue(customValraNixEditText, "binding.edtCreateNewKid");
                            // Focus starts on the name field so the user can type the kid's name
                            // first.
                            requestFocusOn(customValraNixEditText);
                            CreateNewKidBinding createNewKidBinding6 = this.binding;
                            if (createNewKidBinding6 != null) {
                                // The listener goes on the inner EditText returned by getEditText,
                                // which is the widget that reports keyboard actions.
                                createNewKidBinding6.edtCreateNewKid.getEditText().setOnEditorActionListener(new KidNameEditorActionListener(this));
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
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
