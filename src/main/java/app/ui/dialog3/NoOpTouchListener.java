/*
 * A shared touch listener that reports every event as consumed, so the view's own onTouchEvent
 * handling is skipped.
 */
package app.ui.dialog3;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {

    public static final NoOpTouchListener INSTANCE = new NoOpTouchListener();

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        return true;
    }
}
