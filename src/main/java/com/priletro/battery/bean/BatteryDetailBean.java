/*
 * Parses one hex text frame from the battery into display strings and keeps them as an ObjectBox
 * entity. getBatteryDetailBean reads fixed character offsets, two hex characters per byte. It
 * scales voltage, current and capacity from hundredths, unpacks the production date and expands
 * the balance and protection words into binary digits. The temperature is read counting back from
 * the end of the frame. The raw frame and the parse time are stored too; mac is not set by the
 * parser. The two protection getters map the length of the stored digit string to a localized
 * message.
 */
package com.priletro.battery.bean;

import android.content.Context;

import app.bluetooth.kit.LogUtil;
import app.bluetooth.kit.NumberFormatUtils;
import app.bluetooth.kit.TimeFormatter;

import de.liontron.battery.R;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

@Entity
public class BatteryDetailBean implements Serializable {
    /**
     * Whole hex frame that the other fields were parsed from.
     */
    public String data;
    /**
     * Time of parsing, taken from TimeFormatter.getCurrentTime.
     */
    public String instDate;
    public String mac;
    public long id;
    public String totalVoltage;//电压
    public String current;//电流
    public String residualCapacity;  //剩余容量
    public String standarCapacity;  //额定容量
    public String cycles;//循环次数
    public String dateOfProduction;
    public String equilibrium;//平衡状态
    public String equilibriumHigh;//平衡状态ex
    /**
     * Holds binary digits from hexToBinary of the protection word, not a message.
     * getProtectionOfStateStr and getProtectionOfStateStrNewState turn it into text.
     */
    public String ProtectionOfState;//保护状态
    public String SoftwareVersion;//软件版本
    public String residualCapacityPercentage;//剩余容量百分比
    public String controlState;//控制状态
    public String batteryNumber;//电池数量
    public String numberNTC;//ntc数量
    public String temperature;//温度
    /**
     * One flag per binary digit of the balance word, lowest digit first.
     */
    public boolean[] balanceStates;


    /**
     * Converts a hex word to binary digits and reverses them, so index 0 is the rightmost digit.
     * Each digit maps to a flag, and any character other than "0" counts as true. A binary form
     * "110" yields [false, true, true]. The array length follows however many digits hexToBinary
     * returns.
     */
    public static boolean[] parseBalanceStates(String s) {
        String s1 = NumberFormatUtils.hexToBinary(s);
        StringBuilder sb = new StringBuilder(s1);
        String[] split = sb.reverse().toString().split("");
        boolean[] booleans = new boolean[split.length];
        for (int i = 0; i < split.length; i++) {
            if("0".equals(split[i])){
                booleans[i]=false;
            }else{
                booleans[i]=true;
            }
        }
        return booleans;
    }

