/*
 * Integer extensions scale counts into milliseconds, byte sizes and bit rates.
 */
package com.nordetia.android.legacy.socialnetworks

inline val Int.seconds: Long get() = this * 1000L

inline val Int.minutes: Long get() = this * 60.seconds

/**
 * Chains through minutes and seconds: 2.hours gives 7,200,000 ms.
 */
inline val Int.hours: Long get() = this * 60.minutes

inline val Int.kbps: Int get() = this * 1024

inline val Int.mb: Long get() = this * 1048576L

inline val Int.gb: Long get() = this * 1073741824L

inline val Int.mbps: Int get() = this * 1048576
