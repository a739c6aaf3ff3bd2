/*
 * Builds the parameters for a command that applies tags to many messages at once. Callers add
 * messages through setCommendableMessageIds and set tagIds before getParameters runs. Guids are
 * grouped under each message's network id and sent as one JSON value, next to the access token and
 * the tag ids as strings.
 */
package com.nordetia.android.tagging.v2.selectable.repository.api

import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.ActionCommand
import com.nordetia.android.api.commands.Commandable
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient
import timber.log.Timber

class BulkTagCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository,
) : ActionCommand<Any>(
    client,
    mapper,
    authRepository
) {

    /**
     * Has a single "networks" entry mapping network id to guids and is serialized whole, e.g.
     * {"networks":{"3":["a","b"]}}.
     */
    private val paramsMap = hashMapOf<String, MutableMap<Int, MutableList<String>>>("networks" to mutableMapOf())
    var tagIds: Collection<Int> = setOf()

    /**
     * Only appends and never clears, so repeated calls accumulate and a repeated message adds its
     * guid twice.
     */
    fun setCommendableMessageIds(messages: Collection<Commandable>) {
        val networkMap = paramsMap["networks"]!!

        messages.forEach {
            if (!networkMap.containsKey(it.networkId)) {
                networkMap[it.networkId] = mutableListOf()
            }
            networkMap[it.networkId]?.add(it.messageGuid)
        }
    }

    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()
        try {
            // If serialization throws, the error is logged and the request is built without this
            // parameter.
            params.put("network_or_brand_keyword_ids_to_guids", objectMapper.writeValueAsString(paramsMap))
        } catch (e: Exception) {
            Timber.e(e, "failed to map networks")
        }
        params.put("access_token", accessToken)
        params.put("tag_ids", tagIds.map { it.toString() })
        return params
    }
}
