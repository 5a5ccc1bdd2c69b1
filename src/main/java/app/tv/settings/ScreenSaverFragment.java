/*
 * Shows six radio buttons for the system screen-off timeout, checks the one matching the current
 * Settings.System value each time the fragment resumes, and writes a newly chosen value back.
 * onCreateView looks up every required view and builds the OptionsPanelBinding, failing with the
 * id of the first view it cannot find. onViewCreated then attaches a click listener and focus
 * handling to each button, so binding must already be set when it runs. applyScreenOffTimeout maps
 * an option index to milliseconds and writes it when the app may change system settings; otherwise
 * it re-syncs the radios and opens the system permission screen.
 */
package app.tv.settings;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.snap.ToastMessages;
import app.store.more.fetch.ViewUtils;
import app.ui.binding.OptionsPanelBinding;
import app.ui.common.BaseFragment;

import com.fennolin.torletra.components.view.CustomRadioButtonColoredMedium;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.tv.nl.R;

/**
 * Lets the user choose the system screen-off timeout.
 */

public final class ScreenSaverFragment extends BaseFragment {
    /**
     * Values are in milliseconds, the unit SCREEN_OFF_TIMEOUT uses; five minutes is 5*60*1000 =
     * 300000, and the largest, two hours, is 7200000, well inside int range.
     */
    public final  int timeout5Min  = 5 *60 *1000;
    public final  int timeout15Min = 15 * 60 *1000;
    public final  int timeout30Min = 30 * 60 *1000;
    public final  int timeout1Hour = 60 * 60 *1000;
    public final  int timeout2Hours = 2 * 60 * 60 * 1000;
    /**
     * Never is stored as Integer.MAX_VALUE, and selectTimeoutRadio recognises only that exact
     * value as the never option.
     */
    public final  int timeoutNever =  Integer.MAX_VALUE;
    /**
     * Index 0 is also the switch default in applyScreenOffTimeout, which maps to five minutes.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned in onCreateView; every other method reads it and assumes it is non-null.
     */
    public OptionsPanelBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_screensaver, container, false);
        // id of the view currently looked up, reported if it is missing
        int missingId = R.id.radioGroupScreenSaver;
        // Before each lookup, missingId is set to the id being looked up, so a null result makes
        // the final exception name exactly that view; for example, a missing rbScreenSaver30
        // leaves missingId on that id.
        RadioGroup radioGroup = view.findViewById(R.id.radioGroupScreenSaver);
        if (radioGroup != null) {
            missingId = R.id.rbScreenSaver15;
            CustomRadioButtonColoredMedium rb15 = view.findViewById(R.id.rbScreenSaver15);
            if (rb15 != null) {
                missingId = R.id.rbScreenSaver1Hour;
                CustomRadioButtonColoredMedium rb1Hour = view.findViewById(R.id.rbScreenSaver1Hour);
                if (rb1Hour != null) {
                    missingId = R.id.rbScreenSaver2Hour;
                    CustomRadioButtonColoredMedium rb2Hour = view.findViewById(R.id.rbScreenSaver2Hour);
                    if (rb2Hour != null) {
                        missingId = R.id.rbScreenSaver30;
                        CustomRadioButtonColoredMedium rb30 = view.findViewById(R.id.rbScreenSaver30);
                        if (rb30 != null) {
                            missingId = R.id.rbScreenSaver5;
                            CustomRadioButtonColoredMedium rb5 = view.findViewById(R.id.rbScreenSaver5);
                            if (rb5 != null) {
                                missingId = R.id.rbScreenSaverNever;
                                CustomRadioButtonColoredMedium rbNever = view.findViewById(R.id.rbScreenSaverNever);
                                if (rbNever != null) {
                                    missingId = R.id.txtScreenSaverTitle;
                                    CustomTextViewMedium title = view.findViewById(R.id.txtScreenSaverTitle);
                                    if (title != null) {
                                        // The cast requires the layout root to be a
                                        // ConstraintLayout and would throw ClassCastException for
                                        // any other root type.
                                        binding = new OptionsPanelBinding((ConstraintLayout) view, radioGroup, rb15,
                                                rb1Hour, rb2Hour, rb30, rb5, rbNever, title);
                                        return binding.rootLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // From selectTimeoutRadio's mapping, fifthOption is five minutes, firstOption 15 minutes,
        // fourthOption 30 minutes, secondOption one hour, thirdOption two hours and sixthOption
        // never.
        binding.fifthOption.setOnClickListener(new SectionClick0Listener(this));
        binding.firstOption.setOnClickListener(new SectionClick1Listener(this));
        binding.fourthOption.setOnClickListener(new SectionClick2Listener(this));
        binding.secondOption.setOnClickListener(new SectionClick3Listener(this));
        binding.thirdOption.setOnClickListener(new SectionClick4Listener(this));
        binding.sixthOption.setOnClickListener(new SectionClick5Listener(this));
        ViewUtils.makeFocusable(binding.fifthOption);
        ViewUtils.makeFocusable(binding.firstOption);
        ViewUtils.makeFocusable(binding.fourthOption);
        ViewUtils.makeFocusable(binding.secondOption);
        ViewUtils.makeFocusable(binding.thirdOption);
        ViewUtils.makeFocusable(binding.sixthOption);
    }

    public final void selectTimeoutRadio() {
        try {
            ContentResolver cr = requireActivity().getContentResolver();
            // getInt without a default throws SettingNotFoundException if the setting is absent;
            // the catch below rethrows it unchanged.
            int timeout = Settings.System.getInt(cr, Settings.System.SCREEN_OFF_TIMEOUT);
            CustomRadioButtonColoredMedium radio;
            if (timeout == timeout5Min) {
                binding.fifthOption.setChecked(true);
                radio = binding.fifthOption;
            } else if (timeout == timeout15Min) {
                binding.firstOption.setChecked(true);
                radio = binding.firstOption;
            } else if (timeout == timeout30Min) {
                binding.fourthOption.setChecked(true);
                radio = binding.fourthOption;
            } else if (timeout == timeout1Hour) {
                binding.secondOption.setChecked(true);
                radio = binding.secondOption;
            } else if (timeout == timeout2Hours) {
                binding.thirdOption.setChecked(true);
                radio = binding.thirdOption;
            } else if (timeout == timeoutNever) {
                binding.sixthOption.setChecked(true);
                radio = binding.sixthOption;
            } else {
                // A stored value outside the six, e.g. 600000 for ten minutes, leaves every button
                // unchecked, but focus still goes to the five-minute button so D-pad navigation
                // has a starting point.
                binding.optionGroup.clearCheck();
                radio = binding.fifthOption;
            }
            requestFocusOn(radio);
        } catch (Throwable ex) {
            // rethrowUnchecked never returns; the throw keyword here only lets the method end
            // without a return value.
            throw rethrowUnchecked(ex);
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, including a checked one,
        // propagates as-is without wrapping.
        throw (T) thrown;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running this on every resume re-reads the setting, which also refreshes the radios after
        // returning from the permission screen.
        selectTimeoutRadio();
    }

    public final void applyScreenOffTimeout(int index) {
        if (Settings.System.canWrite(requireContext())) {
            Activity context = requireActivity();
            int timeout;
            switch (index) {
                // Sharing case 0 means any index outside 0 to 5, such as -1 or 7, writes the
                // five-minute timeout.
                default:
                case 0:
                    timeout = timeout5Min;
                    break;
                case 1:
                    timeout = timeout15Min;
                    break;
                case 2:
                    timeout = timeout30Min;
                    break;
                case 3:
                    timeout = timeout1Hour;
                    break;
                case 4:
                    timeout = timeout2Hours;
                    break;
                case 5:
                    timeout = timeoutNever;
                    break;
            }
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, timeout);
            // "Never" also keeps the screen on while this activity is shown
            if (index == 5) {
                context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } else {
            try {
                // Re-syncing first makes the radios show the unchanged stored value rather than
                // the option just clicked, since nothing was written.
                selectTimeoutRadio();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                // A package URI makes the settings screen open on this app's own write-settings
                // entry.
                Uri uri = Uri.fromParts("package",
                        requireActivity().getApplicationContext().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            } catch (Exception e) {
                ToastMessages.Toaster companion = ToastMessages.helper;
                String message = getString(R.string.screensaver_no_permission);
                ToastMessages.Toaster.showUnsuccessfulToastDefaults(companion, message, null, null, null, null, 30);
            }
        }
    }
}
