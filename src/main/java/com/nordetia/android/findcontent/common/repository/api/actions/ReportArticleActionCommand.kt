/*
 * Sends a report that flags a suggested article, as event parameters posted to a fixed absolute
 * URL. The flag uses a ReportReason. The caller sets the user, customer, group, article, reason
 * and categories before the request is built. Article details are packed into one JSON string
 * under "p_properties". A successful 200 reply is swapped for a minimal JSON body before the base
 * conversion runs, and the converted result carries no content.
 */
package com.nordetia.android.findcontent.common.repository.api.actions

import android.content.Context
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.util.SproutRequestParams
import okhttp3.OkHttpClient
import javax.inject.Inject

class ReportArticleActionCommand @Inject constructor(client: OkHttpClient, mapper: ObjectMapper, authRepository: AuthRepository) :
    SproutApiCommand<Any>(client, mapper, authRepository) {

    var userId = -1
    var customerId = -1
    var groupId = -1
    var articleId = ""
    var reportReason: ReportReason = ReportReason.Spam
    var categories = listOf<String>()

    /**
     * Returns the same absolute URL as getUrl.
     */
    override fun getSafeUrl(): String {
        return getUrl()
    }

    override fun getUrl(): String = "https://analytics.example/"

    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): Any {
        return Any()
    }

    override fun getParameters(): SproutRequestParams {
        return SproutRequestParams().apply {
            put("access_token", accessToken)
            // The timestamp is taken when the parameters are built, not when the fields are set.
            put("c_ts", System.currentTimeMillis().toString())
            put("c_login_id", userId.toString())
            put("c_customer_id", customerId.toString())
            put("c_group_id", groupId.toString())
            put("p_url", "/publishing/contentsuggestions/")
            put("p_feat", "content_suggestions")
            put("p_trigger", "app")
            // The reason's action goes here, while its reason text goes into the properties JSON.
            put("p_action", reportReason.action)
            put("p_properties", getPropertiesJson())
        }
    }

    // On success the response body is replaced by a minimal JSON payload before conversion
    override fun getConvertedDataForGetAndDelete(response: String?, wasSuccessful: Boolean, respCode: Int, context: Context?, objectMapper: ObjectMapper?): Any {
        // Any other code, or a failure, passes the original body through unchanged.
        val fixedResponse = if (wasSuccessful && respCode == 200) {
            "{\"data\":\"success\"}"
        } else response
        return super.getConvertedDataForGetAndDelete(fixedResponse, wasSuccessful, respCode, context, objectMapper)
    }

    private fun getPropertiesJson(): String {
        val properties = HashMap<String, String>()
        properties["id"] = articleId
        properties["reason"] = reportReason.reason
        properties["match_type"] = "any"
        // categories.toString() gives Kotlin list text, not a JSON array. For example, listOf("a",
        // "b") becomes the string "[a, b]", which is then encoded as a JSON string value.
        properties["categories"] = categories.toString()

        return objectMapper.writeValueAsString(properties)
    }
}
