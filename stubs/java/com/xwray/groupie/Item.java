/*
 * Stand-in for the Groupie library's Item (com.xwray.groupie), which no registry serves; written
 * from the app's calls. An Item is one list row: it names its layout, makes its view holder, binds
 * it, and tells the adapter's diff whether another item is the same row, has the same content, and
 * what payload a partial rebind gets.
 */
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class Item<VH extends GroupieViewHolder> implements Group {

    /** The row's layout; it is also the row's view type in the adapter. */
    @LayoutRes
    public abstract int getLayout();

    @NonNull
    public abstract VH createViewHolder(@NonNull View itemView);

    /** A full bind of the row. */
    public abstract void bind(@NonNull VH viewHolder, int position);

    /**
     * A bind with the diff's payloads. With no payload it is a full bind; a row that reads its
     * payloads overrides this.
     */
    public void bind(@NonNull VH viewHolder, int position, @NonNull List<Object> payloads) {
        bind(viewHolder, position);
    }

    /** Whether {@code other} stands for the same row; the diff asks this first. */
    public boolean isSameAs(@NonNull Item<?> other) {
        return equals(other);
    }

    /** Asked only after isSameAs holds: whether the row needs no rebind. */
    public boolean hasSameContentAs(@NonNull Item<?> other) {
        return equals(other);
    }

    /** Asked of the old item when its content changed: the payload for a partial rebind. */
    @Nullable
    public Object getChangePayload(@NonNull Item<?> newItem) {
        return null;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @Override
    public Item<?> getItem(int position) {
        if (position != 0) {
            throw new IndexOutOfBoundsException("An item has one row; asked for " + position);
        }
        return this;
    }
}
