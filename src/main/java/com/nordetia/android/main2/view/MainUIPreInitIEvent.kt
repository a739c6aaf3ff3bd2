/*
 * Pre-init steps signal either a GDPR prompt, carrying its confirm callback, or completion.
 */
package com.nordetia.android.main2.view

sealed class MainUIPreInitIEvent {
    data class ShowGDPRPrompt(val onConfirm: () -> Unit): MainUIPreInitIEvent()
    object AllStepsComplete: MainUIPreInitIEvent()

}
