/*
 * Describes one article as returned by the API, with its images, actions, site details and
 * per-network share counts, several mapped from snake_case JSON keys.
 */
package com.nordetia.android.findcontent.common.repository.api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only id has no default, so every other field falls back to null when absent, and unknown JSON
 * keys are skipped rather than failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
internal data class ArticleResponse(
    val id: String,
    val date: Long? = null,
    val description: String? = null,
    val title: String? = null,
    val url: String? = null,
    val images: List<ArticleImageResponse>? = null,
    val actions: ArticleActionsResponse? = null,
    @JsonProperty("site_name")
    val siteName: String? = null,
    @JsonProperty("url_domain")
    val urlDomain: String? = null,
    @JsonProperty("facebook_share_count")
    val facebookShareCount: Long? = null,
    @JsonProperty("linkedin_share_count")
    val linkedInShareCount: Long? = null,
    @JsonProperty("pinterest_share_count")
    val pinterestShareCount: Long? = null,
    @JsonProperty("twitter_share_count")
    val twitterShareCount: Long? = null,
    @JsonProperty("total_share_count")
    val totalShareCount: Long? = null,
)
