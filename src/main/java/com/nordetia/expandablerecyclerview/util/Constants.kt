/*
 * Declares an empty-string constant shared across the util package.
 */
package com.nordetia.expandablerecyclerview.util

const val EMPTY = ""
