/*
 * On click, posts a SCROLL_MODE_POSITION_ORIGINAL ScrollRunnable to the controller's RecyclerView.
 * This jumps to the last item with an offset of that item's height plus the bottom padding.
 */
package messaging.ui;

import android.view.View;

import androidx.annotation.NonNull;

public final class ScrollToBottomClickListener implements View.OnClickListener {

    @NonNull
    public final ScrollController scrollController;

    public ScrollToBottomClickListener(@NonNull ScrollController scrollController) {
        this.scrollController = scrollController;
    }

    @Override
    public final void onClick(View view) {
        scrollController.recyclerView.post(new ScrollRunnable(scrollController, ScrollRunnable.SCROLL_MODE_POSITION_ORIGINAL));
    }

}
