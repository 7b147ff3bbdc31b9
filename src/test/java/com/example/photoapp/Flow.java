package com.example.photoapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Walks the app as a person would: runs the main thread until something shows, follows started screens. */
public final class Flow {
    private Flow() {}

    /** Runs the main thread, its clock moving on, and lets the stand-in server's threads answer, until the condition holds. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }

    /** Opens the main screen as the subscription screen leaves it: the signing key read, remote config fetched, with the home data from the server. */
    public static com.example.photoapp.ui.main.MainActivity main() throws Exception {
        boolean[] keyed = new boolean[1];
        com.example.photoapp.utils.AppConstants.INSTANCE.getKeyReference().addValueEventListener(
            new com.example.photoapp.utils.ValueCallbackListener(ok -> {
                keyed[0] = true;
                return kotlin.Unit.INSTANCE;
            }));
        until(() -> keyed[0]);
        boolean[] configured = new boolean[1];
        com.example.photoapp.manager.ads.config.AdsRemoteConfig.INSTANCE.get(org.robolectric.RuntimeEnvironment.getApplication(), () -> {
            configured[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        until(() -> configured[0]);
        return main(com.example.photoapp.manager.network.PhotoNetwork.Companion.invoke().getAllData(1).execute().body());
    }

    public static com.example.photoapp.ui.main.MainActivity main(com.example.photoapp.model.Data data) throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.example.photoapp.ui.main.MainActivity.class);
        intent.putExtra("imageData", data);
        com.example.photoapp.ui.main.MainActivity main = Robolectric.buildActivity(com.example.photoapp.ui.main.MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Shows the main screen's page of this type, as a tap on its bottom-bar item does, and returns it. */
    public static <T extends androidx.fragment.app.Fragment> T page(com.example.photoapp.ui.main.MainActivity main, Class<T> type) throws InterruptedException {
        int count = main.binding.mainPager.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            main.binding.bottomBar.getOnItemSelected().invoke(i);
            main.binding.bottomBar.setActiveItem(i);
            int index = i;
            until(() -> main.getSupportFragmentManager().findFragmentByTag("f" + index) != null);
            androidx.fragment.app.Fragment page = main.getSupportFragmentManager().findFragmentByTag("f" + i);
            if (type.isInstance(page)) return type.cast(page);
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Taps a view as a person would: a moment after the last tap, past the app's double-tap guard. */
    public static void tap(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        view.performClick();
    }

    /** Waits until the activity starts another screen and opens it. */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (!started[0].getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + started[0].getComponent().getClassName());
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, started[0]).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The fragment of this type that the activity shows, or null. */
    public static <T extends androidx.fragment.app.Fragment> T shown(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        return activity.getSupportFragmentManager().getFragments().stream()
            .filter(type::isInstance).map(type::cast).filter(f -> f.getView() != null).findFirst().orElse(null);
    }

    /** Whether the view shows with all its height inside its window, as a person would see it. */
    public static boolean inWindow(android.view.View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.isShown() && at[1] >= 0 && at[1] + view.getHeight() <= view.getRootView().getHeight();
    }

    /** Cancels the screen's loading dialog as its countdown ends and the art's fetch goes out, before the fetch answers. */
    public static void cancelAsTheFetchGoesOut(androidx.fragment.app.FragmentActivity screen) {
        com.orhanobut.logger.Logger.addLogAdapter(new com.orhanobut.logger.LogAdapter() {
            @Override public boolean isLoggable(int priority, String tag) { return true; }
            @Override public void log(int priority, String tag, String message) {
                // The dialog logs this as its countdown ends, just before the fetch is made.
                if (message.equals("Call Api Update")) new android.os.Handler(Looper.getMainLooper()).postAtFrontOfQueue(() -> {
                    com.orhanobut.logger.Logger.clearLogAdapters();
                    shown(screen, com.example.photoapp.utils.base.LoadingTimerDialog.class).getView().findViewById(R.id.btnClose).performClick();
                });
            }
        });
    }

    /** Answers the activity's last permission request as a person granting it would. */
    public static void grantPermissions(Activity activity) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        int[] granted = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(granted, android.content.pm.PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
    }
}
