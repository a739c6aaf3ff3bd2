package com.nordetia.android.data.repository.permission

import com.nordetia.android.data.repository.permission.domain.FeaturePermissionsDTO
import com.nordetia.android.data.repository.permission.domain.PermissionsDTO
import com.nordetia.android.data.repository.permission.domain.ProfilePermissionsDTO
import com.nordetia.android.data.repository.permission.extensions.toLegacy
import com.nordetia.android.models.Group
import com.nordetia.android.permissions.sprout.PermissionHelper

/**
 * Combines feature and profile permissions into a legacy [PermissionHelper] for the given group.
 */
internal class PermissionRepositoryImplSpecialInlinedFlatMapLatestLambda3x1(private val group: Group?) :
    suspend (FeaturePermissionsDTO, Set<ProfilePermissionsDTO>) -> PermissionHelper {

    /**
     * A null captured group (none selected yet) gets an empty Group, so the flow keeps emitting;
     * the third argument to the helper is always null here.
     */
    override suspend fun invoke(
        featurePermissions: FeaturePermissionsDTO,
        profilePermissions: Set<ProfilePermissionsDTO>
    ) = PermissionHelper(
        group ?: Group(),
        PermissionsDTO(featurePermissions, profilePermissions).toLegacy(),
        null
    )

}
