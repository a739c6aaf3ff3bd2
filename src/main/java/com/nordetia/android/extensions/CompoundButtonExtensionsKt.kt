/*
 * Registers a check-change listener that passes isChecked on only while the lifecycle's current
 * state equals stateToCheck, which is RESUMED by default.
 */
@file:JvmName("CompoundButtonExtensionsKt")

package com.nordetia.android.extensions

import android.widget.CompoundButton
import androidx.lifecycle.Lifecycle

fun CompoundButton.setOnCheckedChangeListener(
    lifecycle: Lifecycle,
    onCheckChanged: (isChecked: Boolean) -> Unit,
    stateToCheck: Lifecycle.State = Lifecycle.State.RESUMED
) {
    // A change made in any other state is dropped, not queued for later.
    setOnCheckedChangeListener { _, isChecked ->
        if (lifecycle.currentState == stateToCheck) {
            onCheckChanged(isChecked)
        }
    }
}
