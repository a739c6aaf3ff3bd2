package com.nordetia.mobile.commons.util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property delegate whose reads and writes are synchronized, so a value that one thread sets is
 * what the next reader on any thread sees.
 */
class Synchronize<T>(initialValue: T) : ReadWriteProperty<Any?, T> {
    private var value: T = initialValue

    @Synchronized
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    @Synchronized
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
