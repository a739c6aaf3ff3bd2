/*
 * Lists the review reaction kinds and maps each one to a legacy Reaction value. Kinds with no
 * legacy counterpart map to FB_NONE.
 */
package com.nordetia.android.reviews.data.models

import com.nordetia.android.legacy.action.Reaction

/**
 * Each constant's reaction string is identical to the constant's own name.
 */
enum class ReviewActionType(val reaction: String) {
    LIKE("LIKE"),
    LOVE("LOVE"),
    HAHA("HAHA"),
    ANGRY("ANGRY"),
    WOW("WOW"),
    THANKFUL("THANKFUL"),
    SAD("SAD"),
    LAUGH("LAUGH"),
    OTHER("OTHER"),
    ;

    /**
     * The when expression covers all nine constants with no else branch, so adding a constant will
     * not compile until it gets a branch here. THANKFUL, LAUGH and OTHER all return FB_NONE.
     */
    fun getLegacyReaction(): Reaction {
        return when(this) {
            LIKE -> Reaction.FB_LIKE
            LOVE -> Reaction.FB_LOVE
            HAHA -> Reaction.FB_HAHA
            ANGRY -> Reaction.FB_ANGRY
            WOW -> Reaction.FB_WOW
            SAD -> Reaction.FB_SAD
            THANKFUL -> Reaction.FB_NONE // no matching legacy reaction
            LAUGH -> Reaction.FB_NONE
            OTHER -> Reaction.FB_NONE
        }
    }
}
