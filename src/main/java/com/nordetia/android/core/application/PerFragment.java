/*
 * Declares a Dagger scope annotation, kept at runtime; a binding with this scope gets one instance
 * per component that carries it.
 */
package com.nordetia.android.core.application;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
