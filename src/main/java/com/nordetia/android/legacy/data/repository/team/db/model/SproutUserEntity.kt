package com.nordetia.android.legacy.data.repository.team.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Data class that represents a Sprout user in the Room table
 */
@Entity(tableName = "sprout_user")
data class SproutUserEntity(
        @PrimaryKey(autoGenerate = false)
        val id: Int,
        val customerId: Int,
        val firstName: String,
        val lastName: String,
        val email: String,
        val avatarUrl: String,
        val isOnline: Boolean
)
