/*
 * Runs the splash through to the main screen for a subscriber and for a new user, and checks the
 * dialog the splash shows when the server's data has no signing key. Each test starts a new
 * server; StandInStore keeps granted products between tests, so it is reset after each one along
 * with stopping the server. A subscriber skips the subscription screen and sees no ad; a new user
 * stays free after a cancelled purchase and reaches the main screen through the close dialog.
 */
package com.example.photoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.example.photoapp.ui.main.MainActivity;
import com.example.photoapp.ui.main.common.iap.NewScreenSubActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartFlowTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Sends Robolectric's log output to standard out, so the app's logs show in the test
        // output.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        server = TestServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
        // Clears purchases granted in a test, so the next test starts as a new user.
        com.android.billingclient.api.StandInStore.reset();
    }

    @Test
    public void aSubscriberGoesFromSplashStraightToTheMainScreen() throws Exception {
        // Granting the weekly product before the splash makes it find an active purchase and go
        // straight to the main screen.
        com.android.billingclient.api.StandInStore.grant(billing.ProductIds.INSTANCE.getWEEKLY());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = Flow.next(splash, MainActivity.class);
        assertTrue(com.example.photoapp.manager.AppPreferences.INSTANCE.isPurchased());

        // Premium: the Tools page has no premium button and no ad, and a tool opens with no interstitial.
        ui.tools.ToolsFragment tools = Flow.page(main, ui.tools.ToolsFragment.class);
        assertEquals(android.view.View.GONE, tools.getBinding().overlayFrame.getVisibility());
        assertEquals(android.view.View.GONE, tools.getBinding().panelLayout.getVisibility());
        // The ad count is read before the tap, so an interstitial shown on opening the tool would
        // raise it.
        int adsShown = com.google.android.gms.ads.FullScreenAd.shownCount;
        Flow.tap(tools.getBinding().footerLayout);
        Flow.next(main, com.example.photoapp.ui.main.home.text_to_image.TextToImageActivity.class);
        assertEquals(adsShown, com.google.android.gms.ads.FullScreenAd.shownCount);
    }

    @Test
    public void aNewUserGoesFromSplashThroughTheSubscriptionScreenToTheMainScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        NewScreenSubActivity paywall = Flow.next(splash, NewScreenSubActivity.class);
        Flow.until(() -> paywall.binding.tvPrice.getText().length() > 0);
        // The price shown comes from the product details the store answers with.
        assertEquals("$4.99", paywall.binding.tvPrice.getText().toString());

        // Buying ends unpaid (the store answers cancelled): the user stays free, on this screen.
        Flow.tap(paywall.binding.btnPurchase);
        // One idle step lets the store's cancelled answer be handled before checking that nothing
        // changed.
        Flow.until(() -> true);
        assertFalse(com.example.photoapp.manager.AppPreferences.INSTANCE.isPurchased());
        assertFalse(paywall.isFinishing());

        Flow.tap(paywall.binding.btnClose);
        Flow.until(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainActivity main = Flow.next(paywall, MainActivity.class);
        // The home data from the server carries a total of 30 popular arts; the pager has 4 pages,
        // one per bottom-bar item.
        assertEquals(30, main.getImageData().getPopular_arts().getPagination().getTotal());
        assertEquals(4, main.binding.mainPager.getAdapter().getItemCount());
        assertEquals(main.binding.bottomBar.getItems().size(), main.binding.mainPager.getAdapter().getItemCount());

        // Back out of the app and start it again in the same process: the key read the first time is still cached.
        main.onBackPressed();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Flow.next(again, NewScreenSubActivity.class);
    }

    @Test
    public void withoutTheSigningKeyTheSplashCannotConnect() throws Exception {
        // With the key removed from the server's data, the splash must show an alert with the
        // connection title instead of moving on.
        server.data.remove("key_hash_hmac");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Flow.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title is looked up by the appcompat alert title id, since the dialog is an appcompat
        // alert.
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertNotNull(title);
        assertEquals("Can't connect to Google Play", title.getText().toString());
        assertTrue(dialog.isShowing());
    }
}
