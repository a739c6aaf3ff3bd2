package com.nordetia.android.legacy.publishing.sent.data.source.network

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * sent_by may be absent or null; a key besides sent_by fails to map.
 */
data class Internal (
    @JsonProperty("sent_by")
    val sentBy: SentBy?
)
