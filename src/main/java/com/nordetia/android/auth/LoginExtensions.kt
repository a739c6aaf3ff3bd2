/*
 * Extension functions that wrap either login UI event type in a new Event holding the receiver.
 */
package com.nordetia.android.auth

import com.nordetia.android.auth.view.event.LoginErrorUIEvent
import com.nordetia.android.auth.view.event.LoginUIEvent
import com.nordetia.android.common.livedata.Event

fun LoginErrorUIEvent.toEvent() = Event(this)
fun LoginUIEvent.toEvent() = Event(this)
