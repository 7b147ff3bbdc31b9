/*
 * Plain holder wrapping the header view that HeaderAdapter returns for view type -1.
 */
package ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public HeaderViewHolder(View view) {
        super(view);
    }
}
