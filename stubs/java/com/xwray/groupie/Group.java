/*
 * Stand-in for the Groupie library's Group (com.xwray.groupie), which no registry serves; written
 * from the app's calls. A group is a run of one or more list rows.
 */
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface Group {

    /** The number of rows this group shows now. */
    int getItemCount();

    /** The row at {@code position}, counted from this group's first row. */
    @NonNull
    Item<?> getItem(int position);
}
