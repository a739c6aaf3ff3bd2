/*
 * One-shot UI events from the task filter ViewModel, currently only dismissing the filter.
 */
package com.nordetia.android.legacy.tasks.filter.view.uievent

sealed class TaskFilterUIEvent {

    object DismissFilter : TaskFilterUIEvent()
}
