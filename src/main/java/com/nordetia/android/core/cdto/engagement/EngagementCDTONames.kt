package com.nordetia.android.core.cdto.engagement

/*
 * The engagement message's parts under the names this package gives them; each stands in the tree
 * under another name, which these point at.
 */

/** A message's rating: value out of scale, and whether it recommends. */
typealias RatingCDTO = com.nordetia.android.core.cdto.RatingDTO

/** A profile the message is from or to. */
typealias ProfileCDTO = com.nordetia.android.legacy.models.ProfileCDTO

/** A tag on the message. */
typealias EngagementMessageTagCDTO = com.nordetia.android.legacy.models.EngagementMessageTagCDTO
