/*
 * Scroll callback that passes the LinearLayoutManager so implementers can read positions.
 */
package com.nordetia.android.interfaces;

import androidx.recyclerview.widget.LinearLayoutManager;

public interface OnScrolledListener {
    void onScrolled(LinearLayoutManager layoutManager);
}
