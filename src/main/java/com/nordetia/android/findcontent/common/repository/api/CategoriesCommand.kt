/*
 * Fetches a customer's suggested-content category tree, sending only the access token. It converts
 * each top-level JSON field into a CategoryResponse that holds its SubCategoryResponse pairs. Main
 * categories keep the field order of the JSON object.
 */
package com.nordetia.android.findcontent.common.repository.api

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.findcontent.common.repository.api.model.CategoryResponse
import com.nordetia.android.findcontent.common.repository.api.model.SubCategoryResponse
import com.nordetia.android.util.SproutRequestParams
import okhttp3.OkHttpClient
import javax.inject.Inject

class CategoriesCommand @Inject constructor(client: OkHttpClient, mapper: ObjectMapper, authRepository: AuthRepository) :
    SproutApiCommand<List<CategoryResponse>>(client, mapper, authRepository) {

    var customerId = -1

    override fun getUrl(): String = "/api/customers/$customerId/suggested_content/categories/"

    override fun getParameters(): SproutRequestParams =
        SproutRequestParams().apply {
            put("access_token", accessToken)
        }

    /*
    Receives Json in the format dataJsonNode = {"main category":[[cat1, cat2],[cat3,cat4]]}
        ex:- {"All Accounts": [["Account Management","account_management"], ["Analytics", "analytics"]]}

    Converts and returns a list of CategoryResponse type with clean values (quotes removed)
     */
    override fun convertJsonData(
        dataElement: JsonNode,
        actionElement: JsonNode?,
        responseCodesNode: JsonNode?
    ): List<CategoryResponse> {
        val categories = mutableListOf<CategoryResponse>()
        // Each field name becomes a main category name, and its value must be an array of
        // two-element arrays.
        dataElement.fields().forEach {
            val mainCategoryName = it.key
            // Casting to ArrayNode throws if any entry is not an array. category.get(1) likewise
            // needs a second element.
            val subCategories = it.value
                .map { it as ArrayNode }
                .map { category ->
                    val categoryInUse = category.first().toString().trim('"')
                    val categoryRealName = category.get(1).toString().trim('"')
                    SubCategoryResponse(categoryRealName, categoryInUse)
                }
            val newCategory = CategoryResponse(mainCategoryName, subCategories)
            categories.add(newCategory)
        }
        return categories
    }
}
