/*
 * An action command that sends a list of tag ids along with the access token. setTags replaces the
 * whole list, and getParameters sends every id as a string under tag_ids.
 */
package com.nordetia.android.legacy.api.commands

import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.util.SproutRequestParams

import javax.inject.Inject

import okhttp3.OkHttpClient

class TagCommand @Inject constructor(client: OkHttpClient, mapper: ObjectMapper, authRepository: AuthRepository): ActionCommand<Any>(client, mapper, authRepository) {
    /**
     * Starts empty, so if setTags is never called an empty tag_ids list is sent.
     */
    private var tagList = emptyList<Int>()

    fun setTags(tagsList: List<Int>): TagCommand {
        tagList = tagsList
        return this
    }

    override fun getParameters(): SproutRequestParams {
        val params = SproutRequestParams()
        params.put("access_token", accessToken)
        params.put("tag_ids", tagList.map { data -> data.toString() })
        return params
    }

}
