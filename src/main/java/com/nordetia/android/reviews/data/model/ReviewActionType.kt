/*
 * Lists reaction kinds, each carrying its own name as a string, and maps each one onto the legacy
 * Reaction type.
 */
package com.nordetia.android.reviews.data.model

import com.nordetia.android.legacy.action.Reaction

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
     * THANKFUL, LAUGH and OTHER all map to FB_NONE, so they can't be told apart after this
     * mapping; the when is exhaustive, so any new constant needs a branch here.
     */
    fun getLegacyReaction(): Reaction {
        return when (this) {
            LIKE -> Reaction.FB_LIKE
            LOVE -> Reaction.FB_LOVE
            HAHA -> Reaction.FB_HAHA
            ANGRY -> Reaction.FB_ANGRY
            WOW -> Reaction.FB_WOW
            THANKFUL -> Reaction.FB_NONE
            SAD -> Reaction.FB_SAD
            LAUGH -> Reaction.FB_NONE
            OTHER -> Reaction.FB_NONE
        }
    }
}
