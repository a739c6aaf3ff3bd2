package com.nordetia.android.otto.events;

/**
 * indicates that a logout has occurred
 */
public class LoggedOutEvent {
}
