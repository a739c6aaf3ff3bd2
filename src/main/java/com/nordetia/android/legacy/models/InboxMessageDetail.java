/*
 * Wraps one InboxMessage and parses ids out of guid strings.
 */
package com.nordetia.android.legacy.models;

import android.text.TextUtils;

import java.io.Serializable;

public class InboxMessageDetail implements Serializable {

    public InboxMessage msg;

    /**
     * Splits on ':' then '_': "x:12_7" gives "12"; null, empty, or anything not splitting into
     * exactly two parts on ':' gives null.
     */
    public static String getIdFromGuid(String guid) {
        if (TextUtils.isEmpty(guid)) return null;
        String[] spl = guid.split(":");

        if (spl.length != 2) return null;

        spl = spl[1].split("_");

        if (spl.length <= 0) return null;
        else return spl[0];
    }



}
