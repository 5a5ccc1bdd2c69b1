package app.mylist.ui

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.store.more.fetch.ViewUtils
import com.fennolin.torletra.data.local.db.TorleTraDatabase

/**
 * Listens, once per process, for finished downloads of bought videos. A successful download keeps
 * its file where VideoFileManager finds it; its row in the video-download table (startTime = the
 * DownloadManager id) is dropped, so the next selection of that quality plays the file offline. A
 * failed download keeps its row, and the next selection sees STATUS_FAILED and starts again.
 */
class DownloadCompleteReceiver private constructor() : BroadcastReceiver() {

    companion object {
        private var instance: DownloadCompleteReceiver? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): DownloadCompleteReceiver {
            if (instance == null) instance = DownloadCompleteReceiver()
            return instance!!
        }
    }

    private var registered = false

    /** Registers on the application context; later calls do nothing. */
    fun register() {
        if (!registered) {
            ViewUtils.context.registerReceiver(this, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            registered = true
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
        val dao = TorleTraDatabase.getInstance().videoDownloadDao()
        if (downloadId == -1L || dao.getByDownloadId(downloadId) == null) return
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
            if (cursor.moveToFirst() &&
                cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL
            ) {
                dao.deleteByDownloadId(downloadId)
            }
        }
    }
}
