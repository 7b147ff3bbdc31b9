/*
 * Sizes grid cells so a header at position 0 fills the whole row while every other position takes
 * one column; with a span count of 3, the header spans 3 and each item spans 1.
 */
package ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final HeaderAdapter headerAdapter;
    public final GridLayoutManager layoutManager;

    public HeaderSpanSizeLookup(HeaderAdapter headerAdapter, GridLayoutManager layoutManager) {
        this.headerAdapter = headerAdapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        boolean isHeader = position == 0 && this.headerAdapter.headerView != null;
        // return value is not used
        this.headerAdapter.getItemCount();
        return (isHeader) ? this.layoutManager.getSpanCount() : 1;
    }
}
