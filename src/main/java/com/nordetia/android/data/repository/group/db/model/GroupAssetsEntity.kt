package com.nordetia.android.data.repository.group.db.model

/**
 * Database entity for group assets
 */
class GroupAssetsEntity(
    val groupScoped: Boolean,
    val userAccess: String
)
