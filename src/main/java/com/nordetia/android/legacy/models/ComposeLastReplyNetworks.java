/*
 * Serializable holder for a map from string keys to integer values; the map starts null.
 */
package com.nordetia.android.legacy.models;

import java.io.Serializable;
import java.util.HashMap;

public class ComposeLastReplyNetworks implements Serializable {
    private static final long serialVersionUID = -3307174094898938539L;

    public HashMap<String, Integer> networkMap;

}
