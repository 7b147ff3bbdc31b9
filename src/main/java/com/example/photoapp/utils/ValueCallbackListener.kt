package com.example.photoapp.utils

import com.example.photoapp.manager.ads.RewardEarnedListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * Keeps AppConstants.cachedKey in step with database snapshots. onResult runs only for the first
 * value this listener receives, whether or not a key was cached before.
 */
internal class ValueCallbackListener(private val onResult: (Boolean) -> Unit) :
    ValueEventListener {
    private var answered = false

    override fun onDataChange(snapshot: DataSnapshot) {
        // The first value is read as a String. Later updates may reset the cache to null and do
        // not call onResult.
        if (!answered) {
            answered = true
            AppConstants.cachedKey = snapshot.getValue(StringTypeIndicator())
            onResult(AppConstants.cachedKey != null)
        } else {
            AppConstants.cachedKey = snapshot.getValue(NullableStringTypeIndicator())
        }
    }

    /**
     * On cancellation, falls back to a one-time read of the same path that keyReference points to.
     */
    override fun onCancelled(error: DatabaseError) {
        val task =
            AppConstants.database.reference.child("key_hash_hmac").child("key").get()
        task.addOnSuccessListener(RewardEarnedListener {
            AppConstants.cachedKey = (it as DataSnapshot).value as String
            // This calls the shared object's invoke, which only logs. onResult is not called on
            // this path.
            LogSuccessCallback()
        }).addOnFailureListener { }
    }
}
