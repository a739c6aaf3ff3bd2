/*
 * Builds the request that fetches preview metadata for one URL under one customer, and turns the
 * response into LinkMetaData. Callers must set customerId and urlToPreview before the command
 * runs, because url and parameters are built from them each time they are read.
 */
package com.nordetia.android.compose.repository.domain

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.models.LinkMetaPreview
import com.nordetia.android.util.SproutRequestParams

import javax.inject.Inject

import okhttp3.OkHttpClient

class LinkMetaPreviewCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository,
    val linkMetaDataApiMapper: LinkMetaDataApiMapper
) : SproutApiCommand<LinkMetaData>(client, mapper, authRepository) {
    /**
     * Starts at -1, which gives the path /api/compose/customer/-1/link_metadata/ if it is never
     * set.
     */
    var customerId = -1
    var urlToPreview = ""
    override val url: String
        get() = "/api/compose/customer/$customerId/link_metadata/"

    override val parameters: SproutRequestParams
        get() {
            val params = SproutRequestParams()
            params.put("access_token", accessToken)
            params.put("url", urlToPreview)
            return params
        }

    @Throws(Exception::class)
    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode,
        responseCodesNode: JsonNode
    ): LinkMetaData {
        // Only the twitter part of the parsed preview is used. If that part is null, the mapper
        // returns null and an exception with the message Empty response is thrown.
        val linkMetaDataApiResponse =
            objectMapper.treeToValue(dataElement, LinkMetaPreview::class.java)
        return linkMetaDataApiMapper.toLinkMetaData(linkMetaDataApiResponse.twitter)
            ?: throw Exception("Empty response")
    }
}
