/*
 * A closed set of app-wide signals, each a stateless singleton.
 */
package com.nordetia.android.legacy.data.eventbus

sealed class GlobalEvent {
  object Logout : GlobalEvent()

  object DeleteAllData : GlobalEvent()
}
