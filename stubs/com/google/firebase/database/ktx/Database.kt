/* Stand-in for Firebase (not served here); its data comes from the stand-in server in stubs/server over the Realtime Database REST form. */
package com.google.firebase.database.ktx

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

val Firebase.database: FirebaseDatabase get() = FirebaseDatabase.getInstance()
