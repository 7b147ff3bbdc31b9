/* Stand-in for Firebase (not served here); its data comes from the stand-in server in stubs/server over the Realtime Database REST form. */
package com.google.firebase.appcheck.playintegrity;

import com.google.firebase.appcheck.AppCheckProviderFactory;

public final class PlayIntegrityAppCheckProviderFactory implements AppCheckProviderFactory {
    private static final PlayIntegrityAppCheckProviderFactory INSTANCE = new PlayIntegrityAppCheckProviderFactory();
    public static PlayIntegrityAppCheckProviderFactory getInstance() { return INSTANCE; }
}
