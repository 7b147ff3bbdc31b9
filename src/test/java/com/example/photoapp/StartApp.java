/*
 * Walks the app once from the activity the manifest names as launcher, through the subscription
 * screen, home, create and the result screen, then the Tools, Blog and Settings pages, saving a
 * screenshot at each stop and printing where it went. Before each capture it waits with Flow.until
 * for a sign that the screen's content has loaded, such as the price text or the style image. The
 * server is started first and stopped in finally, whichever step fails on the way.
 */
package com.example.photoapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import app.blog.BlogFragment;
import app.settings.SettingFragment;
import com.example.photoapp.ui.main.MainActivity;
import com.example.photoapp.ui.main.common.iap.NewScreenSubActivity;
import com.example.photoapp.ui.main.home.HomeFragment;
import com.example.photoapp.ui.main.home.create_success.DialogCreateImageSuccess;
import com.example.photoapp.ui.main.home.prompt_image.ReviewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import server.StandInServer;

/**
 * Starts the program (mvn -q test -Dtest=StartApp): the stand-in server, then the launcher
 * activity from the manifest, walking on as a new user does and saving a screenshot of each screen
 * it reaches under target/screenshots. Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Prints the activity's class name and the saved PNG's path, so a run from the command line
     * shows how far it got.
     */
    private static void shot(Activity activity, String name) throws Exception {
        System.out.println("Reached " + activity.getClass().getSimpleName() + "; screenshot: " + Screenshots.save(activity, name));
    }

    @Test
    public void start() throws Exception {
        StandInServer server = TestServer.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // The class comes from the manifest's launch intent, so the walk starts wherever the
            // manifest points.
            Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity splash = Robolectric.buildActivity(type, launch).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            shot(splash, "1_splash");

            NewScreenSubActivity paywall = Flow.next(splash, NewScreenSubActivity.class);
            // The price arrives from the billing side after the screen opens, so the screenshot
            // waits for it.
            Flow.until(() -> paywall.binding.tvPrice.getText().length() > 0);
            shot(paywall, "2_subscription");
            // Closing the subscription screen shows an alert; its positive button leads on to the
            // main screen.
            Flow.tap(paywall.binding.btnClose);
            Flow.until(() -> ShadowDialog.getLatestDialog() != null);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            MainActivity main = Flow.next(paywall, MainActivity.class);
            HomeFragment home = Flow.page(main, HomeFragment.class);
            // The style's name and image load separately, so both are waited for before the home
            // screenshot.
            Flow.until(() -> home.binding.selectStyleView.txtStyleName.length() > 0);
            Flow.until(() -> home.binding.selectStyleView.imgStyle.getDrawable() != null);
            shot(main, "3_home");
            home.binding.enterPromptView.promptInputView.setText("a lighthouse in a stormy sea");
            Flow.tap(home.binding.imageRemixView.btnCreate);
            // Waits until the success dialog has a view, since it is added as a fragment before it
            // is drawn.
            Flow.until(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogCreateImageSuccess && f.getView() != null));
            DialogCreateImageSuccess success = (DialogCreateImageSuccess) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogCreateImageSuccess).findFirst().get();
            Flow.tap(success.getView().findViewById(com.example.photoapp.R.id.btn_watch_ads));
            ReviewActivity review = Flow.next(main, ReviewActivity.class);
            // The result screenshot waits until the generated picture is shown in the square image
            // view.
            Flow.until(() -> ((android.widget.ImageView) review.findViewById(com.example.photoapp.R.id.imgSquare)).getDrawable() != null);
            shot(review, "4_result");

            // The pages belong to the main screen, which is still live under the result screen, so
            // they are switched there.
            Flow.page(main, ui.tools.ToolsFragment.class);
            shot(main, "5_tools");
            Flow.page(main, BlogFragment.class);
            // One more idle step so the blog page has drawn before it is captured.
            Flow.until(() -> true);
            shot(main, "6_blog");
            Flow.page(main, SettingFragment.class);
            shot(main, "7_settings");
        } finally {
            // Stops the server even when a step fails, so it does not outlive the run.
            server.stop();
        }
    }
}
