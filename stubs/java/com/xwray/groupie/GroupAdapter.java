/*
 * Stand-in for the Groupie library's GroupAdapter (com.xwray.groupie), which no registry serves;
 * written from the app's calls. A RecyclerView adapter over a list of groups: it lays each group
 * out as its rows, inflates each row's layout, binds it through its Item, and on updateAsync diffs
 * the old rows against the new ones off the main thread (RecyclerView's AsyncListDiffer), using
 * the items' own isSameAs, hasSameContentAs and getChangePayload.
 */
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> {

    private static final DiffUtil.ItemCallback<Item<?>> ITEM_DIFF = new DiffUtil.ItemCallback<Item<?>>() {
        @Override
        public boolean areItemsTheSame(@NonNull Item<?> oldItem, @NonNull Item<?> newItem) {
            return oldItem.isSameAs(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull Item<?> oldItem, @NonNull Item<?> newItem) {
            return oldItem.hasSameContentAs(newItem);
        }

        @Override
        public Object getChangePayload(@NonNull Item<?> oldItem, @NonNull Item<?> newItem) {
            return oldItem.getChangePayload(newItem);
        }
    };

    private final AsyncListDiffer<Item<?>> differ = new AsyncListDiffer<>(this, ITEM_DIFF);

    /**
     * Shows {@code newGroups} in place of the current groups. The rows are diffed on a background
     * thread and the changes are applied on the main thread; an update still being diffed when a
     * newer one arrives is dropped.
     */
    public void updateAsync(@NonNull List<? extends Group> newGroups) {
        List<Item<?>> rows = new ArrayList<>();
        for (Group group : newGroups) {
            for (int i = 0; i < group.getItemCount(); i++) {
                rows.add(group.getItem(i));
            }
        }
        differ.submitList(rows);
    }

    @NonNull
    private Item<?> getItem(int position) {
        return differ.getCurrentList().get(position);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getLayout();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        for (Item<?> item : differ.getCurrentList()) {
            if (item.getLayout() == viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
                return (VH) item.createViewHolder(itemView);
            }
        }
        throw new IllegalStateException("No item has the layout " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        ((Item<VH>) getItem(position)).bind(holder, position, payloads);
    }
}
