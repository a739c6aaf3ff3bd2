/*
 * Derives bulk permissions from global data by asking its permission helper whether dismissing and
 * inbox tagging are allowed, passed in that order.
 */
package com.nordetia.android.reviews.viewmodel

import androidx.arch.core.util.Function

import com.nordetia.android.data.repository.GlobalData

class ReviewsViewModelSpecialInlinedMapClosure5 : Function<GlobalData, ReviewsViewModel.BulkPermissions> {
    override fun apply(data: GlobalData): ReviewsViewModel.BulkPermissions = ReviewsViewModel.BulkPermissions(
        data.permissionHelper.permissions.canDismiss(),
        data.permissionHelper.permissions.canTagInbox()
    )
}
