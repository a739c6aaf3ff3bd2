/*
 * JSON shape of one board from the boards endpoint. Unknown fields are ignored and getters and
 * setters are not auto-detected, so only the annotated constructor parameters are bound. The
 * mapper treats a null id as a board not yet on the server.
 */
package com.nordetia.android.publishing.pinterest.repository.domain

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
data class PinterestBoardApiResponse(
    @param:JsonProperty("id") val id: String?,
    @param:JsonProperty("name") val name: String,
    @param:JsonProperty("privacy") val privacy: String?,
    @param:JsonProperty("is_collaborative") val isCollaborative: Boolean?
) : Serializable
