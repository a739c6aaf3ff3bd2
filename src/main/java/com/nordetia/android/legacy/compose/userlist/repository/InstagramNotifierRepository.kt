/*
 * Fetches the Instagram sender accounts for the selected group and publishes them through a
 * StateFlow. loadInstagramNotifiers switches to the IO dispatcher, reads the selected customer,
 * group and access token, then configures a GetSendersCommand and calls requestOnThisThread on
 * that dispatcher. If the result is not a list, it throws and leaves the flow unchanged, so
 * collectors keep the previous list.
 */
package com.nordetia.android.legacy.compose.userlist.repository

import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.GetSendersCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.models.SproutUser
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.OkHttpClient

class InstagramNotifierRepository @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val mapper: ObjectMapper,
    private val dispatchers: CoroutineDispatchers,
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val groupRepository: GroupRepository,
) {

    /**
     * Starts empty, so collectors get an empty list until the first load succeeds.
     */
    private var _instagramNotifiers = MutableStateFlow<List<SproutUser>>(emptyList())
    val instagramNotifiers: StateFlow<List<SproutUser>> = _instagramNotifiers

    suspend fun loadInstagramNotifiers(instagramNetworkId: Int) {
        withContext(dispatchers.io) {
            // A missing customer, group or token becomes 0 or an empty string, and the request
            // still goes out.
            val customerId: Int = groupRepository.getSelectedGroupCustomer()?.id ?: 0
            val groupId: Int = groupRepository.getSelectedGroupId() ?: 0
            val accessToken = userRepository.getAccessToken() ?: ""

            _instagramNotifiers.value = GetSendersCommand(
                okHttpClient,
                mapper,
                authRepository,
            ).apply {
                networkId = instagramNetworkId
                this.groupId = groupId
                this.customerId = customerId
                setAccessToken(accessToken)
            }.requestOnThisThread(0) as? List<SproutUser>
                ?: throw Exception("Failed to fetch Instagram Notifiers")
        }
    }
}
