/*
 * Sends an authenticated customer-setting request that turns the global pause flag on or off for
 * one customer, and reads the server's reply back as a string. Callers must set customerId and
 * enabled before getUrl and getParameters are called, because both read these fields at that
 * moment.
 */
package com.nordetia.android.legacy.settings.repository.api

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

const val NODE_PUB_GLOBAL_PAUSE = "pub_global_paused"
const val NODE_VALUE = "value"
const val NODE_STATUS = "status"

@Deprecated("This should be a Retrofit service.")
class GlobalPauseCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<String>(client, mapper, authRepository) {
    /**
     * Stays -1 until a caller assigns it. The path is built from whatever value is present when
     * getUrl runs, so 42 gives /api/customers/42/customer_setting/?setting=pub_global_paused.
     */
    var customerId = -1
    var enabled = false

    override fun getUrl(): String {
        return "/api/customers/$customerId/customer_setting/?setting=$NODE_PUB_GLOBAL_PAUSE"
    }

    override fun getParameters() = SproutRequestParams().apply {
        put("access_token", accessToken)
        // The Boolean is sent as the text "true" or "false".
        put(NODE_VALUE, enabled.toString())
    }

    // The response carries the value under "status", falling back to the setting name itself.
    @Throws(Exception::class)
    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode, responseCodesNode: JsonNode): String {
        val jsonNode = dataElement[NODE_STATUS] ?: dataElement[NODE_PUB_GLOBAL_PAUSE]
        return objectMapper.treeToValue(jsonNode, String::class.java)
    }
}
