/*
 * Wraps a raw List so it can be passed where a Serializable is required, and unwraps it again;
 * only fromList creates instances.
 */
package com.nordetia.android.models;

import java.io.Serializable;
import java.util.List;

public class SerializableListContainer implements Serializable {
    private List list;
    
    private SerializableListContainer() {
    }
    
    public static SerializableListContainer fromList(List l) {
        SerializableListContainer container = new SerializableListContainer();
        container.list = l;
        return container;
    }
    
    public static List listFromContainerSerializable(Serializable serializable) {
        // The argument must be a SerializableListContainer, or the cast throws ClassCastException.
        return ((SerializableListContainer)serializable).list;
    }
}
