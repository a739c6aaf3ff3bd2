/*
 * Builds the request for up to 20 new messages in one group's inbox, filtered in block-list style
 * by disabled networks, keywords and message types. setConfig copies an InboxBlockListConfigDTO
 * into private filter fields. Callers set groupId, excludedNetworks, before and since directly,
 * and getParameters turns all of these into query parameters. convertJsonData reads the data node
 * as a list of InboxMessage and passes it, with the raw node, to MessageMapHelper. It then reads
 * the action node into InboxResult.Actions when that node is present.
 */
package com.nordetia.android.legacy.api.commands

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.inbox.filter.repository.InboxBlockListConfigDTO
import com.nordetia.android.legacy.models.ConfigOptions
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.InboxResult
import com.nordetia.android.legacy.util.MessageMapHelper
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

// Number of messages requested at a time.
private const val LIMIT = 20
private const val NWK_KEY = "nwk"
private const val DISABLE_KW_KEY = "disable_kw"
private const val MSG_TYPE_KEY = "msg_type"

@Deprecated("Should use allowListed InboxCommand.kt instead.")
class BlockListInboxCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<InboxResult>(client, mapper, authRepository) {
    /**
     * This helper is kept for the command's lifetime, and convertJsonData hands it the parsed
     * messages together with the raw data node.
     */
    private val mapHelper = MessageMapHelper<InboxMessage>()

    var groupId: Int = -1
    /**
     * These ids are merged into disable_nwk with the configured disabled networks on every
     * request.
     */
    var excludedNetworks: List<Int> = emptyList()

    // Deprecated config
    private var disableNwk: Set<Int>? = null
    private var disableKw: Set<Int>? = null
    /**
     * An empty default set means a request built before setConfig sends an empty disable_msg_type
     * list.
     */
    private var disableMsgType: MutableSet<String?> = mutableSetOf()
    private var nwk: Set<Int>? = null
    private var msgType: Set<String>? = null
    private var tags: Set<Int>? = null
    private var tagIntersection: Boolean = false
    private var untagged: Boolean = false
    /**
     * before and since are sent only when non-null, as decimal strings.
     */
    var before: Long? = null
    var since: Long? = null
    private var showCompleted: Boolean? = null
    private var sent: Boolean = false
    private var sortOrder: ConfigOptions.SortOrder = ConfigOptions.SortOrder.CHRONO

    /**
     * This replaces every filter field except nwk, msgType, before, since, groupId and
     * excludedNetworks, so calling it twice keeps only the second config.
     */
    fun setConfig(config: InboxBlockListConfigDTO) {
        disableNwk = config.disabledNetworks
        disableKw = config.disabledKeywords
        disableMsgType = mutableSetOf()
        // FB_POSITIVE is excluded whatever the config says, and a duplicate of it from the config
        // collapses because this is a set.
        disableMsgType.add(InboxType.FB_POSITIVE.toString())
        config.disabledMessageTypes.forEach { contentType ->
            disableMsgType.add(contentType.toString())
        }
        tags = config.tags
        tagIntersection = config.tagIntersection
        untagged = config.untagged
        showCompleted = config.showCompleted
        sortOrder = config.sortOrder
        sent = config.showSent
    }

    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()
        params.put("access_token", accessToken)

        val disabledNetworkIds = ArrayList<String>()

        // Configured networks come first and excludeUnknownNetworks then appends excludedNetworks,
        // so disabled {2} and excluded [5] give ["2","5"]; duplicates are not removed.
        disableNwk?.let { disabledNetworkIds.addAll(it.map { id -> id.toString() }) }
        excludeUnknownNetworks(params, disabledNetworkIds)

        disableKw?.let { params.put(DISABLE_KW_KEY, it.map { id -> id.toString() }) }
        params.put("disable_msg_type", ArrayList(disableMsgType))
        nwk?.let { params.put(NWK_KEY, it.map { id -> id.toString() }) }
        msgType?.let { params.put(MSG_TYPE_KEY, ArrayList(it)) }
        // Unlike the other id sets, tag ids are passed without conversion to strings.
        tags?.let { params.put("tag_id", it) }
        params.put("tag_intersection", tagIntersection.toString())
        params.put("untagged", untagged.toString())
        before?.let { params.put("before", it.toString()) }
        since?.let { params.put("since", it.toString()) }
        showCompleted?.let { params.put("completed", it.toString()) }
        // Every call requests LIMIT, which is 20 messages.
        params.put("limit", LIMIT.toString())

        // An empty sort name leaves inbox_sort out of the request.
        if (sortOrder.getName()!!.isNotEmpty()) {
            params.put("inbox_sort", sortOrder.getName())
        }
        params.put("sent", sent.toString())

        return params
    }

    override fun getUrl(): String {
        return "/api/groups/$groupId/messages/new/"
    }

    /**
     * disable_nwk is written only when the merged list is non-empty, so with no disabled or
     * excluded networks the key is absent.
     */
    private fun excludeUnknownNetworks(params: SproutRequestParams, disabledNetworkIds: ArrayList<String>) {
        disabledNetworkIds.addAll(excludedNetworks.map { it.toString() })

        if (disabledNetworkIds.isNotEmpty()) {
            params.put("disable_nwk", disabledNetworkIds)
        }
    }

    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responsesElement: JsonNode?
    ): InboxResult {
        val result = InboxResult().apply {
            // An anonymous TypeReference keeps the List<InboxMessage> element type for Jackson,
            // which a plain class literal would lose to erasure.
            messages = objectMapper.readerFor(object : TypeReference<List<InboxMessage>>() {})
                .readValue(dataElement)
        }

        mapHelper.addJsonStringToMessages(result.messages, dataElement)

        // Without an action node, actions keep the value InboxResult gave them.
        actionElement?.let {
            result.actions = objectMapper.treeToValue(it, InboxResult.Actions::class.java)
        }

        return result
    }
}
