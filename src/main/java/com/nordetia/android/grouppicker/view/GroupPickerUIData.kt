/*
 * Row types for the group picker list: groups with selection state, customers with notification
 * counts, a personal-customer row and dividers.
 */
package com.nordetia.android.grouppicker.view

import com.nordetia.android.models.Group

sealed class GroupPickerUIData {
    data class GroupData(val group: Group, val isSelected: Boolean) : GroupPickerUIData()
    data class CustomerData(val customerName: String, val notificationCount: Int) : GroupPickerUIData()
    object PersonalCustomer : GroupPickerUIData()
    object Divider : GroupPickerUIData()
}
