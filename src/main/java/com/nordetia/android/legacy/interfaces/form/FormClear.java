/*
 * Contract for objects that can clear a form through a single void method.
 */
package com.nordetia.android.legacy.interfaces.form;

public interface FormClear {
    void clearForm();
}
