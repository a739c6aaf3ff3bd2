/*
 * Fetches the customer's suggested-content category tree, sending only the access token.
 * convertJsonData expects the data object's keys to be category names, each holding an array of
 * two-element arrays, and turns each key into one CategoryResponse in iteration order. The
 * realName values built here are the ones ArticlesCommand later joins into its "categories"
 * parameter.
 */
package com.nordetia.android.legacy.findcontent.common.repository.api

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.findcontent.common.repository.api.model.CategoryResponse
import com.nordetia.android.legacy.findcontent.common.repository.api.model.SubCategoryResponse
import com.nordetia.android.legacy.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

class CategoriesCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : SproutApiCommand<List<CategoryResponse>>(client, mapper, authRepository) {
    var customerId: Int = -1

    override fun getUrl(): String {
         return "/api/customers/$customerId/suggested_content/categories/"
    }

    override fun getParameters(): SproutRequestParams {
        val requestParams = SproutRequestParams()
        requestParams.put("access_token", accessToken)
        return requestParams
    }

    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): List<CategoryResponse> {
        val categories = mutableListOf<CategoryResponse>()
        val fields = dataElement.fields()
        while (fields.hasNext()) {
            val field = fields.next()
            val name = field.key
            // Any element that is not itself an array makes this cast throw ClassCastException.
            val subCategoryElements = field.value.map {
                it as ArrayNode
            }
            val subCategories = mutableListOf<SubCategoryResponse>()
            // Each sub category is a two element array; quotes are stripped from the raw JSON text
            subCategoryElements.forEach {
                // toString gives JSON text, so a string node reads as "\"x\"" and the trim removes
                // only the outer quotes. An empty inner array makes first() throw
                // NoSuchElementException.
                val subName = it.first().toString().trim { ch -> ch == '"' }
                val realName = it.get(1).toString().trim { ch -> ch == '"' }
                // The JSON gives subName first, but the constructor takes realName first.
                subCategories.add(SubCategoryResponse(realName, subName))
            }
            val category = CategoryResponse(name, subCategories)
            categories.add(category)
        }

        return categories
    }

}
