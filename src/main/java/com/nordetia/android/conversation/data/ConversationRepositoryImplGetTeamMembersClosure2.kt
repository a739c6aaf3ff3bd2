/*
 * Holds an access token and customer id; invoking it fetches that customer's team members from the
 * repository's data source and, on success, converts them using the same token.
 */
package com.nordetia.android.conversation.data

import kotlinx.coroutines.CoroutineScope

internal class ConversationRepositoryImplGetTeamMembersClosure2(
    private val repository: ConversationRepositoryImpl,
    private val accessToken: String,
    private val customerId: Int
) : suspend (CoroutineScope) -> Result<List<Author>> {
    override suspend operator fun invoke(scope: CoroutineScope): Result<List<Author>> {
        return repository.dataSource.fetchTeamMembers(accessToken, customerId)
            .map { it.toExternal(accessToken) }
    }
}
