/*
 * Holds a group's asset access settings: group scoping and user access.
 */
package com.nordetia.android.legacy.data.repository.group.db.model

class GroupAssetsEntity(
    val groupScoped: Boolean,
    val userAccess: String
)
