/* Stand-in for Firebase (not served here); its data comes from the stand-in server in stubs/server over the Realtime Database REST form. */
package com.google.firebase

import android.content.Context

object Firebase

fun Firebase.initialize(context: Context): FirebaseApp = FirebaseApp.initializeApp(context)
