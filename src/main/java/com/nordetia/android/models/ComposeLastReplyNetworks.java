package com.nordetia.android.models;

import java.io.Serializable;
import java.util.HashMap;

public class ComposeLastReplyNetworks implements Serializable {

    private static final long serialVersionUID = -3307174094898938539L;

    /*
     * Map with key = social guid_profile guid --> value = last network id used
     */
    public HashMap<String, Integer> networkMap;


}
