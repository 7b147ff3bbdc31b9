/*
 * Keeps the RecyclerView's bottom padding equal to the input box height. When the padding changes,
 * it also scrolls by the layout's top shift so the visible content follows the change.
 */
package messaging.ui;

import android.view.View;

import androidx.annotation.NonNull;

import zendesk.classic.messaging.ui.InputBox;

public final class InputBoxLayoutListener implements View.OnLayoutChangeListener {

    public final ScrollController scrollController;
    public final InputBox inputBox;

    public InputBoxLayoutListener(ScrollController scrollController, InputBox inputBox) {
        this.scrollController = scrollController;
        this.inputBox = inputBox;
    }

    @Override
    public final void onLayoutChange(@NonNull View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The work is posted so it runs after the current layout pass, when inputBox.getHeight()
        // reflects the new size.
        scrollController.recyclerView.post(new Runnable() {
            @Override
            public final void run() {
                // left and right here shadow the listener parameters and hold the RecyclerView's
                // own paddings. top and oldTop below still refer to the listener's arguments.
                int left = scrollController.recyclerView.getPaddingLeft();
                int right = scrollController.recyclerView.getPaddingRight();
                int paddingTop = scrollController.recyclerView.getPaddingTop();
                int bottom = inputBox.getHeight();
                int recyclerBottom = scrollController.recyclerView.getPaddingBottom();
                // Only a height change touches padding and scroll, so repeated layouts at the same
                // height do not scroll again. Example: top moving from oldTop 900 to 850 gives
                // scrollBy(0, 50).
                if (bottom != recyclerBottom) {
                    scrollController.recyclerView.setPadding(left, paddingTop, right, bottom);
                    scrollController.recyclerView.scrollBy(0, oldTop - top);
                }
            }
        });

    }
}
