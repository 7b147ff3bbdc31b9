/*
 * On every scroll event, shifts the controller's lastVisiblePosition into previousPosition, then
 * records the index of the item that is now last and completely visible.
 */
package messaging.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollPositionTracker extends RecyclerView.OnScrollListener {

    @NonNull
    public final ScrollController scrollController;
    @NonNull
    public final LinearLayoutManager layoutManager;

    public ScrollPositionTracker(@NonNull ScrollController scrollController, @NonNull LinearLayoutManager linearLayoutManager) {
        this.scrollController = scrollController;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        scrollController.previousPosition = scrollController.lastVisiblePosition;
        // Example: scroll events reporting 7 then 9 leave previousPosition 7 and
        // lastVisiblePosition 9. When no item is fully visible, the layout manager reports -1
        // (RecyclerView.NO_POSITION).
        scrollController.lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
    }
}
