/* Stand-in for Firebase (not served here); its data comes from the stand-in server in stubs/server over the Realtime Database REST form. */
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Unlike the real SDK, nothing is cached or synced: each read is a fresh HTTP request, and any
 * failure, a status other than 200 included, comes back as a DatabaseError.
 */
class FirebaseDatabase private constructor(private val baseUrl: String) {
    val reference: DatabaseReference get() = DatabaseReference(this, "")

    fun getReference(path: String): DatabaseReference = DatabaseReference(this, path.trim('/'))

    /** GET <database url>/<path>.json, on a background thread; the answer comes back on the main thread. */
    fun read(path: String, done: (Any?, DatabaseError?) -> Unit) {
        io.execute {
            val result = try {
                val connection = URL("$baseUrl$path.json").openConnection() as HttpURLConnection
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                try {
                    if (connection.responseCode != 200) throw IOException("HTTP " + connection.responseCode)
                    val text = connection.inputStream.bufferedReader().readText()
                    Pair(Gson().fromJson(text, Any::class.java), null)
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                Pair(null, DatabaseError(e.toString()))
            }
            main.post { done(result.first, result.second) }
        }
    }

    companion object {
        private val io = Executors.newCachedThreadPool()
        private val main = Handler(Looper.getMainLooper())
        private var instance: FirebaseDatabase? = null

        @JvmStatic
        fun getInstance(): FirebaseDatabase =
            instance ?: FirebaseDatabase(FirebaseApp.getInstance().databaseUrl).also { instance = it }
    }
}

class DatabaseReference internal constructor(private val database: FirebaseDatabase, val path: String) {
    fun child(name: String): DatabaseReference =
        DatabaseReference(database, if (path.isEmpty()) name else "$path/$name")

    /** Reads the value once; the real SDK would also call again on each change, which this server never makes. */
    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        database.read(path) { value, error ->
            if (error != null) listener.onCancelled(error) else listener.onDataChange(DataSnapshot(path, value))
        }
        return listener
    }

    fun get(): Task<DataSnapshot> {
        val source = TaskCompletionSource<DataSnapshot>()
        database.read(path) { value, error ->
            if (error != null) source.setException(error.toException()) else source.setResult(DataSnapshot(path, value))
        }
        return source.task
    }
}

/**
 * The key here is the whole path, empty at the root, where the real snapshot's key is the last
 * path segment, null at the root.
 */
class DataSnapshot(val key: String?, val value: Any?) {
    fun exists(): Boolean = value != null

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(indicator: GenericTypeIndicator<T>): T? {
        val type = (indicator.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        return if (value == null) null else Gson().fromJson<T>(Gson().toJsonTree(value), type)
    }
}

abstract class GenericTypeIndicator<T>

class DatabaseError(val message: String) {
    fun toException(): DatabaseException = DatabaseException(message)
}

class DatabaseException(message: String) : RuntimeException(message)

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}
