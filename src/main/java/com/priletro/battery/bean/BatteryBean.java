/*
 * Holds one scanned BLE battery: its advertised name, MAC, signal strength and the library device
 * handle. getName can substitute the name held by BleChangeNameHolder.
 */
package com.priletro.battery.bean;

import app.bluetooth.kit.BleChangeNameHolder;

import com.clj.fastble.data.BleDevice;

import java.io.Serializable;

public class BatteryBean implements Serializable {
    public String name;
    public String mac;
    public int rssi;
    public BleDevice bleDevice;

    public BatteryBean(String name, String mac, int rssi, BleDevice bleDevice) {
        this.name=name;
        this.mac=mac;
        this.rssi=rssi;
        this.bleDevice=bleDevice;
    }

    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        // The held rename wins only when its MAC equals this battery's MAC. mac must be non-null
        // whenever a rename is held.
        if(BleChangeNameHolder.changeNameBean!=null){
            if(mac.equals(BleChangeNameHolder.changeNameBean.getMac())) {
                return BleChangeNameHolder.changeNameBean.getName();
            }
        }

        return name;
    }

    public int getRssi() {
        return rssi;
    }

    public String getRssiStr() {
        return rssi+"";
    }
}
