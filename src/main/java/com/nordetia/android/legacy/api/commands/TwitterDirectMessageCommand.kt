/*
 * Builds a request for direct or chat messages and turns each returned item into a ChatMessage.
 * The access token is set at construction. Paging cursors, profile type and URL come from setters
 * that return this, so calls can be chained. setUrl must be called before getUrl. Parsing first
 * reads each array element as a TypedMessage to choose between two mappings, then builds the final
 * ChatMessage.
 */
package com.nordetia.android.legacy.api.commands

import android.content.Context
import android.text.TextUtils
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.google.common.collect.Lists
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.models.EngagementMessageCDTO
import com.nordetia.android.legacy.models.TypedMessage
import com.nordetia.android.legacy.models.chat.ChatMessage
import com.nordetia.android.legacy.util.SproutRequestParams

/**
 * Loads direct messages and returns them as [ChatMessage] items.
 */
@Deprecated("Needs migration to Retrofit service")

class TwitterDirectMessageCommand(
    context: Context,
    authRepository: AuthRepository,
    accessToken: String
) : SproutApiCommand<ChatMessage>(context, authRepository) {
    private val isChatFormat = true
    private var since: String? = null
    private var before: String? = null
    private var url: String? = null
    private var profType: String? = null

    /**
     * Storing the token here lets getParameters read accessToken without a separate setter call.
     */
    init {
        setAccessToken(accessToken)
    }

    fun setSince(since: String?): TwitterDirectMessageCommand {
        this.since = since
        return this
    }

    fun setBefore(before: String?): TwitterDirectMessageCommand {
        this.before = before
        return this
    }

    fun setUrl(url: String): TwitterDirectMessageCommand {
        this.url = url
        return this
    }

    fun setProfType(profType: String?): TwitterDirectMessageCommand {
        this.profType = profType
        return this
    }

    override fun getParameters(): SproutRequestParams {
        val rp = SproutRequestParams()
        rp.put("access_token", accessToken)
        // Null or empty values are skipped rather than sent as blank parameters.
        if (!TextUtils.isEmpty(before)) rp.put("before", before)
        if (!TextUtils.isEmpty(since)) rp.put("since", since)
        if (!TextUtils.isEmpty(profType)) rp.put("prof_type", profType)
        // Only the "gbmuser" profile type adds the social_message flag to the parameters.
        if (profType == "gbmuser") {
            rp.put("social_message", "true")
        }
        // The list of content types is fixed, independent of any setter.
        rp.put(
            "cdto_type", Lists.newArrayList(
            	"yt_comment",
                "yt_video",
				"tkt_video",
				"tkt_video_comment",
            	"gbm_loc_msg",
            	"gbm_agt_msg",
            )
        )
        return rp
    }

    @Throws(Exception::class)
    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responsesElement: JsonNode?
    ): Any {
        // Both readers are built once per call and reused for every element.
        val typedMessageReader =
            objectMapper.readerFor(object : TypeReference<TypedMessage?>() {})
        val engCdtoReader =
            objectMapper.readerFor(object : TypeReference<EngagementMessageCDTO?>() {})
        val messagesList: MutableList<ChatMessage> = ArrayList()
        val messageIt = dataElement.elements()
        while (messageIt.hasNext()) {
            val el = messageIt.next()
            // The TypedMessage read is used only for isCdtoFormat; the same element is then read a
            // second time into its real model.
            val typedMessage = typedMessageReader.readValue<TypedMessage>(el)
            if (typedMessage.isCdtoFormat) {
                val engCdto = engCdtoReader.readValue<EngagementMessageCDTO>(el)
                // CDTO-format items are converted through toChatMessage. Other items are read
                // directly as ChatMessage.
                val chatMessage = engCdto.toChatMessage()
                messagesList.add(chatMessage)
            } else {
                val tmpMsg = objectMapper.readerFor(object : TypeReference<ChatMessage?>() {})
                    .readValue<ChatMessage>(el)
                messagesList.add(tmpMsg)
            }
        }
        // Returns the messages in response order; an empty data array gives an empty list.
        return messagesList
    }

    override fun getUrl(): String {
        // Appends a fixed query string, so "/api/dm" becomes "/api/dm?social_message=true".
        return StringBuilder(url).append("?social_message=true").toString()
    }
}
