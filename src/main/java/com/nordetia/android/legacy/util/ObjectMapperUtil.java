/*
 * Serializes an object to a JSON string with Jackson, using a new ObjectMapper on each call. It
 * returns null for null input and when serialization throws.
 */
package com.nordetia.android.legacy.util;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.Serializable;

public class ObjectMapperUtil {
    public static String getStringFromSerializable(Serializable input){
        if (input != null){
            ObjectMapper objectMapper = new ObjectMapper();
            try {
               return objectMapper.writeValueAsString(input);
            } catch (IOException e) {
                return null;
            }
        } else
            return  null;
    }
}
