/*
 * Empty class: it declares no fields, methods or behavior.
 */
package com.nordetia.android.core.application;

public final class SproutApplication_ComponentTreeDeps {
}
