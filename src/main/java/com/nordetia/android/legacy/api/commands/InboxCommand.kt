/*
 * Builds the inbox request from an InboxConfigDTO plus optional before and since bounds, and turns
 * the response into an InboxResult. setConfig should be called before the request is built.
 * Without a config, getParameters sends only the token, the paging bounds and the allowlist flag,
 * and getUrl puts "null" into the group path. convertJsonData picks the CDTO or legacy reader for
 * each element of the data array, then hands the list to MessageMapHelper and reads the optional
 * actions node.
 */
package com.nordetia.android.legacy.api.commands

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.core.type.TypeReference
import com.nordetia.android.core.cdto.engagement.EngagementMessageCDTO
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.inbox.filter.repository.InboxConfigDTO
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.InboxResult
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.models.TypedMessage
import com.nordetia.android.legacy.util.MessageMapHelper
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient
import timber.log.Timber

class InboxCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<InboxResult>(client, mapper, authRepository) {

    /**
     * These are optional paging bounds, sent only when set and whether or not a config is present.
     */
    var before: Long? = null
    var since: Long? = null
    private var config: InboxConfigDTO? = null
    private val mapHelper = MessageMapHelper<InboxMessage>()

    fun setConfig(config: InboxConfigDTO) {
        this.config = config
    }

    override fun getParameters(): SproutRequestParams {
        return SproutRequestParams().also { params ->
            params.put("access_token", accessToken)
            config?.also {
                params.put("inbox_sort", it.sortOrder.name)
                // Network, keyword and tag ids are sent as sets, so duplicate ids from the config
                // collapse to one.
                val networkIds = it.enabledNetworks.map(NetworkDTO::id).toMutableSet()
                params.put("nwk", networkIds)
                params.put("sent", it.showSent.toString())
                val typeList = it.enabledMessageTypes.map { it.value }.toMutableList()
                // When sent items are shown, six post types are appended to the enabled types; for
                // example, two enabled types become eight.
                if (it.showSent) {
                    typeList.add("tweet")
                    typeList.add("ig_media")
                    typeList.add("fb_post")
                    typeList.add("lic_update")
                    typeList.add("yt_video")
                    typeList.add("tkt_video")
                }
                params.put("msg_type", typeList)
                params.put("cdto_type", listOf("yt_comment", "yt_video", "tkt_video", "tkt_video_comment"))

                val keywordIds = it.enabledKeywords.map(BrandKeywordDTO::id).toSet()
                params.put("kwd", keywordIds)
                val tagIds = it.enabledTags.map(Tag::id).toSet()
                params.put("tag_id", tagIds)
                params.put("untagged", it.untagged.toString())
                // Intersection is only passed through with two or more tags. With zero or one tag
                // it is forced to false, whatever the config holds.
                if (tagIds.size > 1) {
                    params.put("tag_intersection", it.tagIntersection.toString())
                } else {
                    params.put("tag_intersection", "false")
                }

                params.put("completed", it.showCompleted.toString())
                params.put("uncompleted", "true")

                // The page size is fixed at 20 messages per request.
                params.put("limit", "20")

                // An empty query leaves the field out, and getUrl uses the same emptiness check to
                // choose the search endpoint.
                if (it.query.isNotEmpty()) {
                    params.put("query", it.query)
                }
            }
            before?.let { params.put("before", it.toString()) }
            since?.let { params.put("since", it.toString()) }
            params.put("allowlist_inbox", "true")
        }
    }

    override fun getUrl(): String {
        // A null config or a null or empty query gives the new-messages path. For example, query
        // "x" with groupId 5 gives /api/groups/5/messages/search/.
        if (config?.query.isNullOrEmpty()) {
            return "/api/groups/${config?.groupId}/messages/new/"
        } else {
            return "/api/groups/${config?.groupId}/messages/search/"
        }
    }

    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): InboxResult {
        val inboxResult = InboxResult()
        // Each element is first read as a TypedMessage only to check isCdtoFormat, then read again
        // with the matching reader.
        val typedReader = objectMapper.readerFor(object: TypeReference<TypedMessage>() {})
        val messageReader = objectMapper.readerFor(object: TypeReference<InboxMessage>() {})
        val engagementMessageReader = objectMapper.readerFor(object: TypeReference<EngagementMessageCDTO>() {})

        dataElement.elements().also { engagements ->
            val inboxMessages = arrayListOf<InboxMessage>()
            while (engagements.hasNext()) {
                engagements.next().also { messageNode ->
                    val typedMessage = typedReader.readValue<TypedMessage>(messageNode)
                    if (typedMessage.isCdtoFormat) {
                        val cdtoMessage = engagementMessageReader.readValue<EngagementMessageCDTO>(messageNode)
                        inboxMessages.add(cdtoMessage.toInboxMessage())
                    } else {
                        val inboxMessage = messageReader.readValue<InboxMessage>(messageNode)
                        // A missing date field is logged together with the whole node, but the
                        // message is still added.
                        if(messageNode.get("date") == null) {
                            Timber.e("null InboxMessage date in InboxCommand non-CDTO model: "+messageNode.toPrettyString())
                        }
                        inboxMessages.add(inboxMessage)
                    }
                }
            }
            inboxResult.messages = inboxMessages
        }

        // This runs only after the list is complete and gets the same raw data node the messages
        // were read from.
        mapHelper.addJsonStringToMessages(inboxResult.messages, dataElement)

        // Actions are read only when the response has an action node; otherwise InboxResult keeps
        // its default value.
        actionElement?.also {
            inboxResult.actions = objectMapper.treeToValue(it, InboxResult.Actions::class.java)
        }

        return inboxResult
    }
}
