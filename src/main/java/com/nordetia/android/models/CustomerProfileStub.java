package com.nordetia.android.models;

import java.io.Serializable;

/**
 * Stub holding only a customer profile's id and its group id.
 */
public class CustomerProfileStub implements Serializable {

    /**
     * Both ids are boxed and may be null.
     */
    private static final long serialVersionUID = -7541306581801983977L;

    public Integer group_id;
    public Integer cp_id;

}
