/*
 * Room row for one team member.
 */
package com.nordetia.android.data.repository.team.db.model

import androidx.room.Entity
import androidx.room.Index

/**
 * The composite key lets one user id appear under several customers, and the customerId index
 * serves the DAO's per-customer queries.
 */
@Entity(
    tableName = "sprout_team",
    primaryKeys = ["id", "customerId"],
    indices = [Index(value = ["customerId"], name = "index_customerId", unique = false)]
)
data class SproutUserEntity(
    val id: Int,
    val customerId: Int,

    val firstName: String,
    val lastName: String,
    val email: String,

    val avatarUrl: String,

    val isOnline: Boolean
)
