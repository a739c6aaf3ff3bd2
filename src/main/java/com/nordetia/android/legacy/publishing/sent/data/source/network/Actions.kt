/*
 * Holds a JSON actions object's delete, tag and untag entries; each may be null.
 */
package com.nordetia.android.legacy.publishing.sent.data.source.network

import com.fasterxml.jackson.annotation.JsonProperty

data class Actions (
    @JsonProperty("delete")
    val delete: Delete?,
    @JsonProperty("tag")
    val tag: Tag?,
    @JsonProperty("untag")
    val untag: Untag?
)
