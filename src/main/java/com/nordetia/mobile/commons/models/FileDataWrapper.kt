/*
 * Serializable generic holder pairing any payload with its last-update epoch timestamp.
 */
package com.nordetia.mobile.commons.models

import kotlinx.serialization.Serializable

@Serializable
data class FileDataWrapper<DataT>(val data: DataT, val lastUpdatedEpoch: Long)
