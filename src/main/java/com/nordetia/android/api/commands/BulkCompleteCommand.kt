package com.nordetia.android.api.commands

import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient
import timber.log.Timber

class BulkCompleteCommand @Inject constructor(
    client: OkHttpClient,
    val mapper: ObjectMapper,
    authRepository: AuthRepository
) :
    ActionCommand<Unit>(client, mapper, authRepository) {

    /**
     * A single "networks" entry maps each network id to its message guids; it is serialised whole
     * as the request's JSON value.
     */
    private val paramsMap: Map<String, MutableMap<Int, MutableList<String>>> =
        hashMapOf("networks" to mutableMapOf())

    /**
     * Takes a list of inbox messages and parses out the necessary information required for the API
     * param.
     *
     * @see [getParameters]
     */
    fun parseIdsFromMessages(messages: List<Commandable>) {
        // The "networks" entry is created when the field is initialised, so the lookup cannot be
        // null.
        val msgMap = paramsMap["networks"]!!
        // Calls add to the same map, so guids from repeated calls pile up and duplicates are kept.
        // For example, two messages on network 3 and one on 5 give
        // {"networks":{"3":[g1,g2],"5":[g3]}}.
        messages.forEach {
            val networkId = it.networkId
            if (!msgMap.containsKey(networkId)) {
                msgMap[networkId] = mutableListOf()
            }
            msgMap[networkId]?.add(it.messageGuid)
        }
    }

    /**
     * Builds the parameters for the Complete API; the message guids, grouped by network id under
     * `networks`, are sent as JSON in `network_or_brand_keyword_ids_to_guids`.
     */
    override fun getParameters(): SproutRequestParams {
        return SproutRequestParams().apply {
            put("access_token", accessToken)

            // If serialising fails, the error is logged and the request goes out without the guid
            // map.
            try {
                put("network_or_brand_keyword_ids_to_guids", mapper.writeValueAsString(paramsMap))
            } catch (e: Exception) {
                Timber.e(e, "failed to map networks")
            }
        }
    }
}
