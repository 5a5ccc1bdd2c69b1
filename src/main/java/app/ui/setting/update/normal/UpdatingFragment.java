/*
 * Screen that downloads an app update. onCreate reads the link and password from the arguments.
 * onViewCreated wires the cancel button and two view-model observers. It then binds to a download
 * service that is already running, or checks the install-unknown-apps permission and whether the
 * system download provider is enabled, sending the user to Settings when not. The flags
 * installPermissionRequested and downloadManagerRequested carry that round trip: a later onResume
 * re-checks whichever was requested and either starts the download or pops the screen. With an
 * empty link and no running service, the fragment pops at once.
 */
package app.ui.setting.update.normal;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.snap.ToastMessages;

import app.store.more.fetch.ViewUtils;

import app.ui.binding.ButtonProgressBinding;

import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.setting.update.normal_update.DownloadUpdateAppService;
import com.fennolin.torletra.ui.setting.update.normal_update.view_model.UpdatingViewModel;


import java.util.Objects;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class UpdatingFragment extends UpdatingBaseFragment {

    /**
     * The argument keys contain spaces and mixed case, so callers must use exactly these strings.
     */
    private static final String ARG_UPDATE_LINK = "update link";
    private static final String ARG_DOWNLOAD_PASS = "DOWNLOAD PASS";
    private static final String ARG_IS_RESUME = "IS RESUME";

    /**
     * Assigned in onCreateView. Read it through getBinding, which throws before then.
     */
    public ButtonProgressBinding binding;
    /**
     * onResume sets this on its first run; only later runs check the two request flags below.
     */
    public boolean resumed;
    /**
     * Set after opening the unknown-app-sources settings. The next onResume clears it and checks
     * the permission again.
     */
    public boolean installPermissionRequested;
    /**
     * Set after sending the user to the download manager settings, so onResume re-checks its state
     * on return.
     */
    public boolean downloadManagerRequested;
    /**
     * Built in the constructor and scoped to this fragment's ViewModelStore. The view model is
     * created on the first getViewModel call.
     */
    public final Lazy viewModel;
    /**
     * An empty link makes onViewCreated pop the fragment unless a download service is already
     * running.
     */
    public String updateLink;
    public String downloadPass;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle argument = getArguments();
        if (argument != null) {
            argument.getBoolean(ARG_IS_RESUME, false);
            if (getArguments().containsKey(ARG_UPDATE_LINK)) {
                // A key that is present but holds null throws NullPointerException here, leaving
                // the constructor's empty default unused.
                updateLink = Objects.requireNonNull(argument.getString(ARG_UPDATE_LINK));
            }
            if (getArguments().containsKey(ARG_DOWNLOAD_PASS)) {
                // Bundle.getString with a default also returns "" when the key maps to an explicit
                // null.
                downloadPass = argument.getString(ARG_DOWNLOAD_PASS, "");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_updating_app, container, false);
        // id tracks the view being looked up, so the exception names the first missing view. For
        // example, if the cancel button is found but txtUpdatingAppDescProgress is not, id holds
        // that ID when the loop falls through.
        int id = R.id.UpdatingAppCancelInstall;
        CustomButtonMedium cancelButton = (CustomButtonMedium) view.findViewById(R.id.UpdatingAppCancelInstall);
        if (cancelButton != null) {
            id = R.id.txtUpdatingAppDescProgress;
            CustomTextViewBold progressDesc = (CustomTextViewBold) view.findViewById(R.id.txtUpdatingAppDescProgress);
            if (progressDesc != null) {
                id = R.id.txtUpdatingDesc;
                CustomTextViewBold updatingDesc = (CustomTextViewBold) view.findViewById(R.id.txtUpdatingDesc);
                if (updatingDesc != null) {
                    id = R.id.updatingAppProgressBar;
                    ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.updatingAppProgressBar);
                    if (progressBar != null) {
                        binding = new ButtonProgressBinding((ConstraintLayout) view, cancelButton, progressDesc,
                                updatingDesc, progressBar);
                        requestFocusOn(getBinding().actionButton);
                        return getBinding().rootLayout;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        UpdatingViewModel model = getViewModel();
        // The unbind is guarded by serviceBound, since unbindService throws
        // IllegalArgumentException for a connection that is not bound.
        if (model.serviceBound) {
            ViewUtils.context.unbindService(model.serviceConnection);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // The first onResume follows onViewCreated, which already ran the checks, so it only sets
        // resumed. Later runs mean the user has come back, possibly from Settings.
        if (resumed) {
            if (installPermissionRequested) {
                installPermissionRequested = false;
                // The permission flag is set only on API 26 and up, matching the guard in
                // onViewCreated, so this test always passes when the flag is true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // If permission was granted, the download-provider check runs next. If it was
                    // refused, the screen closes.
                    if (requireActivity().getPackageManager().canRequestPackageInstalls()) {
                        checkDownloadManagerThenUpdate();
                    } else {
                        popFragment();
                    }
                }
            } else if (downloadManagerRequested) {
                downloadManagerRequested = false;
                try {
                    // Any state other than the three disabled ones, such as enabled or default,
                    // starts the download. If the provider package does not exist,
                    // getApplicationEnabledSetting throws IllegalArgumentException. The exception
                    // is printed and the screen stays open without a download.
                    int state = ViewUtils.context.getPackageManager()
                            .getApplicationEnabledSetting("com.android.providers.downloads");
                    if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                            || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                            || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
                        popFragment();
                    } else {
                        startUpdate();
                    }
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            resumed = true;
        }
        // super.onResume runs after the checks, on every path.
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().actionButton.setOnClickListener(new UpdatingCancelListener(this));
        // Both observers are tied to the view lifecycle, so they stop with the view. updateState
        // drives the progress bar and title, and completionState pops the fragment.
        getViewModel().updateState.observe(getViewLifecycleOwner(), new UpdatingProgressObserver(this));
        getViewModel().completionState.observe(getViewLifecycleOwner(), new UpdatingFinishObserver(this));

        // Checking whether DownloadService running
        if (ViewUtils.isServiceRunning(DownloadUpdateAppService.class)) {
            UpdatingViewModel model = getViewModel();
            Objects.requireNonNull(model);
            Intent intent = new Intent(ViewUtils.context, DownloadUpdateAppService.class);
            // BIND_AUTO_CREATE connects to the running download through the view model's
            // connection, so its progress reaches this screen. onDestroy unbinds when the view
            // model reports serviceBound.
            ViewUtils.context.bindService(intent, model.serviceConnection, Context.BIND_AUTO_CREATE);
        } else if (!"".equals(updateLink)) {
            // API 26 and up need per-app permission to install unknown apps; the user is sent to
            // this app's page, and onResume picks up afterwards.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !requireActivity().getPackageManager().canRequestPackageInstalls()) {
                ToastMessages.Toaster companion = ToastMessages.helper;
                String message = getString(R.string.update_please_give_install_from_unknown_resource);
                ToastMessages.Toaster.showWarningToast(companion, message, 0, 0, 0, 0, 30);

                // The package URI opens the unknown-sources page for this app alone, not the full
                // list.
                startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                        .setData(Uri.parse(String.format("package:%s", requireContext().getPackageName()))));

                // Set only after starting the Settings screen; the next onResume reads it.
                installPermissionRequested = true;
            } else {
                try {
                    int state = ViewUtils.context.getPackageManager()
                            .getApplicationEnabledSetting("com.android.providers.downloads");
                    // Enabled and default states both count as usable; only the three disabled
                    // states send the user to Settings.
                    if (state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                            && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                            && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
                        startUpdate();
                    } else {
                        Context appContext = ViewUtils.context;
                        Toast.makeText(appContext,
                                appContext.getString(R.string.update_turn_on_download_manager), Toast.LENGTH_LONG)
                                .show();
                        try {
                            // The download provider's details page is tried first. If no activity
                            // handles it, the general application settings list opens instead.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:com.android.providers.downloads"));
                            ViewUtils.context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                            ViewUtils.context.startActivity(intent);
                        }
                        // Set after sending the user away, so onResume checks the state again on
                        // return.
                        downloadManagerRequested = true;
                    }
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            // There is no link to download and no service to attach to, so the screen closes.
            popFragment();
        }
    }

    public UpdatingFragment() {
        ViewModelOwnerProvider ownerProducer = new ViewModelOwnerProvider(this);
        // ViewModelOwnerProvider returns this fragment and ViewModelStoreProvider takes its
        // ViewModelStore, so UpdatingViewModel lives in this fragment's store with the fragment's
        // default creation extras.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UpdatingViewModel.class), new ViewModelStoreProvider(ownerProducer), this::getDefaultViewModelCreationExtras, null);
        // Defaults; onCreate overwrites them when the argument keys are present.
        updateLink = "";
        downloadPass = "";
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has assigned the
     * binding.
     */
    public final ButtonProgressBinding getBinding() {
        ButtonProgressBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return binding;
    }

    public final UpdatingViewModel getViewModel() {
        return (UpdatingViewModel) viewModel.getValue();
    }

    public final void startUpdate() {
        // Passes the current link and password, both "" unless onCreate read them from the
        // arguments.
        getViewModel().startDownload(updateLink, downloadPass);
    }

    /**
     * Used by onResume after the install permission is granted. It repeats onViewCreated's
     * download-provider check, and setting downloadManagerRequested routes the following onResume
     * to check the provider again.
     */
    private void checkDownloadManagerThenUpdate() {
        try {
            int state = ViewUtils.context.getPackageManager()
                    .getApplicationEnabledSetting("com.android.providers.downloads");
            if (state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
                startUpdate();
                return;
            }
            Context appContext = ViewUtils.context;
            Toast.makeText(appContext,
                    appContext.getString(R.string.update_turn_on_download_manager), Toast.LENGTH_LONG)
                    .show();
            try {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:com.android.providers.downloads"));
                ViewUtils.context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                ViewUtils.context.startActivity(new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS));
            }
            downloadManagerRequested = true;
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
    }
}
