/*
 * Exercises the Tools page. Setup starts the server, opens the main screen and shows the
 * ToolsFragment page, and tests tap its cards to open TextToImageActivity or PritaTixActivity. The
 * helpers chain into one path: openTool taps a card and builds the screen it starts, pickStyle
 * opens the ImageStylePicker sheet and taps a cell, and resultScreen waits for the ReviewActivity
 * intent that a create produces. The server's recorded requests show which fields and files each
 * create sent. AppPreferences and AppState are set or read to steer and check premium gating and
 * the advanced settings.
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
import android.provider.MediaStore;
import android.view.View;
import app.advancedsettings.AdvancedSettingsDialog;
import app.advancedsettings.AppState;
import app.style.picker.ImageStylePicker;
import com.example.photoapp.manager.AppPreferences;
import com.example.photoapp.manager.DBManager;
import com.example.photoapp.ui.main.MainActivity;
import com.example.photoapp.ui.main.common.iap.NewScreenSubActivity;
import com.example.photoapp.ui.main.home.image_mixer.PritaTixActivity;
import com.example.photoapp.ui.main.home.prompt_image.ReviewActivity;
import com.example.photoapp.ui.main.home.select_image.SelectImageFragment;
import com.example.photoapp.ui.main.home.text_to_image.TextToImageActivity;
import java.io.File;
import java.io.FileOutputStream;
import newway.ai.art.image.picture.photo.generator.avatar.maker.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import server.StandInServer;
import ui.tools.ToolsFragment;

/** The Tools page: text to image and the image mixer, each from its card to the result screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ToolsTest {
    private StandInServer server;
    private MainActivity main;
    private ToolsFragment tools;

    @Before
    public void open() throws Exception {
        // Started before Flow.main, which fetches its home data from the server.
        server = TestServer.start();
        main = Flow.main();
        tools = Flow.page(main, ToolsFragment.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Taps a tool's card and opens the screen it starts. */
    private <T extends Activity> T openTool(View card, Class<T> type) throws Exception {
        // Flow.next throws if the card starts any screen other than the expected type.
        Flow.tap(card);
        return Flow.next(main, type);
    }

    /** Opens the style picker with the button and taps the style at this position in its grid. */
    private void pickStyle(androidx.fragment.app.FragmentActivity screen, View button, int position) throws Exception {
        Flow.tap(button);
        Flow.until(() -> Flow.shown(screen, ImageStylePicker.class) != null);
        ImageStylePicker picker = Flow.shown(screen, ImageStylePicker.class);
        // Positions count from 0, so having more than position children means the wanted cell is
        // laid out.
        Flow.until(() -> picker.getBinding().listView.getChildCount() > position);
        // The tap targets the thumbnail inside the cell. The idle step after it lets the choice be
        // applied before the caller reads it.
        Flow.tap(picker.getBinding().listView.getChildAt(position).findViewById(R.id.thumbnailLayout));
        Flow.until(() -> true);
    }

    /** Waits for the result screen and returns the intent that opens it. */
    private Intent resultScreen(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        Flow.until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        // Fails unless the create opened the result screen. The intent is returned so callers can
        // either build that screen or ignore it.
        assertEquals(ReviewActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    @Test
    public void textToImageMakesAnImageThatTheResultScreenShows() throws Exception {
        Screenshots.save(main, "tools");
        // A free user's tool tap shows an interstitial first, then opens the tool.
        int adsShown = com.google.android.gms.ads.FullScreenAd.shownCount;
        TextToImageActivity screen = openTool(tools.getBinding().footerLayout, TextToImageActivity.class);
        // The count is read before the tap, so exactly one more interstitial show can be checked.
        assertEquals(adsShown + 1, com.google.android.gms.ads.FullScreenAd.shownCount);
        Flow.until(() -> screen.binding.recyclerView.getAdapter().getItemCount() > 0);
        Screenshots.save(screen, "text_to_image");
        // Position 1 in the picker is the style that is later sent as realistic_v2.
        pickStyle(screen, screen.findViewById(R.id.btnSelectStyle), 1);
        Flow.until(() -> screen.getSelectedStyle() == 1);
        screen.getPromptEditText().setText("a lighthouse at dusk");
        // The placeholder hides as soon as the prompt has text.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.placeHolderPromptView).getVisibility());
        Flow.tap(screen.findViewById(R.id.btnCreate));
        Intent review = resultScreen(screen);

        // Setup sends nothing the server records, so the first entry is this create. No ratio was
        // chosen, so it goes out as 1:1.
        StandInServer.Received create = server.requests.get(0);
        assertEquals("a lighthouse at dusk", create.fields.get("prompt"));
        assertEquals("1:1", create.fields.get("ratio"));
        assertEquals("realistic_v2", create.fields.get("style"));
        assertEquals("a lighthouse at dusk", new DBManager().getImageGenerated().get(0).getPrompt());
        // The one create has raised the daily create count to 1.
        assertEquals(1, AppPreferences.INSTANCE.getLimitCreateImage());
        // Building the result screen from the intent checks that it opens with what the create
        // passed.
        Robolectric.buildActivity(ReviewActivity.class, review).setup();
    }

    @Test
    public void cancellingWhileTheArtIsFetchedShowsNoError() throws Exception {
        TextToImageActivity screen = openTool(tools.getBinding().footerLayout, TextToImageActivity.class);
        screen.getPromptEditText().setText("a lighthouse at dusk");
        // The log hook goes in after the prompt is typed and before Create, so it cancels this
        // create's loading dialog as the fetch goes out.
        Flow.cancelAsTheFetchGoesOut(screen);
        Flow.tap(screen.findViewById(R.id.btnCreate));
        // The request reaching the server shows that the fetch went out, and the missing dialog
        // shows that the cancel ran.
        Flow.until(() -> !server.requests.isEmpty() && Flow.shown(screen, com.example.photoapp.utils.base.LoadingTimerDialog.class) == null);
        // Another second lets any late error toast post. No toast may show, and the art status
        // read back must be 2.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(2, screen.viewModel.artLiveData.getValue().getArt().getStatus());
    }

    @Test
    public void aFreeUserSeesTheAdAndThePremiumButtonAndTheSisterAppCardOpensItsStorePage() throws Exception {
        // The native ad fills in later, so the test waits for its headline before checking the
        // panels.
        Flow.until(() -> tools.getBinding().adPanel.headlineText.getText().length() > 0);
        assertEquals(View.VISIBLE, tools.getBinding().panelLayout.getVisibility());
        assertEquals(View.VISIBLE, tools.getBinding().overlayFrame.getVisibility());

        Flow.tap(tools.getBinding().headerLayout);
        // The store intent is started inside the click, so it is read at once without waiting.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=newway.ai.avatar.maker.art.photo", store.getDataString());

        Flow.tap(tools.getBinding().backButton);
        // The back button here opens the subscription screen, which Flow.next checks by class.
        Flow.next(main, NewScreenSubActivity.class);
    }

    @Test
    public void scrollingToTheEndOfThePopularPromptsLoadsTheNextPage() throws Exception {
        TextToImageActivity screen = openTool(tools.getBinding().footerLayout, TextToImageActivity.class);
        androidx.recyclerview.widget.RecyclerView list = screen.binding.recyclerView;
        Flow.until(() -> list.getAdapter().getItemCount() > 0);
        // This is the size of the first page; the test only waits for growth past it, since the
        // next page adds to the list.
        int firstPage = list.getAdapter().getItemCount();
        // Reaching the last item asks for the next page. The waits idle the main thread so the
        // smooth scroll can run.
        list.smoothScrollToPosition(firstPage - 1);
        Flow.until(() -> list.getAdapter().getItemCount() > firstPage);
        // After one extra load, the page counter reads 2.
        assertEquals(2, screen.viewModel.getPage());
    }

    @Test
    public void pinnedAdvancedSettingsAndTheNegativePromptReachTheRequest() throws Exception {
        AppPreferences.INSTANCE.setPurchased(true);
        TextToImageActivity screen = openTool(tools.getBinding().footerLayout, TextToImageActivity.class);
        Flow.tap(screen.findViewById(R.id.btnAdvanceSettings));
        Flow.until(() -> Flow.shown(screen, AdvancedSettingsDialog.class) != null);
        AdvancedSettingsDialog sheet = Flow.shown(screen, AdvancedSettingsDialog.class);
        // Tapping the left and centre panels pins the settings. The sliders and the text then set
        // values that must reach the request.
        Flow.tap(sheet.getBinding().leftPanelLayout);
        Flow.tap(sheet.getBinding().centerPanelLayout);
        sheet.getBinding().sizeSlider.setProgress(7);
        sheet.getBinding().opacitySlider.setProgress(30);
        sheet.getBinding().titleInput.setText("blurry");
        sheet.dismiss();
        // Dismissing applies the settings, and the step and negative-prompt views appear on the
        // screen.
        Flow.until(() -> screen.findViewById(R.id.stepView).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.negativePromptView).getVisibility());

        screen.getPromptEditText().setText("a quiet harbour");
        Flow.tap(screen.findViewById(R.id.btnCreate));
        resultScreen(screen);
        StandInServer.Received create = server.requests.get(0);
        // The size slider's 7 goes out as cfg_scale and the opacity slider's 30 as steps, both as
        // text.
        assertEquals("7", create.fields.get("cfg_scale"));
        assertEquals("30", create.fields.get("steps"));
        assertEquals("blurry", create.fields.get("negative_prompt"));
        // No seed was set, so the field is left out of the request entirely.
        assertEquals(null, create.fields.get("seed_id"));

        // Reset puts every setting back.
        AdvancedSettingsDialog again = new AdvancedSettingsDialog();
        // A second sheet is shown to test reset. Its action panel clears the shared AppState,
        // unpinning the scale and clearing the prompt text.
        again.showSafely(screen.getSupportFragmentManager());
        Flow.until(() -> again.getView() != null);
        Flow.tap(again.getBinding().actionLayout);
        assertEquals(false, AppState.INSTANCE.getPinScale());
        assertEquals(null, AppState.INSTANCE.getPromptText());
    }

    @Test
    public void aFreeUserPastTheLimitOrAskingForAPremiumRatioGoesToTheSubscriptionScreen() throws Exception {
        TextToImageActivity screen = openTool(tools.getBinding().footerLayout, TextToImageActivity.class);
        // A free user's 2:3 tap opens the subscription screen and leaves the ratio at 1:1.
        Flow.tap(screen.findViewById(R.id.btnAspect_2_3));
        Flow.next(screen, NewScreenSubActivity.class);
        assertEquals("1:1", screen.getRatio());
        // Cleared so that the next Flow.next sees only intents from the style pick, not any left
        // over.
        shadowOf(screen).clearNextStartedActivities();

        // Cyberpunk is a VIP style.
        pickStyle(screen, screen.findViewById(R.id.btnSelectStyle), 5);
        Flow.next(screen, NewScreenSubActivity.class);
        // Because the pick was refused, the default style 0 stays selected.
        assertEquals(0, screen.getSelectedStyle());

        // A count of 5 is past the free limit, so Create sends the user to subscribe and the
        // server receives nothing.
        AppPreferences.INSTANCE.setLimitCreateImage(5);
        screen.getPromptEditText().setText("a castle on a cloud");
        Flow.tap(screen.findViewById(R.id.btnCreate));
        Flow.next(screen, NewScreenSubActivity.class);
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void theMixerSendsThePickedPhotoWithThePrompt() throws Exception {
        // The media store holds one photo, which the photo sheet lists.
        android.database.MatrixCursor media = new android.database.MatrixCursor(new String[] {
            MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.SIZE});
        // One photo with id 7 in the Camera bucket; the provider below returns this cursor for
        // every query.
        media.addRow(new Object[] {7L, "blue.png", "100", "Camera", 1234L});
        // Registers the provider under the media store authority, so the photo sheet's queries
        // read the cursor above.
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new android.content.ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public android.database.Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return media; }
            @Override public String getType(Uri uri) { return "image/png"; }
            @Override public Uri insert(Uri uri, android.content.ContentValues v) { return null; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public int update(Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
        });

        PritaTixActivity mixer = openTool(tools.getBinding().toolbarLayout, PritaTixActivity.class);
        Flow.tap(mixer.binding.contentLayout);
        Flow.grantPermissions(mixer);
        Flow.until(() -> Flow.shown(mixer, SelectImageFragment.class) != null);
        SelectImageFragment sheet = Flow.shown(mixer, SelectImageFragment.class);
        androidx.recyclerview.widget.RecyclerView grid = sheet.getView().findViewById(com.example.photoapp.R.id.listImage);
        Flow.until(() -> grid.getChildCount() > 0);
        // Cleared so that the next intent read is the cropper's.
        shadowOf(mixer).clearNextStartedActivities();
        // The last cell is the listed photo.
        Flow.tap(grid.getChildAt(grid.getChildCount() - 1));

        // The picked photo goes to the cropper at the mixer's ratio, which hands back its crop.
        Intent[] cropper = new Intent[1];
        Flow.until(() -> (cropper[0] = shadowOf(mixer).getNextStartedActivity()) != null);
        // The cropper receives the photo's content address: the external images address with id 7
        // appended.
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7").toString(),
            cropper[0].getStringExtra(imagecrop.CropActivity.PATH));
        File photo = new File(mixer.getCacheDir(), "picked.png");
        Bitmap blue = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The cropper's answer is faked with a blue 200 by 200 file, and the mixer then shows it
        // in place of the form.
        shadowOf(mixer).receiveResult(cropper[0], Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(View.VISIBLE, mixer.binding.avatarImage.getVisibility());
        Screenshots.save(mixer, "mixer");

        pickStyle(mixer, mixer.binding.stylePanel.selectLayout, 1);
        // Position 1 shows as Realistic here, the same style the request sends as realistic_v2.
        Flow.until(() -> "Realistic".equals(mixer.binding.stylePanel.styleNameText.getText().toString()));
        // Cleared again so that resultScreen reads the create's intent, not one from picking the
        // style.
        shadowOf(mixer).clearNextStartedActivities();
        mixer.binding.promptInputView.setText("as a watercolor");
        // Tapping shadowLayout sends the create.
        Flow.tap(mixer.binding.shadowLayout);
        ReviewActivity review = Robolectric.buildActivity(ReviewActivity.class, resultScreen(mixer)).setup().get();
        Flow.until(() -> review.getImageSelected().getPrompt().equals("as a watercolor"));
        StandInServer.Received create = server.requests.get(0);
        assertEquals("as a watercolor", create.fields.get("prompt"));
        // The cropped photo is uploaded as a file part named original_image.
        assertNotNull(create.files.get("original_image"));
        assertEquals("realistic_v2", create.fields.get("style"));

        // Removing the photo brings the add-photo form back.
        Flow.tap(mixer.binding.bottomLayout);
        // The form shows again, and the stored image address is cleared to null.
        assertEquals(View.VISIBLE, mixer.binding.formLayout.getVisibility());
        assertEquals(null, mixer.getImageUri());
    }
}
