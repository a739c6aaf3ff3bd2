/*
 * Combines the feature flags with a set of per-profile permission entries.
 */
package com.nordetia.android.data.repository.permission.domain

data class PermissionsDTO(
    val featurePermissions: FeaturePermissionsDTO,
    val profilePermissions: Set<ProfilePermissionsDTO>)
