/*
 * Posts grid events to the main thread after a 100 ms delay. Start goes to the picker's listener
 * if one is set, and progress goes to a DismissAndNotifyTask.
 */
package app.style.picker;

import android.os.Handler;
import android.os.Looper;

import style.grid.GridCallback;

public final class DelayedPoster implements GridCallback {

    public final ImageStylePicker listener;

    @Override
    public final void postStart() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // The listener is read when the task runs, not when it is posted, so one cleared in
            // between is skipped.
            if (listener.getListener() != null) {
                listener.getListener().onStart();
            }
        }, 100L);
    }

    @Override
    public final void postProgress(final int progress) {
        new Handler(Looper.getMainLooper()).postDelayed(new DismissAndNotifyTask(listener, progress), 100L);
    }

    public DelayedPoster(final ImageStylePicker listener) {
        this.listener = listener;
    }
}
