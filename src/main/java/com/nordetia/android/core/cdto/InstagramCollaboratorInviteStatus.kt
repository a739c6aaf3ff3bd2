/*
 * Lists collaborator invite states, and Jackson writes each one as its value string.
 */
package com.nordetia.android.core.cdto

import com.fasterxml.jackson.annotation.JsonValue

enum class InstagramCollaboratorInviteStatus(@get:JsonValue val value: String) {
    ACCEPTED("ACCEPTED"),
    DECLINED("DECLINED"),
    PENDING("PENDING");
}
