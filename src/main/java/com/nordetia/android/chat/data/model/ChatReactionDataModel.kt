/*
 * Pairs a reaction type string with the actor who made the reaction.
 */
package com.nordetia.android.chat.data.model

import com.nordetia.android.core.model.ActorDataModel

class ChatReactionDataModel (
    val reactionType: String,
    val actor: ActorDataModel
)
