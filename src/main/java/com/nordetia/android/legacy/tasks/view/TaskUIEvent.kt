package com.nordetia.android.legacy.tasks.view

/**
 * UI events sent to the tasks screen.
 */
sealed class TaskUIEvent {

    /**
     * Single fixed event, so it is an object rather than carrying data.
     */
    object ScrollToTop : TaskUIEvent()
}
