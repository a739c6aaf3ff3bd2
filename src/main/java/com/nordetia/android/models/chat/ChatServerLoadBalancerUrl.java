/*
 * JSON model for a chat server host, with unknown keys ignored. getHost turns a null or empty host
 * into an empty string.
 */
package com.nordetia.android.models.chat;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatServerLoadBalancerUrl {
    private static final long serialVersionUID = 1L;

    public String host;

    public String getHost() {
        return !TextUtils.isEmpty(host) ? host : "";
    }

}
