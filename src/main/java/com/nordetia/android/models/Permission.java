/*
 * Jackson model of one profile's permission flags keyed by cp_id; getPermSet turns the boolean
 * flags into an EnumSet of PermType.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.enums.permissions.PermType;

import java.io.Serializable;
import java.util.EnumSet;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Permission implements Serializable {
    private static final long serialVersionUID = 8144546972262188211L;

    public Boolean approve;
    public Boolean read;
    public Boolean reply;
    public Boolean publish;
    public Boolean draft;
    public Long cp_id;

    private EnumSet<PermType> permSet;

    /**
     * A null flag counts as granted only when defaultPermValue is true, and read is not mapped.
     * Example: approve true, publish false, draft and reply null, default true gives {DRAFT,
     * APPROVE, REPLY_ONLY}.
     */
    private void initPermSet(boolean defaultPermValue) {
        // convert the booleans to an EnumSet
        final EnumSet<PermType> result = EnumSet.noneOf(PermType.class);
        if (Boolean.TRUE.equals(draft) || (draft == null && defaultPermValue)) {
            result.add(PermType.DRAFT);
        }
        if (Boolean.TRUE.equals(approve) || (approve == null && defaultPermValue)) {
            result.add(PermType.APPROVE);
        }
        if (Boolean.TRUE.equals(publish) || (publish == null && defaultPermValue)) {
            result.add(PermType.PUBLISH);
        }
        if (Boolean.TRUE.equals(reply) || (reply == null && defaultPermValue)) {
            result.add(PermType.REPLY_ONLY);
        }

        permSet = result;
    }

    public EnumSet<PermType> getPermSet(boolean defaultPermValue) {
        // Built once and cached, so the defaultPermValue of the first call fixes the result for
        // all later calls.
        if (permSet == null) {
            initPermSet(defaultPermValue);
        }
        return permSet;
    }
}
