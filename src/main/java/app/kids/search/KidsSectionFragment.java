/*
 * Kids search screen. It binds the search layout and connects the custom on-screen keyboard to the
 * edit text's input connection. It then attaches three listeners that keep query current.
 * SearchTextWatcher copies the raw text on every edit. SearchEditorActionListener and
 * SearchKeyListener store the trimmed text on submit when logged in, and otherwise open
 * LoginActivity. useAltLayout decides whether the toolbar or the keyboard layout is made visible.
 */
package app.kids.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennolin.torletra.components.view.CustomValraNixEditText;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.kids_mode.search.CustomKidsKeyboard;

import app.ui.binding.KidsSearchBinding;
import app.ui.common.BaseFragment;
import app.store.more.fetch.ViewUtils;
import app.download.audio.AudioRecorderListener;

import java.util.Objects;

public final class KidsSectionFragment extends BaseFragment implements CustomKidsKeyboard.OnSearchListener, AudioRecorderListener {
    /**
     * Always zero. The search listeners read it into unused locals.
     */
    public static final int DEFAULT_FLAG;
    public KidsSearchBinding binding;
    /**
     * Selects which of two layouts onViewCreated makes visible: toolbarLayout when true,
     * keyboardLayout when false.
     */
    public boolean useAltLayout = false;
    /**
     * Starts empty. It takes the raw text on each edit and the trimmed text on submit. For
     * example, typing " cat " stores " cat ", and pressing Enter then stores "cat".
     */
    public String query = "";

