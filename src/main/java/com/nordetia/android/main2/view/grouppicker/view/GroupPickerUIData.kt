/*
 * Row kinds of the group picker list: a customer header with name and notification count, a
 * personal customer entry, a group row with selection flag, and a divider.
 */
package com.nordetia.android.main2.view.grouppicker.view

import com.nordetia.android.models.Group

sealed class GroupPickerUIData {
    data class CustomerData(val customerName: String, val notificationCount: Int) : GroupPickerUIData()
    object PersonalCustomer : GroupPickerUIData()
    data class GroupData(val group: Group, val isSelected: Boolean) : GroupPickerUIData()
    object Divider : GroupPickerUIData()
}
