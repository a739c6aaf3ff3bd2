/*
 * Jackson model for one board in the my_boards response, where only name is required.
 */
package com.nordetia.android.legacy.publishing.pinterest.repository.domain

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * With getter and setter detection turned off, Jackson binds through the annotated constructor
 * properties, so the JSON keys come only from the JsonProperty names.
 */
@JsonAutoDetect(
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE
)
/**
 * Extra keys in the server JSON are skipped rather than failing the whole board list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PinterestBoardApiResponse(
    @JsonProperty("id")
    val id: String?,

    @JsonProperty("name")
    val name: String,

    @JsonProperty("privacy")
    val privacy: String?,

    @JsonProperty("is_collaborative")
    val isCollaborative: Boolean?
) : Serializable
