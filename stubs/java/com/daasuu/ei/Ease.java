/*
 * Stand-in for the EasingInterpolator library's Ease (com.daasuu.ei), which no registry serves;
 * written from the app's calls. The easing curves the app names.
 */
package com.daasuu.ei;

public enum Ease {
    /** Springs back and forth around the start, then overshoots and settles on the end. */
    ELASTIC_IN_OUT
}
