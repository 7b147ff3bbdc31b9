/*
 * Before each test, drives the app from the main screen's home page through create and the success
 * dialog to the result screen, then checks saving, recreating and discarding from there. The
 * server from TestServer is started anew for each test and stopped after it; its recorded requests
 * show what the app sent. Saving sends the gallery insert into an in-memory stream, so the written
 * picture can be decoded and its pixels compared with the original file and the app's watermark
 * and logo drawables.
 */
package com.example.photoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import com.example.photoapp.manager.AppPreferences;
import com.example.photoapp.manager.DBManager;
import com.example.photoapp.ui.main.MainActivity;
import com.example.photoapp.ui.main.common.iap.NewScreenSubActivity;
import com.example.photoapp.ui.main.home.HomeFragment;
import com.example.photoapp.ui.main.home.create_success.DialogCreateImageSuccess;
import com.example.photoapp.ui.main.home.prompt_image.DialogChooseImageQuality;
import com.example.photoapp.ui.main.home.prompt_image.ReviewActivity;
import com.example.photoapp.ui.main.share.ShareActivity;
import com.example.photoapp.utils.base.LoadingDialog;
import com.example.photoapp.ui.main.home.prompt_image.discardImageGenerated.ConfirmRemoveImageGeneratedDialog;
import com.example.photoapp.ui.main.home.prompt_image.editPrompt.EditPromptFragment;
import java.io.ByteArrayOutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import server.StandInServer;

