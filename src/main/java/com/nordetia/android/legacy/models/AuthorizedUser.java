/*
 * Holds a signed-in user's token, expiration, user_id and idp_uuid, and builds an avatar URL from
 * them.
 */
package com.nordetia.android.legacy.models;

import com.nordetia.android.legacy.api.commands.SproutApiCommand;

import java.io.Serializable;

@kotlin.Deprecated(message = "Use UserDTO instead")
public class AuthorizedUser implements Serializable {
    private static final long serialVersionUID = -3108730114753203555L;

    public String token;
    public long expiration;
    public Integer user_id;
    public String idp_uuid;

    public AuthorizedUser() {
    }

    /**
     * A null token is replaced by "" and stored back on the object, so the URL ends in an empty
     * access_token rather than "null". A null user_id is appended as "null".
     */
    public String getSproutAvatar() {
        if (this.token == null) {
            this.token = "";
        }
        return new StringBuilder(SproutApiCommand.BASE_URL).append("/api/avatar/user/")
                .append(user_id)
                .append("/?access_token=")
                .append(token)
                .toString();
    }
}
