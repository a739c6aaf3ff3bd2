/*
 * Serializable value with one string field, decodable from JSON.
 */
package com.nordetia.mobile.commons.sample

import kotlinx.serialization.Serializable

@Serializable
data class InnerData(val d: String)
