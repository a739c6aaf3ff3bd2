package com.nordetia.android.util;

import java.util.Collection;

public class CollectionUtils {

  /**
   * @return true if collection is null or empty
   */
  public static boolean isEmpty(Collection collection) {
    // Null is treated as empty so callers can skip a separate null check.
    return collection == null || collection.size() == 0;
  }
}
