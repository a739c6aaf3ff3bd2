/*
 * Builds the request parameters for a deprecated bulk tagging action. Callers first add messages
 * with setCommendableMessageIds and set tagIds, and getParameters then reads both. paramsMap keeps
 * two maps of message GUIDs: one for networks and one for brand keywords, each keyed by network
 * id. paramsMap is never cleared, so one instance keeps adding to it across calls.
 */
package com.nordetia.android.legacy.tagging.v2.selectable.repository.api

import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.ActionCommand
import com.nordetia.android.legacy.api.commands.Commandable
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient
import timber.log.Timber

/**
 * @deprecated Use [InlineActionsService] instead, each endpoint call should be a individual function
 */
@Deprecated("Use InlineActionsService instead, each endpoint call should be a individual function", replaceWith = ReplaceWith("InlineActionsService"))
class BulkTagCommand @Inject constructor(client: OkHttpClient, mapper: ObjectMapper, authRepository: AuthRepository) : ActionCommand<Any?>(client, mapper, authRepository){
    /**
     * Jackson writes this as {"networks":{...},"brand_keywords":{...}}, with the Int network ids
     * as JSON object keys in string form.
     */
    private val paramsMap = hashMapOf(
        "networks" to mutableMapOf<Int, MutableList<String>>(),
        "brand_keywords" to mutableMapOf<Int, MutableList<String>>()
    )

    var tagIds: Collection<Int> = emptySet()

    /**
     * Appends and never replaces, so the same message passed twice is listed twice. Example:
     * messages g1 and g2 on network 5 plus brand keyword g3 on network 7 give networks {5:[g1,g2]}
     * and brand_keywords {7:[g3]}.
     */
    fun setCommendableMessageIds(messages: Collection<Commandable>){
        val networkMap = paramsMap.getOrPut("networks") { mutableMapOf() }
        val bkMap = paramsMap.getOrPut("brand_keywords") { mutableMapOf() }
        for (mod in messages) {
            val map: MutableMap<Int, MutableList<String>> = if (mod.isBrandKeyword) bkMap else networkMap
            val networkId = mod.getNetworkId()
            val msgIds = map[networkId] ?: ArrayList<String>()
            msgIds.add(mod.getMessageGuid())
            map[networkId] = msgIds
        }
    }

    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()
        try {
            // If serialization throws, the error is only logged and the request is still built
            // without this parameter.
            params.put("network_or_brand_keyword_ids_to_guids", objectMapper.writeValueAsString(paramsMap))
        } catch (e: java.lang.Exception) {
            Timber.e(e,"failed to map networks")
        }
        params.put("access_token", accessToken)
        // Tag ids are sent as strings, and the list is empty unless tagIds was set.
        params.put("tag_ids", tagIds.map { id -> id.toString() })

        return params
    }

}
