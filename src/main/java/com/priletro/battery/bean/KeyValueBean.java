/*
 * Serializable pair of a key and a text value, both public and mutable.
 */
package com.priletro.battery.bean;

import java.io.Serializable;

public class KeyValueBean implements Serializable {
    public String key;
    public String value;

    public KeyValueBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Prints "key=value"; a null side prints as "null".
        return key + "=" + value;
    }
}
