/*
 * Drives the home page of the main screen under Robolectric against a local test server. Each test
 * opens the main screen with Flow.main, shows the HomeFragment page, then types prompts and taps
 * views through Flow, building any started activity from its intent. Results are checked in the
 * local database, in the AppPreferences counters, in the requests the server recorded and in the
 * views shown. The server must be running before Flow.main, which fetches the home data from it,
 * and it is stopped after every test.
 */
package com.example.photoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import com.example.photoapp.manager.AppPreferences;
import com.example.photoapp.manager.DBManager;
import com.example.photoapp.model.ImageGenerated;
import com.example.photoapp.ui.main.MainActivity;
import com.example.photoapp.ui.main.home.HomeFragment;
import com.example.photoapp.ui.main.home.create_success.DialogCreateImageSuccess;
import com.example.photoapp.ui.main.home.prompt_history.DialogDeletePromptHistory;
import com.example.photoapp.ui.main.home.prompt_history.PromptHistoryFragment;
import com.example.photoapp.ui.main.home.prompt_image.ReviewActivity;
import com.example.photoapp.ui.main.home.select_image.SelectImageFragment;
import com.example.photoapp.ui.main.home.upgrade_create_image.DialogUpgradePremium;
import com.example.photoapp.utils.base.LoadingTimerDialog;
import java.io.OutputStream;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import server.StandInServer;

