/*
 * Holds one article image from the API, carrying only an optional URL.
 */
package com.nordetia.android.findcontent.common.repository.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
internal data class ArticleImageResponse(
    val url: String? = null,
)
