/*
 * Domain contract that loads publishers for a list of network IDs, wrapping the outcome in a
 * Result.
 */
package com.nordetia.android.legacy.compose.userlist.domain.repository

import com.nordetia.android.legacy.compose.userlist.domain.model.MobilePublishersResult

interface MobilePublishersRepository {
    suspend fun getMobilePublishers(networkIds: List<Int>): Result<List<MobilePublishersResult>>
}
