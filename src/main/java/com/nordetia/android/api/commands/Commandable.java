/*
 * Getters for a Social value and the user, PSID, message GUID, network and creation-time fields.
 */
package com.nordetia.android.api.commands;

import com.nordetia.android.socialnetworks.Social;

public interface Commandable {
    Social getSocial();
    String getUserId();
    String getPSID();
    String getMessageGuid();
    Integer getNetworkId();
    Long getCreatedTime();
}
