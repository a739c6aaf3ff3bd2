/*
 * Collects request parameters into five maps by kind and turns them into an OkHttp request body or
 * a URL-encoded string. Plain strings, numbers and lists are stored as text; bitmaps and raw byte
 * data are stored as binary. buildMultipartParams chooses the encoding: form encoding when no
 * binary map has entries, multipart otherwise. The builders return null when nothing was added.
 * getUrlEncodedParameters and toString read only the string and iterable maps.
 */
package com.nordetia.android.legacy.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.nordetia.android.legacy.models.RawBytesData;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/*
 Collects request parameters and builds them into a form-encoded or multipart request body
 */
public class SproutRequestParams {
    /**
     * Single-valued parameters, already turned into strings by the put overloads; putting the same
     * key again replaces the value.
     */
    private Map<String, String> paramsMap = new HashMap<>();
    /**
     * Multi-valued parameters: every element is sent as its own key=value pair under the same key,
     * using the element's toString().
     */
    private Map<String, Iterable> iterableParamsMap = new HashMap<>();
    /**
     * Used only by buildWithMultipart, where each bitmap is compressed to JPEG when the body is
     * built.
     */
    private Map<String, Bitmap> bitmapParamsMap = new HashMap<>();
    /**
     * Map keys here serve only as a fallback file name; the part name comes from
     * RawBytesData.getKeyName().
     */
    private Map<String, RawBytesData> rawParamsMap = new HashMap<>();
    /**
     * Used only by multipart, where each array becomes a part labelled image/jpeg named
     * "image.jpg".
     */
    private Map<String, byte[]> rawBytesMap = new HashMap<>();

    /**
     * Checks only the plain string map, so a request holding only lists, bitmaps or raw data
     * reports false.
     */
    public boolean hasParams() {
        return !paramsMap.isEmpty();
    }

    @Override
    public String toString() {
        // Gives the same text as getUrlEncodedParameters, or a fixed message when the UTF-8 lookup
        // throws.
        try {
            return getUrlEncodedParameters();
        } catch (UnsupportedEncodingException e) {
            return "Parameters failed with UnsupportedEncodingException";
        }
    }

    public Map<String, String> getParamsMap() {
        return paramsMap;
    }

    /**
     * URLEncoder turns spaces into '+' and reserved characters into %XX escapes; for example key
     * "a b" with value "x&y" appends "a+b=x%26y".
     */
    public void buildSingleParameter(String key, Object val, StringBuilder builder) throws UnsupportedEncodingException {
        builder.append(URLEncoder.encode(key, "UTF-8"));
        builder.append("=");
        builder.append(URLEncoder.encode(val.toString(), "UTF-8"));
    }

    /**
     * Repeats the key for each element: key "ids" with [1, 2] appends "ids=1&ids=2". An empty
     * iterable appends nothing.
     */
    public void buildSingleParameter(String key, Iterable vals, StringBuilder builder) throws UnsupportedEncodingException {
        boolean first = true;
        for (Object val : vals) {
            if (!first) {
                builder.append('&');
            }
            builder.append(URLEncoder.encode(key, "UTF-8"));
            builder.append("=");
            builder.append(URLEncoder.encode(val.toString(), "UTF-8"));
            first = false;
        }
    }

    /**
     * Pair order follows HashMap iteration, not insertion order. All plain pairs come before all
     * list pairs.
     */
    public String getUrlEncodedParameters() throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();

        for (String key : paramsMap.keySet()) {
            // An '&' is added only when something has already been written, so the string neither
            // starts with one nor has one between plain pairs.
            if (builder.length() > 0) {
                builder.append('&');
            }
            buildSingleParameter(key, paramsMap.get(key), builder);
        }
        for (String key : iterableParamsMap.keySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            buildSingleParameter(key, iterableParamsMap.get(key), builder);
        }

