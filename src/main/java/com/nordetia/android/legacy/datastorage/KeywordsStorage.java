/*
 * Stores a map from integer keys to GroupKeywords under the fixed file name keywords_, one slot
 * shared by every instance.
 */
package com.nordetia.android.legacy.datastorage;

import android.content.Context;

import com.nordetia.android.legacy.models.GroupKeywords;

import java.lang.reflect.Type;
import java.util.Map;

public class KeywordsStorage extends ObjectDataStorage<Map<Integer, GroupKeywords>> {
    private static final String FILENAME_KEYWORDS = "keywords_";

    public KeywordsStorage(Context context) {
        super(context);
    }

    @Override
    public Type getObjectType() {
        // The object type is only the raw Map interface, with no key or value types.
        return Map.class;
    }

    @Override
    public String getFileName() {
        return FILENAME_KEYWORDS;
    }
}
