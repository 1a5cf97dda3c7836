package com.clj.fastble.exception;

/**
 * Stand-in for FastBle's BleException.
 */
public class BleException {
    /**
     * FastBle's BleException is abstract and also carries an error code; this stub keeps only a
     * description.
     */
    public final String description;

    public BleException(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "BleException{" + description + "}";
    }
}
