/*
 * Decodes a hex-encoded BLE frame into eleven labelled counters, one for each entry in labels.
 * Each counter is held as a KeyValueBean pair of the label and its decimal count.
 */
package com.priletro.battery.bean;

import app.ble.core.common.util.HexUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BLEBaoHuBean implements Serializable {

    public List<KeyValueBean> list;

    public static String[] labels={
            "Short Circuit times  (SCP)",
            "Charge over-current times  (OCC)",
            "Discharge over -current times  (OCD)",
            "Cell overvoltage times  (OCP)",
            "Cell undervoltage times  (UCP)",
            "Charge over-temperature times  (OTC)",
            "Charge low-temperature times  (UTC)",
            "Discharge over-temperature times  (OTD)",
            "Discharge low-temperature times  (UTD)",
            "Pack over voltage times  (OVP)",
            "Pack undervoltage times  (UVP)"

    };



    public static BLEBaoHuBean getBLEBH(String data){
        BLEBaoHuBean baoHuBean=new BLEBaoHuBean();

        byte[] hexToBytes = HexUtil.hexToBytes(data);
        // Drops four header bytes and three trailing bytes. Under 7 bytes copyOfRange throws. The
        // payload must also hold 22 bytes (two per label), so a frame under 29 bytes throws while
        // indexing.
        byte[] copyOfRange = Arrays.copyOfRange(hexToBytes, 4, hexToBytes.length-3);
        List<KeyValueBean> list=new ArrayList<>();
        for(int i=0 ; i<labels.length*2; i+=2){
            int highByte = copyOfRange[i]&0xff;

            // Reads a big-endian unsigned 16-bit count: bytes 0x01 0x2C give 1*256 + 44 = 300.
            int count = highByte*256 + (copyOfRange[i+1] & 0xff);

            KeyValueBean keyValueBean=new KeyValueBean(labels[i/2], String.valueOf(count));

            list.add(keyValueBean);


        }

        baoHuBean.setList(list);



        return baoHuBean;
    }

    public List<KeyValueBean> getList() {
        return list;
    }

    public void setList(List<KeyValueBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "BLEBaoHuBean{" +
                "list=" + list +
                '}';
    }
}
