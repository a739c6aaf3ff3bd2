package com.nordetia.android.core.model

/**
 * Represents an actor in the Sprout system
 */
data class ActorDataModel(
    val actorType: String?,
    val id: String?,
    val cpId: Int?,
    val networkId: Int?
)
