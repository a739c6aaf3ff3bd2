/*
 * Signals that pre-init has finished, or asks for a GDPR prompt with a callback for confirmation.
 */
package com.nordetia.android.legacy.main2.view

sealed class MainUIPreInitIEvent {

    object AllStepsComplete : MainUIPreInitIEvent()

    data class ShowGDPRPrompt(
        val onConfirm: () -> Unit,
    ) : MainUIPreInitIEvent()

}
