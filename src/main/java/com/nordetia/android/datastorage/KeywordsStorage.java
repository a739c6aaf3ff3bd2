/*
 * Persists a map from integer keys to GroupKeywords in the single fixed file keywords_ through
 * ObjectDataStorage.
 */
package com.nordetia.android.datastorage;

import android.content.Context;

import com.nordetia.android.models.GroupKeywords;

import java.lang.reflect.Type;
import java.util.Map;

public class KeywordsStorage extends ObjectDataStorage<Map<Integer, GroupKeywords>> {

    private static final String FILENAME_KEYWORDS = "keywords_";

    public KeywordsStorage(Context context) {
        super(context);
    }

    @Override
    public Type getObjectType() {
        // Only the raw Map interface is declared as the type, so the key and value types are not
        // part of it.
        return Map.class;
    }

    @Override
    public String getFileName() {
        return FILENAME_KEYWORDS;
    }


}
