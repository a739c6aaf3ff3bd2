/*
 * Contract the presenter calls on the UI dispatcher to show a name.
 */
package com.nordetia.mobile.commons.sample

import com.nordetia.mobile.commons.util.BaseView

interface LoggedInUserView : BaseView {

    fun displayUserFullName(userFullName: String)

}
