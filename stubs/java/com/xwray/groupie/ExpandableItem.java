/*
 * Stand-in for the Groupie library's ExpandableItem (com.xwray.groupie), which no registry serves;
 * written from the app's calls. The header row of an ExpandableGroup, handed its group.
 */
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface ExpandableItem {

    void setExpandableGroup(@NonNull ExpandableGroup onToggleListener);
}
