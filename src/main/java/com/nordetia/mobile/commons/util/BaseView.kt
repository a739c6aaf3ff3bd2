/*
 * Lets a presenter hand an error message to whatever displays it.
 */
package com.nordetia.mobile.commons.util

interface BaseView {
    fun showError(errorMessage: String)
}
