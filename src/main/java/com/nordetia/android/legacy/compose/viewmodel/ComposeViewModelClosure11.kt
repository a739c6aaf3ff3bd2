/*
 * Suspend predicate that yields true only when the first flag is true and the second is false.
 */
package com.nordetia.android.legacy.compose.viewmodel

internal class ComposeViewModelClosure11 : suspend (Boolean, Boolean) -> Boolean {

  override suspend fun invoke(access_account: Boolean, feedVideoInStoriesEnabled: Boolean): Boolean =
      if (access_account && !feedVideoInStoriesEnabled) {
    true
  } else {
    false
  }
}
