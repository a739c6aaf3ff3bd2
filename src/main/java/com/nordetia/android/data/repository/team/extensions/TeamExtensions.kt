/*
 * Converts team members between the JSON response, the Room entity, the DTO and the legacy
 * SproutUser class: response to entity to DTO, then DTO to legacy or back, with nullable fields
 * becoming empty strings or false.
 */
@file:JvmName("TeamExtensions")

package com.nordetia.android.data.repository.team.extensions

import com.nordetia.android.data.repository.team.api.model.SproutUserResponse
import com.nordetia.android.data.repository.team.db.model.SproutUserEntity
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.models.SproutUser

// response to entity
fun SproutUserResponse.toEntity(customerId: Int): SproutUserEntity {
    // The caller supplies customerId, which the response lacks, and it forms half of the row's
    // primary key.
    return SproutUserEntity(
        id = id,
        customerId = customerId,
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        email = email ?: "",
        avatarUrl = image ?: "",
        isOnline = this.online
    )
}

// entity to DTO
fun SproutUserEntity.toDTO(): SproutUserDTO {
    // customerId is dropped, so the DTO no longer tells which customer the row belongs to.
    return SproutUserDTO(
        id = id,
        firstName = this.firstName,
        lastName = this.lastName,
        email = this.email,
        avatarUrl = this.avatarUrl,
        isOnline = this.isOnline
    )
}

// DTO to SproutUser.java
@Deprecated("Will be removed once SproutUser.java is deleted")
fun SproutUserDTO.toLegacy(): SproutUser {
    return SproutUser(
        this.id,
        this.firstName,
        this.lastName,
        this.email,
        this.avatarUrl,
        this.isOnline
    )
}

// SproutUser.java to DTO
fun SproutUser.toDTO(): SproutUserDTO {
    return SproutUserDTO(
        id = this.id,
        firstName = this.firstName ?: "",
        lastName = this.lastName ?: "",
        email = this.email ?: "",
        avatarUrl = this.image ?: "",
        isOnline = this.online ?: false
    )
}
