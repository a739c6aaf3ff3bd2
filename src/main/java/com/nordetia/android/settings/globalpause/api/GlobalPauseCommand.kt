/*
 * Describes one authenticated API call that sends a customer's global pause flag and reads a
 * string result back. getUrl embeds customerId, and getParameters sends the access token plus
 * enabled, so both fields must be set before the base command asks for them. convertJsonData then
 * narrows the response to a single node.
 */
package com.nordetia.android.settings.globalpause.api

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.util.SproutRequestParams

import javax.inject.Inject

import okhttp3.OkHttpClient

const val NODE_PUB_GLOBAL_PAUSE = "pub_global_paused"
const val NODE_STATUS = "status"
const val NODE_VALUE = "value"

class GlobalPauseCommand @Inject constructor(client: OkHttpClient, mapper: ObjectMapper, authRepository: AuthRepository) :
    SproutApiCommand<String>(client, mapper, authRepository) {

    /**
     * Stays -1 unless assigned, in which case the URL targets customers/-1.
     */
    var customerId: Int = -1
    var enabled = false

    override fun getUrl(): String {
        return "/api/customers/$customerId/customer_setting/?setting=$NODE_PUB_GLOBAL_PAUSE"
    }

    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()
        params.put("access_token", accessToken)
        // Boolean toString sends the literal text true or false as the value.
        params.put(NODE_VALUE, enabled.toString())
        return params
    }

    @Throws(Exception::class)
    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): Any {
        // Falls back to the setting node when the response carries no status node
        val child: JsonNode = dataElement.get(NODE_STATUS) ?: dataElement.get(NODE_PUB_GLOBAL_PAUSE)
        // Converts the chosen node to a String with the inherited objectMapper.
        return objectMapper.treeToValue(child, String::class.java)
    }
}
