/*
 * Yields true only for a story that is not also a feed post; otherwise false.
 */
package com.nordetia.android.legacy.compose.viewmodel

internal class ComposeViewModelClosure15 : suspend (Boolean, Boolean) -> Boolean {

  override suspend fun invoke(isFeed: Boolean, isStory: Boolean): Boolean =
      if (isStory && !isFeed) {
        true
      } else {
        false
      }
}
