/*
 * Builds the flat row list for the group picker from all groups. Non-personal groups are grouped
 * by customer, and each block has a customer header with that customer's notification count, then
 * the customer's groups sorted by name, then a divider. The personal group, if there is one, is
 * added last under its own header. A row is marked selected when its group id equals
 * GlobalData.currentGroupId.
 */
package com.nordetia.android.main2.repository

import androidx.arch.core.util.Function

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.main2.view.grouppicker.view.GroupPickerUIData
import com.nordetia.android.models.Group

class GroupPickerMapper(
    private val customerIdToNotificationCountPairs: Set<Pair<Int, Int?>>,
    private val globalData: GlobalData
) : Function<List<Group>, List<GroupPickerUIData>> {

    override fun apply(input: List<Group>): List<GroupPickerUIData> {
        val list = arrayListOf<GroupPickerUIData>()
        
        val noPersonalGroups = input.filter { !it.is_personal }

        // Customer blocks follow the order in which each customer's first group appears in the
        // input, not the customer names.
        val distinctCustomers = noPersonalGroups.distinctBy { it.customer.id }.toList()

        val customerIds = mutableListOf<Int?>()
        distinctCustomers.forEach { customer ->
            customerIds.add(customer.customer.id)
        }

        customerIds.forEach { customerId ->
            // Build the group list here
            val groupListToBuild = noPersonalGroups.filter { it.customer.id == customerId }.sortedWith(GroupComparator()).toList()
            // This list is never empty, because every customerId was taken from a group in
            // noPersonalGroups, so first() cannot throw. A null customer name gives an empty
            // header.
            val customerName = groupListToBuild.first().customer.name ?: ""
            // A customer with no matching pair, or with a null count, shows 0. For example, the
            // pairs {(7, 3)} give customer 7 a count of 3 and customer 9 a count of 0.
            val notificationCount = customerIdToNotificationCountPairs.find { it.first == customerId }?.second ?: 0
            list.add(
                com.nordetia.android.main2.view.grouppicker.view.GroupPickerUIData.CustomerData(
                    customerName,
                    notificationCount
                )
            )
            groupListToBuild.forEachIndexed { index, group ->

                val groupIsSelected = group.id == globalData.currentGroupId
                val indexOfLastElement = groupListToBuild.size - 1
                val isLast = (index == indexOfLastElement)
                list.add(
                    com.nordetia.android.main2.view.grouppicker.view.GroupPickerUIData.GroupData(
                        group, isSelected = groupIsSelected
                    )
                )
                // The divider follows only a block's last group. A block of 3 groups gets its
                // divider after index 2.
                if (isLast) {
                    list.add(com.nordetia.android.main2.view.grouppicker.view.GroupPickerUIData.Divider)
                }
            }
        }

        // Only the first personal group found is shown, and it gets no notification count and no
        // divider.
        val personalGroup = input.find { it.is_personal }
        personalGroup?.let { group ->
            list.add(com.nordetia.android.main2.view.grouppicker.view.GroupPickerUIData.PersonalCustomer)
            list.add(
                com.nordetia.android.main2.view.grouppicker.view.GroupPickerUIData.GroupData(
                    group,
                    isSelected = group.id == globalData.currentGroupId
                )
            )


        }

        return list.toList()
    }
}
