package com.nordetia.android.interfaces.form;

/**
 * Contract for screens whose form can be reset to empty.
 */
public interface FormClear {

    /**
     * Clears the current form.
     */
    void clearForm();
}
