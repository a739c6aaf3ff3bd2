/*
 * Builds DisplayItem rows for list adapters, using view type 1 for headers and 2 for every config
 * row. Each config overload maps a null isActive to true, so a row counts as active unless the
 * caller passes false explicitly.
 */
package com.nordetia.android.util;

import com.nordetia.android.adapters.DisplayItem;

public class ConfigDisplayItemUtil {

    public static DisplayItem createHeaderDisplayItem(String text) {
        return new DisplayItem(text, 1);
    }

    /**
     * The overloads differ only in which DisplayItem constructor they reach: the simplest takes a
     * title, while the id/value ones pass both strings and may add approval text and a raw status.
     */
    public static DisplayItem createConfigDisplayItem(Object model, String title, Boolean isActive, int position) {
        return new DisplayItem(model, title, 2, isActive == null ? true : isActive, position);
    }

    public static DisplayItem createConfigDisplayItem(Object model, String title, Boolean isActive, int position, boolean isSelected) {
        return new DisplayItem(model, title, 2, isActive == null ? true : isActive, position, isSelected);
    }

    public static DisplayItem createConfigDisplayItem(Object model, String id, String value, Boolean isActive, int position, boolean isSelected) {
        return new DisplayItem(model, id, value, 2, isActive == null ? true : isActive, position, isSelected);
    }

    public static DisplayItem createConfigDisplayItem(Object model, String id, String value, Boolean isActive, int position, String approvalStatusText, boolean selected, int rawStatus) {
        return new DisplayItem(model, id, value, 2, isActive == null ? true : isActive, approvalStatusText, position, selected, rawStatus);
    }

    /**
     * The icon variants pass null where the id/value overloads pass a value, and a fixed -1 before
     * the two icon resource ids.
     */
    public static DisplayItem createConfigDisplayItem(Object model, String title, Boolean isActive, int position, int emptyIconResId, int selectedIconResId) {
        return new DisplayItem(model, title, null, 2, isActive == null ? true : isActive, position, -1, emptyIconResId, selectedIconResId);
    }

    public static DisplayItem createConfigDisplayItem(Object model, String title, Boolean isActive, int position, int emptyIconResId, int selectedIconResId, boolean isSelected, boolean itemOpen) {
        return new DisplayItem(model, title, null, 2, isActive == null ? true : isActive, position, -1, emptyIconResId, selectedIconResId, isSelected, itemOpen);
    }
}
