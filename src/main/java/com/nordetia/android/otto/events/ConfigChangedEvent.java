/*
 * Event with no fields, so only its arrival carries meaning for receivers.
 */
package com.nordetia.android.otto.events;

public class ConfigChangedEvent {
}
