/*
 * Scrolls the controller's RecyclerView to its last adapter item in one of three modes: an
 * immediate jump with an offset, a fast smooth scroll, or a stock smooth scroll. It is posted by
 * the listeners ScrollController wires up and by ScrollToBottomClickListener.
 */
package messaging.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollRunnable implements Runnable {

    /**
     * Any other mode value makes run() do nothing.
     */
    final static int SCROLL_MODE_POSITION_ORIGINAL = 1;
    final static int SCROLL_MODE_SMOOTH = 2;
    final static int SCROLL_MODE_FAST_SMOOTH = 3;

    @NonNull
    public final ScrollController scrollController;
    public final int mode;

    public ScrollRunnable(@NonNull ScrollController scrollController, int mode) {
        this.scrollController = scrollController;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // nothing to scroll to while the adapter is empty
        int size = scrollController.adapter.getItemCount() - 1;
        if (size >= 0) {
            LinearLayoutManager layoutManager = scrollController.layoutManager;
            RecyclerView recyclerView = scrollController.recyclerView;
            if (mode == SCROLL_MODE_POSITION_ORIGINAL) {
                // The holder is null when the last item is not laid out, and its height then
                // counts as 0.
                RecyclerView.ViewHolder viewHolder =
                        recyclerView.findViewHolderForAdapterPosition(size);
                int viewHeight = viewHolder != null ? viewHolder.itemView.getHeight() : 0;
                // Example: an item height of 120 and bottom padding of 80 give an offset of -200,
                // passed together with the last index.
                int scrollOffset = -1 * (viewHeight + recyclerView.getPaddingBottom());
                layoutManager.scrollToPositionWithOffset(size, scrollOffset);
            } else if (mode == SCROLL_MODE_FAST_SMOOTH) {
                // FastSmoothScroller fixes each timing calculation at 50 ms, so over long
                // distances this mode reaches the end faster than SCROLL_MODE_SMOOTH.
                RecyclerView.SmoothScroller scroller = new FastSmoothScroller(recyclerView.getContext());
                scroller.setTargetPosition(size);
                layoutManager.startSmoothScroll(scroller);
            } else if (mode == SCROLL_MODE_SMOOTH) {
                RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
                scroller.setTargetPosition(size);
                layoutManager.startSmoothScroll(scroller);
            }
        }
    }
}
