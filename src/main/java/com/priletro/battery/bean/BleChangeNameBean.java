/*
 * Pairs a battery's MAC with the name given to it; both fields are public and mutable, and the
 * class has getters only.
 */
package com.priletro.battery.bean;

/**
 * A name given to the battery with this MAC, shown instead of its advertised name.
 */
public class BleChangeNameBean {
    public String mac;
    public String name;

    public BleChangeNameBean(String mac, String name) {
        this.mac = mac;
        this.name = name;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }
}
