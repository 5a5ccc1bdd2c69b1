/*
 * Shows UpdateRequiredFragment and starts a download of the new APK through UpdatingViewModel,
 * whose updateState and completionState LiveData drive ForceUpdateProgressObserver and
 * ForceUpdateFinishObserver. The file goes to a fixed name in the app's external Downloads folder.
 * onDestroy unbinds the view model's service connection, but only when the view model reports it
 * bound.
 */
package com.fennolin.torletra.ui.setting.update.force_update;

import android.os.Bundle;
import android.os.Environment;

import androidx.lifecycle.ViewModelProvider;

import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.setting.update.normal_update.DownloadUpdateAppService;
import com.fennolin.torletra.ui.setting.update.normal_update.view_model.UpdatingViewModel;

import java.io.File;

import app.store.more.fetch.ViewUtils;
import app.ui.binding.ForceUpdateBinding;
import app.ui.setting.update.force.ForceUpdateBaseActivity;
import app.ui.setting.update.force.ForceUpdateFinishObserver;
import app.ui.setting.update.force.ForceUpdateProgressObserver;
import app.ui.setting.update.force.view.UpdateRequiredFragment;

/**
 * Opened by the forced-update dialog with the new APK's link ("appUpdateLink"): downloads it with
 * a progress bar; when the download is done the installer takes over (HomeActivity's receiver of
 * "DOWNLOAD FINISHED") and this screen closes.
 */
public final class ForceUpdateActivity extends ForceUpdateBaseActivity {
    public ForceUpdateBinding binding;
    public UpdatingViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ForceUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        // Only on a fresh start; after recreation the fragment manager restores the fragment
        // already in the container, and replacing it would throw that one away for a new copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.forceUpdateFragmentContainer, new UpdateRequiredFragment())
                    .commit();
        }

        // ViewModelProvider returns the same UpdatingViewModel across configuration changes, so
        // the download state and service binding outlive a rotation of this activity.
        viewModel = new ViewModelProvider(this).get(UpdatingViewModel.class);
        viewModel.updateState.observe(this, new ForceUpdateProgressObserver(this));
        viewModel.completionState.observe(this, new ForceUpdateFinishObserver(this));

        String link = getIntent().getStringExtra("appUpdateLink");
        // No download starts without a link, or while DownloadUpdateAppService is reported
        // running, so a recreated screen does not begin a second download.
        if (link != null && !ViewUtils.isServiceRunning(DownloadUpdateAppService.class)) {
            File apk = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Example-TorleTra.apk");
            viewModel.startDownload(link, apk.getPath());
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinding a connection that is not bound throws IllegalArgumentException, hence the
        // serviceBound check before unbindService.
        if (viewModel.serviceBound) {
            ViewUtils.context.unbindService(viewModel.serviceConnection);
        }
        super.onDestroy();
    }

    public final ForceUpdateBinding getBinding() {
        return binding;
    }
}
