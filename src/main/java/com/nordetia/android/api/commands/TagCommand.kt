/*
 * An ActionCommand that sends the access token and a list of tag ids as request parameters.
 * Callers set the tags with the chaining setTags before the parameters are built.
 */
package com.nordetia.android.api.commands

import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.util.SproutRequestParams
import javax.inject.Inject
import okhttp3.OkHttpClient

class TagCommand @Inject constructor(
    client: OkHttpClient,
    mapper: ObjectMapper,
    authRepository: AuthRepository
) : ActionCommand<Any?>(client, mapper, authRepository) {
    private var tagList:List<Int> = listOf()

    fun setTags(tagsList:List<Int>):TagCommand {
        tagList = tagsList
        return this
    }

    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()
        params.put("access_token", accessToken)
        // Each tag id is sent as its decimal string, so [3, 17] becomes ["3", "17"].
        params.put("tag_ids", tagList.map {it.toString()})
        return params
    }
}
