/*
 * Fetches one page of a group's inbox messages, using filters that say what to leave out.
 * setConfig copies an InboxBlacklistConfigDTO into private fields. groupId, excludedNetworks,
 * since and before are public properties set directly. All of these must be in place before
 * getParameters and getUrl build the request. getParameters turns the fields into request
 * parameters, and convertJsonData turns the response's data and action nodes into one InboxResult.
 */
package com.nordetia.android.api.commands

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.inbox.filter.repository.InboxBlacklistConfigDTO
import com.nordetia.android.legacy.models.ConfigOptions
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.InboxResult
import com.nordetia.android.legacy.util.MessageMapHelper
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * Page size, sent as the "limit" parameter in string form.
 */
private const val LIMIT = 20
private const val NWK_KEY = "nwk"
private const val DISABLE_KW_KEY = "disable_kw"
private const val MSG_TYPE_KEY = "msg_type"

/**
 * Command that handles getting the inbox from the server using various filters
 */
@Deprecated("Should use whitelisted InboxCommand.kt instead.")
class BlacklistedInboxCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) :
    SproutApiCommand<InboxResult>(client, mapper, authRepository) {

    private val mapHelper = MessageMapHelper<InboxMessage>()

    /**
     * Goes straight into the URL path, so an unset id yields "/api/groups/-1/messages/new/".
     */
    var groupId = -1

    /**
     * Merged with the config's disabled networks into the single "disable_nwk" parameter, whether
     * or not setConfig was called.
     */
    var excludedNetworks = listOf<Int>()

    private var disableNwk: Set<Int>? = null
    private var disableKw: Set<Int>? = null
    private var disableMsgType: MutableSet<String> = mutableSetOf()
    private var nwk: Set<Int>? = null
    private var msgType: Set<String>? = null
    private var tags: Set<Int>? = null
    private var tagIntersection: Boolean = false
    private var untagged: Boolean = false
    private var showCompleted: Boolean? = null
    private var sent: Boolean = false
    /**
     * These are independent of setConfig and are sent only when non-null.
     */
    var since: Long? = null
    var before: Long? = null

    private var sortOrder: ConfigOptions.SortOrder = ConfigOptions.SortOrder.CHRONO

    fun setConfig(config: InboxBlacklistConfigDTO) {
        disableNwk = config.disabledNetworks
        disableKw = config.disabledKeywords
        // Replaces any set left by an earlier config with a fresh one that holds only FB_POSITIVE,
        // so that type is excluded whatever the config says. The next line appends the config's
        // types, and the set drops duplicates.
        disableMsgType = InboxType.FB_POSITIVE.toString().let { mutableSetOf(it) }
        config.disabledMessageTypes.mapTo(disableMsgType) { it.toString() }
        tags = config.tags
        tagIntersection = config.tagIntersection
        untagged = config.untagged
        showCompleted = config.showCompleted
        sortOrder = config.sortOrder
        sent = config.showSent
    }

    override fun getParameters(): SproutRequestParams {

        return SproutRequestParams().apply {
            put("access_token", accessToken)

            val disabledNetworkIds: ArrayList<String> = arrayListOf()
            disableNwk?.forEach { disabledNetworkIds.add(it.toString()) }
            // The list keeps duplicates: disableNwk {3} with excludedNetworks [5, 3] gives ["3",
            // "5", "3"].
            excludeUnknownNetworks(this, disabledNetworkIds)

            disableKw?.let { put(DISABLE_KW_KEY, it.map { id -> id.toString() }) }

            put("disable_msg_type", disableMsgType.map { it })

            nwk?.let { put(NWK_KEY, it.map { id -> id.toString() }) }

            msgType?.let { put(MSG_TYPE_KEY, it.map { id -> id }) }

            tags?.let { put("tag_id", it) }

            put("tag_intersection", tagIntersection.toString())
            put("untagged", untagged.toString())

            before?.let { put("before", it.toString()) }
            since?.let { put("since", it.toString()) }
            // When showCompleted is null, "completed" is left out of the request altogether.
            showCompleted?.let { put("completed", it.toString()) }

            put("limit", LIMIT.toString())

            if (sortOrder.name.isNotEmpty()) {
                put("inbox_sort", sortOrder.name)
            }
            put("sent", sent.toString())
            put("primary_ig_business_enabled", true.toString())
        }
    }

    override fun getUrl() = "/api/groups/$groupId/messages/new/"

    private fun excludeUnknownNetworks(
        params: SproutRequestParams,
        disabledNetworkIds: ArrayList<String>
    ) {
        excludedNetworks.forEach {
            disabledNetworkIds.add(it.toString())
        }

        // If neither source has any ids, "disable_nwk" is omitted rather than sent empty.
        if (disabledNetworkIds.isNotEmpty()) {
            params.put("disable_nwk", disabledNetworkIds)
        }
    }

    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responsesElement: JsonNode?
    ): InboxResult {
        val result = InboxResult()

        // The anonymous TypeReference subclass keeps the generic List<InboxMessage> type at
        // runtime, which a plain class literal cannot express to Jackson.
        val reader = objectMapper.readerFor(object : TypeReference<List<InboxMessage>>() {})
        result.messages = reader.readValue(dataElement)
        mapHelper.addJsonStringToMessages(result.messages, dataElement)

        // When there is no action node, result.actions keeps whatever InboxResult sets by default.
        if (actionElement != null) {
            result.actions = objectMapper.treeToValue(actionElement, InboxResult.Actions::class.java)
        }

        return result
    }
}
