/*
 * Maps a List value to its size; null or non-list input throws.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository

import androidx.arch.core.util.Function

class CalendarConfigRepositorySpecialInlinedMapClosure5 : Function<Any?, Any?> {

    override fun apply(input: Any?): Any? = (input as List<*>).size
}
