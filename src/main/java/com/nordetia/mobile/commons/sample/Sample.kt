package com.nordetia.mobile.commons.sample

class Sample {
    /**
     * Always returns 42, and the return type is inferred as Int.
     */
    fun checkMe() = 42
}
