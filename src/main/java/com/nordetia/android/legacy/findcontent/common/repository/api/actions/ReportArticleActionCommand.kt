/*
 * Sends a report about one article as an event. The caller sets the article, user, customer,
 * group, reason and categories. getParameters adds the context fields (c_ prefix), fixed page and
 * feature fields (p_ prefix), and a JSON properties string. getSafeUrl returns the same value as
 * getUrl.
 */
package com.nordetia.android.legacy.findcontent.common.repository.api.actions

import android.content.Context
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.util.SproutRequestParams
import java.util.HashMap
import javax.inject.Inject
import okhttp3.OkHttpClient

class ReportArticleActionCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<Any>(client, mapper, authRepository) {
    var articleId = ""
    var userId: Int = -1
    var customerId: Int = -1
    var groupId: Int = -1
    /**
     * Defaults to Spam when no reason is set.
     */
    var reportReason: ReportReason = ReportReason.Spam
    var categories: List<String> = listOf()

    override fun getUrl(): String {
        return "https://events.example/"
    }

    override fun getSafeUrl(): String {
        return getUrl()
    }

    override fun getParameters(): SproutRequestParams {
        val requestParams = SproutRequestParams()
        requestParams.put("access_token", accessToken)
        // The timestamp is epoch milliseconds as a string, taken when the parameters are built,
        // not when the command is created.
        requestParams.put("c_ts", System.currentTimeMillis().toString())
        requestParams.put("c_login_id", userId.toString())
        requestParams.put("c_customer_id", customerId.toString())
        requestParams.put("c_group_id", groupId.toString())

        requestParams.put("p_url", "/publishing/contentsuggestions/")
        requestParams.put("p_feat", "content_suggestions")
        requestParams.put("p_trigger", "app")
        // The action comes from the reason; Spam, for example, gives "flagged_spam" here and
        // "spam" in the properties.
        requestParams.put("p_action", reportReason.action)
        requestParams.put("p_properties", getPropertiesJson())
        return requestParams
    }

    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): Any {
        // Returns a placeholder object with no content.
        return Any()
    }

    @Throws(Exception::class)
    override fun getConvertedDataForGetAndDelete(
        response: String?,
        wasSuccessful: Boolean,
        respCode: Int,
        context: Context?,
        objectMapper: ObjectMapper?
    ): Any {
        // A successful response is replaced by a minimal data payload before parsing
        val modifiedContent = if (wasSuccessful && respCode == 200) {
            "{\"data\":\"success\"}"
        } else {
            // Failures and any status other than 200 pass the original response through unchanged.
            response
        }
        return super.getConvertedDataForGetAndDelete(modifiedContent, wasSuccessful, respCode, context, objectMapper)
    }

    private fun getPropertiesJson(): String {
        val reason = reportReason.reason

        val map = HashMap<String, String>()
        map["id"] = articleId
        map["reason"] = reason
        map["match_type"] = "any"
        // Kotlin list formatting turns listOf("a","b") into the plain string "[a, b]", not a JSON
        // array.
        map["categories"] = categories.toString()

        // Serializes to a flat JSON object of strings; HashMap does not fix the key order.
        return objectMapper.writeValueAsString(map)
    }
}
