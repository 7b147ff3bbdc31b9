/*
 * RecyclerView list adapter for response options, where clicks work once per list. Each bind
 * attaches an OptionClickListener, and the first click after a submitList posts the choice to
 * listener and disables clicks. The next submitList enables clicks again and clears
 * selectedOption. getItemViewType returns a layout id that onCreateViewHolder inflates directly,
 * choosing the selected layout for the item identical to selectedOption.
 */
package messaging.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zendesk.sdk.R;

import java.util.List;

import zendesk.classic.messaging.g_2.g_3;

public final class ResponseOptionsAdapter extends ListAdapter<g_3, RecyclerView.ViewHolder> {

    public ResponseSelectionListener listener;
    public boolean clickEnabled = true;
    @Nullable
    public g_3 selectedOption = null;

    public ResponseOptionsAdapter() {
        super(new OptionDiffCallback());
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        View optionView = viewHolder.itemView;

        // OptionViewHolder caches no views, so the text view is looked up on every bind. Its text
        // is set to null here.
        TextView textView = optionView.findViewById(R.id.zui_response_option_text);
        g_3 option = getItem(position);
        textView.setText(null);
        // A fresh listener per bind ties the click to this holder and to this position's option.
        optionView.setOnClickListener(new OptionClickListener(this, viewHolder, option));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int itemType) {
        Context context = viewGroup.getContext();
        // itemType is the layout resource id returned by getItemViewType, so no separate view-type
        // mapping is needed.
        View inflate = LayoutInflater.from(context).inflate(itemType, viewGroup, false);
        return new OptionViewHolder(inflate);
    }

    @Override
    public final int getItemViewType(int position) {
        // the selected option gets its own layout
        if (getItem(position) == selectedOption) {
            return R.layout.zui_response_options_selected_option;
        } else {
            return R.layout.zui_response_options_option;
        }
    }

    @Override
    public final void submitList(@Nullable List<g_3> newList) {
        // Click state is reset right away, while ListAdapter may still be computing the diff in
        // the background, so clicks can reopen before the new list is shown.
        super.submitList(newList);
        clickEnabled = true;
        selectedOption = null;
    }

    public static final class OptionDiffCallback extends DiffUtil.ItemCallback<g_3> {

        @Override
        public final boolean areItemsTheSame(@NonNull g_3 oldItem, @NonNull g_3 newItem) {
            // Identity and contents both use equals, so an option whose value changes counts as a
            // different item and is removed and inserted rather than updated.
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areContentsTheSame(@NonNull g_3 oldItem, @NonNull g_3 newItem) {
            return oldItem.equals(newItem);
        }
    }

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {

        public OptionViewHolder(View view) {
            super(view);
        }
    }

    public static final class OptionClickListener implements View.OnClickListener {

        public final g_3 item;
        public final RecyclerView.ViewHolder holder;
        public final ResponseOptionsAdapter adapter;

        public OptionClickListener(ResponseOptionsAdapter adapter, RecyclerView.ViewHolder viewHolder, g_3 item) {
            this.adapter = adapter;
            this.holder = viewHolder;
            this.item = item;
        }

        @Override
        public final void onClick(View view) {
            // clickEnabled is cleared even when listener is null. Such a click is swallowed, and
            // further clicks are ignored until submitList runs again.
            if (adapter.clickEnabled) {
                if (adapter.listener != null) {
                    // Posting defers the callback until after the current click is handled. The
                    // runnable reads adapter.listener again when it runs.
                    holder.itemView.post(new OptionClickRunnable(this));
                }
                adapter.clickEnabled = false;
            }
        }

        public static final class OptionClickRunnable implements Runnable {

            public final ResponseOptionsAdapter.OptionClickListener clickListener;

            public OptionClickRunnable(ResponseOptionsAdapter.OptionClickListener clickListener) {
                this.clickListener = clickListener;
            }

            @Override
            public final void run() {
                clickListener.adapter.listener.onResponseSelected(clickListener.item);
            }
        }
    }
}
