/*
 * Groups an Int cpid, a String guid and a Long created time into one value.
 */
package com.nordetia.android.legacy.publishing.sent.data.list

data class MetricsRequestDataModel(
    val cpid: Int,
    val guid: String,
    val createdTime: Long,
)
