/*
 * Decides whether the asset library option is offered: the permission helper must grant asset
 * library access, and the compose type must be neither a reply nor a direct message.
 */
package com.nordetia.android.legacy.compose.viewmodel

import com.nordetia.android.core.permissions.sprout.PermissionHelper
import com.nordetia.android.legacy.compose.repository.domain.ComposeType

class ComposeViewModel_allowsAssetLibraryOptionClosure :
    suspend (PermissionHelper, ComposeType) -> Boolean {
    override suspend operator fun invoke(
        permissionHelper: PermissionHelper,
        composeType: ComposeType
    ): Boolean =
        permissionHelper.hasAssetLibraryAccess()
                && composeType != ComposeType.REPLY
                && composeType != ComposeType.DIRECT_MESSAGE
}
