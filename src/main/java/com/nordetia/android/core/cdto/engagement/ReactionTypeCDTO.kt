/*
 * Lists the reaction kinds found in engagement data and maps each one to a legacy Reaction value.
 */
package com.nordetia.android.core.cdto.engagement

import com.nordetia.android.legacy.action.Reaction

/**
 * Enum representing EngageApi2 Reaction
 */
enum class ReactionTypeCDTO(val reaction: String) {
  LIKE("LIKE"),
  LOVE("LOVE"),
  HAHA("HAHA"),
  ANGRY("ANGRY"),
  WOW("WOW"),
  THANKFUL("THANKFUL"),
  SAD("SAD"),
  LAUGH("LAUGH"),
  OTHER("OTHER");

  fun getLegacyReaction() : Reaction {
    return when (this) {
      LIKE -> Reaction.FB_LIKE
      LOVE -> Reaction.FB_LOVE
      HAHA -> Reaction.FB_HAHA
      ANGRY -> Reaction.FB_ANGRY
      WOW -> Reaction.FB_WOW
      // THANKFUL, LAUGH and OTHER all map to FB_NONE, so the legacy value cannot tell them apart.
      THANKFUL -> Reaction.FB_NONE
      SAD -> Reaction.FB_SAD
      LAUGH -> Reaction.FB_NONE
      OTHER -> Reaction.FB_NONE
    }
  }
}
