/*
 * Describes access to group assets and turns the JSON user_access string into three capability
 * flags once, at construction. Matching ignores case, and a null or unrecognised value yields all
 * false.
 */
package com.nordetia.android.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

private const val TYPE_VIEWER = "viewer"

private const val TYPE_COLLABORATOR = "collaborator"

private const val TYPE_CONTRIBUTOR = "contributor"

private const val TYPE_ADMIN = "admin"

@JsonIgnoreProperties(ignoreUnknown = true)
data class GroupAssets
constructor(
        @JsonProperty("group_scoped") var groupScoped: Boolean?,
        @JsonProperty("user_access") var userAccess: String?
) : Serializable {

    val canEdit: Boolean
    val hasAssetLibAccess: Boolean
    val canUpload: Boolean

    init {
        // Null falls back to the empty string, which matches no type and so reaches the else
        // branch.
        when (userAccess?.toLowerCase() ?: "") {
            TYPE_VIEWER -> {
                canEdit = false
                canUpload = false
                hasAssetLibAccess = true
            }
            TYPE_COLLABORATOR, TYPE_CONTRIBUTOR, TYPE_ADMIN -> {
                canEdit = true
                hasAssetLibAccess = true
                canUpload = true
            }
            else -> {
                canEdit = false
                canUpload = false
                hasAssetLibAccess = false
            }
        }
    }

    // The flags are fixed in init, so assigning userAccess later leaves them unchanged, while this
    // check reads the current value.
    fun isViewOnly(): Boolean {
        return userAccess?.toLowerCase() == TYPE_VIEWER
    }
}