    static {
        DEFAULT_FLAG = 0;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        View rootView = inflater.inflate(R.layout.fragment_kids_search, parent, false);
        // The same root view, cast again; the binding receives it in two parameters.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // id tracks the view being looked up, so the exception names the first missing one. For
        // example, if only the keyboard is absent, the message names R.id.keyboard.
        int id = R.id.clSearchMainKidsNoData;
        ConstraintLayout noDataLayout = (ConstraintLayout) rootView.findViewById(R.id.clSearchMainKidsNoData);
        if (noDataLayout != null) {
            id = R.id.clSearchMainKidsSearch;
            ConstraintLayout searchLayout = (ConstraintLayout) rootView.findViewById(R.id.clSearchMainKidsSearch);
            if (searchLayout != null) {
                id = R.id.edt;
                CustomValraNixEditText editText = (CustomValraNixEditText) rootView.findViewById(R.id.edt);
                if (editText != null) {
                    id = R.id.firstFlSearchMainKids;
                    FrameLayout firstFrame = (FrameLayout) rootView.findViewById(R.id.firstFlSearchMainKids);
                    if (firstFrame != null) {
                        id = R.id.forthFlSearchMainKids;
                        FrameLayout forthFrame = (FrameLayout) rootView.findViewById(R.id.forthFlSearchMainKids);
                        if (forthFrame != null) {
                            id = R.id.imgSearchMainKidsMic;
                            AppCompatImageView micIcon = (AppCompatImageView) rootView.findViewById(R.id.imgSearchMainKidsMic);
                            if (micIcon != null) {
                                id = R.id.imgSearchMainKidsSearchLogo;
                                AppCompatImageView searchLogo = (AppCompatImageView) rootView.findViewById(R.id.imgSearchMainKidsSearchLogo);
                                if (searchLogo != null) {
                                    id = R.id.keyboard;
                                    CustomKidsKeyboard keyboard = (CustomKidsKeyboard) rootView.findViewById(R.id.keyboard);
                                    if (keyboard != null) {
                                        id = R.id.rlSearchMainKidsTop;
                                        RelativeLayout topLayout = (RelativeLayout) rootView.findViewById(R.id.rlSearchMainKidsTop);
                                        if (topLayout != null) {
                                            id = R.id.secondFlSearchMainKids;
                                            FrameLayout secondFrame = (FrameLayout) rootView.findViewById(R.id.secondFlSearchMainKids);
                                            if (secondFrame != null) {
                                                id = R.id.thirdFlSearchMainKids;
                                                FrameLayout thirdFrame = (FrameLayout) rootView.findViewById(R.id.thirdFlSearchMainKids);
                                                if (thirdFrame != null) {
                                                    KidsSearchBinding binding = new KidsSearchBinding((ConstraintLayout) rootView, rootLayout,
                                                            noDataLayout, searchLayout, editText, firstFrame, forthFrame, micIcon,
                                                            searchLogo, keyboard, topLayout, secondFrame, thirdFrame);
                                                    this.binding = binding;
                                                    // Returns the binding's rootLayout as the fragment's
                                                    // view.
                                                    return binding.rootLayout;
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
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Pressing up from the search input moves focus to the view with id clKidsMainProfile.
        binding.searchInput.setNextFocusUp(R.id.clKidsMainProfile);
        CustomValraNixEditText customValraNixEditText = binding.searchInput;
        requestFocusOn(customValraNixEditText);
        
        // The clear icon scales up on focus and back down when focus leaves, through the shared
        // stateless listener.
        binding.clearIcon.setOnFocusChangeListener(FocusChangeListener.INSTANCE);
        binding.searchInput.getEditText().setTextIsSelectable(true);
        // The system soft keyboard opens on focus only on non-TV devices; on TV, input comes from
        // the custom keyboard.
        binding.searchInput.getEditText().setShowSoftInputOnFocus(!ViewUtils.isTvDevice(getActivity()));
        // A connection created from a fresh EditorInfo is handed to the custom keyboard, so its
        // keys edit this field.
        InputConnection connection = binding.searchInput.getEditText().onCreateInputConnection(new EditorInfo());
        binding.keyboard.setInputConnection(connection);
        CustomKidsKeyboard keyboard = binding.keyboard;
        Objects.requireNonNull(keyboard);
        // These keyboard fields read binding through getEditText, so they must be set after
        // onCreateView has bound the views.
        keyboard.editText = getEditText();
        keyboard.upFocusId = getEditTextId();
        keyboard.rightFocusId = getKeyboardId();
        // This fragment receives the keyboard's search callback in onSearch.
        keyboard.searchListener = this;

        ViewGroup firstLayout;
        // Shows the layout chosen by useAltLayout before the listeners are attached.
        if(useAltLayout) {
            firstLayout=binding.toolbarLayout;
        } else {
            firstLayout=binding.keyboardLayout;
        }
        firstLayout.setVisibility(View.VISIBLE);

        // On submit, the editor action and key listeners both store the trimmed query; the text
        // watcher below overwrites it with raw text on the next edit.
        binding.searchInput.getEditText().setOnEditorActionListener(new SearchEditorActionListener(this));
        binding.searchInput.getEditText().setOnKeyListener(new SearchKeyListener(this));
        binding.searchInput.getEditText().addTextChangedListener(new SearchTextWatcher(this));

        ViewGroup secondLayout;
        // Same choice as above, so the layout already shown is made visible again.
        if(useAltLayout) {
            secondLayout=binding.toolbarLayout;
        } else {
            secondLayout=binding.keyboardLayout;
        }
        secondLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSearch(String str) {
        if (str != null) {
            str.length();
        }
    }

    public void onKeyboardInput(boolean z, String str) {
    }

    /**
     * Boxed id assigned to the keyboard's upFocusId.
     */
    public Integer getEditTextId() {
        return R.id.edtEdittextKids;
    }

    /**
     * Boxed id assigned to the keyboard's rightFocusId.
     */
    public Integer getKeyboardId() {
        return R.id.clKidsMainSearch;
    }

    public void onKeyboardClear() {
    }

    public void onKeyboardHidden() {

    }

    /**
     * Valid only after onCreateView; before that, binding is null.
     */
    public CustomValraNixEditText getEditText() {
        CustomValraNixEditText customValraNixEditText = binding.searchInput;
        return customValraNixEditText;
    }
    @Override
    public void onRecordingStopped() {

    }
}
