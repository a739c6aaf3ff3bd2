/*
 * Defines a serializable record of an integer, a string and an InnerData value.
 */
package com.nordetia.mobile.commons.sample

import kotlinx.serialization.Serializable

/**
 * Decoded input that lacks b gets the default "42".
 */
@Serializable
data class TestData(
    val a: Int,
    val b: String = "42",
    val c: InnerData
)
