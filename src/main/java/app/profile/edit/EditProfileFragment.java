/*
 * Builds and runs the profile editing screen. onCreateView inflates the layout and looks up each
 * required view in turn, wrapping them in an EditProfileBinding and throwing with the missing
 * view's resource name if any is absent. onViewCreated then attaches click, focus, text and editor
 * listeners to the birthday fields and submit button, and calls loadProfile. When the network is
 * up, loadProfile starts a fetch in the view model's coroutine scope and observes the result with
 * the view's lifecycle. The view model is resolved lazily from this fragment's own store, and
 * binding is the shared state the UI helpers read, so they must not run before onCreateView.
 */
package app.profile.edit;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.EditProfileBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fennolin.torletra.components.view.CustomButtonMediumWithLoader;
import com.fennolin.torletra.components.view.CustomSupportEditTextTransparentWithError;
import com.fennolin.torletra.components.view.CustomSupportEditTextWithError;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.components.view.CustomTextViewRegular;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.profile.EditProfileViewModel;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * setTopMargin is called unqualified and is not declared here or statically imported, so it comes
 * from HiltBaseFragment or one of its ancestors.
 */
public final class EditProfileFragment extends HiltBaseFragment {

    public static final int INITIAL_VALUE = 0;

    /**
     * Resolved on the first getValue rather than at construction, because a fragment's view model
     * store can only be reached once it is attached.
     */
    public final Lazy viewModelLazy;
    public final String requestCode;
    /**
     * Null until onCreateView assigns it; onViewCreated, showError and hideError dereference it
     * and would throw NullPointerException if called earlier.
     */
    public EditProfileBinding binding;
    public ConfirmDialogBinding confirmDialogBinding;

