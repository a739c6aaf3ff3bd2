package com.nordetia.android.legacy.extensions

import android.widget.CompoundButton
import androidx.lifecycle.Lifecycle

/**
 * Use this extension to safely observe any checked change events emitted
 * to listeners. The callback method that is provided will only be called
 * when the lifecycle is in [stateToCheck] ([Lifecycle.State.RESUMED] by default).
 */
fun CompoundButton.setOnCheckedChangeListener(
    lifecycle: Lifecycle,
    onCheckChanged: (Boolean) -> Unit,
    stateToCheck: Lifecycle.State = Lifecycle.State.RESUMED
) {
    // Events that arrive in any other lifecycle state are dropped, not queued. This includes
    // changes from state restoration before resume.
    setOnCheckedChangeListener { _, checked ->
        if (lifecycle.currentState == stateToCheck) {
            onCheckChanged(checked)
        }
    }
}
