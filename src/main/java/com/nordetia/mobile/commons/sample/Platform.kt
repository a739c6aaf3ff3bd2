/*
 * Supplies the platform name used in greetings; here always JVM.
 */
package com.nordetia.mobile.commons.sample

object Platform {
    fun name(): String = "JVM"
}
