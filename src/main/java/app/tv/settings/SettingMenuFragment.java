/*
 * Shows a settings menu of clickable rows and swaps a detail fragment into
 * settingFragmentContainer when a row is clicked. onCreateView inflates the layout, checks that
 * each required child view exists, wraps them all in a MenuBinding2 stored in binding, and seeds
 * selectedView with the Android row. onViewCreated attaches focus listeners and this fragment as
 * click listener to nine rows, clicks one row programmatically to pick the first detail pane, then
 * shows, hides and relinks rows according to build flags. onClick keeps one highlighted row in
 * selectedView: for most rows it returns the previous row to its idle look, gives the clicked row
 * its selected look, and shows a fragment, while the Android and assistant rows launch other apps
 * instead. binding must be set by onCreateView before onViewCreated or onClick run, or they throw
 * UninitializedPropertyAccessException.
 */
package app.tv.settings;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.tv.nl.R;

import app.di.AppConstants;
import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;
import app.tv.help.HelpFragment;
import app.tv.remote.RemoteControlFragment;
import app.tv.style.SubtitleSettingsFragment;
import app.tv.update.UpdateFragment;
import app.ui.binding.MenuBinding2;
import app.ui.common.BaseFragment;
import faq.fragment.FaqFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Acts as the single click listener for the menu rows, so one onClick branches on which row was
 * pressed by comparing the clicked view with the fields of binding through Intrinsics.areEqual,
 * which for these layouts comes down to Object.equals. The layout has ten ConstraintLayout rows,
 * but only nine get listeners in onViewCreated; clSettingTorleTraHelp gets neither a click nor a
 * focus listener here.
 */
public final class SettingMenuFragment extends BaseFragment implements View.OnClickListener {
    public static final int NONE = 0;

    /**
     * Holds every view of the inflated menu layout. It is null until onCreateView assigns it, and
     * each read elsewhere is followed by a null check that throws
     * UninitializedPropertyAccessException naming "binding", so onViewCreated, the layout callback
     * and onClick all depend on onCreateView having completed first.
     */
    public MenuBinding2 binding;

    /**
     * The row currently drawn with the selected look. onCreateView seeds it with the Android row;
     * onClick overwrites it with the clicked view for every click except the Android and assistant
     * rows, which launch other apps and leave it unchanged. It is read only to decide which row
     * gets its idle look back when another row is clicked.
     */
    public View selectedView;

    /**
     * Read only in onViewCreated. It must be set before the view is created to change which row is
     * clicked first. When true, the Update row wins even in torletra builds.
     */
    public boolean initialFocusOverride;

