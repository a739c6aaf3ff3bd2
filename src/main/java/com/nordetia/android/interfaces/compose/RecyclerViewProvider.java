/*
 * Exposes a RecyclerView so other components can reach the implementer's list.
 */
package com.nordetia.android.interfaces.compose;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerViewProvider {
    RecyclerView getRecyclerView();
}
