package common.download

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.store.more.fetch.ViewUtils
import com.fennolin.torletra.tv.nl.R

/**
 * The notification channel that DownloadManager's video downloads are shown under.
 */
class VideoDownloadManager private constructor() {

    companion object {
        const val CHANNEL_ID = "video_download"

        private var instance: VideoDownloadManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): VideoDownloadManager {
            if (instance == null) instance = VideoDownloadManager()
            return instance!!
        }
    }

    /**
     * Creating a channel that already exists changes nothing, so this may run before every
     * download. Channels exist from Android 8 on.
     */
    fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = ViewUtils.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val name = ViewUtils.context.getString(R.string.movie_detail_downloader_description)
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW))
        }
    }
}
