package app.style.picker;

import android.os.Handler;
import android.os.Looper;

import style.grid.GridCallback;

public final class DelayedPoster implements GridCallback {

    public final StylePickerHost listener;

    @Override
    public final void postStart() {
        // Each post uses a fresh main-looper Handler and runs 100 ms later on the main thread,
        // whatever thread calls.
        new Handler(Looper.getMainLooper()).postDelayed(new androidx.core.widget.b(listener, 3), 100L);
    }

    @Override
    public final void postProgress(final int progress) {
        // Same 100 ms delay, so calls made in sequence from one thread run in that order.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayRunnable(listener, progress), 100L);
    }

    public DelayedPoster(final StylePickerHost listener) {
        this.listener = listener;
    }
}
