/* Stand-in for Firebase (not served here); its data comes from the stand-in server in stubs/server over the Realtime Database REST form. */
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase
import org.xmlpull.v1.XmlPullParser

/** Remote Config: defaults from the app's XML, values fetched from the server's remote_config node. */
class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()
    private var fetched: Map<String, String> = emptyMap()
    private var active: Map<String, String> = emptyMap()
    var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Reads a defaults XML resource: <defaultsMap><entry><key/><value/></entry>...</defaultsMap>. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        // Parses on the calling thread, so the returned task has already finished, unlike
        // Firebase, which loads defaults in the background.
        val parser = FirebaseApp.getInstance().applicationContext.resources.getXml(resourceId)
        var tag: String? = null
        var key: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text
                    "value" -> if (key != null) defaults[key] = parser.text
                }
            }
        }
        parser.close()
        return Tasks.forResult(null)
    }

    /**
     * Every call reads remote_config from the server again and never consults the minimum fetch
     * interval in settings, unlike Firebase, which serves cached values until that interval
     * passes.
     */
    fun fetchAndActivate(): Task<Boolean> {
        val source = TaskCompletionSource<Boolean>()
        FirebaseDatabase.getInstance().read("remote_config") { value, error ->
            if (error != null || value !is Map<*, *>) {
                source.setException(error?.toException() ?: IllegalStateException("no remote config"))
            } else {
                fetched = value.entries.associate { (k, v) -> k.toString() to stringOf(v) }
                source.setResult(activateFetched())
            }
        }
        return source.task
    }

    fun activate(): Task<Boolean> = Tasks.forResult(activateFetched())

    private fun activateFetched(): Boolean {
        val changed = active != fetched
        active = fetched
        return changed
    }

    fun getString(key: String): String = active[key] ?: defaults[key] ?: ""

    private fun stringOf(value: Any?): String = when (value) {
        null -> ""
        is String -> value
        is Double -> if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
        else -> com.google.gson.Gson().toJson(value)
    }

    companion object {
        @JvmStatic
        val instance = FirebaseRemoteConfig()
    }
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 43200
        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
