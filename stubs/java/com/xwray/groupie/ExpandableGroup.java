/*
 * Stand-in for the Groupie library's ExpandableGroup (com.xwray.groupie), which no registry
 * serves; written from the app's calls. A header group followed by child groups that show only
 * while the group is expanded.
 */
package com.xwray.groupie;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ExpandableGroup implements Group {

    private final Group header;
    private final List<Group> children = new ArrayList<>();
    /**
     * Fixed at construction in this stub, which has no onToggleExpanded, unlike Groupie's
     * ExpandableGroup, which toggles and notifies its observers; addAll here notifies nothing
     * either.
     */
    private boolean expanded;

    public ExpandableGroup(@NonNull Group expandableItem, boolean isExpanded) {
        this.header = expandableItem;
        this.expanded = isExpanded;
        if (expandableItem instanceof ExpandableItem) {
            ((ExpandableItem) expandableItem).setExpandableGroup(this);
        }
    }

    public void addAll(@NonNull Collection<? extends Group> groups) {
        children.addAll(groups);
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public int getItemCount() {
        int count = header.getItemCount();
        if (expanded) {
            for (Group child : children) {
                count += child.getItemCount();
            }
        }
        return count;
    }

    @NonNull
    @Override
    public Item<?> getItem(int position) {
        int headerCount = header.getItemCount();
        if (position < headerCount) {
            return header.getItem(position);
        }
        int offset = position - headerCount;
        if (expanded) {
            for (Group child : children) {
                int childCount = child.getItemCount();
                if (offset < childCount) {
                    return child.getItem(offset);
                }
                offset -= childCount;
            }
        }
        throw new IndexOutOfBoundsException("No row " + position + " in a group of " + getItemCount());
    }
}
