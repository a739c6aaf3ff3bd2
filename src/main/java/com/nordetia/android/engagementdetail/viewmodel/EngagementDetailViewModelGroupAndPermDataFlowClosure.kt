/*
 * Packs a group, which may be null, and a permission helper into one pair, the shape that the
 * conversation and avatar lambdas read.
 */
package com.nordetia.android.engagementdetail.viewmodel

import com.nordetia.android.models.Group
import com.nordetia.android.permissions.sprout.PermissionHelper

internal class EngagementDetailViewModelGroupAndPermDataFlowClosure : suspend (Group?, PermissionHelper) -> Pair<Group?, PermissionHelper> {
    override suspend fun invoke(group: Group?, permHelper: PermissionHelper): Pair<Group?, PermissionHelper> {
        return (group to permHelper)
    }
}
