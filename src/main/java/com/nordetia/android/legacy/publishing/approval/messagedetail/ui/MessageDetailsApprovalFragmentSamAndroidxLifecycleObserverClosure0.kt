/*
 * Wraps a Kotlin function in an androidx Observer, so it can go where an Observer is required.
 */
package com.nordetia.android.legacy.publishing.approval.messagedetail.ui

import androidx.lifecycle.Observer

@Suppress("FunctionName")
internal fun <T> MessageDetailsApprovalFragmentSamAndroidxLifecycleObserverClosure0(function: (T) -> Unit) =
    Observer<T>(function)
