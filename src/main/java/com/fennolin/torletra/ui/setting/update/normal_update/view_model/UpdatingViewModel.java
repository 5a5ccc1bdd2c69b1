/*
 * Drives an app-update download for a screen. startDownload deletes any file already at the target
 * path, then both binds to and starts DownloadUpdateAppService, passing the link and path as
 * intent extras. Once the binding connects, the view model registers itself as the service's
 * listener, and each onUpdate or onComplete callback is pushed into LiveData that the screen can
 * observe. onCleared detaches the listener it set and, in one case, unbinds.
 */
package com.fennolin.torletra.ui.setting.update.normal_update.view_model;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fennolin.torletra.ui.setting.update.normal_update.DownloadUpdateAppService;

import app.update.callback.UpdateCallback;
import app.update.model.UpdatingModel;
import app.store.more.fetch.ViewUtils;

import java.io.File;

public final class UpdatingViewModel extends ViewModel implements UpdateCallback {

    public final MutableLiveData<UpdatingModel> updateState = new MutableLiveData<>();

    public final MutableLiveData<Boolean> completionState = new MutableLiveData<>();

    /**
     * True from onServiceConnected until onServiceDisconnected; it is public, so code outside this
     * class can read it.
     */
    public boolean serviceBound = false;

    private DownloadUpdateAppService boundService;

    /**
     * Holds the boolean returned by bindService, so onCleared only unbinds after a bind request
     * the system accepted.
     */
    private boolean bindRequested = false;

    /** Defines callbacks for service binding, passed to bindService() */
    public final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The cast assumes the service returns its LocalBinder from onBind; any other binder
            // type would throw ClassCastException here.
            DownloadUpdateAppService.LocalBinder binder = (DownloadUpdateAppService.LocalBinder) iBinder;
            DownloadUpdateAppService service = binder.getService();
            service.setListener(UpdatingViewModel.this);
            boundService = service;
            serviceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            serviceBound = false;
        }
    };

    public final void startDownload(String link, String downloadPath) {
        File file = new File(downloadPath);

        if (file.exists()) {
            // A leftover file at downloadPath is removed before the new download begins; the
            // boolean result of delete is ignored.
            file.delete();
        }

        try {
            Intent intent = new Intent(ViewUtils.context, DownloadUpdateAppService.class);
            intent.putExtra("link", link);
            intent.putExtra("download pass", downloadPath);
            // BIND_AUTO_CREATE creates the service if needed, and startService also marks it
            // started, so it keeps running after this binding is released.
            bindRequested = ViewUtils.context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            ViewUtils.context.startService(intent);
        } catch (Exception e) {
            String msg = String.valueOf(e.getMessage());
            if ("tvNonLauncher".equalsIgnoreCase("debug")) {
                Log.e("AppTag", msg);
            }
        }
    }

    @Override
    public void onUpdate(UpdatingModel model) {
        // LiveData.setValue throws unless it is called on the main thread, so the service must
        // deliver these callbacks there.
        updateState.setValue(model);
    }

    @Override
    public void onComplete() {
        completionState.setValue(true);
    }

    @Override
    protected void onCleared() {
        if (boundService != null) {
            boundService.setListener(null);
            boundService = null;
        }
        // While serviceBound is set, the screen unbinds in its own onDestroy.
        if (bindRequested && !serviceBound) {
            ViewUtils.context.unbindService(serviceConnection);
            bindRequested = false;
        }
        super.onCleared();
    }

}