/** The result screen, reached from the home page's create: save with its watermark rules, regenerate, discard. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReviewTest {
    /**
     * Started in createOne and stopped in stopServer; one test stops it early so the save's call
     * fails.
     */
    private StandInServer server;
    /**
     * The result screen reached in createOne; every test starts from it with its picture already
     * loaded.
     */
    private ReviewActivity review;

    /**
     * Each step waits for the sign that the previous one landed, because the app answers taps
     * through the main looper and the server's threads.
     */
    @Before
    public void createOne() throws Exception {
        server = TestServer.start();
        MainActivity main = Flow.main();
        HomeFragment home = Flow.page(main, HomeFragment.class);
        home.binding.enterPromptView.promptInputView.setText("a lighthouse at dusk");
        // A single idle step of the main looper, so the typed prompt is handled before create is
        // tapped.
        Flow.until(() -> true);
        Flow.tap(home.binding.imageRemixView.btnCreate);
        Flow.until(() -> Flow.shown(main, DialogCreateImageSuccess.class) != null);
        // The success dialog's watch-ads button is what moves on to the result screen.
        Flow.tap(Flow.shown(main, DialogCreateImageSuccess.class).getView().findViewById(R.id.btn_watch_ads));
        review = Flow.next(main, ReviewActivity.class);
        // The selected image stays the default until the generated picture arrives from the server
        // and is stored.
        Flow.until(() -> !review.getImageSelected().isDefault());
    }

    /**
     * Runs after every test, including the one that has already stopped the server itself.
     */
    @After
    public void stopServer() {
        server.stop();
    }


    /** Taps share, picks a quality and grants the storage permission; returns the saved picture. */
    private Bitmap save(boolean chooseQuality, int button) throws Exception {
        // Collects every byte the app writes to the gallery entry registered below, so the saved
        // picture can be decoded afterwards.
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        ShadowContentResolver resolver = shadowOf(review.getContentResolver());
        // Pins the id the resolver hands out for inserts, so the URI of the saved picture is known
        // before the save runs.
        resolver.setNextDatabaseIdForInserts(0);
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved);
        Flow.tap(review.findViewById(R.id.btnShare));
        if (chooseQuality) {
            Flow.until(() -> Flow.shown(review, DialogChooseImageQuality.class) != null);
            Flow.tap(Flow.shown(review, DialogChooseImageQuality.class).getView().findViewById(button));
        }
        // Choosing high resolution as a free user leads to the premium screen rather than a save,
        // so no permission is asked and null is returned.
        if (button == R.id.btn_high_resolution) return null;
        Flow.grantPermissions(review);
        // Permission granted, the app writes the picture off the main thread, so this waits until
        // bytes appear in the stream.
        Flow.until(() -> saved.size() > 0);
        return BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size());
    }

    /**
     * Reads the picture file as it sits on disk; BitmapFactory returns null if the bytes are not a
     * picture.
     */
    private static Bitmap decode(String path) throws Exception {
        try (java.io.InputStream in = new java.io.FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * Colours match when red, green and blue each differ by less than 40; alpha is ignored. For
     * example, 0xFF808080 against 0xFF9A8080 differs by 26 in red only, so it counts as near.
     */
    private static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) < 40 && Math.abs(Color.green(a) - Color.green(b)) < 40
            && Math.abs(Color.blue(a) - Color.blue(b)) < 40;
    }

    /**
     * A free save must come out at 90% of the original width, carry the watermark at the bottom
     * left, and go on to the share screen.
     */
    @Test
    public void aFreeSaveIsASmallerWatermarkedCopySharedFromTheShareScreenAndHighResolutionAsksForPremium() throws Exception {
        Bitmap original = decode(review.getImageSelected().getPath());
        Bitmap mark = BitmapFactory.decodeResource(review.getResources(), R.drawable.ic_water_mark);
        Bitmap free = save(true, R.id.btn_nomal);
        // The width is truncated, so a 1024-pixel original gives 1024 × 0.9 = 921.6, saved as 921.
        assertEquals((int) (original.getWidth() * 0.9), free.getWidth());
        // The watermark sits 11 pixels in from the left and bottom edges, so its centre pixel is
        // compared with the saved picture at that offset plus half the mark's size.
        int x = 11 + mark.getWidth() / 2, y = free.getHeight() - 11 - mark.getHeight() / 2;
        assertTrue(near(mark.getPixel(mark.getWidth() / 2, mark.getHeight() / 2), free.getPixel(x, y)));

        // The "saved" note goes on to the share screen, which shares through the app's FileProvider.
        android.content.Intent[] started = new android.content.Intent[1];
        // Started intents without a component are taken off and passed over until the explicit one
        // for the next screen appears.
        Flow.until(() -> (started[0] = shadowOf(review).getNextStartedActivity()) != null && started[0].getComponent() != null);
        assertEquals(ShareActivity.class.getName(), started[0].getComponent().getClassName());
        ShareActivity share = org.robolectric.Robolectric.buildActivity(ShareActivity.class, started[0]).setup().get();
        Flow.tap(share.findViewById(R.id.btn_share));
        // The share button starts a chooser; the intent it wraps carries the picture's stream URI.
        android.content.Intent chooser = shadowOf(share).getNextStartedActivity();
        android.content.Intent sent = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        Uri stream = sent.getParcelableExtra(android.content.Intent.EXTRA_STREAM);
        // The URI's authority is the package name plus ".provider".
        assertEquals(review.getPackageName() + ".provider", stream.getAuthority());

        // The same screen is saved again, now choosing high resolution, which must open the
        // premium screen.
        save(true, R.id.btn_high_resolution);
        assertEquals(NewScreenSubActivity.class.getName(), shadowOf(review).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * With the purchase flag set, no quality dialog shows, and the area where a mark would sit
     * keeps the original's pixels.
     */
    @Test
    public void aPremiumSaveIsThePictureItself() throws Exception {
        AppPreferences.INSTANCE.setPurchased(true);
        Bitmap original = decode(review.getImageSelected().getPath());
        Bitmap logo = BitmapFactory.decodeResource(review.getResources(), R.drawable.ic_logo_transparent);
        // Button 0 only skips the high-resolution branch in save, so the save goes straight on to
        // the permission.
        Bitmap kept = save(false, 0);
        int x = 11 + logo.getWidth() / 2, y = kept.getHeight() - 11 - logo.getHeight() / 2;
        assertTrue(near(original.getPixel(x, y), kept.getPixel(x, y)));
    }

    /**
     * With the server stopped, the save's call fails, and the loading dialog shown for it must
     * still be dismissed.
     */
    @Test
    public void aSaveWithTheServerGoneClosesItsLoadingDialog() throws Exception {
        server.stop();
        Flow.tap(review.findViewById(R.id.btnShare));
        Flow.until(() -> Flow.shown(review, DialogChooseImageQuality.class) != null);
        Flow.tap(Flow.shown(review, DialogChooseImageQuality.class).getView().findViewById(R.id.btn_nomal));
        Flow.grantPermissions(review);
        // Adds the dialog's pending fragment transaction now, so the check below sees it before
        // any idling could remove it.
        review.getSupportFragmentManager().executePendingTransactions();
        assertTrue(Flow.shown(review, LoadingDialog.class) != null);
        Flow.until(() -> Flow.shown(review, LoadingDialog.class) == null);
    }

    /**
     * Recreate opens a sheet whose style picker must sit fully inside the window and whose
     * prompt-generating button is hidden; recreating stores a second image and sends the first
     * prompt again.
     */
    @Test
    public void recreatingFromTheSheetAddsASecondImage() throws Exception {
        String first = review.getImageSelected().getPath();
        Flow.tap(review.findViewById(R.id.btnRecreate));
        Flow.until(() -> Flow.shown(review, EditPromptFragment.class) != null);
        EditPromptFragment sheet = Flow.shown(review, EditPromptFragment.class);
        assertTrue(Flow.inWindow(sheet.binding.selectStyleView.getRoot()));
        assertEquals(android.view.View.GONE, sheet.binding.enterPromptView.btnGeneratePrompt.getVisibility());
        Flow.tap(sheet.binding.btnRecreate);
        Flow.until(() -> Flow.shown(review, DialogCreateImageSuccess.class) != null);
        Flow.tap(Flow.shown(review, DialogCreateImageSuccess.class).getView().findViewById(R.id.btn_watch_ads));
        // Waits for both the database row and the switch of the selected image, since the two are
        // updated separately.
        Flow.until(() -> new DBManager().getImageGenerated().size() == 2 && !review.getImageSelected().getPath().equals(first));
        // The first request came from createOne, the second from the recreate.
        assertEquals(2, server.requests.size());
        assertEquals("a lighthouse at dusk", server.requests.get(1).fields.get("prompt"));
        assertNotEquals(first, review.getImageSelected().getPath());
    }

    /**
     * Back must ask first: cancel keeps the screen open, and discard finishes it.
     */
    @Test
    public void discardingAsksFirstThenLeaves() throws Exception {
        Flow.tap(review.findViewById(R.id.btnBack));
        Flow.until(() -> Flow.shown(review, ConfirmRemoveImageGeneratedDialog.class) != null);
        assertTrue(Flow.inWindow(Flow.shown(review, ConfirmRemoveImageGeneratedDialog.class).getView().findViewById(R.id.tv_1_discard)));
        Flow.tap(Flow.shown(review, ConfirmRemoveImageGeneratedDialog.class).getView().findViewById(R.id.btn_cancel));
        // One idle step lets the cancel be handled before checking that the screen is still open.
        Flow.until(() -> true);
        assertTrue(!review.isFinishing());
        Flow.tap(review.findViewById(R.id.btnBack));
        Flow.until(() -> Flow.shown(review, ConfirmRemoveImageGeneratedDialog.class) != null);
        Flow.tap(Flow.shown(review, ConfirmRemoveImageGeneratedDialog.class).getView().findViewById(R.id.btnDiscard));
        Flow.until(review::isFinishing);
    }
}
