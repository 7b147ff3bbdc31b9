/* Stand-in for Firebase (not served here); its data comes from the stand-in server in stubs/server over the Realtime Database REST form. */
package com.google.firebase.appcheck

import com.google.firebase.Firebase

/** App Check: the factory is kept; the stand-in server asks for no token. */
class FirebaseAppCheck private constructor() {
    var providerFactory: AppCheckProviderFactory? = null
        private set

    fun installAppCheckProviderFactory(factory: AppCheckProviderFactory) {
        // The factory is only stored here. The real App Check builds the provider from it and
        // attaches its tokens to requests.
        providerFactory = factory
    }

    companion object {
        @JvmStatic
        val instance = FirebaseAppCheck()
    }
}

interface AppCheckProviderFactory

val Firebase.appCheck: FirebaseAppCheck get() = FirebaseAppCheck.instance