    /**
     * Expects at least 54 hex characters; indices are character positions, so substring(8,12)
     * covers bytes 4 and 5. Shorter input throws StringIndexOutOfBoundsException. The temperature
     * is located from the end, so its position moves with the frame length.
     */
    public static BatteryDetailBean getBatteryDetailBean(String data){
        BatteryDetailBean batteryDetailBean=new BatteryDetailBean();
        batteryDetailBean.setData(data);
        batteryDetailBean.setInstDate(TimeFormatter.getCurrentTime());

        int length = data.length();
        String substring=data.substring(8,12);
        long b=NumberFormatUtils.parseHex(substring);
        double totalVoltage=b/100.0;
        // Hundredths: hex 0A28 = 2600, and 2600 / 100.0 = 26.0 before formatDecimal.
        batteryDetailBean.setTotalVoltage(""+NumberFormatUtils.formatDecimal(totalVoltage));

        LogUtil.debug("电压-->"+substring+"  -->"+batteryDetailBean.getTotalVoltage());

        //电流
        String currentStr=data.substring(12,16);
        long c=NumberFormatUtils.parseHex(currentStr);
        double current=c/100.0;
        // The 16-bit reading is treated as signed. Values at or above 32768 (327.68 after scaling)
        // wrap to negative: FF38 = 65336 gives 653.36 - 655.36 = -2.0.
        if(current>=327.68){//溢出
            current=current-655.36;
        }
        batteryDetailBean.setCurrent(""+NumberFormatUtils.formatDecimal(current));

        LogUtil.debug("电流-->"+currentStr+"  -->"+batteryDetailBean.getCurrent());

        //剩余容量
        String rescapStr=data.substring(16,20);
        long h=NumberFormatUtils.parseHex(rescapStr);
        // Remaining and rated capacity use the same hundredths scale as the voltage.
        double residualCapacity=h/100.0;
        batteryDetailBean.setResidualCapacity(""+NumberFormatUtils.formatDecimal(residualCapacity));
        //额定容量
        String standarCapacityStr=data.substring(20,24);
        long d=NumberFormatUtils.parseHex(standarCapacityStr);
        double standarCapacity=d/100.0;
        batteryDetailBean.setStandarCapacity(""+NumberFormatUtils.formatDecimal(standarCapacity));
        //循环次数
        String cyclesStr=data.substring(24,28);
        // Cycle count is the plain unsigned value, not scaled.
        long cycles=NumberFormatUtils.parseHex(cyclesStr);
        batteryDetailBean.setCycles(""+cycles);

        //生产日期
        String dateOfProductionStr=data.substring(28,32);
        long dateOfProduction=NumberFormatUtils.parseHex(dateOfProductionStr);

        // Packed date: the year offset from 2000 sits in bits 9 and up, the month in bits 5 to 8,
        // and the low five bits are not read. For 0x2E6A = 11882: 11882>>9 = 23 and
        // (11882>>5)&0x0f = 371&15 = 3. That gives "2023-3", with no zero padding.
        long year=dateOfProduction>>9;
        long month=(dateOfProduction>>5)&0x0f;

        batteryDetailBean.setDateOfProduction(year+2000+"-"+month);

        //平衡
        String equilibrium=data.substring(32,36);
        // The balance word is kept as raw hex text and also expanded into balanceStates.
        batteryDetailBean.setEquilibrium(equilibrium);

        batteryDetailBean.setBalanceStates(parseBalanceStates(equilibrium));



        //平衡 ex
        String equilibriumEx=data.substring(36,40);
        // The second balance word is kept only as raw hex; no flags are derived from it.
        batteryDetailBean.setEquilibriumHigh(equilibriumEx);

        //保护状态
        String protectionOfStateStr=data.substring(40,44);
        // Stored as binary digits so that the protection getters can pick a message from the
        // string's length.
        String protectionOfState = NumberFormatUtils.hexToBinary(protectionOfStateStr);
        batteryDetailBean.setProtectionOfState(protectionOfState);

        //软件版本
        String softwareVersion=data.substring(44,46);
        // Version, control state, cell count and NTC count stay as raw hex characters, so a byte
        // 0x10 is stored as "10", not 16.
        batteryDetailBean.setSoftwareVersion(softwareVersion);

        //剩余容量百分比
        String residualCapacityPercentageStr=data.substring(46,48);
        // The percentage is converted to decimal: hex 64 gives 100.
        long residualCapacityPercentage=NumberFormatUtils.parseHex(residualCapacityPercentageStr);
        batteryDetailBean.setResidualCapacityPercentage(""+residualCapacityPercentage);

        //控制状态
        String controlState=data.substring(48,50);
        batteryDetailBean.setControlState(controlState);


        //电池数量
        String batteryNumber=data.substring(50,52);
        batteryDetailBean.setBatteryNumber(batteryNumber);
       //ntc数量
        String numberNTC=data.substring(52,54);
        batteryDetailBean.setNumberNTC(numberNTC);

        //温度
        String temperatureStr=data.substring(length-10,length-6);
        // Reads the four characters that end six before the end of the frame. Subtracting 2731 and
        // dividing by 10 gives the stored value, so hex 0BA5 = 2981 gives 25.0.
        long temperature=NumberFormatUtils.parseHex(temperatureStr);
        double temp = (temperature-2731L)/10.f;
        batteryDetailBean.setTemperature(""+NumberFormatUtils.formatDecimal(temp));

        return batteryDetailBean;
    }

    public boolean[] getBalanceStates() {
        return balanceStates;
    }

    public String getBatteryNumber() {
        return batteryNumber;
    }

    public String getControlState() {
        return controlState;
    }

    public String getCurrent() {
        return current;
    }

    public String getCycles() {
        return cycles;
    }

    public String getData() {
        return data;
    }

    public String getDateOfProduction() {
        return dateOfProduction;
    }

    public String getEquilibrium() {
        return equilibrium;
    }

    public String getEquilibriumHigh() {
        return equilibriumHigh;
    }

    public long getId() {
        return id;
    }

    public String getInstDate() {
        return instDate;
    }

    public String getMac() {
        return mac;
    }

