/*
 * Adapter that delegates creation, binding, counts, view types, ids and view lifecycle callbacks
 * to another adapter. The constructor registers a ForwardingDataObserver on the wrapped adapter,
 * so its change notifications reach this adapter's own observers. Subclasses such as HeaderAdapter
 * override the non-final methods to reshape positions, while the final ones always hand the
 * position or holder to the wrapped adapter unchanged.
 */
package ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


public class WrappedAdapter extends RecyclerView.Adapter {
    /**
     * Receives every delegated call; set once in the constructor.
     */
    public final RecyclerView.Adapter wrapped;

    public WrappedAdapter(RecyclerView.Adapter wrapped) {
        this.wrapped = wrapped;
        // Without this observer, changes in the wrapped adapter's data would not reach the
        // RecyclerView observing this adapter.
        this.wrapped.registerAdapterDataObserver(new ForwardingDataObserver(this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.wrapped.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return this.wrapped.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return this.wrapped.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The base implementation is not called; only the wrapped adapter is told about the
        // attach.
        this.wrapped.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        // Only the wrapped adapter's flag is set; super is not called, so this adapter's own
        // stable-ids flag is left as it was.
        this.wrapped.setHasStableIds(hasStableIds);
    }

    @Override
    public final long getItemId(int position) {
        return this.wrapped.getItemId(position);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        this.wrapped.onViewAttachedToWindow(holder);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        this.wrapped.onViewDetachedFromWindow(holder);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        this.wrapped.onViewRecycled(holder);
    }

    @Override
    public final boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return this.wrapped.onFailedToRecycleView(holder);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.wrapped.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Observers are kept on this adapter's own list, so registering and unregistering must both
     * go through here to stay paired.
     */
    @Override
    public final void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public final void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
    }
}
