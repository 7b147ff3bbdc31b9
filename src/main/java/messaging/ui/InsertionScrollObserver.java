/*
 * When items are inserted while the list cannot scroll further down, queues a fast smooth scroll
 * to the last item. Otherwise the scroll position is left alone.
 */
package messaging.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class InsertionScrollObserver extends RecyclerView.AdapterDataObserver {
    @NonNull
    public final ScrollController scrollController;
    @NonNull
    public final RecyclerView recyclerView;

    public InsertionScrollObserver(@NonNull ScrollController scrollController, @NonNull RecyclerView recyclerView) {
        this.scrollController = scrollController;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        // canScrollVertically(1) is false at the bottom edge. ScrollController passes its own
        // RecyclerView here, so this is the same view the scroll is posted on.
        boolean isBottom = !recyclerView.canScrollVertically(1);
        if (isBottom) {
            scrollController.recyclerView.post(new ScrollRunnable(scrollController, ScrollRunnable.SCROLL_MODE_FAST_SMOOTH));
        }
    }
}
