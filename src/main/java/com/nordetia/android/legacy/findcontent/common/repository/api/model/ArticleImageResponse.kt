/*
 * Maps one image entry of an article; its url may be absent.
 */
package com.nordetia.android.legacy.findcontent.common.repository.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class ArticleImageResponse(val url: String? = null)
