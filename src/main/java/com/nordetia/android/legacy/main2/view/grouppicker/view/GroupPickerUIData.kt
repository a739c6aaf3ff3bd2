package com.nordetia.android.legacy.main2.view.grouppicker.view

import com.nordetia.android.legacy.models.Group

/**
 * Items of the list shown in [GroupPickerFragment].
 */
sealed class GroupPickerUIData {

    /**
     * A customer's name and notification count.
     */
    data class CustomerData(
        val customerName: String,
        val notificationCount: Int
    ) : GroupPickerUIData()

    /**
     * A section separator.
     */
    object Divider : GroupPickerUIData()

    /**
     * A group, with [isSelected] `true` when it is selected.
     */
    data class GroupData(
        val group: Group,
        val isSelected: Boolean
    ) : GroupPickerUIData()

    /**
     * The personal customer entry.
     */
    object PersonalCustomer : GroupPickerUIData()

}
