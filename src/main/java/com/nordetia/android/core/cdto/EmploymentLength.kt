/*
 * Enumerates employment-length bands; Jackson writes each constant through @JsonValue as its value
 * string, which equals its name.
 */
package com.nordetia.android.core.cdto

import com.fasterxml.jackson.annotation.JsonValue

enum class  EmploymentLength (@get:JsonValue val value: String) {

    LESS_THAN_ONE ("LESS_THAN_ONE"),
    ONE_TO_TWO ("ONE_TO_TWO"),
    THREE_TO_FOUR ("THREE_TO_FOUR"),
    FIVE_TO_SEVEN ("FIVE_TO_SEVEN"),
    EIGHT_TO_TEN ("EIGHT_TO_TEN"),
    OVER_TEN ("OVER_TEN");
    
}
