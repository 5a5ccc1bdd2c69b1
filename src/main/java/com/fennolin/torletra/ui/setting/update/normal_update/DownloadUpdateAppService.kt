/*
 * Runs an app update download through DownloadManager and reports progress and completion. The
 * first start command reads the link and pass from the intent, enqueues the APK into the app's
 * external Downloads directory and registers a receiver for completion. While the download runs, a
 * Handler polls DownloadManager once per second and passes percentages to a listener that a client
 * sets after binding through LocalBinder. On completion the service calls the listener and sends a
 * local "DOWNLOAD FINISHED" broadcast that carries the pass. If the service is destroyed before
 * the download finishes, the download is removed.
 */
package com.fennolin.torletra.ui.setting.update.normal_update

import android.app.DownloadManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Binder
import android.os.Environment
import android.os.Handler
import android.os.IBinder
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.store.more.fetch.ViewUtils
import app.update.callback.UpdateCallback
import app.update.model.UpdatingModel
import com.fennolin.torletra.tv.nl.R

class DownloadUpdateAppService : Service() {

    /**
     * Stays null until the first start command enqueues the download.
     */
    private var downloadId: Long? = null
    private var downloadLink: String? = null
    private var downloadPass: String? = null
    /**
     * Prevents a second enqueue when the service receives more start commands.
     */
    private var started = false
    private lateinit var downloadManager: DownloadManager
    private lateinit var downloadProgressHandler: Handler

    var listener: UpdateCallback? = null

    companion object {
        /**
         * Kept in the companion object so the flag outlives a single service instance. It is reset
         * to false before each enqueue.
         */
        var downloadComplete = false
    }

    override fun onCreate() {
        super.onCreate()

        // Has to run before onStartCommand, which enqueues through this manager.
        downloadManager =
            ViewUtils.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    override fun onDestroy() {
        try {
            // Wrapped in try because unregisterReceiver throws if the receiver was never
            // registered, for example when the service is destroyed before any start command.
            ViewUtils.context.unregisterReceiver(downloadCompleteReceiver)
            stopProgressUpdates()
        } catch (e: Exception) {
            val message = "Exception on unregister download manager $e"
            if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                Log.e("AppTag", message)
            }
        }
        // DownloadManager.remove cancels an unfinished download and deletes its partial file.
        if (!downloadComplete) downloadId?.let { downloadManager.remove(it) }
        stopSelf()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        if (!started) {

            downloadLink = intent.getStringExtra("link")
            downloadPass = intent.getStringExtra("download pass")

            val uri = Uri.parse(downloadLink)

            val request = DownloadManager.Request(uri)
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(true)
                .setTitle(ViewUtils.context.resources.getString(R.string.torletra))
                .setDescription(ViewUtils.context.resources.getString(R.string.update_downloading))
                .setDestinationInExternalFilesDir(
                    ViewUtils.context,
                    Environment.DIRECTORY_DOWNLOADS,
                    "Example-TorleTra.apk"
                )

            // Cleared before the enqueue so a completion flag left by an earlier download cannot
            // trigger the finished path.
            downloadComplete = false
            downloadId = downloadManager.enqueue(request)

            // Registered on the same context from which onDestroy unregisters it.
            ViewUtils.context.registerReceiver(
                downloadCompleteReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )

            started = true

        }

        // A start command that arrives after completion re-sends the finished signals. Otherwise
        // the old polling is stopped before a new handler is posted, so only one polling loop
        // runs.
        if (downloadComplete) {
            sendFinishedBroadcast()
            listener?.onComplete()
        } else {
            stopProgressUpdates()
            downloadProgressHandler = Handler()
            downloadProgressHandler.postDelayed(progressRunnable, 1000)
        }

        return START_NOT_STICKY
    }

    private val downloadCompleteReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                try {
                    stopProgressUpdates()
                    downloadComplete = true
                    // With no listener only the broadcast is sent. With a listener the callback
                    // runs first, then the broadcast.
                    if (listener == null) {
                        sendFinishedBroadcast()
                    } else {
                        listener?.onComplete()
                        sendFinishedBroadcast()
                    }
                } catch (e: Exception) {
                    val message = "Exception on unregister download manager $e"
                    if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                        Log.e("AppTag", message)
                    }
                }
            }
        }
    }

    private fun stopProgressUpdates() {
        // The handler is created only in onStartCommand, so onDestroy or the receiver can reach
        // this method before it exists.
        if (this::downloadProgressHandler.isInitialized) {
            downloadProgressHandler.removeCallbacks(progressRunnable)
            downloadProgressHandler.removeCallbacksAndMessages(null)
        }
    }

    private val progressRunnable = object : Runnable {
        override fun run() {
            val query = DownloadManager.Query().setFilterById(downloadId!!)
            val cursor = downloadManager.query(query)
            // When no row matches the id, the loop ends without rescheduling itself.
            if (!cursor.moveToFirst()) {
                cursor.close()
                return
            }
            val bytesDownloaded =
                cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            val bytesTotal =
                cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            if (bytesTotal != 0) {
                // Multiplying by 100L makes the arithmetic Long, so 30,000,000 bytes × 100 does
                // not overflow Int. For example, 5,000,000 of 20,000,000 bytes gives 25 and the
                // label "25%".
                val progress = ((bytesDownloaded * 100L) / bytesTotal).toInt()
                listener?.onUpdate(UpdatingModel(progress, "$progress%"))
            }
            cursor.close()
            // The runnable schedules itself again every 1000 ms until stopProgressUpdates removes
            // it.
            downloadProgressHandler.postDelayed(this, 1000)
        }
    }

    fun sendFinishedBroadcast() {
        LocalBroadcastManager.getInstance(ViewUtils.context).apply {
            sendBroadcast(
                Intent(
                    "DOWNLOAD FINISHED"
                ).apply {
                    // The pass from the start intent travels under the "install torletra" extra.
                    // LocalBroadcastManager delivers the broadcast only within this app's process.
                    putExtra("install torletra", downloadPass)
                }
            )
        }
    }

    private val binder: IBinder = LocalBinder()

    /**
     * Every client receives the same binder, and its getService returns this instance so that the
     * client can set listener.
     */
    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    inner class LocalBinder : Binder() {
        fun getService(): DownloadUpdateAppService = this@DownloadUpdateAppService
    }
}
