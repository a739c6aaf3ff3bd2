/*
 * Holds an access token and customer id; invoking it fetches that customer's teams from the
 * repository's data source and, on success, converts them without needing the token.
 */
package com.nordetia.android.conversation.data

import kotlinx.coroutines.CoroutineScope

internal class ConversationRepositoryImplGetTeamsClosure2(
    private val repository: ConversationRepositoryImpl,
    private val accessToken: String,
    private val customerId: Int
) : suspend (CoroutineScope) -> Result<List<Team>> {
    override suspend operator fun invoke(scope: CoroutineScope): Result<List<Team>> {
        return repository.dataSource.fetchTeams(accessToken, customerId)
            .map { it.toExternal() }
    }
}
