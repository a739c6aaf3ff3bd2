/*
 * Serializable container pairing a list of User profiles with a separate list of strings held in
 * more.
 */
package com.nordetia.android.legacy.models;

import java.io.Serializable;
import java.util.List;

public class FollowResult implements Serializable {
    private static final long serialVersionUID = 9107818147322088732L;
    public List<User> profiles;
    public List<String> more;
}
