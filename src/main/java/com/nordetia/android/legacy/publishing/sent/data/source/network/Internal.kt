package com.nordetia.android.legacy.publishing.sent.data.source.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * sent_by may be absent or null; keys besides sent_by are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Internal (
    @JsonProperty("sent_by")
    val sentBy: SentBy?
)
