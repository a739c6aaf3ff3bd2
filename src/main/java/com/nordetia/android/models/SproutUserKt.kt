/*
 * Declares a file-private top-level Long constant named serialVersionUID.
 */
package com.nordetia.android.models

private const val serialVersionUID: Long = 662693867481851076
