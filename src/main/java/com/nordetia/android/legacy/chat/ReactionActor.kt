/*
 * Holds one reaction actor's identity, read from JSON by snake_case names, and can travel in
 * Parcels and Bundles.
 */
package com.nordetia.android.legacy.chat

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReactionActor(
    @JsonProperty("actor_type") val actorType : String,
    @JsonProperty("id") val id : String,
    @JsonProperty("cp_id") val cpId : Int,
    @JsonProperty("network_id") val networkId : Int
) : Parcelable
