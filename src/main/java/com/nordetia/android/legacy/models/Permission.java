/*
 * Holds one profile's permission flags from JSON and turns them into a cached EnumSet of PermType.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.legacy.enums.permissions.PermType;

import java.io.Serializable;
import java.util.EnumSet;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Permission implements Serializable {
    public Long cp_id;
    public Boolean approve;
    public Boolean draft;
    public Boolean publish;
    public Boolean read;
    public Boolean reply;
    private EnumSet<PermType> permSet;
    private static final long serialVersionUID = 8144546972262188211L;

    /**
     * Adds a type when its flag is true, or when the flag is null and defaultForUnknown is set.
     * The read flag has no matching type and is never added, and reply maps to REPLY_ONLY.
     */
    private void initPermSet(boolean defaultForUnknown) {

        EnumSet<PermType> result = EnumSet.noneOf(PermType.class);

        if (Boolean.TRUE.equals(draft) || (draft == null && defaultForUnknown)) {
            result.add(PermType.DRAFT);
        }
        if (Boolean.TRUE.equals(approve) || (approve == null && defaultForUnknown)) {
            result.add(PermType.APPROVE);
        }
        if (Boolean.TRUE.equals(publish) || (publish == null && defaultForUnknown)) {
            result.add(PermType.PUBLISH);
        }
        if (Boolean.TRUE.equals(reply) || (reply == null && defaultForUnknown)) {
            result.add(PermType.REPLY_ONLY);
        }

        permSet = result;

    }

    /**
     * The set is built once and cached, so defaultForUnknown takes effect only on the first call;
     * later calls with another value get the cached set.
     */
    public EnumSet<PermType> getPermSet(boolean defaultForUnknown) {
        if (permSet == null) {
            initPermSet(defaultForUnknown);
        }
        return permSet;
    }
}
