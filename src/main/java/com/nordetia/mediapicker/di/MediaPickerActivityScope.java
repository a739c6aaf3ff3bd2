/*
 * Scope annotation for bindings kept once per activity component instance, retained at runtime.
 */
package com.nordetia.mediapicker.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface MediaPickerActivityScope {
}
