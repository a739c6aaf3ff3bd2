/*
 * RxJava consumer that appends each emitted string to the caller's list.
 */
package com.nordetia.android.models

import io.reactivex.functions.Consumer

internal class MessageDetailGetMediaUrlsClosure3(private val urls: ArrayList<String>) : Consumer<String> {
  override fun accept(t: String) {
    urls.add(t)
  }
}
