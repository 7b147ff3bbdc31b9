/*
 * Relays change notifications from a wrapped adapter to the WrappedAdapter that registered it, so
 * observers of the outer adapter, such as its RecyclerView, see the same inserts, removals and
 * updates; positions and counts pass through unchanged.
 */
package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

public final class ForwardingDataObserver extends RecyclerView.AdapterDataObserver {
    public final WrappedAdapter adapter;

    public ForwardingDataObserver(WrappedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged() {
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        this.adapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        this.adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // Only the start and end positions are passed on, as a single-item move.
        this.adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        this.adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }
}
