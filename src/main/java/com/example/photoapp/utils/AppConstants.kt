/*
 * Shares one Firebase Realtime Database handle and a reference to its key_hash_hmac/key node. It
 * also holds a mutable cache for that key's string value, which stays null until some caller
 * assigns it.
 */
package com.example.photoapp.utils

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

internal object AppConstants {

    // Database & Reference
    val database: FirebaseDatabase = Firebase.database
    val keyReference: DatabaseReference = database.getReference("key_hash_hmac/key")

    // Caching
    var cachedKey: String? = null
}
