/*
 * Receives Google sign-in outcomes: the account on success, or optional error text on failure.
 */
package com.example.photoapp.manager

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

interface SocialLoginInterface {
    fun loginSuccessGoogle(account: GoogleSignInAccount)
    fun loginFailGoogle(error: String? = null)
}
