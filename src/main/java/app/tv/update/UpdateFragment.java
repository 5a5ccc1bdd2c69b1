/*
 * Shows whether a newer build exists and leads to the download page. When the view is created, it
 * first checks whether DownloadUpdateAppService is running. If so, it opens UpdatingFragment in
 * resume mode and makes no check. Otherwise, and only when a network is available, it starts the
 * update request on the view model's scope and observes the resulting LiveData with the view
 * lifecycle. onAvailableUpdate then reacts to the loading, error and success states. A newer
 * version code reveals the Update button, which hands the download link and the target file path
 * to openUpdatingPage.
 */
package app.tv.update;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.fennolin.torletra.components.view.CustomButtonMedium;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.data.model.remote.response.AppAvailableUpdateInfo;
import com.fennolin.torletra.data.model.remote.response.AppAvailableUpdateResponse;
import com.fennolin.torletra.tv.nl.R;
import com.fennolin.torletra.ui.setting.update.check_available_update.view_model.AppAvailableUpdateViewModel;
import com.fennolin.torletra.ui.setting.update.normal_update.DownloadUpdateAppService;

import java.io.File;

import app.core.resource.DialogHelper;
import app.core.resource.Result;
import app.store.more.fetch.ViewUtils;
import app.ui.common.BaseFragment;
import app.ui.setting.update.AppAvailableUpdateCoroutineKt;
import app.ui.setting.update.normal.UpdatingFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Settings → Update: asks the server for the newest version; when it is newer than this build,
 * shows it with its features and an Update button that opens the download page (UpdatingFragment).
 * A download already running is shown at once.
 */
public final class UpdateFragment extends BaseFragment {
    /** Version code of this build, as the update checks compare it. */
    public static final int VERSION_CODE = 149;

    /**
     * These four views are assigned in onCreateView and read later by onAvailableUpdate, so they
     * belong to the current view only and are replaced each time the view is inflated again.
     */
    public CustomTextViewBold txtUpdateTitle;
    public CustomTextViewMedium txtUpdateFeatures;
    public ProgressBar loaderUpdate;
    public CustomButtonMedium btnUpdate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_update, container, false);
        txtUpdateTitle = view.findViewById(R.id.txtUpdateTitle);
        txtUpdateFeatures = view.findViewById(R.id.txtUpdateFeatures);
        loaderUpdate = view.findViewById(R.id.loaderUpdate);
        btnUpdate = view.findViewById(R.id.btnUpdate);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A running download service is taken to mean an update is already under way, so the
        // download page opens with the "IS RESUME" flag set to true and the server is not asked
        // again.
        if (ViewUtils.isServiceRunning(DownloadUpdateAppService.class)) {
            Bundle arguments = new Bundle();
            arguments.putBoolean("IS RESUME", true);
            openUpdatingPage(arguments);
            return;
        }
        // With no network no request is made and no observer is attached, so the loader stays as
        // the layout sets it and the title is never changed.
        if (ViewUtils.isNetworkAvailable(requireContext())) {
            AppAvailableUpdateViewModel viewModel = new ViewModelProvider(requireActivity()).get(AppAvailableUpdateViewModel.class);
            // A fresh LiveData is made for each view creation; the coroutine posts into it, and
            // observing with getViewLifecycleOwner drops the observer when this view is destroyed.
            MutableLiveData<Result<AppAvailableUpdateResponse>> result = new MutableLiveData<>();
            // The request runs on the IO dispatcher in the scope of a view model obtained from the
            // activity, so the request belongs to the activity's view model rather than to this
            // fragment's view.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> AppAvailableUpdateCoroutineKt.getAppAvailableUpdate(viewModel, result, continuation));
            result.observe(getViewLifecycleOwner(), this::onAvailableUpdate);
        }
    }

    private void onAvailableUpdate(Result<AppAvailableUpdateResponse> result) {
        // Loading only shows the loader; every other state first hides it again.
        if (result instanceof Result.Loading) {
            loaderUpdate.setVisibility(View.VISIBLE);
            return;
        }
        loaderUpdate.setVisibility(View.GONE);
        // The response code, error body and exception are handed unchanged to the shared fragment
        // error dialog, and nothing else on the page changes.
        if (result instanceof Result.Error) {
            Result.Error<AppAvailableUpdateResponse> error = (Result.Error<AppAvailableUpdateResponse>) result;
            DialogHelper.showErrorForFragment(this, error.code, error.errorResponseBody, error.exception);
            return;
        }
        // Any result that is neither Loading nor Error is treated as Success.
        AppAvailableUpdateInfo info = ((Result.Success<AppAvailableUpdateResponse>) result).data.getUpdateInfo();
        // Missing info counts as up to date. With VERSION_CODE 149, a server code of 149 or 120
        // shows the up-to-date title, while 150 shows the new version.
        if (info == null || info.getUpdateVersionCode() <= VERSION_CODE) {
            txtUpdateTitle.setText(getString(R.string.update_app_is_up_to_date));
            return;
        }
        txtUpdateTitle.setText(getString(R.string.update_new_version_available, info.getVersionName()));
        // Features are joined one per line, so ["Faster start", "New menu"] becomes two lines of
        // text.
        txtUpdateFeatures.setText(TextUtils.join("\n", info.getFeatures()));
        btnUpdate.setVisibility(View.VISIBLE);
        // Focus moves to the newly shown button so the remote can press it at once.
        requestFocusOn(btnUpdate);
        btnUpdate.setOnClickListener(v -> {
            Bundle arguments = new Bundle();
            arguments.putString("update link", info.getDownloadLink());
            // The APK path is always the same fixed file name under the app's external Downloads
            // directory, so each download from this page targets one file.
            File apk = new File(requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Example-TorleTra.apk");
            arguments.putString("DOWNLOAD PASS", apk.getPath());
            openUpdatingPage(arguments);
        });
    }

    /**
     * Both the resume path and the Update button come here; the page is added into
     * settingFragmentContainer through BaseFragment.addFragment.
     */
    private void openUpdatingPage(Bundle arguments) {
        UpdatingFragment updatingFragment = new UpdatingFragment();
        updatingFragment.setArguments(arguments);
        addFragment(updatingFragment, R.id.settingFragmentContainer);
    }
}
