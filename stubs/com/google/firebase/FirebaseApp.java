/* Stand-in for Firebase (not served here); its data comes from the stand-in server in stubs/server over the Realtime Database REST form. */
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;
    private FirebaseApp(Context context) { this.context = context.getApplicationContext(); }
    public static FirebaseApp initializeApp(Context context) {
        if (instance == null) instance = new FirebaseApp(context);
        return instance;
    }
    public static FirebaseApp getInstance() {
        if (instance == null) throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        return instance;
    }
    public Context getApplicationContext() { return context; }
    /** The project's database address: the string resource firebase_database_url, as google-services writes it. */
    public String getDatabaseUrl() {
        // The real FirebaseApp has no such method; the database address comes from getOptions()
        // there.
        int id = context.getResources().getIdentifier("firebase_database_url", "string", context.getPackageName());
        String url = context.getString(id);
        return url.endsWith("/") ? url : url + "/";
    }
}
