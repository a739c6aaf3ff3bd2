/*
 * Carries a message's link attachment settings, read from snake_case JSON keys by Jackson and
 * passed between Android components as a Parcelable generated by Parcelize.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, and unknown JSON keys are skipped instead of failing the read; a
 * single post variable and a list of them use separate keys.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class LinkAttachment(
    @JsonProperty("attach_link")
    var attachLink: String?,
    @JsonProperty("attach_override_meta")
    var attachOverrideMeta: Boolean?,
    @JsonProperty("attach_link_name")
    var attachLinkName: String?,
    @JsonProperty("attach_caption")
    var attachCaption: String?,
    @JsonProperty("attach_desc")
    var attachDesc: String?,
    @JsonProperty("attach_thumb_link")
    var attachThumbLink: String?,
    @JsonProperty("attach_link_post_variable")
    var attachLinkPostVariable: PostVariable?,
    @JsonProperty("attach_link_post_variables")
    var attachLinkPostVariables: List<PostVariable>?
) : Parcelable
