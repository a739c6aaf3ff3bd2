/*
 * RxJava mapping from each ImageData to its expiring_url.
 */
package com.nordetia.android.models

import io.reactivex.functions.Function

internal object MessageDetailGetMediaUrlsClosure2 : Function<ImageData, String?> {
  override fun apply(t: ImageData): String? {
    return t.expiring_url
  }
}
