/*
 * Puts an optional header view in front of another adapter's rows. When headerView is set,
 * position 0 is the header with view type -1 and each later position is shifted down by one before
 * it reaches the wrapped adapter, while the count grows by one. Attaching to a RecyclerView caches
 * its layout manager, which onCreateViewHolder reads to widen the header on a staggered grid, and
 * installs a span lookup on a plain grid.
 */
package ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;


public final class HeaderAdapter extends WrappedAdapter {
    /**
     * Null until onAttachedToRecyclerView runs; while null, no staggered-grid params are applied
     * to the header.
     */
    public RecyclerView.LayoutManager layoutManager;
    /**
     * When null, no extra row is added and positions pass straight through.
     */
    public View headerView;

    public HeaderAdapter(@NonNull RecyclerView.Adapter adapter) {
        super(adapter);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = (viewType == -1) ? this.headerView : null;
        if (view != null) {
            if (this.layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager.LayoutParams newParams2;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Keeps the header's own width and height if it has params, otherwise fills the
                // width and wraps the height; no other params fields carry over.
                if (layoutParams != null) {
                    newParams2 = new StaggeredGridLayoutManager.LayoutParams(
                            layoutParams.width,
                            layoutParams.height
                    );
                } else {
                    newParams2 =
                            new StaggeredGridLayoutManager.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            );
                }
                // Makes the header occupy every column of the staggered grid instead of one.
                newParams2.setFullSpan(true);
                view.setLayoutParams(newParams2);
            }
            return new HeaderViewHolder(view);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header rows have nothing to bind; with a header present, position 3 reaches the wrapped
        // adapter as 2.
        if (this.getItemViewType(position) != -1 && this.getItemViewType(position) != -2) {
            super.onBindViewHolder(holder, headerView != null ? position - 1 : position);
        }
    }

    @Override
    public final int getItemCount() {
        // Example: 10 wrapped items plus a header give 11.
        return super.getItemCount() + ((this.headerView != null) ? 1 : 0) + (0);
    }

    @Override
    public final int getItemViewType(int position) {
        int viewType;
        View mHeaderView = this.headerView;
        if (mHeaderView != null) {
            if (position == 0)
                viewType = -1;
            else
                viewType = -2;
        } else {
            viewType = -2;
        }

        if (viewType != -2) {
            return viewType;
        } else {
            return super.getItemViewType(mHeaderView != null ? position - 1 : position);
        }
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Must be cached before the header holder is created for the staggered-grid branch to run.
        this.layoutManager = recyclerView.getLayoutManager();
        if (this.layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) this.layoutManager;
            grid.setSpanSizeLookup(new HeaderSpanSizeLookup(this, grid));
        }
    }
}
