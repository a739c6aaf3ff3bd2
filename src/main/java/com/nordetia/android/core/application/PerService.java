/*
 * Declares a Dagger scope annotation, kept at runtime; the chat and messaging service
 * subcomponents below carry it.
 */
package com.nordetia.android.core.application;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerService {
}
