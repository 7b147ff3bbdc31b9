/*
 * Checks the image-to-prompt flow. Setup opens the main screen, shows the home page, taps its
 * generate-prompt button and builds GeneratePromptActivity from the started intent. That intent
 * and the activity's controller are kept in fields so tests can hand the screen's result back to
 * main and move the screen through its lifecycle. Tests pick and crop a photo and check the prompt
 * the server returns and where it lands, as well as the limit, premium and rating paths.
 */
package com.example.photoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import com.example.photoapp.manager.AppPreferences;
import com.example.photoapp.ui.main.MainActivity;
import com.example.photoapp.ui.main.home.HomeFragment;
import com.example.photoapp.ui.main.home.confirm_using_prompt_dialog.ConfirmUsingPromptGeneratedDialog;
import com.example.photoapp.ui.main.home.image_to_text.GeneratePromptActivity;
import com.example.photoapp.ui.main.home.select_image.SelectImageFragment;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import server.StandInServer;

/** Image-to-prompt from the home page's "Prompt from image": the photo picker, the upload and the prompt coming back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ImageToPromptTest {
    private StandInServer server;
    private MainActivity main;
    private HomeFragment home;
    /**
     * Kept so main can receive the screen's result as the answer to this exact request.
     */
    private Intent started;
    /**
     * Kept so a test can pause and stop the screen partway through.
     */
    private org.robolectric.android.controller.ActivityController<GeneratePromptActivity> controller;
    private GeneratePromptActivity screen;

    @Before
    public void open() throws Exception {
        server = TestServer.start();
        main = Flow.main();
        home = Flow.page(main, HomeFragment.class);
        Flow.tap(home.binding.enterPromptView.btnGeneratePrompt);
        Flow.until(() -> (started = shadowOf(main).getNextStartedActivity()) != null);
        controller = Robolectric.buildActivity(GeneratePromptActivity.class, started).setup();
        screen = controller.get();
    }

    @After
    public void stopServer() {
        server.stop();
    }


    @Test
    public void aPickedPhotoBecomesThePromptOnTheHomePage() throws Exception {
        Flow.tap(screen.findViewById(R.id.btnUploadImage));
        Flow.grantPermissions(screen);
        Flow.until(() -> Flow.shown(screen, SelectImageFragment.class) != null);
        androidx.recyclerview.widget.RecyclerView grid = Flow.shown(screen, SelectImageFragment.class).getView().findViewById(R.id.listImage);
        Flow.until(() -> grid.getChildCount() > 0);
        // The first grid cell must be fully visible in the 640 dp window.
        assertTrue(Flow.inWindow(grid.getChildAt(0)));

        // A square red photo picked in the sheet goes to the cropper, which hands it back.
        File photo = new File(screen.getCacheDir(), "picked.png");
        Bitmap red = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // crop is called with the file directly, which starts the cropper; the cropper's answer is
        // then faked with that same file.
        screen.crop(Uri.fromFile(photo));
        Intent[] cropper = new Intent[1];
        Flow.until(() -> (cropper[0] = shadowOf(screen).getNextStartedActivity()) != null);
        shadowOf(screen).receiveResult(cropper[0], Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The cropped image is sent to the server, and the screen finishes once its prompt comes
        // back.
        Flow.until(screen::isFinishing);

        // This is the exact prompt the test server answers for this upload.
        String prompt = "a dark square scene in red tones, highly detailed, digital art";
        // The screen reports RESULT_FIRST_USER, not RESULT_OK, with the prompt as an extra, and
        // one image-to-prompt use has been counted.
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(screen).getResultCode());
        assertEquals(prompt, shadowOf(screen).getResultIntent().getStringExtra("prompt"));
        assertEquals(1, AppPreferences.INSTANCE.getLimitGenePrompt());

        // Main gets the result as the system would deliver it, and it asks in a dialog before
        // putting the prompt into the home input.
        shadowOf(main).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Flow.until(() -> Flow.shown(main, ConfirmUsingPromptGeneratedDialog.class) != null);
        assertTrue(Flow.inWindow(Flow.shown(main, ConfirmUsingPromptGeneratedDialog.class).getView().findViewById(R.id.promptGenerated)));
        Flow.tap(Flow.shown(main, ConfirmUsingPromptGeneratedDialog.class).getView().findViewById(R.id.btnUse));
        Flow.until(() -> prompt.equals(home.binding.enterPromptView.promptInputView.getText().toString()));
    }

    @Test
    public void aPickerLeftWithinHalfASecondClosesQuietly() throws Exception {
        // The folder list is opened and the sheet closed at once, before the folders are loaded.
        Flow.tap(screen.findViewById(R.id.btnUploadImage));
        Flow.grantPermissions(screen);
        Flow.until(() -> Flow.shown(screen, SelectImageFragment.class) != null);
        android.view.View sheet = Flow.shown(screen, SelectImageFragment.class).getView();
        // Flow.tap waits a second before opening the folder list, but the close is a plain click
        // with no wait, so it lands before the folders load.
        Flow.tap(sheet.findViewById(R.id.btnChangeListPhoto));
        sheet.findViewById(R.id.btnClose).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // After a second of idling, the sheet must be gone.
        assertEquals(null, Flow.shown(screen, SelectImageFragment.class));

        // A photo is picked, as a tap on it in the grid does, and the app goes to the background
        // before the sheet has closed.
        Flow.tap(screen.findViewById(R.id.btnUploadImage));
        Flow.grantPermissions(screen);
        Flow.until(() -> Flow.shown(screen, SelectImageFragment.class) != null);
        // Calls the selection handler directly with position 1 and a file address. The screen is
        // then paused and stopped before the sheet can close.
        Flow.shown(screen, SelectImageFragment.class).onItemSelected(1, Uri.fromFile(new File(screen.getCacheDir(), "picked.png")));
        controller.pause().stop();
        // The sheet must still be removed while the screen sits stopped.
        Flow.until(() -> screen.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof SelectImageFragment));
    }

    @Test
    public void aFreeUserWithNoTriesLeftIsSentToPremium() throws Exception {
        // Uses up as many tries as the remote config allows, leaving none.
        AppPreferences.INSTANCE.setLimitGenePrompt(
            com.example.photoapp.manager.ads.config.AdsRemoteConfig.INSTANCE.getLimitGenePrompt());
        Flow.tap(screen.findViewById(R.id.btnUploadImage));
        // The next started screen is read straight after the tap, with no wait, because the
        // subscription screen starts within the click. No upload reaches the server.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(com.example.photoapp.ui.main.common.iap.NewScreenSubActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void leavingWithoutAPhotoAsksForARating() throws Exception {
        // Going back with no photo finishes the screen at once; main then gets its result and
        // shows the rating dialog.
        Flow.tap(screen.findViewById(R.id.btnBack));
        assertTrue(screen.isFinishing());
        shadowOf(main).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Flow.until(() -> Flow.shown(main, com.example.photoapp.ui.main.rating.RatingDialogFragment.class) != null);
        Flow.tap(Flow.shown(main, com.example.photoapp.ui.main.rating.RatingDialogFragment.class).getView().findViewById(R.id.btnRateNow));
        Intent[] store = new Intent[1];
        Flow.until(() -> (store[0] = shadowOf(main).getNextStartedActivity()) != null);
        // Only the end is matched, so either the market address or the web store address for this
        // package passes.
        assertTrue(store[0].getDataString().endsWith("details?id=" + main.getPackageName()));
    }
}
