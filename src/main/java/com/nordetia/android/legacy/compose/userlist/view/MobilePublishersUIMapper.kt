/*
 * Converts both ways between SproutUserDTO and MobilePublishersResult, passing the id, names,
 * email, avatar URL and online flag positionally in the same order.
 */
package com.nordetia.android.legacy.compose.userlist.view

import com.nordetia.android.legacy.compose.userlist.domain.model.MobilePublishersResult
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO

fun SproutUserDTO.toInternal(): MobilePublishersResult = MobilePublishersResult(
	id,
	firstName,
	lastName,
	email,
	avatarUrl,
	isOnline
)

fun MobilePublishersResult.toDto(): SproutUserDTO = SproutUserDTO(
	id,
	firstName,
	lastName,
	email,
	avatarUrl,
	isOnline
)