    public EditProfileFragment() {
        super();
        requestCode = "13";
        // The store producer chain returns this fragment's own store, the extras come from the
        // fragment's default creation extras, and the null factory producer leaves the factory to
        // the library default.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EditProfileViewModel.class), new ViewModelStoreProvider(new OwnerProvider(this)), this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container only supplies layout parameters; the
        // fragment machinery adds the returned view to it.
        View view = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        // i is reassigned before each lookup, so it always holds the id that was being searched
        // when a lookup came back null.
        int i = R.id.btnEditProfileSubmit;
        CustomButtonMediumWithLoader btnEditProfileSubmit = view.findViewById(i);
        // Each view is required: a null at any level skips every inner block, falls out of the
        // nesting and reaches the throw at the end.
        if (btnEditProfileSubmit != null) {
            i = R.id.clEditProfileData;
            ConstraintLayout clEditProfileData = view.findViewById(i);
            if (clEditProfileData != null) {
                i = R.id.edtEditProfileDay;
                CustomSupportEditTextTransparentWithError edtEditProfileDay = view.findViewById(i);
                if (edtEditProfileDay != null) {
                    i = R.id.edtEditProfileFirstName;
                    CustomSupportEditTextWithError edtEditProfileFirstName = view.findViewById(i);
                    if (edtEditProfileFirstName != null) {
                        i = R.id.edtEditProfileLastName;
                        CustomSupportEditTextWithError edtEditProfileLastName = view.findViewById(i);
                        if (edtEditProfileLastName != null) {
                            i = R.id.edtEditProfileMonth;
                            CustomSupportEditTextTransparentWithError edtEditProfileMonth = view.findViewById(i);
                            if (edtEditProfileMonth != null) {
                                i = R.id.edtEditProfileNationalCode;
                                CustomSupportEditTextWithError edtEditProfileNationalCode = view.findViewById(i);
                                if (edtEditProfileNationalCode != null) {
                                    i = R.id.edtEditProfilePhoneNum;
                                    CustomSupportEditTextWithError edtEditProfilePhoneNum = view.findViewById(i);
                                    if (edtEditProfilePhoneNum != null) {
                                        i = R.id.edtEditProfileYear;
                                        CustomSupportEditTextTransparentWithError edtEditProfileYear = view.findViewById(i);
                                        if (edtEditProfileYear != null) {
                                            i = R.id.imgEditProfile;
                                            AppCompatImageView imgEditProfile = view.findViewById(i);
                                            if (imgEditProfile != null) {
                                                i = R.id.imgEditProfileState;
                                                AppCompatImageView imgEditProfileState = view.findViewById(i);
                                                if (imgEditProfileState != null) {
                                                    i = R.id.llEditProfileBirthDayAndNational;
                                                    LinearLayout llEditProfileBirthDayAndNational = view.findViewById(i);
                                                    if (llEditProfileBirthDayAndNational != null) {
                                                        i = R.id.llEditProfileBirthday;
                                                        LinearLayout llEditProfileBirthday = view.findViewById(i);
                                                        if (llEditProfileBirthday != null) {
                                                            i = R.id.llEditProfileName;
                                                            LinearLayout llEditProfileName = view.findViewById(i);
                                                            if (llEditProfileName != null) {
                                                                i = R.id.loaderEditProfile;
                                                                LottieAnimationView loaderEditProfile = view.findViewById(i);
                                                                if (loaderEditProfile != null) {
                                                                    i = R.id.scrollViewEditProfile;
                                                                    NestedScrollView scrollViewEditProfile = view.findViewById(i);
                                                                    if (scrollViewEditProfile != null) {
                                                                        i = R.id.txtEditProfileBirthday;
                                                                        CustomTextViewMedium txtEditProfileBirthday = view.findViewById(i);
                                                                        if (txtEditProfileBirthday != null) {
                                                                            i = R.id.txtEditProfileBirthdayError;
                                                                            CustomTextViewMedium txtEditProfileBirthdayError = view.findViewById(i);
                                                                            if (txtEditProfileBirthdayError != null) {
                                                                                i = R.id.txtEditProfileFillParams;
                                                                                CustomTextViewMedium txtEditProfileFillParams = view.findViewById(i);
                                                                                if (txtEditProfileFillParams != null) {
                                                                                    i = R.id.txtEditProfileNational;
                                                                                    CustomTextViewMedium txtEditProfileNational = view.findViewById(i);
                                                                                    if (txtEditProfileNational != null) {
                                                                                        i = R.id.txtEditProfileState;
                                                                                        CustomTextViewMedium txtEditProfileState = view.findViewById(i);
                                                                                        if (txtEditProfileState != null) {
                                                                                            i = R.id.txtProfileLastName;
                                                                                            CustomTextViewMedium txtProfileLastName = view.findViewById(i);
                                                                                            if (txtProfileLastName != null) {
                                                                                                i = R.id.txtProfileName;
                                                                                                CustomTextViewMedium txtProfileName = view.findViewById(i);
                                                                                                if (txtProfileName != null) {
                                                                                                    i = R.id.viewEditProfile;
                                                                                                    View viewEditProfile = view.findViewById(i);
                                                                                                    if (viewEditProfile != null) {
                                                                                                        // Arguments are positional and must follow
                                                                                                        // EditProfileBinding's constructor order; the root
                                                                                                        // cast throws ClassCastException if the layout's
                                                                                                        // root is not a ConstraintLayout.
                                                                                                        binding = new EditProfileBinding(
                                                                                                                (ConstraintLayout) view,
                                                                                                                btnEditProfileSubmit,
                                                                                                                clEditProfileData,
                                                                                                                edtEditProfileDay,
                                                                                                                edtEditProfileFirstName,
                                                                                                                edtEditProfileLastName,
                                                                                                                edtEditProfileMonth,
                                                                                                                edtEditProfileNationalCode,
                                                                                                                edtEditProfilePhoneNum,
                                                                                                                edtEditProfileYear,
                                                                                                                imgEditProfile,
                                                                                                                imgEditProfileState,
                                                                                                                llEditProfileBirthDayAndNational,
                                                                                                                llEditProfileBirthday,
                                                                                                                llEditProfileName,
                                                                                                                loaderEditProfile,
                                                                                                                scrollViewEditProfile,
                                                                                                                txtEditProfileBirthday,
                                                                                                                txtEditProfileBirthdayError,
                                                                                                                txtEditProfileFillParams,
                                                                                                                txtEditProfileNational,
                                                                                                                txtEditProfileState,
                                                                                                                txtProfileLastName,
                                                                                                                txtProfileName,
                                                                                                                viewEditProfile);
                                                                                                        // The loader gets its margin here and the scroll
                                                                                                        // view gets its margin in onViewCreated, so both sit
                                                                                                        // below the same offset.
                                                                                                        setTopMargin(binding.loaderEditProfile);
                                                                                                        // binding.root is the same view that was inflated
                                                                                                        // above, now held through the binding.
                                                                                                        return binding.root;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the layout lacked txtEditProfileState, every check up to it passes, i
        // still holds R.id.txtEditProfileState, and the message ends with that id's full resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Runs after onCreateView has returned, so binding is set. super runs first so the base setup
     * is done before anything here uses it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NestedScrollView nestedScrollView = binding.scrollViewEditProfile;
        setTopMargin(nestedScrollView);

        // Each listener is given this fragment, so it can reach binding and the view model through
        // it.
        binding.btnEditProfileSubmit.setOnClickListener(new SubmitClickListener(this));
        binding.imgEditProfileState.setOnClickListener(new UserLevelClickListener(this));
        // The day and year fields each get their own focus listener class, and the month field
        // gets FocusBackgroundListener, so each of the three holds its own listener instance.
        binding.edtEditProfileDay.setOnFocusChangeListener(new FocusBackgroundListenerB(this));
        binding.edtEditProfileMonth.setOnFocusChangeListener(new FocusBackgroundListener(this));
        binding.edtEditProfileYear.setOnFocusChangeListener(new FocusBackgroundListenerC(this));
        // The submit button also gets a focus listener, separate from its click listener.
        binding.btnEditProfileSubmit.setOnFocusChangeListener(new EditFieldFocusListener(this));

        // The custom fields wrap an EditText, so the text watchers attach to that inner field
        // through getEditText, while the focus listeners above attach to the wrapper views.
        binding.edtEditProfileDay.getEditText().addTextChangedListener(new DayTextWatcher(this));
        binding.edtEditProfileMonth.getEditText().addTextChangedListener(new MonthTextWatcher(this));
        binding.edtEditProfileYear.getEditText().addTextChangedListener(new YearTextWatcher(this));
        // Of the three date fields, only the year field, the last one, gets an editor action
        // listener.
        binding.edtEditProfileYear.getEditText().setOnEditorActionListener(new EditorDoneListener(this));

        // Called last so that every listener is in place before the profile request starts.
        loadProfile();
    }

    public EditProfileViewModel getViewModel() {
        // The first call creates the view model or fetches it from the fragment's store; later
        // calls return the same instance.
        return (EditProfileViewModel) viewModelLazy.getValue();
    }

    /**
     * Shows the message under the birthday fields and swaps the birthday row to its error
     * background; hideError reverses both steps.
     */
    public void showError(String text) {
        binding.txtEditProfileBirthdayError.setText(text);
        binding.txtEditProfileBirthdayError.setVisibility(View.VISIBLE);
        binding.llEditProfileBirthday.setBackgroundResource(R.drawable.curve6_strokeblackgray500_red);
    }

    /**
     * Static and takes the fragment explicitly, unlike showError, so callers must pass the
     * instance whose binding should change.
     */
    public static void hideError(EditProfileFragment fragment) {
        // INVISIBLE rather than GONE keeps the error text's space, so the layout does not shift
        // each time the error toggles.
        fragment.binding.txtEditProfileBirthdayError.setVisibility(View.INVISIBLE);
        fragment.binding.llEditProfileBirthday.setBackgroundResource(R.drawable.curve6_strokeblackgray500_bluegray500);
    }

    public void showStateDialog(String text) {
        // A new dialog is built on every call and no reference is kept, so this class cannot
        // dismiss it later; closing is left to the dialog itself.
        Dialog stateDialog = new Dialog(requireContext());
        // requestWindowFeature has to come before setContentView, otherwise Android throws when
        // the feature is requested.
        stateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        stateDialog.setContentView(R.layout.dialog_profile_state);
        // The transparent window background means only the layout's own drawing shows around the
        // content.
        stateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // findViewById returns null if dialog_profile_state has no txtProfileState, and the
        // setText that follows would then throw NullPointerException.
        CustomTextViewRegular txtProfileState = stateDialog.findViewById(R.id.txtProfileState);
        txtProfileState.setText(text);
        stateDialog.show();
    }

    /**
     * Combines four settings so that the field can neither take focus nor accept edits, and shows
     * no cursor.
     */
    public void disableEditText(EditText editText) {
        editText.setFocusable(false);
        editText.setEnabled(false);
        editText.setCursorVisible(false);
        // A null key listener stops key input from reaching the text even if the field somehow
        // gains focus again.
        editText.setKeyListener(null);
    }

    /**
     * After the change is confirmed, the page loads the profile again so the saved values show.
     */
    public void onCodeConfirmed() {
        loadProfile();
    }

    /**
     * Fetches the profile and routes the result to EditProfileObserver; it needs a live view
     * because the observer is bound to the view lifecycle.
     */
    public void loadProfile() {
        // When offline, the method returns without any request, message or callback, so the screen
        // keeps whatever it already shows.
        if (ViewUtils.isNetworkAvailable(getActivity())) {
            EditProfileViewModel model = getViewModel();
            // A fresh live data is made on each call, so repeated calls, such as the one from
            // onCodeConfirmed, each pair one request with its own observer instead of sharing an
            // old result.
            MutableLiveData liveData = new MutableLiveData<>();
            // Fetch the profile in the view model's scope and publish it through the live data
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> GetProfileContinuationKt.getProfile(model, liveData, continuation));
            // Observing after the launch loses nothing, because LiveData hands its latest value to
            // an observer once it becomes active. Binding to getViewLifecycleOwner stops delivery
            // when the view is destroyed, and that call throws if there is no view.
            liveData.observe(getViewLifecycleOwner(), new EditProfileObserver(this));
        }
    }

    /**
     * Supplies the store owner to ViewModelStoreProvider when the lazy view model is first
     * resolved.
     */
    public static final class OwnerProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public OwnerProvider(Fragment fragment) {
            // The 0 passed to Lambda is the arity, matching Function0's no-argument invoke.
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            // Returning the fragment itself scopes the view model to this fragment, not to its
            // activity.
            return fragment;
        }
    }

    /**
     * Asks the producer again on every e() call. The producer's result must be an ViewModelStoreOwner,
     * otherwise the cast throws ClassCastException.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        /**
         * Set once in the constructor; in this class it is an OwnerProvider that yields the
         * fragment.
         */
        public final Function0 viewModelProducer;

        public ViewModelStoreProvider(Function0 viewModelProducer) {
            super(0);
            this.viewModelProducer = viewModelProducer;
        }

        @Override
        public Object invoke() {
            // The store is read fresh from the owner on each call rather than cached here.
            ViewModelStore store = ((ViewModelStoreOwner) viewModelProducer.invoke()).getViewModelStore();
            return store;
        }
    }


}