        return builder.toString();
    }

    /**
     * Bitmap and raw maps are ignored here. hasParams turns true only when at least one value is
     * added, so empty list values alone still give null.
     */
    public RequestBody buildWithFormEncoding() {
        FormBody.Builder requestBody = new FormBody.Builder();
        boolean hasParams = false;

        for (String key : paramsMap.keySet()) {
            requestBody.add(key, paramsMap.get(key));
            hasParams = true;
        }

        for (String key : iterableParamsMap.keySet()) {
            for (Object val : iterableParamsMap.get(key)) {
                requestBody.add(key, val.toString());
                hasParams = true;
            }
        }

        return hasParams ? requestBody.build() : null;
    }

    /**
     * Every part is added under the FORM multipart type.
     */
    public RequestBody buildWithMultipart() {
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        boolean hasParams = false;

        for (String key : paramsMap.keySet()) {
            requestBody.addFormDataPart(key, paramsMap.get(key));
            hasParams = true;
        }

        for (String key : iterableParamsMap.keySet()) {
            for (Object val : iterableParamsMap.get(key)) {
                requestBody.addFormDataPart(key, val.toString());
            }
            hasParams = true;
        }

        for (String key : bitmapParamsMap.keySet()) {
            Bitmap bitmap = bitmapParamsMap.get(key);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Compresses at JPEG quality 100 into memory; every bitmap part gets the same file
            // name, "image.jpg".
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            byte[] jpgData = bos.toByteArray();
            requestBody.addFormDataPart(key, "image.jpg",
                    RequestBody.create(MediaType.parse("image/jpeg"), jpgData));
            hasParams = true;
        }

        for (String key : rawParamsMap.keySet()) {
            RawBytesData rawBytesData = rawParamsMap.get(key);
            String keyName = rawBytesData.getKeyName();
            String fileName = rawBytesData.getFileName();
            // An empty or null file name from the data falls back to this entry's map key.
            if (TextUtils.isEmpty(fileName)) {
                fileName = key;
            }
            requestBody.addFormDataPart(keyName, fileName,
                    RequestBody.create(MediaType.parse(rawBytesData.getMimeType()), rawBytesData.getBuffer()));
            hasParams = true;
        }

        for (String key : rawBytesMap.keySet()) {
            byte[] bytes = rawBytesMap.get(key);
            requestBody.addFormDataPart(key, "image.jpg",
                    RequestBody.create(MediaType.parse("image/jpeg"), bytes));
            hasParams = true;
        }

        // Null only when all five maps are empty, because an iterable entry sets hasParams even if
        // it holds no elements.
        return hasParams ? requestBody.build() : null;
    }

    public RequestBody buildMultipartParams() {
        // Any bitmap or raw entry forces multipart, since form encoding cannot carry binary parts.
        if (bitmapParamsMap.size() == 0 && rawParamsMap.size() == 0 && rawBytesMap.size() == 0) {
            return buildWithFormEncoding();
        } else {
            return buildWithMultipart();
        }
    }

    /**
     * Plain and list values are kept in separate maps, so one key used in both is sent twice.
     */
    public void put(String key, String value) {
        paramsMap.put(key, value);
    }

    public void put(String key, int int_val) {
        paramsMap.put(key, String.valueOf(int_val));
    }

    public void put(String key, long int_val) {
        paramsMap.put(key, String.valueOf(int_val));
    }

    public void put(String key, Bitmap bitmap) {
        bitmapParamsMap.put(key, bitmap);
    }

    /**
     * All three list and set overloads share the iterable map, so any of them replaces the others'
     * value for the same key.
     */
    public void put(String key, List<String> strings) {
        iterableParamsMap.put(key, strings);
    }

    public void putIntegerList(String key, List<Integer> integers) {
        iterableParamsMap.put(key, integers);
    }

    public void put(String key, Set<Integer> integers) {
        iterableParamsMap.put(key, integers);
    }

    public void put(String key, RawBytesData rawBytesData) {
        rawParamsMap.put(key, rawBytesData);
    }

    // Skips the parameter when either the key or the value is empty.
    public void putStringIfNotEmpty(String key, String val) {
        // Delegates to put(String, String), so an earlier value for the key stays when the new one
        // is skipped.
        if (!TextUtils.isEmpty(val) && !TextUtils.isEmpty(key)) {
            put(key, val);
        }
    }
}
