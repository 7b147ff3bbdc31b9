/*
 * Checks that the manifest's launcher is the splash and what its first frame shows, and that the
 * application's start-up resets a free user's image count only when the stored day is not today.
 */
package com.example.photoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import com.example.photoapp.databinding.ActivitySplashBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SplashTest {
    /**
     * The launch intent is resolved from the manifest, so this fails if another activity becomes
     * the launcher.
     */
    @Test
    public void launcherIsTheSplashAndShowsItsViews() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof PhotoApplication);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        try (ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launch).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            ActivitySplashBinding binding = controller.get().binding;
            assertEquals(View.VISIBLE, binding.tvImageAi.getVisibility());
            assertEquals("AI Art Generator", binding.tvImageAi.getText().toString());
            assertTrue(binding.progressBar.isShown());
            Screenshots.save(controller.get(), "splash");
        }
    }

    /**
     * Calling onCreate again on the same application runs its day check a second time against
     * preferences set just before.
     */
    @Test
    public void aNewDayGivesAFreeUserTheirImagesBackAndTheSameDayDoesNot() {
        PhotoApplication app = (PhotoApplication) RuntimeEnvironment.getApplication();
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("ddMMyy", java.util.Locale.ENGLISH);
        com.example.photoapp.manager.AppPreferences prefs = com.example.photoapp.manager.AppPreferences.INSTANCE;

        // Stored as today, the count of 3 must stay as it is.
        prefs.setStoredDate(day.format(new java.util.Date()));
        prefs.setLimitCreateImage(3);
        app.onCreate();
        assertEquals(3, prefs.getLimitCreateImage());

        // Taking 86,400,000 ms, one day, off now stores yesterday, so the count of 5 must drop to
        // 0.
        prefs.setStoredDate(day.format(new java.util.Date(System.currentTimeMillis() - 86_400_000L)));
        prefs.setLimitCreateImage(5);
        app.onCreate();
        assertEquals(0, prefs.getLimitCreateImage());
    }
}
