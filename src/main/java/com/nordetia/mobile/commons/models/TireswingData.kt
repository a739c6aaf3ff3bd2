/*
 * Serializable generic wrapper whose payload is optional and defaults to null.
 */
package com.nordetia.mobile.commons.models

import kotlinx.serialization.Serializable

@Serializable
data class TireswingData<DataT>(val data: DataT? = null)
