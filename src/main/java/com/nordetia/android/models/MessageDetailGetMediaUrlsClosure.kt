/*
 * RxJava predicate that keeps only ImageData whose expiring_url is non-empty.
 */
package com.nordetia.android.models

import android.text.TextUtils
import io.reactivex.functions.Predicate

internal object MessageDetailGetMediaUrlsClosure : Predicate<ImageData> {
  override fun test(t: ImageData): Boolean {
    return !TextUtils.isEmpty(t.expiring_url)
  }
}
