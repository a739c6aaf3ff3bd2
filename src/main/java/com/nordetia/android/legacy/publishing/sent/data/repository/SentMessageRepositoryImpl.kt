/*
 * Loads the sent-message list, a single sent message and its metrics. Each public method first
 * reads an access token and, where it needs one, the selected group id. If either is missing, it
 * returns a failed Result holding an IllegalStateException before any request is made. The request
 * then runs on the io dispatcher inside a closure object that receives this repository and the
 * gathered values. Network filters come from the enabled network type in the sent-config LiveData,
 * resolved through NetworksRepository.
 */
package com.nordetia.android.legacy.publishing.sent.data.repository

import androidx.lifecycle.asFlow
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.inbox.MessageType
import com.nordetia.android.legacy.publishing.data.mapper.MediaMapper
import com.nordetia.android.legacy.publishing.sent.data.details.SentMetricsDataModel
import com.nordetia.android.legacy.publishing.sent.data.list.SentMessageDataModel
import com.nordetia.android.legacy.publishing.sent.data.repository.datasource.SentMessageDataSource
import com.nordetia.android.legacy.publishing.sent.data.source.network.SentMetricsApiRequest
import com.nordetia.android.legacy.publishing.sent.filter.repository.SentConfigRepository
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.DateTimeUtils
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class SentMessageRepositoryImpl @Inject constructor(
    internal val dataSource: SentMessageDataSource,
    private val groupRepository: GroupRepository,
    private val userRepository: UserRepository,
    private val filterRepository: SentConfigRepository,
    private val networksRepository: NetworksRepository,
    private val dispatchers: CoroutineDispatchers,
    internal val mediaMapper: MediaMapper,
    private val dateTimeUtils: DateTimeUtils
) : SentMessageRepository {

    /**
     * The token is checked before the group id, so a missing token is reported even when the group
     * id is missing too; before and since reach the closure unchanged.
     */
    override suspend fun getSentMessageList(before: Long, since: Long): Result<List<SentMessageDataModel>> {
        val accessToken = userRepository.getAccessToken() ?: return Result.failure(
            IllegalStateException(
                "Missing access token"
            )
        )
        val groupId = groupRepository.getSelectedGroupId() ?: return Result.failure(
            IllegalStateException(
                "Missing group id"
            )
        )

        // The list of message types is fixed and does not depend on the filter config.
        val messageTypes = getMessageTypes()
        // This reads the LiveData's current value without waiting, so a config that is not yet set
        // gives null and fails as "Network list is empty". An empty list returned by getNetworks
        // is not rejected on this path, and networks are sent as numeric id strings.
        val networks =
            filterRepository.configLiveData.value?.enabledNetworkType?.let { networksRepository.getNetworks(arrayOf(it)) }
                ?.map { dto: NetworkDTO -> dto.id.toString() } ?: return Result.failure(
                IllegalStateException(
                    "Network list is empty"
                )
            )

        return withContext(
            dispatchers.io,
            SentMessageRepositoryImplGetSentMessageListClosure2(
                this,
                groupId,
                before,
                since,
                messageTypes,
                networks,
                accessToken
            )
        )
    }

    /**
     * The group id comes from the caller here, not from the selected group.
     */
    override suspend fun getSentMessageDetails(guid: String, groupId: Int): Result<SentMessageDataModel> {
        val accessToken = userRepository.getAccessToken() ?: return Result.failure(
            IllegalStateException(
                "Missing access token"
            )
        )

        // mapCatching turns a successful null into a failure from checkNotNull; failures from the
        // closure pass through untouched.
        return withContext(
            dispatchers.io,
            SentMessageRepositoryImplGetSentMessageDetailsClosure2(this, groupId, accessToken, guid)
        ).mapCatching { checkNotNull(it) { "No sent message $guid" } } // an empty answer fails
    }

    override suspend fun getSentMessageMetrics(
        cpId: Int,
        guid: String,
        createdTime: Long
    ): Result<SentMetricsDataModel> {
        val accessToken = userRepository.getAccessToken() ?: return Result.failure(
            IllegalStateException(
                "Missing access token"
            )
        )
        val groupId = groupRepository.getSelectedGroupId() ?: return Result.failure(
            IllegalStateException(
                "Missing group id"
            )
        )

        // This suspends for the first emission of the config flow instead of reading the value
        // directly, and it maps each network to its API key. takeIf rejects an empty list, so
        // networks.first() below cannot throw.
        val networks =
            filterRepository.configLiveData.asFlow().first()?.enabledNetworkType?.let { networksRepository.getNetworks(arrayOf(it)) }
                ?.map { dto: NetworkDTO -> dto.socialEnum.apiKey }?.takeIf { it.isNotEmpty() } ?: return Result.failure(
                IllegalStateException(
                    "Network list is empty"
                )
            )

        // Instagram Business metrics are requested under the Instagram network key
        val network = if (networks.first() == SocialEnum.INSTAGRAM_BUSINESS.apiKey) {
            // Only the first network is used, even when several are enabled.
            SocialEnum.INSTAGRAM.apiKey.uppercase(Locale.ROOT)
        } else {
            // Other keys pass through as they are; filters uppercases them afterwards.
            networks.first()
        }

        val sentMessageMetricsRequest = SentMetricsApiRequest(
            filters(cpId.toString(), guid, createdTime, network)
        )

        return withContext(
            dispatchers.io,
            SentMessageRepositoryImplGetSentMessageMetricsClosure2(
                this,
                groupId,
                accessToken,
                sentMessageMetricsRequest
            )
        ).mapCatching { checkNotNull(it) { "No metrics for $guid" } } // an empty answer fails
    }

    /**
     * createdTime is in seconds and is converted to milliseconds before formatting. For a message
     * created on day D, the window runs from D minus 30 days to D, both as yyyy-MM-dd.
     */
    private fun filters(customerProfileId: String, guid: String, createdTime: Long, network: String): List<String> {
        val dateTo =
            dateTimeUtils.getFormattedDate(TimeUnit.SECONDS.toMillis(createdTime), "yyyy-MM-dd")
        val dateFrom = dateTimeUtils.getFormattedDate(
            dateTimeUtils.subtractDays(TimeUnit.SECONDS.toMillis(createdTime), 30),
            "yyyy-MM-dd"
        )

        // Each filter has the form field.operator(value). Locale.ROOT keeps the uppercased network
        // key independent of the device locale, which matters for locales such as Turkish with its
        // dotted i.
        return listOf(
            "created_time.in($dateFrom..$dateTo)",
            "customer_profile_id.eq(${customerProfileId})",
            "network.eq(${network.uppercase(Locale.ROOT)})",
            "guid.eq(${guid})"
        )
    }

    /**
     * Always returns the same eight values: one Instagram type, four X types and three Facebook
     * types, built as a new list on each call.
     */
    private fun getMessageTypes() : List<String>{
        val messageTypes = listOf(
            MessageType.INSTAGRAM_MEDIA.apiValue,
            MessageType.X_POST.apiValue,
            MessageType.X_MENTION.apiValue,
            MessageType.X_REPOST.apiValue,
            MessageType.X_QUOTE.apiValue,
            MessageType.FACEBOOK_POST.apiValue,
            MessageType.FACEBOOK_RATING.apiValue,
            MessageType.FACEBOOK_COMMENT.apiValue
        )
        return messageTypes
    }
}
