/*
 * Shared state for scrolling the message list to its last item. The constructor registers
 * ScrollPositionTracker, LayoutChangeScroller and InsertionScrollObserver, each holding this
 * controller, and every scroll they trigger runs through a posted ScrollRunnable.
 */
package messaging.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

//스크롤의 동작을 제어하는 컨트롤러
public final class ScrollController {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayoutManager layoutManager;
    @NonNull
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    /**
     * Both positions start at 0 and are written by ScrollPositionTracker on each scroll.
     * previousPosition is read by LayoutChangeScroller.
     */
    public int lastVisiblePosition = 0;
    public int previousPosition = 0;

    //부가적으로 발생하는 스크롤의 제어를 담당
    public ScrollController(@NonNull RecyclerView recyclerView, @NonNull final LinearLayoutManager layoutManager, @NonNull final MessagesAdapter adapter) {
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.adapter = adapter;

        // The fields are assigned before registration because the listeners read recyclerView,
        // layoutManager and adapter through this controller.
        recyclerView.addOnScrollListener(new ScrollPositionTracker(this, layoutManager));
        recyclerView.addOnLayoutChangeListener(new LayoutChangeScroller(this, adapter));
        adapter.registerAdapterDataObserver(new InsertionScrollObserver(this, recyclerView));
    }
}
