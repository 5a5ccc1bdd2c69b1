package com.fennolin.torletra.utils.content_provider

import android.util.Log
import app.model.ItemInfo
import app.repository.internet.InternetRepository
import com.fennolin.torletra.data.local.db.TorleTraDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps the one row of content_provider_table that CustomContentProvider hands to other apps.
 */
class ContentProviderUtility {

    /** Writes the sign-in data into the provider's row, replacing what it held. */
    fun saveRecord(url: String?, deviceId: String?, idToken: String?) {
        val dao = TorleTraDatabase.getInstance().contentProviderDao()
        val record = dao.getFirst() ?: ItemInfo()
        record.name = url
        record.value = deviceId
        record.label = idToken
        if (record.index == 0) dao.insert(record) else dao.update(record)
    }

    /** Asks the server for a new handshake for the session of this token. */
    fun refreshHandShake(repository: InternetRepository, token: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                repository.apiService.contentProviderHandshake()
            } catch (e: Exception) {
                if ("tvNonLauncher".equals("debug", ignoreCase = true)) {
                    Log.i("AppTag", e.message.toString())
                }
            }
        }
    }
}
