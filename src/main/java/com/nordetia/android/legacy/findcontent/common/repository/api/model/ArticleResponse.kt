/*
 * Models one article payload that Jackson builds from JSON, nesting a list of image entries and an
 * actions object alongside text, date and share-count fields.
 */
package com.nordetia.android.legacy.findcontent.common.repository.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored, so extra fields in the payload do not make parsing fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ArticleResponse(val id: String,
                           val date: Long? = null,
                           val description: String? = null,
                           val title: String? = null,
                           val url: String? = null,
                           val images: List<ArticleImageResponse>? = null,
                           val actions: ArticleActionsResponse? = null,
                           @JsonProperty(value = "site_name") val siteName: String? = null,
                           @JsonProperty(value = "url_domain") val urlDomain: String? = null,
                           @JsonProperty(value = "facebook_share_count") val facebookShareCount: Long? = null,
                           @JsonProperty(value = "linkedin_share_count") val linkedInShareCount: Long? = null,
                           @JsonProperty(value = "pinterest_share_count") val pinterestShareCount: Long? = null,
                           @JsonProperty(value = "twitter_share_count") val twitterShareCount: Long? = null,
                           @JsonProperty(value = "total_share_count") val totalShareCount: Long? = null)
