/*
 * Runnable that binds the host HomeActivity to MusicAudioService when it is not yet bound;
 * BIND_AUTO_CREATE creates the service if it is not running.
 */
package app.music.list

import android.content.Context
import android.content.Intent
import com.fennolin.torletra.ui.home.HomeActivity
import com.fennolin.torletra.ui.music.player.view.interfaces.MusicAudioService

class BindMusicServiceTask(private val fragment: MusicMiddleFragment) : Runnable {
    override fun run() {
        // A fragment not attached to a HomeActivity, including one whose activity is null, makes
        // this a no-op.
        if (fragment.activity is HomeActivity) {
            val activity = fragment.activity as HomeActivity
            if (!activity.isMusicServiceBound) activity.bindService(
                Intent(activity, MusicAudioService::class.java),
                activity.musicServiceConnection,
                Context.BIND_AUTO_CREATE
            )
        }
    }
}
