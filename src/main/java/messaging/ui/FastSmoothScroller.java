/*
 * Smooth scroller whose time per scroll calculation is a fixed 50 ms regardless of distance, so
 * long jumps finish quickly.
 */
package messaging.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class FastSmoothScroller extends LinearSmoothScroller {

    public FastSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final int calculateTimeForScrolling(int dx) {
        return 50;
    }
}
