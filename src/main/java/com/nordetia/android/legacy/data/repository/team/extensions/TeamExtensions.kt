/*
 * Converts a team member between the API response, the database entity, the shared DTO and the
 * legacy SproutUser model. Data flows from response to entity to DTO, and from DTO to the legacy
 * model or back. Nulls from the response or the legacy model become empty strings.
 */
package com.nordetia.android.legacy.data.repository.team.extensions

import com.nordetia.android.legacy.data.repository.team.api.model.SproutUserResponse
import com.nordetia.android.legacy.data.repository.team.db.model.SproutUserEntity
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.models.SproutUser

/**
 * The customer id comes from the caller, so every entity is tagged with the customer it was
 * fetched for.
 */
fun SproutUserResponse.toEntity(customerId: Int): SproutUserEntity = SproutUserEntity(
    id = id,
    customerId = customerId,
    firstName = firstName.orEmpty(),
    lastName = lastName.orEmpty(),
    email = email.orEmpty(),
    avatarUrl = image.orEmpty(),
    isOnline = online,
)

fun SproutUserEntity.toDTO(): SproutUserDTO = SproutUserDTO(
    id = id,
    firstName = firstName,
    lastName = lastName,
    email = email,
    avatarUrl = avatarUrl,
    isOnline = isOnline,
)

@Deprecated("Will be removed once SproutUser.java is deleted")
fun SproutUserDTO.toLegacy(): SproutUser = SproutUser(
    id = id,
    firstName = firstName,
    lastName = lastName,
    email = email,
    image = avatarUrl,
    online = isOnline,
)

/**
 * A null online flag on the legacy model becomes false, because the DTO's flag cannot be null.
 */
fun SproutUser.toDTO(): SproutUserDTO = SproutUserDTO(
    id = id,
    firstName = firstName.orEmpty(),
    lastName = lastName.orEmpty(),
    email = email.orEmpty(),
    avatarUrl = image.orEmpty(),
    isOnline = online ?: false,
)
