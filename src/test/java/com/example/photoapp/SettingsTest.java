/*
 * Opens the main screen on its settings page for each test, with a new server, then checks sending
 * feedback with a photo, refusing feedback without content, and the share, terms and premium
 * buttons. The feedback screen is opened by a tap and found by its fragment tag. The server's
 * recorded requests, read in order, show what the app sent and in which sequence.
 */
package com.example.photoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import app.feedback.FeedbackFragment;
import app.settings.SettingFragment;
import com.example.photoapp.ui.main.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsTest {
    /**
     * Started before each test and stopped after it; its request list starts empty each time.
     */
    private StandInServer server;
    private MainActivity main;
    /**
     * The settings page, reached by stepping through the main screen's pages.
     */
    private SettingFragment settings;

    @Before
    public void open() throws Exception {
        server = TestServer.start();
        main = Flow.main();
        settings = Flow.page(main, SettingFragment.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Waits first for the fragment to be added under its tag, then for its view, since the
     * fragment can exist before its view is created.
     */
    private FeedbackFragment openFeedback() throws Exception {
        Flow.tap(settings.getView().findViewById(newway.ai.art.image.picture.photo.generator.avatar.maker.R.id.btnFeedBack));
        Flow.until(() -> main.getSupportFragmentManager().findFragmentByTag("FeedbackFragment") != null);
        FeedbackFragment feedback = (FeedbackFragment) main.getSupportFragmentManager().findFragmentByTag("FeedbackFragment");
        Flow.until(() -> feedback.getView() != null);
        return feedback;
    }

    @Test
    public void feedbackWithAPhotoReachesTheServer() throws Exception {
        // Captures the settings page before feedback covers it.
        Screenshots.save(main, "settings");
        FeedbackFragment feedback = openFeedback();
        // A small blank PNG in the cache stands for the photo a user would pick.
        File photo = new File(main.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the photo to the fragment as the result of request 1000, as a picker returning it
        // would, without starting one.
        feedback.onActivityResult(1000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        feedback.binding.lbEmail.setText("user@example.com");
        feedback.binding.lbContent.setText("The styles are lovely");
        Flow.tap(feedback.binding.btnSend);
        // The feedback request is the last call, so waiting for it also covers the upload before
        // it.
        Flow.until(() -> server.requests.stream().anyMatch(r -> r.path.equals("/api/feedback/requests")));

        // The photo goes up first, at index 0, and its received size must equal the file's size on
        // disk.
        StandInServer.Received upload = server.requests.get(0);
        assertEquals("/api/feedback/uploads", upload.path);
        assertEquals(photo.length(), upload.files.get("file").length);
        // The feedback request follows the upload, at index 1, and refers to it in its attachments
        // field.
        StandInServer.Received request = server.requests.get(1);
        assertEquals("user@example.com", request.fields.get("email"));
        assertTrue(request.fields.get("description").startsWith("The styles are lovely"));
        assertEquals("upload-0", request.fields.get("attachments"));
    }

    @Test
    public void feedbackWithoutTextIsRefused() throws Exception {
        FeedbackFragment feedback = openFeedback();
        feedback.binding.lbEmail.setText("user@example.com");
        Flow.tap(feedback.binding.btnSend);
        // One idle step lets the tap be handled; nothing may reach the server, and the app's
        // refusal toast must show.
        Flow.until(() -> true);
        assertTrue(server.requests.isEmpty());
        assertEquals("The email, content or photos is not empty!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Each button starts its intent during the click, so the started intent is read straight after
     * the tap, with no wait.
     */
    @Test
    public void shareTermsAndPremiumOpenTheirScreens() throws Exception {
        Flow.tap(settings.getView().findViewById(newway.ai.art.image.picture.photo.generator.avatar.maker.R.id.btnShare));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must contain the store link built from the app's id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=newway.ai.art.image.picture.photo.generator.avatar.maker"));

        Flow.tap(settings.getView().findViewById(newway.ai.art.image.picture.photo.generator.avatar.maker.R.id.btnTerm));
        Intent terms = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("http://legal.example/terms-of-use.html", terms.getDataString());

        Flow.tap(settings.getView().findViewById(newway.ai.art.image.picture.photo.generator.avatar.maker.R.id.btnIAP));
        assertEquals(com.example.photoapp.ui.main.common.iap.NewScreenSubActivity.class.getName(),
            shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
