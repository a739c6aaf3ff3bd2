/*
 * Pairs feature flags with per-profile entries; the set drops equal duplicates.
 */
package com.nordetia.android.legacy.data.repository.permission.domain

data class PermissionsDTO(
        val featurePermissions: FeaturePermissionsDTO,
        val profilePermissions: Set<ProfilePermissionsDTO>
)
