/*
 * Reacts to the RecyclerView getting shorter (ScrollController registers it on that view). If the
 * previously recorded last fully visible position was the final adapter item, it queues a
 * POSITION_ORIGINAL scroll back to that last item.
 */
package messaging.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class LayoutChangeScroller implements View.OnLayoutChangeListener {

    @NonNull
    public final ScrollController scrollController;
    @NonNull
    public final RecyclerView.Adapter adapter;

    public LayoutChangeScroller(@NonNull ScrollController scrollController, @NonNull MessagesAdapter adapter) {
        this.scrollController = scrollController;
        this.adapter = adapter;
    }

    @Override
    public final void onLayoutChange(@NonNull View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // only react when the view got shorter
        if (bottom >= oldBottom) {
            return;
        }
        // previousPosition comes from ScrollPositionTracker and lags one scroll event behind.
        // Example: with 10 items, previousPosition 9 triggers the scroll and 8 does not.
        boolean isLastItem = adapter.getItemCount() - 1 == scrollController.previousPosition;
        if (isLastItem) {
            scrollController.recyclerView.post(new ScrollRunnable(scrollController, ScrollRunnable.SCROLL_MODE_POSITION_ORIGINAL));
        }
    }
}
