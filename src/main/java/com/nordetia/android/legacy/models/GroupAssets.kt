/*
 * Maps a JSON access-level string to three permission flags, computed once in init; because the
 * flags are vals, reassigning userAccess later changes isViewOnly, which rereads it, but not the
 * flags.
 */
package com.nordetia.android.legacy.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

private const val TYPE_ADMIN = "admin"
private const val TYPE_COLLABORATOR = "collaborator"
private const val TYPE_CONTRIBUTOR = "contributor"
private const val TYPE_VIEWER = "viewer"

@JsonIgnoreProperties(ignoreUnknown = true)
data class GroupAssets(
    @JsonProperty("group_scoped") var groupScoped: Boolean?,
    @JsonProperty("user_access") var userAccess: String?
) : Serializable {

    val canEdit: Boolean
    val canUpload: Boolean
    val hasAssetLibAccess: Boolean

    init {
        // Matching ignores case, so "Admin" counts as admin; a null or unlisted value, e.g.
        // "owner", lands in else with every flag false.
        when (userAccess?.lowercase() ?: "") {
            TYPE_COLLABORATOR, TYPE_CONTRIBUTOR, TYPE_ADMIN -> {
                canEdit = true
                canUpload = true
                hasAssetLibAccess = true
            }
            TYPE_VIEWER -> {
                canEdit = false
                canUpload = false
                hasAssetLibAccess = true
            }
            else -> {
                canEdit = false
                canUpload = false
                hasAssetLibAccess = false
            }
        }
    }

    /**
     * A null userAccess yields false here.
     */
    fun isViewOnly(): Boolean = userAccess?.lowercase() == TYPE_VIEWER
}
