/*
 * Lists the reaction kinds that ReactionCDTO can resolve to, each with its string form, and maps
 * each kind to a legacy Reaction value.
 */
package com.nordetia.android.core.models.engagement

import com.nordetia.android.legacy.action.Reaction

enum class ReactionTypeCDTO(val reaction: String) {
    LIKE("LIKE"),
    LOVE("LOVE"),
    HAHA("HAHA"),
    ANGRY("ANGRY"),
    WOW("WOW"),
    THANKFUL("THANKFUL"),
    SAD("SAD"),
    LAUGH("LAUGH"),
    OTHER("OTHER")
    ;

    /**
     * THANKFUL, LAUGH and OTHER all yield FB_NONE, so the legacy value cannot tell these three
     * apart.
     */
    val legacyReaction: Reaction
        get() = when(this){
            LIKE -> Reaction.FB_LIKE
            LOVE -> Reaction.FB_LOVE
            HAHA -> Reaction.FB_HAHA
            ANGRY -> Reaction.FB_ANGRY
            WOW -> Reaction.FB_WOW
            THANKFUL -> Reaction.FB_NONE // reactions without a legacy counterpart map to FB_NONE
            SAD -> Reaction.FB_SAD
            LAUGH -> Reaction.FB_NONE
            OTHER -> Reaction.FB_NONE
        }
}
