/*
 * Robolectric tests of PhotoNetwork against the server TestServer.start() returns before each
 * test, stopped after each. They cover a signed create that becomes ready with a correctly shaped
 * picture, a request signed with the wrong key, and paging of the home data.
 */
package com.example.photoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import app.imagegen.GenerationHelper;
import com.example.photoapp.manager.network.PhotoNetwork;
import com.example.photoapp.model.Art;
import com.example.photoapp.model.Data;
import com.example.photoapp.utils.AppConstants;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Response;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    private StandInServer server;
    private final PhotoNetwork network = PhotoNetwork.Companion.invoke();

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static RequestBody text(String value) {
        return RequestBody.create(value, MediaType.parse("text/plain"));
    }

    /**
     * The query string is built from the same fields that are sent and signed with HMAC-SHA256
     * under the cached key. Any field sent differently from what was signed would break the
     * signature.
     */
    private Response<com.example.photoapp.model.DataArt> create(String key) throws Exception {
        AppConstants.INSTANCE.setCachedKey(key);
        String query = GenerationHelper.Companion.buildQueryString("a red fox", "2:3", "anime_v1", null, null, null, "blurry");
        String secret = GenerationHelper.Companion.hmacSha256Hex(query);
        return network.createArt(secret, text("a red fox"), text("2:3"), text("anime_v1"), null, null, null, null, text("blurry")).execute();
    }

    @Test
    public void signedCreatePollsToReadyAndServesAPictureOfTheAskedRatio() throws Exception {
        // Uses the key the server itself holds, so its check of the signature succeeds.
        Response<com.example.photoapp.model.DataArt> created = create(server.data.getAsJsonObject("key_hash_hmac").get("key").getAsString());
        Art art = created.body().getArt();
        // The create answer carries status 2 and the following fetch status 1. The test expects
        // the server to move the art on between these two calls.
        assertEquals(2, art.getStatus());

        Art ready = network.fetchArt(art.getId()).execute().body().getArt();
        assertEquals(1, ready.getStatus());
        byte[] png = new OkHttpClient().newCall(new Request.Builder().url(ready.getTemp_image()).build()).execute().body().bytes();
        Bitmap picture = BitmapFactory.decodeByteArray(png, 0, png.length);
        // Width to height 2:3. For example, 512x768 gives 2*768 = 1536 = 3*512.
        assertEquals(2 * picture.getHeight(), 3 * picture.getWidth());
        // The negative prompt must reach the server as its own form field.
        assertEquals("blurry", server.requests.get(0).fields.get("negative_prompt"));
    }

    @Test
    public void aRequestSignedWithAnotherKeyIsRefused() throws Exception {
        // Same request as above, signed under a key the server does not hold.
        assertEquals(403, create("not-the-served-key").code());
    }

    @Test
    public void homeDataComesInPages() throws Exception {
        // Pages 1 and 3 of 3, ten items each; their first prompts must differ, so the page number
        // is honoured.
        Data first = network.getAllData(1).execute().body();
        Data last = network.getAllData(3).execute().body();
        assertFalse(first.getStyles().isEmpty());
        assertEquals(3, first.getPopular_arts().getPagination().getTotal_pages());
        assertEquals(10, first.getPopular_arts().getItems().size());
        assertNotEquals(first.getPopular_arts().getItems().get(0).getPrompt(), last.getPopular_arts().getItems().get(0).getPrompt());
    }
}
