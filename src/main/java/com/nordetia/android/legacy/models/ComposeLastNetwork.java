/*
 * Serializable holder for a set of network ids; the set stays null until assigned.
 */
package com.nordetia.android.legacy.models;

import java.io.Serializable;
import java.util.Set;

public class ComposeLastNetwork implements Serializable {
    private static final long serialVersionUID = 2835764436645619478L;

    public Set<Integer> networkIds;

}
