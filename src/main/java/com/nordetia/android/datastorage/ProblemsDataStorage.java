/*
 * Keeps a single object under the fixed file name "problems". Because the supertype is raw, save
 * and fetch work with Object rather than a typed value.
 */
package com.nordetia.android.datastorage;

import android.content.Context;

import com.nordetia.android.models.GroupProblem;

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
