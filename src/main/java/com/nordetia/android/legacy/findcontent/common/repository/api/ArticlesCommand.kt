/*
 * Builds a request for a customer's suggested-content articles and reads the articles back from
 * the reply. The caller sets the public fields first (customer, time range, sort, categories,
 * search text, paging). getUrl puts customerId into the path and getParameters turns the other
 * fields into request parameters. convertJsonData then reads the "articles" array of the response
 * data into ArticleResponse objects.
 */
package com.nordetia.android.legacy.findcontent.common.repository.api

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.legacy.findcontent.common.repository.api.model.ArticleResponse
import com.nordetia.android.legacy.findcontent.common.repository.dto.model.CategoryDTO
import com.nordetia.android.legacy.util.SproutRequestParams
import java.io.IOException
import javax.inject.Inject
import okhttp3.OkHttpClient

class ArticlesCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<List<ArticleResponse>>(client, mapper, authRepository) {
    /**
     * Stays -1 unless the caller sets it, and that value would then appear in the URL path.
     */
    var customerId: Int = -1
    var timePeriod: TimeRange = TimeRange.Last24Hours()
    var sortOption: SortOption = SortOption.Date()
    var categories: Collection<CategoryDTO> = emptyList()
    var contentText = ""
    var page = 1
    var pageSize = 20

    override fun getUrl(): String {
        return "/api/customers/$customerId/suggested_content/categories/content/"
    }

    override fun getParameters(): SproutRequestParams {
        val requestParams = SproutRequestParams()
        requestParams.put("access_token", accessToken)
        requestParams.put("date_range", timePeriod.apiValue)
        requestParams.put("sort_by", sortOption.apiValue)
        requestParams.put("match_type", "any")

        // An empty string leaves the text filter out entirely.
        if (contentText.isNotEmpty()) {
            requestParams.put("content_text", contentText)
        }

        // Only subcategory realName values are joined, never the parent category names. For
        // example, one category with subcategories a and b plus another with c gives "a,b,c,", and
        // the trim turns it into "a,b,c". Categories with no subcategories still send an empty
        // "categories" value.
        if (categories.isNotEmpty()) {
            val catString = StringBuilder()

            categories.forEach { cat ->
                cat.subCategories.forEach { sub ->
                    catString.append(sub.realName).append(",")
                }
            }

            // The predicate trim strips commas from both ends only; commas between names stay.
            val params = catString.toString().trim { ch ->  ch == ',' }
            requestParams.put("categories", params)
        }

        requestParams.put("limit", pageSize)
        requestParams.put("page", page)

        return requestParams
    }

    @Throws(IOException::class)
    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): List<ArticleResponse> {
        val node = dataElement.get("articles")
        return if (node != null) {
            // The anonymous TypeReference keeps the generic element type, so Jackson builds
            // ArticleResponse objects rather than plain maps.
            val reader = objectMapper.readerFor(object : TypeReference<List<ArticleResponse>>() {})
            // A missing "articles" key or a null read both give an empty list instead of an error.
            reader.readValue<List<ArticleResponse>>(node) ?: emptyList()
        } else {
            emptyList()
        }
    }
}
