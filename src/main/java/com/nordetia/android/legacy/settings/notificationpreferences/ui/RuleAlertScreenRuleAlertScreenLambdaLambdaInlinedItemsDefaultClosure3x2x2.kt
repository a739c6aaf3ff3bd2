/*
 * Maps a list index to a key by applying the stored key function to the list element at that
 * index; an index outside the list throws.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui

import kotlin.jvm.internal.Lambda

class RuleAlertScreenRuleAlertScreenLambdaLambdaInlinedItemsDefaultClosure3x2x2(
  private val key: Function1<Any?, Any?>,
  private val items: List<*>
) : Lambda<Any?>(1),
  Function1<Int, Any?> {
  override fun invoke(index: Int): Any? {
    return key.invoke(items[index])
  }
}
