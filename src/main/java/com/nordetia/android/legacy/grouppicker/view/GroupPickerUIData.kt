package com.nordetia.android.legacy.grouppicker.view

import com.nordetia.android.legacy.models.Group

/** Represents different data types to be shown in the GroupPicker UI */
sealed class GroupPickerUIData {

    /** Represents data of a single customer */
    data class CustomerData(val customerName: String, val notificationCount: Int) :
        GroupPickerUIData()

    /**
     * isSelected marks the group currently chosen in the picker.
     */
    data class GroupData(val group: Group, val isSelected: Boolean) : GroupPickerUIData()

    /**
     * Separates customer sections; the decorator ends a block on the item before it.
     */
    object Divider : GroupPickerUIData()

    /** Represents the personal Sprout customer */
    object PersonalCustomer : GroupPickerUIData()
}
