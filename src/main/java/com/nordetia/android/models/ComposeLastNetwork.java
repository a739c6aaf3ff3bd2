/*
 * A serializable holder for a set of network ids, kept in a public field with no default value.
 */
package com.nordetia.android.models;

import java.io.Serializable;
import java.util.Set;

public class ComposeLastNetwork implements Serializable {

    private static final long serialVersionUID = 2835764436645619478L;
    public Set<Integer> networkIds;

}
