/*
 * Contract for any object that can hand out a RecyclerView instance.
 */
package com.nordetia.android.legacy.interfaces.compose;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerViewProvider {
    RecyclerView getRecyclerView();
}
