/*
 * Mutable row model for settings and configuration lists. It carries a label given as text or as a
 * string resource, a row type, a checked state, icon data and an arbitrary payload in obj. The
 * constructors chain in different ways, so their defaults differ: some leave isEnabled at true,
 * and the icon-URL form sets iconType to -1. The static factories build header, configuration and
 * settings rows.
 */
package com.nordetia.android.adapters;

import android.content.Context;

import com.nordetia.android.socialnetworks.Social;

public class DisplayItem {

    public Object obj;
    public String label;
    public String subLabel;
    public String iconUrl;
    public int labelResourceId;
    public int type;
    /**
     * Boxed, but every constructor assigns it, and the factory turns a null argument into true, so
     * it is never null after construction.
     */
    public Boolean isChecked;
    public Integer iconType;
    public int subLabelIcon;
    public int checkType;
    public int backgroundColorId;
    /**
     * Stays true unless a constructor that takes isEnabled overrides it.
     */
    public boolean isEnabled = true;
    public boolean isInstagramLocationKeyword;
    public boolean isInstagramHashtagKeyword;
    public boolean isPersonalInstaProfile;

    /**
     * type values and checkType values are separate scales that overlap: TYPE_HEADER and
     * TYPE_CHECKED_RADIO are both 1. A value must be compared only against its own set.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_CONFIG_ITEM = 2;
    public static final int TYPE_SELECT = 3;
    public static final int TYPE_SETTINGS_ITEM = 4;
    /**
     * Because checkType defaults to 0, any row built without an explicit checkType reads as a
     * checkbox.
     */
    public static final int TYPE_CHECKED_CHECKBOX = 0;
    public static final int TYPE_CHECKED_RADIO = 1;
    public static final int TYPE_CHECKED_SWITCH = 2;

    /**
     * Private and used only by createSettingsDisplayItem; label stays null, so the row is
     * described only by its resource ID.
     */
    private DisplayItem(int labelResourceId, int type) {
        this.labelResourceId = labelResourceId;
        this.type = type;
        this.isChecked = false;
        this.iconType = 0;
    }

    public DisplayItem(String label, int type) {
        this.label = label;
        this.type = type;
        this.isChecked = false;
        this.iconType = 0;
    }

    public DisplayItem(Object obj, String label, int type, boolean isChecked, Integer iconType) {
        this.obj = obj;
        this.label = label;
        this.type = type;
        this.isChecked = isChecked;
        this.iconType = iconType;
    }

    public DisplayItem(Object obj, String label, int type, boolean isChecked, Integer iconType, boolean isEnabled) {
        this(obj, label, type, isChecked, iconType);
        this.isEnabled = isEnabled;
    }

    public DisplayItem(Object obj, String label, String subLabel, int type, boolean isChecked, Integer iconType, boolean isEnabled) {
        this(obj, label, type, isChecked, iconType);
        this.isEnabled = isEnabled;
        this.subLabel = subLabel;
    }

    /**
     * Does not chain, so isEnabled keeps its default of true.
     */
    public DisplayItem(Object obj, String label, String subLabel, int type, boolean isChecked, Integer iconType,
                       int subLabelIcon, int checkType, int backgroundColorId) {
        this.obj = obj;
        this.label = label;
        this.subLabel = subLabel;
        this.type = type;
        this.isChecked = isChecked;
        this.iconType = iconType;
        this.subLabelIcon = subLabelIcon;
        this.checkType = checkType;
        this.backgroundColorId = backgroundColorId;
    }

    /**
     * Same fields as the nine-argument constructor plus the two Instagram keyword flags; isEnabled
     * also stays true here.
     */
    public DisplayItem(Object obj, String label, String subLabel, int type, boolean isChecked, Integer iconType,
                       int subLabelIcon, int checkType, int backgroundColorId, boolean isInstagramLocationKeyword,
                       boolean isInstagramHashtagKeyword) {
        this.obj = obj;
        this.label = label;
        this.subLabel = subLabel;
        this.type = type;
        this.isChecked = isChecked;
        this.iconType = iconType;
        this.subLabelIcon = subLabelIcon;
        this.checkType = checkType;
        this.backgroundColorId = backgroundColorId;
        this.isInstagramLocationKeyword = isInstagramLocationKeyword;
        this.isInstagramHashtagKeyword = isInstagramHashtagKeyword;
    }

    /**
     * iconType is -1 here instead of 0, which sets URL-icon rows apart from rows that use an icon
     * resource.
     */
    public DisplayItem(Object obj, String label, String subLabel, int type, boolean isChecked, String iconUrl, int subLabelIcon, boolean isEnabled, int checkType) {
        this(obj, label, type, isChecked, -1);
        this.subLabel = subLabel;
        this.iconUrl = iconUrl;
        this.subLabelIcon = subLabelIcon;
        this.isEnabled = isEnabled;
        this.checkType = checkType;
    }

    public static DisplayItem createHeaderDisplayItem(String label) {
        return new DisplayItem(label, TYPE_HEADER);
    }

    public static DisplayItem createConfigDisplayItem(Context context, Social social, boolean isChecked) {
        // The label is resolved from the Social's string resource, so it follows the current
        // locale, and the icon comes from its iconResourceId.
        String displayName = context.getString(social.displayNameRes);
        return new DisplayItem(social, displayName, TYPE_CONFIG_ITEM, isChecked, social.iconResourceId);
    }

    public static DisplayItem createConfigDisplayItem(Object obj, String displayName, Boolean isChecked) {
        // A null isChecked becomes true. iconType is passed as null, so readers of such rows must
        // handle a null icon type.
        if (isChecked == null) isChecked = true;
        return new DisplayItem(obj, displayName, TYPE_CONFIG_ITEM, isChecked, null);
    }

    public static DisplayItem createSettingsDisplayItem(int labelResourceId) {
        return new DisplayItem(labelResourceId, TYPE_SETTINGS_ITEM);
    }
}
