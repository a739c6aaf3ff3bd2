/*
 * Read-only accessors that let command code take ids, the network, the brand-keyword flag and the
 * creation time from any implementing item.
 */
package com.nordetia.android.legacy.api.commands;

import com.nordetia.android.legacy.socialnetworks.SocialEnum;

public interface Commandable
{

     String getPSID();

     String getUserId();

     String getMessageGuid();

     SocialEnum  getSocialEnum();

     boolean isBrandKeyword();

     Long getCreatedTime();

     Integer getNetworkId();
}
