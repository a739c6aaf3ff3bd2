/*
 * Holds an access token, a customer id and that customer's groups; invoking it suspends to fetch
 * the customer's conversations from the repository's data source and convert them.
 */
package com.nordetia.android.conversation.data

import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import kotlinx.coroutines.CoroutineScope

internal class ConversationRepositoryImplGetConversationsClosure2(
    private val repository: ConversationRepositoryImpl,
    private val accessToken: String,
    private val customerId: Int,
    private val customerGroups: List<GroupDTO>
) : suspend (CoroutineScope) -> Result<List<Conversation>> {
    override suspend operator fun invoke(scope: CoroutineScope): Result<List<Conversation>> {
        // The conversion runs only on a successful fetch and also needs the token and groups.
        return repository.dataSource.fetchConversations(accessToken, customerId)
            .map { it.toExternal(accessToken, customerGroups) }
    }
}
