/*
 * Serializable task detail whose tasked content is a User, paired with a string naming the content
 * type.
 */
package com.nordetia.android.legacy.models;

import java.io.Serializable;

public class EnhancedProfileTaskDetail extends EnhancedTaskDetail implements Serializable {
    private static final long serialVersionUID = 6797247845419935327L;
    public User tasked_content;
    public String tasked_content_type;

    public EnhancedProfileTaskDetail() {
    }
}