/**
 * Every test runs on a 360 by 640 dp screen at xhdpi, which is a 720 by 1280 pixel window;
 * Flow.inWindow measures against it, and native graphics give the bitmaps written and decoded here
 * real pixels and sizes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTest {
    /**
     * Records each request the app sends, but setup leaves the list empty, as
     * anEmptyPromptCreatesNothing shows, so the first entry is the test's first create call.
     */
    private StandInServer server;
    private MainActivity main;
    private HomeFragment home;

    /**
     * Order matters: the server starts first because Flow.main reads the home data from it, and
     * the page lookup needs the built main screen.
     */
    @Before
    public void open() throws Exception {
        server = TestServer.start();
        main = Flow.main();
        home = Flow.page(main, HomeFragment.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Types the prompt, then runs the main thread once, since until with a condition that already
     * holds idles a single 50 ms step, so the text change is handled. Only then does it tap
     * Create; Flow.tap idles another second first, to get past the double-tap guard.
     */
    private void create(String prompt) throws Exception {
        home.binding.enterPromptView.promptInputView.setText(prompt);
        Flow.until(() -> true);
        Flow.tap(home.binding.imageRemixView.btnCreate);
    }

    @Test
    public void aPromptAndAStyleCreateAnImageThatTheResultScreenShows() throws Exception {
        Screenshots.save(main, "home");
        create("a red fox in the snow");
        // The dialog fragment is added before its view exists, so the wait also needs a non-null
        // view before its buttons can be looked up.
        Flow.until(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogCreateImageSuccess && f.getView() != null));
        assertEquals(1, AppPreferences.INSTANCE.getLimitCreateImage());
        DialogCreateImageSuccess success = (DialogCreateImageSuccess) main.getSupportFragmentManager().getFragments().stream()
            .filter(f -> f instanceof DialogCreateImageSuccess).findFirst().get();
        // The button must lie fully inside the 640 dp window, not cut off at the bottom, before it
        // is tapped.
        assertTrue(Flow.inWindow(success.getView().findViewById(com.example.photoapp.R.id.btn_watch_ads)));
        Flow.tap(success.getView().findViewById(com.example.photoapp.R.id.btn_watch_ads));

        // getNextStartedActivity removes what it returns, so a one-slot array lets the lambda keep
        // the intent it popped.
        Intent[] started = new Intent[1];
        Flow.until(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(ReviewActivity.class.getName(), started[0].getComponent().getClassName());
        List<ImageGenerated> images = new DBManager().getImageGenerated();
        assertEquals(1, images.size());
        assertEquals("a red fox in the snow", images.get(0).getPrompt());
        assertEquals("a red fox in the snow", new DBManager().getPromptHistory().getValue().get(0).getPrompt());
        assertEquals("anime_v1", server.requests.get(0).fields.get("style"));

        // Robolectric does not open started activities, so the result screen is built from the
        // captured intent. Its selected image loads later, which is why the test waits on its path
        // and then on its drawable.
        ReviewActivity review = Robolectric.buildActivity(ReviewActivity.class, started[0]).setup().get();
        Flow.until(() -> review.getImageSelected().getPath().equals(images.get(0).getPath()));
        Flow.until(() -> ((android.widget.ImageView) review.findViewById(com.example.photoapp.R.id.imgSquare)).getDrawable() != null);
        Screenshots.save(review, "review");
    }

    @Test
    public void thePromptHistoryDeletesOnePromptThenAllAfterAsking() throws Exception {
        // The pause keeps the two insertions apart in time. The list then shows the newer prompt
        // first, so deleting row 0 removes "a neon city" and leaves "a quiet harbour".
        for (String text : new String[] {"a quiet harbour", "a neon city"}) {
            com.example.photoapp.model.Prompt prompt = new com.example.photoapp.model.Prompt();
            prompt.setPrompt(text);
            new DBManager().addPromptToPromptHistory(prompt);
            Thread.sleep(5);
        }
        Flow.tap(home.binding.enterPromptView.btnPromptHistory);
        Flow.until(() -> Flow.shown(main, PromptHistoryFragment.class) != null);
        android.view.View sheet = Flow.shown(main, PromptHistoryFragment.class).getView();
        androidx.recyclerview.widget.RecyclerView list = sheet.findViewById(R.id.listPromHistory);
        Flow.until(() -> list.getChildCount() == 2);

        // Deleting asks first. Both prompts stay in the database until the dialog's Delete is
        // tapped, and the deletion lands later, hence the wait on the size.
        Flow.tap(list.getChildAt(0).findViewById(R.id.btn_delete));
        Flow.until(() -> Flow.shown(main, DialogDeletePromptHistory.class) != null);
        android.view.View ask = Flow.shown(main, DialogDeletePromptHistory.class).getView();
        assertTrue(Flow.inWindow(ask.findViewById(R.id.txtDes)));
        Flow.tap(ask.findViewById(R.id.btnDelete));
        Flow.until(() -> new DBManager().getPromptHistory().getValue().size() == 1);
        assertEquals("a quiet harbour", new DBManager().getPromptHistory().getValue().get(0).getPrompt());

        Flow.until(() -> Flow.shown(main, DialogDeletePromptHistory.class) == null);
        Flow.until(() -> list.getChildCount() == 1);
        Flow.tap(list.getChildAt(0).findViewById(R.id.btn_copy));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) main.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("a quiet harbour", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Flow.until(() -> Flow.shown(main, PromptHistoryFragment.class) == null);
        assertEquals("Copied !", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // The sheet is opened again because copying closed it. Delete all also asks first, and the
        // empty-state text shows on this reopened sheet once the history is empty.
        Flow.tap(home.binding.enterPromptView.btnPromptHistory);
        Flow.until(() -> Flow.shown(main, PromptHistoryFragment.class) != null);
        android.view.View reopened = Flow.shown(main, PromptHistoryFragment.class).getView();
        Flow.tap(reopened.findViewById(R.id.btnDeleteAll));
        Flow.until(() -> Flow.shown(main, DialogDeletePromptHistory.class) != null);
        Flow.tap(Flow.shown(main, DialogDeletePromptHistory.class).getView().findViewById(R.id.btnDelete));
        Flow.until(() -> reopened.findViewById(R.id.tvNoData).getVisibility() == android.view.View.VISIBLE);
        assertTrue(new DBManager().getPromptHistory().getValue().isEmpty());
    }

    @Test
    public void aCameraPhotoOnTwoByThreeComesBackTall() throws Exception {
        // Set as a purchaser first, since a free user's 2:3 tap on the text-to-image screen goes
        // to the subscription screen instead.
        AppPreferences.INSTANCE.setPurchased(true);
        Flow.tap(home.binding.ratioView.btnAspect23);
        Flow.tap(home.binding.imageRemixView.btnAddPhoto);
        Flow.grantPermissions(main);
        Flow.until(() -> Flow.shown(main, SelectImageFragment.class) != null);
        androidx.recyclerview.widget.RecyclerView grid = Flow.shown(main, SelectImageFragment.class).getView().findViewById(R.id.listImage);
        Flow.until(() -> grid.getChildCount() > 0);
        Flow.tap(grid.getChildAt(0));
        Intent[] cropper = new Intent[1];
        Flow.until(() -> (cropper[0] = shadowOf(main).getNextStartedActivity()) != null);
        Activity crop = Robolectric.buildActivity(imagecrop.CropActivity.class, cropper[0]).setup().get();

        // The device's camera writes a square photo into the file that the cropper handed it.
        Intent camera = shadowOf(crop).getNextStartedActivity();
        // The source is square, so a result that is taller than it is wide can only come from
        // cutting it to the chosen 2:3.
        Bitmap square = Bitmap.createBitmap(1200, 1200, Bitmap.Config.ARGB_8888);
        try (OutputStream out = crop.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            square.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Each result is handed back by hand, as the system would: camera to cropper, then cropper
        // to main with the code and intent the cropper set.
        shadowOf(crop).receiveResult(camera, Activity.RESULT_OK, null);
        shadowOf(main).receiveResult(cropper[0], shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Flow.until(() -> home.getPritaTix$photoapp() != null);
        BitmapFactory.Options kept = new BitmapFactory.Options();
        kept.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(home.getPritaTix$photoapp().getPath(), kept);
        assertTrue(kept.outHeight > kept.outWidth);
    }

    @Test
    public void cancellingWhileTheArtIsFetchedShowsNoError() throws Exception {
        // The log hook goes in before create, so it sees the countdown's log line and cancels the
        // dialog before the fetch answers.
        Flow.cancelAsTheFetchGoesOut(main);
        create("a lighthouse at dusk");
        Flow.until(() -> !server.requests.isEmpty() && Flow.shown(main, LoadingTimerDialog.class) == null);
        // The request reaching the server shows that the fetch went out, and the missing dialog
        // shows that the cancel ran. One more second lets any late error toast post before the
        // checks.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(2, home.viewModel.getArt().getValue().getArt().getStatus());
    }

    @Test
    public void anEmptyPromptCreatesNothing() throws Exception {
        create("   ");
        Flow.until(() -> true);
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void aFreeUserPastTheDailyLimitIsOfferedTheUpgrade() throws Exception {
        // A count of 5 is past a free user's daily limit, so create shows the upgrade dialog
        // instead of calling the server, and nothing marks the user as purchased.
        AppPreferences.INSTANCE.setLimitCreateImage(5);
        create("a castle on a cloud");
        Flow.until(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogUpgradePremium));
        assertTrue(server.requests.isEmpty());
        assertFalse(AppPreferences.INSTANCE.isPurchased());
    }
}