    public String getNumberNTC() {
        return numberNTC;
    }

    public String getProtectionOfState() {
        return ProtectionOfState;
    }

    /**
     * Needs ProtectionOfState to be non-null. Only its length is examined, not which digits are
     * set. Lengths 5 to 13 each have their own message; any other length falls back to
     * str_protection_0.
     */
    public String getProtectionOfStateStr(Context context){
        context.getString(R.string.str_protection_0);
        int len=ProtectionOfState.length();
        switch (len){
            case 5:return context.getString(R.string.str_protection_5);
            case 6:return context.getString(R.string.str_protection_6);
            case 7:return context.getString(R.string.str_protection_7);
            case 8:return context.getString(R.string.str_protection_8);
            case 9:return context.getString(R.string.str_protection_9);
            case 10:return context.getString(R.string.str_protection_10);
            case 11:return context.getString(R.string.str_protection_11);
            case 12:return context.getString(R.string.str_protection_12);
            case 13:return context.getString(R.string.str_protection_13);
            default:
                return context.getString(R.string.str_protection_0);
        }

    }

    /**
     * Null-tolerant variant that also looks only at length. Null, a single "0", or a length above
     * 11 gives the default message. A single non-zero digit gives the _1 message, and lengths 2 to
     * 11 map to their matching message. If hexToBinary returns "100", the _3 message is chosen.
     */
    public String getProtectionOfStateStrNewState(Context context){
        if(ProtectionOfState==null){
            return context.getString(R.string.str_protection_new_state);
        }
        switch (ProtectionOfState.length()){
            case 1:
                if("0".equals(ProtectionOfState)){
                    return context.getString(R.string.str_protection_new_state);
                }
                return context.getString(R.string.str_protection_new_1_state);
            case 2:return context.getString(R.string.str_protection_new_2_state);
            case 3:return context.getString(R.string.str_protection_new_3_state);
            case 4:return context.getString(R.string.str_protection_new_4_state);
            case 5:return context.getString(R.string.str_protection_new_5_state);
            case 6:return context.getString(R.string.str_protection_new_6_state);
            case 7:return context.getString(R.string.str_protection_new_7_state);
            case 8:return context.getString(R.string.str_protection_new_8_state);
            case 9:return context.getString(R.string.str_protection_new_9_state);
            case 10:return context.getString(R.string.str_protection_new_10_state);
            case 11:return context.getString(R.string.str_protection_new_11_state);

            default:
                return context.getString(R.string.str_protection_new_state);
        }

    }

    public String getResidualCapacity() {
        return residualCapacity;
    }

    public String getResidualCapacityPercentage() {
        return residualCapacityPercentage;
    }

    public String getSoftwareVersion() {
        return SoftwareVersion;
    }

    public String getStandarCapacity() {
        return standarCapacity;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getTotalVoltage() {
        return totalVoltage;
    }

    /**
     * Keeps the array reference as given; the parser passes parseBalanceStates output directly.
     */
    public void setBalanceStates(boolean[] balanceStates) {
        this.balanceStates = balanceStates;
    }

    public void setBatteryNumber(String batteryNumber) {
        this.batteryNumber = batteryNumber;
    }

    public void setControlState(String controlState) {
        this.controlState = controlState;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setCycles(String cycles) {
        this.cycles = cycles;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDateOfProduction(String dateOfProduction) {
        this.dateOfProduction = dateOfProduction;
    }

    public void setEquilibrium(String equilibrium) {
        this.equilibrium = equilibrium;
    }

    public void setEquilibriumHigh(String equilibriumHigh) {
        this.equilibriumHigh = equilibriumHigh;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInstDate(String instDate) {
        this.instDate = instDate;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setNumberNTC(String numberNTC) {
        this.numberNTC = numberNTC;
    }

    public void setProtectionOfState(String protectionOfState) {
        ProtectionOfState = protectionOfState;
    }

    public void setResidualCapacity(String residualCapacity) {
        this.residualCapacity = residualCapacity;
    }

    public void setResidualCapacityPercentage(String residualCapacityPercentage) {
        this.residualCapacityPercentage = residualCapacityPercentage;
    }

    public void setSoftwareVersion(String softwareVersion) {
        SoftwareVersion = softwareVersion;
    }

    public void setStandarCapacity(String standarCapacity) {
        this.standarCapacity = standarCapacity;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setTotalVoltage(String totalVoltage) {
        this.totalVoltage = totalVoltage;
    }
}
