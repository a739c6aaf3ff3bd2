/*
 * API command that fetches link preview metadata for a URL on behalf of a customer. Callers set
 * customerId and urlToPreview before the command runs, because getUrl and getParameters read them.
 * convertJsonData then turns the response's data node into LinkMetaData through the injected
 * mapper.
 */
package com.nordetia.android.legacy.compose.repository.domain

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.models.LinkMetaPreview
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

class LinkMetaPreviewCommand @Inject constructor(client: OkHttpClient,
                                                 mapper: ObjectMapper,
                                                 authRepository: AuthRepository,
                                                 val linkMetaDataApiMapper: LinkMetaDataApiMapper)
    : SproutApiCommand<LinkMetaData>(client, mapper, authRepository) {

    /**
     * This value is put into the request path, so the default of -1 appears in the path unless the
     * caller sets a customer.
     */
    var customerId = -1
    var urlToPreview = ""

    override fun getUrl(): String = "/api/compose/customer/${customerId}/link_metadata/"

    override fun getParameters(): SproutRequestParams {
            val params = SproutRequestParams()
            params.put("access_token", accessToken)
            params.put("url", urlToPreview)
            return params
        }

    @Throws(Exception::class)
    override fun convertJsonData(dataElement: JsonNode, actionElement: JsonNode?, responseCodesNode: JsonNode?): LinkMetaData {
        // Only the twitter preview is used. If the mapper returns null for it, an Exception with
        // the message Empty response is thrown instead of a result.
        val previewResponse = objectMapper.treeToValue(dataElement, LinkMetaPreview::class.java)
        return linkMetaDataApiMapper.toLinkMetaData(previewResponse.twitter)
            ?: throw Exception("Empty response")
    }
}
