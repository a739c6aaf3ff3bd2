/*
 * Serializes a value to a JSON string with a new Jackson ObjectMapper per call; returns null for
 * null input or when serialization throws an IOException.
 */
package com.nordetia.android.util;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.Serializable;

public class ObjectMapperUtil {

    public static String getStringFromSerializable(Serializable serializable) {

        String stringObject = null;
        if(serializable != null) {
            ObjectMapper mapper = new ObjectMapper();
            try {
                stringObject = mapper.writeValueAsString(serializable);
            } catch (IOException ignored) { }
        }
        return stringObject;
    }
}
