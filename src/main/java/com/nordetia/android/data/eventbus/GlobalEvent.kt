/*
 * App-wide events sent on GlobalEventBus: delete all data, or log out.
 */
package com.nordetia.android.data.eventbus

sealed class GlobalEvent {
    object DeleteAllData : GlobalEvent()
    object Logout: GlobalEvent()
}
