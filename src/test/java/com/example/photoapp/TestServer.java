package com.example.photoapp;

import android.content.Context;
import android.net.Uri;
import org.robolectric.RuntimeEnvironment;
import server.StandInServer;

/** Starts the stand-in server on the port of the app's server_url setting. */
public final class TestServer {
    private TestServer() {}

    public static StandInServer start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Uri.getPort gives -1 when the setting has no port.
        int port = Uri.parse(context.getString(newway.ai.art.image.picture.photo.generator.avatar.maker.R.string.server_url)).getPort();
        // Each test is a fresh start of the app: the signing key read at the last start is gone,
        com.example.photoapp.utils.AppConstants.INSTANCE.setCachedKey(null);
        // and its data folder is new, so the file roots that FileProvider kept from an earlier test are gone.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is not public, so it is opened by reflection before the clear.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        StandInServer server = new StandInServer(port);
        // Started only after the app's state is cleared.
        server.start();
        return server;
    }
}
