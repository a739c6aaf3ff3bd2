/*
 * Groups message GUIDs by network id in two maps, one for brand keyword messages and one for all
 * others, and sends them as a JSON string with the access token. parseIdsFromMessages has to run
 * before getParameters reads paramsMap. Each call appends to the same lists, so GUIDs from earlier
 * calls stay and duplicates are kept.
 */
package com.nordetia.android.legacy.api.commands

import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient
import timber.log.Timber

class BulkCompleteCommand @Inject constructor(
    client: OkHttpClient,
    val mapper: ObjectMapper,
    authRepository: AuthRepository
) : ActionCommand<Unit>(client, mapper, authRepository) {

    /**
     * The outer keys become the JSON field names, and each inner map goes from network id to a
     * list of GUIDs.
     */
    private val paramsMap = hashMapOf<String, MutableMap<Int, MutableList<String>>>(
        "networks" to mutableMapOf(),
        "brand_keywords" to mutableMapOf()
    )

    fun parseIdsFromMessages(messages: List<Commandable>) {
        val networks = paramsMap.getOrPut("networks") { mutableMapOf() }
        val keywords = paramsMap.getOrPut("brand_keywords") { mutableMapOf() }
        messages.forEach {
            val networkId = it.getNetworkId()
            val guids = if(it.isBrandKeyword()) {
                keywords.getOrPut(networkId) { mutableListOf() }
            } else {
                networks.getOrPut(networkId) { mutableListOf() }
            }
            guids.add(it.getMessageGuid())
        }
    }

    override fun getParameters(): SproutRequestParams {
        return SproutRequestParams().also {
            it.put("access_token", accessToken)
            try {
                it.put(
                    "network_or_brand_keyword_ids_to_guids",
                    mapper.writeValueAsString(paramsMap)
                )
            } catch (e: Exception) {
                // If serialization throws, the ids field is left out and the request carries only
                // the access token.
                Timber.e(e, "failed to map networks")
            }
        }
    }
}
