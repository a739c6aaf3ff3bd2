/*
 * Treats a null collection the same as one with no elements.
 */
package com.nordetia.android.legacy.util;

import java.util.Collection;

public class CollectionUtils {

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.size() == 0;
    }
}
