/*
 * Handles social sign-in and sign-out for Facebook and Google through one shared singleton. The
 * Google flow runs in this order: configGoogleSignin builds googleClient, the activity result is
 * handed to onActivityGG, handleSignInResult unpacks it, and socialLogin is told the outcome. Both
 * lateinit fields are shared state, and socialLogin must be assigned by the caller before any
 * result arrives. Facebook sign-out revokes permissions on the server first and logs out locally
 * only in the request callback.
 */
package com.example.photoapp.manager

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import java.util.Objects

object AuthProviderServices {

    lateinit var googleClient: GoogleSignInClient
    /**
     * Never assigned in this object, so reading it in onActivityGG before the caller sets it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var socialLogin: SocialLoginInterface

    //region Facebook
    private fun onFaceSignOutResponse(response: GraphResponse) {
        // Runs only once the DELETE request has answered, and it logs out whatever the response
        // contains.
        LoginManager.getInstance().logOut()
    }

    fun signOutFace() {
        // With no current token there is nothing to revoke, so no request is sent and no local
        // logout happens.
        if (AccessToken.getCurrentAccessToken() == null) {
            return
        }

        GraphRequest(AccessToken.getCurrentAccessToken(),
            "/me/permissions/",
            null,
            HttpMethod.DELETE,
            GraphRequest.Callback {
                onFaceSignOutResponse(it)
            }
        ).executeAsync()
    }
    //endregion

    //region Google
    fun configGoogleSignin(activity: AppCompatActivity){
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("")
            .requestEmail()
            .build()
        // Each call replaces any earlier client.
        googleClient = GoogleSignIn.getClient(activity, gso)
    }

    fun onActivityGG(resultCode: Int, data: Intent?, activity: AppCompatActivity) {
        // Any other result code, such as a cancelled picker, reports failure with the default null
        // error and never reads the intent.
        if (resultCode == Activity.RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            // task.result is read only when the task succeeded, so failures reach
            // handleSignInResult, which catches ApiException.
            val idToken = if (task.isSuccessful) task.result?.idToken else null
            handleSignInResult(task)
        } else {
            socialLogin.loginFailGoogle()
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // For a failed task, getResult throws its ApiException, so control goes to the catch
            // and the listener gets the exception text.
            val account = completedTask.getResult(ApiException::class.java)

            val id = account.id
            val email = account.email
            val photo = Objects.toString(account.photoUrl)
            val idToken = account.idToken

            socialLogin.loginSuccessGoogle(account)

        } catch (e: ApiException) {
            socialLogin.loginFailGoogle(e.toString())
        }
    }

    fun signOutGoogle(){
        // Before configGoogleSignin has run, this is a silent no-op.
        if(::googleClient.isInitialized) {
            googleClient.signOut().addOnCompleteListener {
                onGoogleSignOutComplete(it)
            }
        }
    }

    private fun onGoogleSignOutComplete(it: Task<Void>) {
    }



}
