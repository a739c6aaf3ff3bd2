/*
 * Loads tags and tag collections for the selected group's customer from the network data source
 * and maps them to data models. Each call first reads the access token, then the selected
 * customer. If either is null, it returns a failed Result without calling the network. Otherwise
 * the fetch and the mapping run on the IO dispatcher, and a failed fetch Result passes through
 * unmapped.
 */
package com.nordetia.android.tagging.data

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.tagging.data.source.network.TaggingNetworkDataSource
import javax.inject.Inject
import kotlinx.coroutines.withContext

class TaggingRepository
@Inject
constructor(
    private val dataSource: TaggingNetworkDataSource,
    private val groupRepository: GroupRepository,
    private val userRepository: UserRepository,
    private val dispatchers: CoroutineDispatchers
) {

    suspend fun getTags(): Result<List<TagDataModel>> {
        // The token is checked before the customer lookup. So when both are missing, the failure
        // reports the token, and the group repository is never queried.
        val accessToken = userRepository.getAccessToken()
            ?: return Result.failure(IllegalStateException("Missing access token"))

        val customer = groupRepository.getSelectedGroupCustomer()
            ?: return Result.failure(IllegalStateException("Missing customer id"))

        val customerId = customer.id

        // Result.map changes only a success value. A failure from fetchTags is returned as it is,
        // without calling toExternalTag.
        return withContext(dispatchers.io) {
            dataSource
                .fetchTags(customerId, accessToken)
                .map { it.toExternalTag() }
        }
    }

    suspend fun getTagCollections(): Result<List<TagCollectionDataModel>> {
        val accessToken = userRepository.getAccessToken()
            ?: return Result.failure(IllegalStateException("Missing access token"))

        val customer = groupRepository.getSelectedGroupCustomer()
            ?: return Result.failure(IllegalStateException("Missing customer id"))

        val customerId = customer.id

        return withContext(dispatchers.io) {
            dataSource
                .fetchTagCollections(customerId, accessToken)
                .map { it.toExternalTagCollection() }
        }
    }
}
