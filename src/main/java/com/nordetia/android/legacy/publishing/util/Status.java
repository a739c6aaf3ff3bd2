/*
 * The three states an operation can be in: succeeded, failed, or still loading.
 */
package com.nordetia.android.legacy.publishing.util;

public enum Status {

    SUCCESS,
    ERROR,
    LOADING
}
