package com.nordetia.android.legacy.compose.userlist.data

import com.nordetia.android.legacy.compose.userlist.domain.model.MobilePublishersResult
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO

/**
 * Maps each user to a domain result field by field, keeping order and size.
 * An empty list maps to an empty list.
 */
internal fun List<SproutUserDTO>.toExternal(): List<MobilePublishersResult> =
    map { response ->
        MobilePublishersResult(
            id = response.id,
            firstName = response.firstName,
            lastName = response.lastName,
            email = response.email,
            avatarUrl = response.avatarUrl,
            isOnline = response.isOnline
        )
    }
