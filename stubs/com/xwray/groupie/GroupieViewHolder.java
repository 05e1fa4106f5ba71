// Stand-in for Groupie (com.xwray.groupie): the RecyclerView holder of one item's view; it routes
// taps on the view to the adapter's click listener.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    private Item item;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    void bind(@NonNull Item item, @Nullable OnItemClickListener onItemClickListener) {
        this.item = item;
        if (onItemClickListener != null && item.isClickable()) {
            itemView.setOnClickListener(view -> {
                if (this.item != null && getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(this.item, view);
                }
            });
        }
    }

    void unbind() {
        if (item != null && item.isClickable()) {
            itemView.setOnClickListener(null);
        }
        item = null;
    }

    public Item getItem() {
        return item;
    }
}
