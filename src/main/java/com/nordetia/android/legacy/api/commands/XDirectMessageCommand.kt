/*
 * Fetches a direct-message conversation from a URL that the caller supplies and parses each
 * element of the response's data array into a ChatMessage. The access token comes in through the
 * constructor. The URL, paging cursors and profile type are set with chainable setters before the
 * request is built. getUrl adds a social_message flag, and getParameters adds only the cursors and
 * profile type that are non-empty. convertJsonData returns the parsed messages as a mutable list.
 */
package com.nordetia.android.legacy.api.commands

import android.content.Context
import android.text.TextUtils

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.google.common.collect.Lists
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.models.TypedMessage
import com.nordetia.android.legacy.models.chat.ChatMessage
import com.nordetia.android.legacy.util.SproutRequestParams

@Deprecated(message = "Needs migration to Retrofit service")
class XDirectMessageCommand(context: Context, authRepository: AuthRepository, accessToken: String): SproutApiCommand<ChatMessage>(context, authRepository) {
    private val isChatFormat = true
    private var since: String? = null
    private var before: String? = null
    private var url: String? = null
    private var profType: String? = null

    init {
        // Stores the constructor token so that getParameters can read it back through accessToken.
        setAccessToken(accessToken)
    }

    /**
     * Requires setUrl to have been called first. The flag is appended as the start of a query
     * string, for example "api/chat/5" becomes "api/chat/5?social_message=true".
     */
    override fun getUrl() = StringBuilder(url)
            .append("?social_message=true")
            .toString()

    fun setSince(since: String?): XDirectMessageCommand {
        this.since = since
        return this
    }

    fun setBefore(before: String?): XDirectMessageCommand {
        this.before = before
        return this
    }

    fun setUrl(url: String): XDirectMessageCommand {
        this.url = url
        return this
    }

    fun setProfType(profType: String?): XDirectMessageCommand {
        this.profType = profType
        return this
    }

    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()
        params.put("access_token", accessToken)

        // TextUtils.isEmpty treats both null and "" as empty, so an unset cursor or profile type
        // is never sent.
        if (!TextUtils.isEmpty(before)) {
            params.put("before", before)
        }

        if (!TextUtils.isEmpty(since)) {
            params.put("since", since)
        }

        if (!TextUtils.isEmpty(profType)) {
            params.put("prof_type", profType)
        }

        // Lists the CDTO message types to request, covering video and video-comment types.
        params.put("cdto_type", Lists.newArrayList("yt_comment", "yt_video", "tkt_video", "tkt_video_comment"))

        return params
    }

    @Throws(Exception::class)
    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode, responsesElement: JsonNode): Any {
        val typedMessageReader = objectMapper.readerFor(object : TypeReference<TypedMessage>() {})
        val elements = dataElement.elements()

        val chatMessages = mutableListOf<ChatMessage>()
        while (elements.hasNext()) {
            val node = elements.next()
            val typedMessage = typedMessageReader.readValue<TypedMessage>(node)

            val chatMessage = objectMapper.readerFor(object : TypeReference<ChatMessage>() {}).readValue<ChatMessage>(node)
            chatMessages.add(chatMessage)
        }
        return chatMessages
    }
}