    /**
     * Inflates the menu layout, verifies and binds every child, seeds selectedView, passes the
     * Android row to requestFocusOn and returns the root ConstraintLayout. If any required view is
     * absent it throws instead of returning, so the fragment never gets a partly bound view.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the inflated tree is not added to container here; the
        // framework attaches the returned root. The root is cast to ConstraintLayout when the
        // binding is built, so the layout's root element must be one.
        View rootView = inflater.inflate(R.layout.fragment_setting_menu, container, false);
        // Every child view is required; the id of the first missing one is reported below
        int id;
        // Each lookup stores its id in id before calling findViewById and leaves the block with
        // break missingId when the result is null. The block itself always returns or throws, so
        // the code after it runs only for a missing view. Example: if the layout lacked
        // clSettingHelp, the Assistant and Android lookups succeed, id is set to
        // R.id.clSettingHelp, the check fails and control jumps to the exception below with that
        // id.
        missingId:
        {
            // The ten menu rows are checked first. Because the block stops at the first null, the
            // order of these checks decides which id is reported when several views are missing at
            // once.
            id = R.id.clIntelliAssistant;
            // Each result is cast to the class MenuBinding2 expects; a view that exists under the
            // id but has another class fails with ClassCastException here, not with the
            // missing-view message.
            ConstraintLayout clIntelliAssistant = (ConstraintLayout) rootView.findViewById(id);
            if (clIntelliAssistant == null) {
                break missingId;
            }
            id = R.id.clSettingAndroid;
            ConstraintLayout clSettingAndroid = (ConstraintLayout) rootView.findViewById(id);
            if (clSettingAndroid == null) {
                break missingId;
            }
            id = R.id.clSettingHelp;
            ConstraintLayout clSettingHelp = (ConstraintLayout) rootView.findViewById(id);
            if (clSettingHelp == null) {
                break missingId;
            }
            id = R.id.clSettingTorleTraHelp;
            ConstraintLayout clSettingTorleTraHelp = (ConstraintLayout) rootView.findViewById(id);
            if (clSettingTorleTraHelp == null) {
                break missingId;
            }
            id = R.id.clSettingQuality;
            ConstraintLayout clSettingQuality = (ConstraintLayout) rootView.findViewById(id);
            if (clSettingQuality == null) {
                break missingId;
            }
            id = R.id.clSettingRegularQuestion;
            ConstraintLayout clSettingRegularQuestion = (ConstraintLayout) rootView.findViewById(id);
            if (clSettingRegularQuestion == null) {
                break missingId;
            }
            id = R.id.clSettingRemoteControl;
            ConstraintLayout clSettingRemoteControl = (ConstraintLayout) rootView.findViewById(id);
            if (clSettingRemoteControl == null) {
                break missingId;
            }
            id = R.id.clSettingScreenSaver;
            ConstraintLayout clSettingScreenSaver = (ConstraintLayout) rootView.findViewById(id);
            if (clSettingScreenSaver == null) {
                break missingId;
            }
            id = R.id.clSettingSubtitle;
            ConstraintLayout clSettingSubtitle = (ConstraintLayout) rootView.findViewById(id);
            if (clSettingSubtitle == null) {
                break missingId;
            }
            id = R.id.clSettingUpdate;
            ConstraintLayout clSettingUpdate = (ConstraintLayout) rootView.findViewById(id);
            if (clSettingUpdate == null) {
                break missingId;
            }
            // Icons of each row; onClick later swaps their drawables between gray variants for the
            // idle look and blue or focused variants for the selected look.
            id = R.id.imgIntelliAssistant;
            AppCompatImageView imgIntelliAssistant = (AppCompatImageView) rootView.findViewById(id);
            if (imgIntelliAssistant == null) {
                break missingId;
            }
            id = R.id.imgSettingAndroid;
            AppCompatImageView imgSettingAndroid = (AppCompatImageView) rootView.findViewById(id);
            if (imgSettingAndroid == null) {
                break missingId;
            }
            id = R.id.imgSettingHelp;
            AppCompatImageView imgSettingHelp = (AppCompatImageView) rootView.findViewById(id);
            if (imgSettingHelp == null) {
                break missingId;
            }
            id = R.id.imgSettingTorleTraHelp;
            AppCompatImageView imgSettingTorleTraHelp = (AppCompatImageView) rootView.findViewById(id);
            if (imgSettingTorleTraHelp == null) {
                break missingId;
            }
            id = R.id.imgSettingQuality;
            AppCompatImageView imgSettingQuality = (AppCompatImageView) rootView.findViewById(id);
            if (imgSettingQuality == null) {
                break missingId;
            }
            id = R.id.imgSettingRegularQuestion;
            AppCompatImageView imgSettingRegularQuestion = (AppCompatImageView) rootView.findViewById(id);
            if (imgSettingRegularQuestion == null) {
                break missingId;
            }
            id = R.id.imgSettingRemoteControl;
            AppCompatImageView imgSettingRemoteControl = (AppCompatImageView) rootView.findViewById(id);
            if (imgSettingRemoteControl == null) {
                break missingId;
            }
            id = R.id.imgSettingScreenSaver;
            AppCompatImageView imgSettingScreenSaver = (AppCompatImageView) rootView.findViewById(id);
            if (imgSettingScreenSaver == null) {
                break missingId;
            }
            id = R.id.imgSettingSubtitle;
            AppCompatImageView imgSettingSubtitle = (AppCompatImageView) rootView.findViewById(id);
            if (imgSettingSubtitle == null) {
                break missingId;
            }
            id = R.id.imgSettingUpdating;
            AppCompatImageView imgSettingUpdating = (AppCompatImageView) rootView.findViewById(id);
            if (imgSettingUpdating == null) {
                break missingId;
            }
            // llRemoteControl and llSetting are the containers onViewCreated hides or resizes;
            // nvSetting and settingFragmentContainer are only required here, and the container's
            // id is what onClick passes to showFragment.
            id = R.id.llRemoteControl;
            LinearLayout llRemoteControl = (LinearLayout) rootView.findViewById(id);
            if (llRemoteControl == null) {
                break missingId;
            }
            id = R.id.llSetting;
            LinearLayout llSetting = (LinearLayout) rootView.findViewById(id);
            if (llSetting == null) {
                break missingId;
            }
            id = R.id.nvSetting;
            NestedScrollView nvSetting = (NestedScrollView) rootView.findViewById(id);
            if (nvSetting == null) {
                break missingId;
            }
            id = R.id.settingFragmentContainer;
            FrameLayout settingFragmentContainer = (FrameLayout) rootView.findViewById(id);
            if (settingFragmentContainer == null) {
                break missingId;
            }
            // Text views of each row; onClick recolors them between black_gray_500 for the idle
            // look and blue_gray_900 for the selected look.
            id = R.id.txtIntelliAssistant;
            CustomTextViewMedium txtIntelliAssistant = (CustomTextViewMedium) rootView.findViewById(id);
            if (txtIntelliAssistant == null) {
                break missingId;
            }
            id = R.id.txtSettingAndroid;
            CustomTextViewMedium txtSettingAndroid = (CustomTextViewMedium) rootView.findViewById(id);
            if (txtSettingAndroid == null) {
                break missingId;
            }
            id = R.id.txtSettingHelp;
            CustomTextViewMedium txtSettingHelp = (CustomTextViewMedium) rootView.findViewById(id);
            if (txtSettingHelp == null) {
                break missingId;
            }
            id = R.id.txtSettingTorleTraHelp;
            CustomTextViewMedium txtSettingTorleTraHelp = (CustomTextViewMedium) rootView.findViewById(id);
            if (txtSettingTorleTraHelp == null) {
                break missingId;
            }
            id = R.id.txtSettingQuality;
            CustomTextViewMedium txtSettingQuality = (CustomTextViewMedium) rootView.findViewById(id);
            if (txtSettingQuality == null) {
                break missingId;
            }
            id = R.id.txtSettingRegularQuestion;
            CustomTextViewMedium txtSettingRegularQuestion = (CustomTextViewMedium) rootView.findViewById(id);
            if (txtSettingRegularQuestion == null) {
                break missingId;
            }
            id = R.id.txtSettingRemoteControl;
            CustomTextViewMedium txtSettingRemoteControl = (CustomTextViewMedium) rootView.findViewById(id);
            if (txtSettingRemoteControl == null) {
                break missingId;
            }
            id = R.id.txtSettingRemoteControlTitle;
            CustomTextViewMedium txtSettingRemoteControlTitle = (CustomTextViewMedium) rootView.findViewById(id);
            if (txtSettingRemoteControlTitle == null) {
                break missingId;
            }
            id = R.id.txtSettingScreenSaver;
            CustomTextViewMedium txtSettingScreenSaver = (CustomTextViewMedium) rootView.findViewById(id);
            if (txtSettingScreenSaver == null) {
                break missingId;
            }
            id = R.id.txtSettingSubtitle;
            CustomTextViewMedium txtSettingSubtitle = (CustomTextViewMedium) rootView.findViewById(id);
            if (txtSettingSubtitle == null) {
                break missingId;
            }
            id = R.id.txtSettingUpdating;
            CustomTextViewMedium txtSettingUpdating = (CustomTextViewMedium) rootView.findViewById(id);
            if (txtSettingUpdating == null) {
                break missingId;
            }
            // Looked up as a plain View with no cast, so any view class is accepted under this id;
            // only its absence stops binding.
            id = R.id.viewSettingRemoteControlLine;
            View viewSettingRemoteControlLine = rootView.findViewById(id);
            if (viewSettingRemoteControlLine == null) {
                break missingId;
            }
            // Every lookup succeeded, so the binding is built from the root plus the found views
            // in the constructor's parameter order. Many parameters share a type, so the order of
            // arguments here must match the constructor exactly or fields of the same class would
            // end up holding the wrong views.
            MenuBinding2 newBinding = new MenuBinding2((ConstraintLayout) rootView, clIntelliAssistant,
                    clSettingAndroid, clSettingHelp, clSettingTorleTraHelp, clSettingQuality,
                    clSettingRegularQuestion, clSettingRemoteControl, clSettingScreenSaver, clSettingSubtitle,
                    clSettingUpdate, imgIntelliAssistant, imgSettingAndroid, imgSettingHelp, imgSettingTorleTraHelp,
                    imgSettingQuality, imgSettingRegularQuestion, imgSettingRemoteControl, imgSettingScreenSaver,
                    imgSettingSubtitle, imgSettingUpdating, llRemoteControl, llSetting, nvSetting,
                    settingFragmentContainer, txtIntelliAssistant, txtSettingAndroid, txtSettingHelp,
                    txtSettingTorleTraHelp, txtSettingQuality, txtSettingRegularQuestion, txtSettingRemoteControl,
                    txtSettingRemoteControlTitle, txtSettingScreenSaver, txtSettingSubtitle, txtSettingUpdating,
                    viewSettingRemoteControlLine);
            Intrinsics.checkNotNullExpressionValue(newBinding, "inflate(inflater, container, false)");
            // Stored before anything else reads it, because the following lines and every later
            // method go through this.binding rather than the local newBinding.
            this.binding = newBinding;
            if (newBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Seeds selectedView with the Android row so the first onClick, the programmatic click
            // in onViewCreated, has a row to restore. Example: when Update is clicked first, the
            // restore pass finds selectedView equal to clSettingAndroid and gives the Android row
            // the transparent stroke background, black_gray_500 text and ic_setting_gray icon.
            final ConstraintLayout androidItem = newBinding.clSettingAndroid;
            Intrinsics.checkNotNullExpressionValue(androidItem, "binding.clSettingAndroid");
            this.selectedView = androidItem;
            MenuBinding2 currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout constraintLayout = currentBinding.clSettingAndroid;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.clSettingAndroid");
            // Hands the Android row to requestFocusOn from BaseFragment while the returned root is
            // not yet attached to any window; onViewCreated later clicks a different row, but it
            // does not move focus itself.
            requestFocusOn(constraintLayout);
            // The root taken from the binding is the same object as rootView, cast to
            // ConstraintLayout in the constructor call above.
            MenuBinding2 menuBinding2 = this.binding;
            if (menuBinding2 != null) {
                ConstraintLayout root = menuBinding2.root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                return root;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Reached only through break missingId. getResourceName returns the id in
        // package:type/entry form for the id stored by the last lookup, so the
        // NullPointerException message names the first absent view, and onCreateView ends with
        // this exception instead of a view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs after onCreateView has returned the root. It wires listeners, chooses the first detail
     * pane with a programmatic click, adjusts row visibility and D-pad focus links by build flags,
     * and finally registers a one-shot layout callback that sizes the menu. The click listeners
     * must be set before performClick is called, because performClick only calls a listener that
     * is already registered.
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The superclass call comes before any listener is attached, so whatever BaseFragment does
        // here is finished before the first programmatic click.
        super.onViewCreated(view, savedInstanceState);

        // binding is read again and null-checked before each use throughout this method; each
        // failed check throws UninitializedPropertyAccessException naming "binding".
        MenuBinding2 binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each of the nine clickable rows gets its own focus listener object, built with this
        // fragment as its argument; the same nine rows receive this fragment as click listener
        // below.
        binding.clSettingScreenSaver.setOnFocusChangeListener(new ScreensaverFocusListener(this));
        MenuBinding2 binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.clSettingUpdate.setOnFocusChangeListener(new UpdateFocusListener(this));
        MenuBinding2 binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.clSettingAndroid.setOnFocusChangeListener(new SettingsFocusListener(this));
        MenuBinding2 binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.clIntelliAssistant.setOnFocusChangeListener(new AssistantFocusListener(this));
        MenuBinding2 binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.clSettingSubtitle.setOnFocusChangeListener(new SubtitleFocusListener(this));
        MenuBinding2 binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.clSettingQuality.setOnFocusChangeListener(new QualityFocusListener(this));
        MenuBinding2 binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.clSettingRemoteControl.setOnFocusChangeListener(new RemoteFocusListener(this));
        MenuBinding2 binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding7.clSettingRegularQuestion.setOnFocusChangeListener(new QuestionFocusListener(this));
        MenuBinding2 binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding8.clSettingHelp.setOnFocusChangeListener(new HelpFocusListener(this));
        MenuBinding2 binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // All nine rows share this fragment as click listener, so every click, real or
        // programmatic, lands in onClick, which tells the rows apart by comparing the view with
        // the binding's fields.
        binding9.clSettingScreenSaver.setOnClickListener(this);
        MenuBinding2 binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding10.clSettingUpdate.setOnClickListener(this);
        MenuBinding2 binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding11.clSettingAndroid.setOnClickListener(this);
        MenuBinding2 binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding12.clIntelliAssistant.setOnClickListener(this);
        MenuBinding2 binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding13.clSettingSubtitle.setOnClickListener(this);
        MenuBinding2 binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding14.clSettingQuality.setOnClickListener(this);
        MenuBinding2 binding15 = this.binding;
        if (binding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding15.clSettingRemoteControl.setOnClickListener(this);
        MenuBinding2 binding16 = this.binding;
        if (binding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding16.clSettingRegularQuestion.setOnClickListener(this);
        MenuBinding2 binding17 = this.binding;
        if (binding17 != null) {
            binding17.clSettingHelp.setOnClickListener(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Select the initial menu item
        ViewGroup initialItem;
        // Which row starts selected: the Update row when initialFocusOverride is set, the screen
        // saver row in torletra builds, otherwise the Update row.
        if (initialFocusOverride) {
            final MenuBinding2 binding18 = this.binding;
            if (binding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The override wins over the package check, so with initialFocusOverride true the
            // screen saver row is never the first one clicked, whatever the build.
            initialItem = binding18.clSettingUpdate;
        } else if (AppConstants.isTorletraPackage) {
            final MenuBinding2 binding19 = this.binding;
            if (binding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Example: a torletra build with initialFocusOverride false opens on the screen saver
            // pane, because this row is the one clicked below.
            initialItem = binding19.clSettingScreenSaver;
        } else {
            final MenuBinding2 binding20 = this.binding;
            if (binding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Example: a non-torletra build with initialFocusOverride false opens on Update, the
            // same row the override picks.
            initialItem = binding20.clSettingUpdate;
        }
        // Calls onClick synchronously with the chosen row: the Android row seeded in onCreateView
        // gets the idle look, the chosen row gets the selected look and becomes selectedView, and
        // its fragment goes to showFragment. This happens before rows are hidden below, so in a
        // non-torletra build the Update row is clicked while the screen saver row is still
        // visible.
        initialItem.performClick();

        // Outside torletra builds the screen saver and remote control rows are not offered.
        if (!AppConstants.isTorletraPackage) {
            MenuBinding2 binding19;
            binding19 = this.binding;
            if (binding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // INVISIBLE keeps the screen saver row's space in the layout, unlike the GONE used for
            // the remote control block below, so the rows after it keep their positions.
            binding19.clSettingScreenSaver.setVisibility(View.INVISIBLE);
            binding19 = this.binding;
            if (binding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The focus links route around the hidden screen saver row: pressing down on Subtitle
            // moves straight to Regular Question, and the matching up link below brings focus from
            // Regular Question back to Subtitle.
            binding19.clSettingSubtitle.setNextFocusDownId(R.id.clSettingRegularQuestion);
            binding19 = this.binding;
            if (binding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding19.clSettingRegularQuestion.setNextFocusUpId(R.id.clSettingSubtitle);
            binding19 = this.binding;
            if (binding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // GONE takes llRemoteControl out of layout, so it occupies no space and nothing inside
            // it can be clicked by the user.
            binding19.llRemoteControl.setVisibility(View.GONE);
        }

        // Compares two string constants ignoring case. When they match, the assistant row is shown
        // and placed between Android and Subtitle in the D-pad chain; otherwise the assistant row
        // is removed and Android and Subtitle are linked directly.
        if (StringsKt.equals("release", "pars", true)) {
            MenuBinding2 binding19;
            binding19 = this.binding;
            if (binding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Down from Android leads to the assistant row, and the next link makes up from
            // Subtitle lead to it too, so the assistant row sits between them for D-pad
            // navigation.
            binding19.clSettingAndroid.setNextFocusDownId(R.id.clIntelliAssistant);
            binding19 = this.binding;
            if (binding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding19.clSettingSubtitle.setNextFocusUpId(R.id.clIntelliAssistant);
            binding19 = this.binding;
            if (binding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Set visible explicitly, so this branch does not depend on the layout's own default
            // visibility for the assistant row.
            binding19.clIntelliAssistant.setVisibility(View.VISIBLE);
            binding19 = this.binding;
            if (binding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The remote control block is removed in this branch as well, whatever the torletra
            // check above decided.
            binding19.llRemoteControl.setVisibility(View.GONE);
        } else {
            MenuBinding2 binding19;
            binding19 = this.binding;
            if (binding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }


            // Without the assistant row, Android and Subtitle point at each other directly: down
            // from Android reaches Subtitle and up from Subtitle reaches Android.
            binding19.clSettingAndroid.setNextFocusDownId(R.id.clSettingSubtitle);
            binding19 = this.binding;
            if (binding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding19.clSettingSubtitle.setNextFocusUpId(R.id.clSettingAndroid);
            binding19 = this.binding;
            if (binding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // GONE rather than INVISIBLE, so the assistant row leaves no gap between Android and
            // Subtitle.
            binding19.clIntelliAssistant.setVisibility(View.GONE);
        }

        // The layout callback below is registered on the remote control row's tree observer and
        // reads the row's measured width, which is only known once a layout pass has run.
        MenuBinding2 binding19 = this.binding;
        if (binding19 != null) {
            // Once laid out, widen the menu to the remote control item plus a margin
            binding19.clSettingRemoteControl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                // Called by the view tree after a layout pass; by then clSettingRemoteControl has
                // the width from that pass, which getWidth returns below.
                @Override
                public void onGlobalLayout() {
                    MenuBinding2 binding20 = SettingMenuFragment.this.binding;
                    if (binding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // Removed before doing any work so the callback runs once. Without this it
                    // would run after every later layout pass, and its own setMinimumWidth call
                    // requests another layout each time.
                    binding20.clSettingRemoteControl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    MenuBinding2 binding21 = SettingMenuFragment.this.binding;
                    if (binding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // llSetting is the view that receives the minimum width; the remote control
                    // row only supplies the measurement.
                    final LinearLayout llSetting = binding21.llSetting;
                    int width = binding21.clSettingRemoteControl.getWidth();
                    // Minimum width is the row's width plus 40 dp converted to pixels. Example: if
                    // the row is 300 px wide and dpToPx(40.0F) returns 80, llSetting gets a
                    // minimum of 380 px. A minimum only keeps llSetting from being measured
                    // narrower than that; it can still grow wider.
                    llSetting.setMinimumWidth(ViewUtils.dpToPx(40.0F) + width);
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Handles every click on the nine rows, including the programmatic one from onViewCreated, in
     * three stages: restore the previous selection's idle look, give the clicked row the selected
     * look, then show a fragment or launch an activity. The Android and assistant rows skip the
     * first stage and never become selectedView; Quality is restyled and stored but shows no
     * fragment.
     */
    @Override
    public void onClick(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // binding is fetched and null-checked before each comparison, as in onViewCreated, so a
        // click before onCreateView throws UninitializedPropertyAccessException.
        MenuBinding2 binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // For the Android and assistant rows the restore stage is skipped entirely: selectedView
        // keeps its row and that row keeps its selected look while the other app is launched.
        if (!Intrinsics.areEqual(view, binding.clSettingAndroid)) {
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (!Intrinsics.areEqual(view, binding.clIntelliAssistant)) {
                // Return the previously selected item to its idle look
                View selectedView = this.selectedView;
                // selectedView is assigned in onCreateView before it returns, so this null branch
                // fires only if onClick runs before onCreateView has finished.
                if (selectedView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedView");
                    throw null;
                }
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // These are separate if statements rather than an else-if chain, but selectedView
                // is a single view and each row field holds a distinct view, so at most one of
                // them matches. Each restores the same idle look: the
                // selector6_transparent_strokewhite2 background, black_gray_500 text and that
                // row's gray icon.
                if (Intrinsics.areEqual(selectedView, binding.clSettingScreenSaver)) {
                    MenuBinding2 binding1 = this.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding1.clSettingScreenSaver.setBackgroundResource(R.drawable.selector6_transparent_strokewhite2);
                    MenuBinding2 binding2 = this.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    final CustomTextViewMedium txtSettingScreenSaver = binding2.txtSettingScreenSaver;
                    Resources resources = getResources();
                    // getColor with a null theme resolves the color resource without applying any
                    // theme attributes; the same call pattern is used for every text color in this
                    // method.
                    txtSettingScreenSaver.setTextColor(resources.getColor(R.color.black_gray_500, null));
                    MenuBinding2 binding3 = this.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding3.imgSettingScreenSaver.setImageResource(R.drawable.ic_screensaver_gray);
                }
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (Intrinsics.areEqual(selectedView, binding.clSettingUpdate)) {
                    MenuBinding2 binding4 = this.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding4.clSettingUpdate.setBackgroundResource(R.drawable.selector6_transparent_strokewhite2);
                    MenuBinding2 binding5 = this.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    final CustomTextViewMedium txtSettingUpdating = binding5.txtSettingUpdating;
                    Resources resources1 = getResources();
                    txtSettingUpdating.setTextColor(resources1.getColor(R.color.black_gray_500, null));
                    MenuBinding2 binding6 = this.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding6.imgSettingUpdating.setImageResource(R.drawable.ic_update_gray);
                }
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // In this class the Android row is stored in selectedView only by onCreateView,
                // because onClick never stores it; this branch therefore restores it on the first
                // click after the view is created.
                if (Intrinsics.areEqual(selectedView, binding.clSettingAndroid)) {
                    MenuBinding2 binding7 = this.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding7.clSettingAndroid.setBackgroundResource(R.drawable.selector6_transparent_strokewhite2);
                    MenuBinding2 binding8 = this.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    final CustomTextViewMedium txtSettingAndroid = binding8.txtSettingAndroid;
                    Resources resources2 = getResources();
                    txtSettingAndroid.setTextColor(resources2.getColor(R.color.black_gray_500, null));
                    MenuBinding2 binding9 = this.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding9.imgSettingAndroid.setImageResource(R.drawable.ic_setting_gray);
                }
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (Intrinsics.areEqual(selectedView, binding.clIntelliAssistant)) {
                    MenuBinding2 binding10 = this.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding10.clIntelliAssistant.setBackgroundResource(R.drawable.selector6_transparent_strokewhite2);
                    MenuBinding2 binding11 = this.binding;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    final CustomTextViewMedium txtIntelliAssistant = binding11.txtIntelliAssistant;
                    Resources resources3 = getResources();
                    txtIntelliAssistant.setTextColor(resources3.getColor(R.color.black_gray_500, null));
                    MenuBinding2 binding12 = this.binding;
                    if (binding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding12.imgIntelliAssistant.setImageResource(R.drawable.ic_intelli_assistant_gray);
                }
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (Intrinsics.areEqual(selectedView, binding.clSettingSubtitle)) {
                    MenuBinding2 binding13 = this.binding;
                    if (binding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding13.clSettingSubtitle.setBackgroundResource(R.drawable.selector6_transparent_strokewhite2);
                    MenuBinding2 binding14 = this.binding;
                    if (binding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    final CustomTextViewMedium txtSettingSubtitle = binding14.txtSettingSubtitle;
                    Resources resources4 = getResources();
                    txtSettingSubtitle.setTextColor(resources4.getColor(R.color.black_gray_500, null));
                    MenuBinding2 binding15 = this.binding;
                    if (binding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding15.imgSettingSubtitle.setImageResource(R.drawable.ic_subtitle_gray);
                }
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (Intrinsics.areEqual(selectedView, binding.clSettingQuality)) {
                    MenuBinding2 binding16 = this.binding;
                    if (binding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding16.clSettingQuality.setBackgroundResource(R.drawable.selector6_transparent_strokewhite2);
                    MenuBinding2 binding17 = this.binding;
                    if (binding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    final CustomTextViewMedium txtSettingQuality = binding17.txtSettingQuality;
                    Resources resources5 = getResources();
                    txtSettingQuality.setTextColor(resources5.getColor(R.color.black_gray_500, null));
                    MenuBinding2 binding18 = this.binding;
                    if (binding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding18.imgSettingQuality.setImageResource(R.drawable.ic_quality_gray);
                }
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (Intrinsics.areEqual(selectedView, binding.clSettingRemoteControl)) {
                    MenuBinding2 binding19 = this.binding;
                    if (binding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding19.clSettingRemoteControl.setBackgroundResource(R.drawable.selector6_transparent_strokewhite2);
                    MenuBinding2 binding20 = this.binding;
                    if (binding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    final CustomTextViewMedium txtSettingRemoteControl = binding20.txtSettingRemoteControl;
                    Resources resources6 = getResources();
                    txtSettingRemoteControl.setTextColor(resources6.getColor(R.color.black_gray_500, null));
                    MenuBinding2 binding21 = this.binding;
                    if (binding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding21.imgSettingRemoteControl.setImageResource(R.drawable.ic_remote_gray);
                }
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (Intrinsics.areEqual(selectedView, binding.clSettingRegularQuestion)) {
                    MenuBinding2 binding22 = this.binding;
                    if (binding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding22.clSettingRegularQuestion.setBackgroundResource(R.drawable.selector6_transparent_strokewhite2);
                    MenuBinding2 binding23 = this.binding;
                    if (binding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    final CustomTextViewMedium txtSettingRegularQuestion = binding23.txtSettingRegularQuestion;
                    Resources resources7 = getResources();
                    txtSettingRegularQuestion.setTextColor(resources7.getColor(R.color.black_gray_500, null));
                    MenuBinding2 binding24 = this.binding;
                    if (binding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding24.imgSettingRegularQuestion.setImageResource(R.drawable.ic_question_gray);
                }
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (Intrinsics.areEqual(selectedView, binding.clSettingHelp)) {
                    MenuBinding2 binding25 = this.binding;
                    if (binding25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding25.clSettingHelp.setBackgroundResource(R.drawable.selector6_transparent_strokewhite2);
                    MenuBinding2 binding26 = this.binding;
                    if (binding26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    final CustomTextViewMedium txtSettingHelp = binding26.txtSettingHelp;
                    Resources resources8 = getResources();
                    txtSettingHelp.setTextColor(resources8.getColor(R.color.black_gray_500, null));
                    MenuBinding2 binding27 = this.binding;
                    if (binding27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding27.imgSettingHelp.setImageResource(R.drawable.ic_help_gray);
                }
                // Stored only after the restore pass, so the comparisons above saw the previous
                // row and not the clicked one. Any view that is not the Android or assistant row
                // is stored here, including Quality, which shows no fragment, and a view that
                // matches no row at all.
                this.selectedView = view;
            }
        }
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Assigned on every path that reaches showFragment at the end; paths that launch an
        // activity, only restyle a row, or match no row return before that call, so Java's
        // definite assignment rule holds.
        BaseFragment fragment;
        if (Intrinsics.areEqual(view, binding.clSettingScreenSaver)) {
            MenuBinding2 binding28 = this.binding;
            if (binding28 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The selected look shared by the fragment-showing rows and Quality: the curve6_white
            // background, blue_gray_900 text and a blue or focused icon for that row.
            binding28.clSettingScreenSaver.setBackgroundResource(R.drawable.curve6_white);
            MenuBinding2 binding29 = this.binding;
            if (binding29 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            final CustomTextViewMedium txtSettingScreenSaver = binding29.txtSettingScreenSaver;
            Resources resources9 = getResources();
            txtSettingScreenSaver.setTextColor(resources9.getColor(R.color.blue_gray_900, null));
            MenuBinding2 binding30 = this.binding;
            if (binding30 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding30.imgSettingScreenSaver.setImageResource(R.drawable.ic_screensaver_blue);
            // A new detail fragment is created on every click, even when the same row is clicked
            // twice; nothing here keeps or reuses the instance that is already shown.
            fragment = new ScreenSaverFragment();
        } else {
            MenuBinding2 binding31 = this.binding;
            if (binding31 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Update is tested here but handled in the final else, after the chain that covers the
            // other rows.
            if (!Intrinsics.areEqual(view, binding31.clSettingUpdate)) {
                MenuBinding2 binding32 = this.binding;
                if (binding32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The Android row applies no selected look: it starts the TV settings activity and
                // returns without calling showFragment, so settingFragmentContainer keeps whatever
                // it showed before.
                if (Intrinsics.areEqual(view, binding32.clSettingAndroid)) {
                    // Open the TV settings app, falling back to the generic settings screen
                    Intent intent;
                    try {
                        // Names the MainSettings activity of the com.android.tv.settings package
                        // explicitly; on a device without that activity startActivity throws and
                        // the catch below chooses a fallback intent.
                        ComponentName componentName = new ComponentName("com.android.tv.settings", "com.android.tv.settings.MainSettings");
                        // The MAIN action with the LAUNCHER category describes the activity as a
                        // launcher entry point, the same way a home screen starts an app.
                        Intent launcherIntent = new Intent("android.intent.action.MAIN");
                        launcherIntent.addCategory("android.intent.category.LAUNCHER");
                        // setFlags replaces any flags already on the intent with this single
                        // combined value rather than adding to them.
                        launcherIntent.setFlags(0x10200000);
                        launcherIntent.setComponent(componentName);
                        // Returns right after a successful start, so the generic settings intent
                        // below is built only after an exception from the explicit launch.
                        startActivity(launcherIntent);
                        return;
                    } catch (Exception exception) {
                        // The message is built on every failure but written to the AppTag log only
                        // when the two constant strings compare equal ignoring case.
                        String log = "Error " + exception;
                        if (StringsKt.equals("tvNonLauncher", "debug", true)) {
                            Log.i("AppTag", log);
                        }
                        // The android.settings.SETTINGS action leaves it to the system to resolve
                        // whichever settings screen the device provides.
                        intent = new Intent("android.settings.SETTINGS");
                    }
                    startActivity(intent);
                    return;
                }
                MenuBinding2 binding33 = this.binding;
                if (binding33 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (Intrinsics.areEqual(view, binding33.clIntelliAssistant)) {
                    // Asks the package manager for the launch intent of
                    // AppConstants.excludedPackage; getLaunchIntentForPackage returns null when no
                    // launchable activity is found for that package.
                    Intent intent = requireActivity().getPackageManager().getLaunchIntentForPackage(AppConstants.excludedPackage);
                    // With no launch intent an error toast using opening_application_has_error is
                    // shown and nothing is started; selectedView and the highlighted row stay as
                    // they were.
                    if (intent == null) {
                        ToastMessages.Toaster toaster = ToastMessages.helper;
                        String string2 = getString(R.string.opening_application_has_error);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.opening_application_has_error)");
                        ToastMessages.Toaster.showUnsuccessfulToastDefaults(toaster, string2, null,
                                null, null, null, 30);
                        return;
                    }
                    // Starting the other app leaves selectedView and the current detail fragment
                    // untouched, since the restore stage was skipped for this row.
                    startActivity(intent);
                    return;
                }
                MenuBinding2 binding34 = this.binding;
                if (binding34 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Subtitle, Remote Control, Regular Question and Help each apply the selected look
                // and choose their fragment; Quality, tested next, restyles itself and returns.
                if (Intrinsics.areEqual(view, binding34.clSettingSubtitle)) {
                    MenuBinding2 binding51 = this.binding;
                    if (binding51 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding51.clSettingSubtitle.setBackgroundResource(R.drawable.curve6_white);
                    MenuBinding2 binding52 = this.binding;
                    if (binding52 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    final CustomTextViewMedium txtSettingSubtitle = binding52.txtSettingSubtitle;
                    Resources resources14 = getResources();
                    txtSettingSubtitle.setTextColor(resources14.getColor(R.color.blue_gray_900, null));
                    MenuBinding2 binding53 = this.binding;
                    if (binding53 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding53.imgSettingSubtitle.setImageResource(R.drawable.ic_subtitle_focused);
                    fragment = new SubtitleSettingsFragment();
                } else {
                    MenuBinding2 binding35 = this.binding;
                    if (binding35 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Quality is handled between Subtitle and Remote Control and is the only
                    // restyled row that does not choose a fragment.
                    if (Intrinsics.areEqual(view, binding35.clSettingQuality)) {
                        MenuBinding2 binding36 = this.binding;
                        if (binding36 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding36.clSettingQuality.setBackgroundResource(R.drawable.curve6_white);
                        MenuBinding2 binding37 = this.binding;
                        if (binding37 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        final CustomTextViewMedium txtSettingQuality = binding37.txtSettingQuality;
                        Resources resources10 = getResources();
                        txtSettingQuality.setTextColor(resources10.getColor(R.color.blue_gray_900, null));
                        MenuBinding2 binding38 = this.binding;
                        if (binding38 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding38.imgSettingQuality.setImageResource(R.drawable.ic_quality_blue);
                        // Returns before showFragment, so the fragment shown for the previous row
                        // stays in the container while the Quality row carries the selected look
                        // and is selectedView.
                        return;
                    }
                    MenuBinding2 binding39 = this.binding;
                    if (binding39 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // Reached only when the view is none of Screen Saver, Update, Android,
                    // assistant, Subtitle or Quality; the remaining rows are tested in order
                    // Remote Control, Regular Question, Help.
                    if (Intrinsics.areEqual(view, binding39.clSettingRemoteControl)) {
                        MenuBinding2 binding48 = this.binding;
                        if (binding48 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding48.clSettingRemoteControl.setBackgroundResource(R.drawable.curve6_white);
                        MenuBinding2 binding49 = this.binding;
                        if (binding49 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        final CustomTextViewMedium txtSettingRemoteControl = binding49.txtSettingRemoteControl;
                        Resources resources13 = getResources();
                        txtSettingRemoteControl.setTextColor(resources13.getColor(R.color.blue_gray_900, null));
                        MenuBinding2 binding50 = this.binding;
                        if (binding50 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding50.imgSettingRemoteControl.setImageResource(R.drawable.ic_remote_focused);
                        fragment = new RemoteControlFragment();
                    } else {
                        MenuBinding2 binding40 = this.binding;
                        if (binding40 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        if (Intrinsics.areEqual(view, binding40.clSettingRegularQuestion)) {
                            MenuBinding2 binding41 = this.binding;
                            if (binding41 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            binding41.clSettingRegularQuestion.setBackgroundResource(R.drawable.curve6_white);
                            MenuBinding2 binding42 = this.binding;
                            if (binding42 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            final CustomTextViewMedium txtSettingRegularQuestion = binding42.txtSettingRegularQuestion;
                            Resources resources11 = getResources();
                            txtSettingRegularQuestion.setTextColor(resources11.getColor(R.color.blue_gray_900, null));
                            MenuBinding2 binding43 = this.binding;
                            if (binding43 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            binding43.imgSettingRegularQuestion.setImageResource(R.drawable.ic_question_blue);
                            fragment = new FaqFragment();
                        } else {
                            MenuBinding2 binding44 = this.binding;
                            if (binding44 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // A view that matches no row has already been through the restore pass
                            // and stored in selectedView, then leaves here without any restyling
                            // or fragment change.
                            if (!Intrinsics.areEqual(view, binding44.clSettingHelp)) {
                                return;
                            }
                            MenuBinding2 binding45 = this.binding;
                            if (binding45 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            binding45.clSettingHelp.setBackgroundResource(R.drawable.curve6_white);
                            MenuBinding2 binding46 = this.binding;
                            if (binding46 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            final CustomTextViewMedium txtSettingHelp = binding46.txtSettingHelp;
                            Resources resources12 = getResources();
                            txtSettingHelp.setTextColor(resources12.getColor(R.color.blue_gray_900, null));
                            MenuBinding2 binding47 = this.binding;
                            if (binding47 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            binding47.imgSettingHelp.setImageResource(R.drawable.ic_help_blue);
                            fragment = new HelpFragment();
                        }
                    }
                }
            } else {
                MenuBinding2 binding60 = this.binding;
                if (binding60 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Update is the last case: it receives the selected look like the other rows and
                // is the only branch whose fragment gets an arguments bundle.
                binding60.clSettingUpdate.setBackgroundResource(R.drawable.curve6_white);
                MenuBinding2 binding61 = this.binding;
                if (binding61 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                final CustomTextViewMedium txtSettingUpdating = binding61.txtSettingUpdating;
                Resources resources16 = getResources();
                txtSettingUpdating.setTextColor(resources16.getColor(R.color.blue_gray_900, null));
                MenuBinding2 binding62 = this.binding;
                if (binding62 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding62.imgSettingUpdating.setImageResource(R.drawable.ic_update_blue);
                fragment = new UpdateFragment();
                // Attaching an empty Bundle means UpdateFragment's getArguments returns a non-null
                // bundle with no entries rather than null.
                fragment.setArguments(new Bundle());
            }
        }
        // Every fragment-choosing branch ends here; showFragment from BaseFragment receives the
        // chosen fragment together with the settingFragmentContainer id from this menu's layout.
        showFragment(fragment, R.id.settingFragmentContainer);
    }

}
