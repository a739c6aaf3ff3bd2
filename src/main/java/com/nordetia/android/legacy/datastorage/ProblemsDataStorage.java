/*
 * Stores GroupProblem data under the fixed file name problems; the base class is extended without
 * a type argument, so its stored type stays raw.
 */
package com.nordetia.android.legacy.datastorage;

import android.content.Context;

import com.nordetia.android.legacy.models.GroupProblem;

import java.lang.reflect.Type;

public class ProblemsDataStorage extends ObjectDataStorage {
    private static final String FILENAME_PROBLEMS = "problems";

    public ProblemsDataStorage(Context context) {
        super(context);
    }

    @Override
    public Type getObjectType() {
        return GroupProblem.class;
    }

    @Override
    public String getFileName() {
        return FILENAME_PROBLEMS;
    }
}
