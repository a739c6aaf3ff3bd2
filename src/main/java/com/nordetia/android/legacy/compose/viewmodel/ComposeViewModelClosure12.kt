/*
 * Predicate over a network list: true when it holds an Instagram business page or Facebook network
 * and the post is not a story.
 */
package com.nordetia.android.legacy.compose.viewmodel

import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.socialnetworks.SocialEnum

internal class ComposeViewModelClosure12 : suspend (List<Network>, Boolean) -> Boolean {

  // Only the first Instagram business page or Facebook network decides the result.
  override suspend fun invoke(networks: List<Network>, isStory: Boolean): Boolean {
    for (network in networks) {
      if (network.isInstagramBusinessPage || network
              .socialEnum === SocialEnum.FACEBOOK
      ) {
        if (!isStory) {
          return true
        }
        // For a story the match yields false, and scanning further changes nothing.
        break
      }
    }
    return false
  }
}
