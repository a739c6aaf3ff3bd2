/*
 * A serializable holder for a signed-in user's id, token, expiration and idp_uuid, marked
 * deprecated for Kotlin callers in favour of UserDTO.
 */
package com.nordetia.android.models;

import com.nordetia.android.api.commands.SproutApiCommand;

import java.io.Serializable;

@kotlin.Deprecated(message = "Use UserDTO instead")
public class AuthorizedUser implements Serializable {

    private static final long serialVersionUID = -3108730114753203555L;
    public Integer user_id;
    public String token;
    public long expiration;
    public String idp_uuid;

    public String getSproutAvatar() {
        // A null token is overwritten in the field itself with an empty string, so this getter
        // mutates the object. A null user_id is appended as the text null.
        if (token == null) {
            token = "";
        }

        return new StringBuilder(SproutApiCommand.BASE_URL).append("/api/avatar/user/")
            .append(user_id).append("/?access_token=").append(token).toString();
    }

}
