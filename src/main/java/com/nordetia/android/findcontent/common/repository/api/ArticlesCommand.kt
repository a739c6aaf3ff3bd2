/*
 * Builds the suggested-content article search for one customer and turns the reply's "articles"
 * array into a list of ArticleResponse. A caller sets the public fields first, because getUrl and
 * getParameters read them only when the request is built. The time range, sort option and paging
 * are always sent. Text and categories are sent only when they are non-empty.
 */
package com.nordetia.android.findcontent.common.repository.api

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.findcontent.common.repository.api.model.ArticleResponse
import com.nordetia.android.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.util.SproutRequestParams
import okhttp3.OkHttpClient
import javax.inject.Inject

class ArticlesCommand @Inject constructor(client: OkHttpClient, mapper: ObjectMapper, authRepository: AuthRepository) :
    SproutApiCommand<List<ArticleResponse>>(client, mapper, authRepository) {

    /**
     * Stays -1 until the caller sets it, and is placed into the URL path as is.
     */
    var customerId = -1
    var timePeriod: TimeRange = TimeRange.Last24Hours()
    var sortOption: SortOption = SortOption.Date()
    var categories: Collection<CategoryDTO> = emptyList()
    var contentText = ""
    var page = 1
    var pageSize = 20

    override fun getUrl(): String =
        "/api/customers/$customerId/suggested_content/categories/content/"

    override fun getParameters(): SproutRequestParams =
        SproutRequestParams().apply {
            put("access_token", accessToken)
            // The apiValue of TimeRange and of SortOption supplies the wire value, so adding a new
            // range or sort needs no change here.
            put("date_range", timePeriod.apiValue)
            put("sort_by", sortOption.apiValue)
            put("match_type", "any")
            if (contentText.isNotEmpty()) {
                put("content_text", contentText)
            }
            if (categories.isNotEmpty()) {
                val categoriesForRequest = StringBuilder()
                // Only subcategories are sent, flattened across all selected categories. For
                // example, parents holding [a, b] and [c] give "a,b,c," and the trim below makes
                // it "a,b,c". If every selected parent has no subcategories, "categories" is still
                // sent, as an empty string.
                val subCategories = categories.map { it.subCategories }.flatten()
                for (category in subCategories) {
                    categoriesForRequest.append(category.realName)
                    categoriesForRequest.append(",")
                }
                put("categories", categoriesForRequest.toString().trim(','))
            }
            // The page is passed as given, with no check that it is 1 or higher, and the page size
            // defaults to 20.
            put("limit", pageSize)
            put("page", page)
        }

    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): List<ArticleResponse> {
        // A missing "articles" field gives an empty list instead of an error, while a present
        // field is read by Jackson into the typed list.
        return dataElement["articles"]?.let {
            objectMapper.readerFor(object : TypeReference<List<ArticleResponse>>() {}).readValue(it)
        } ?: emptyList<ArticleResponse>()
    }
}
