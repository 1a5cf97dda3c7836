/*
 * Row data whose display kind follows from its value, with a separate check flag that setCheck
 * changes.
 */
package com.priletro.battery.bean;

/**
 * One row of the base info list: a name with its text value, or with a check mark when it has no
 * value.
 */
public class MyBaseInfoBean {
    public enum State {
        VALUE, CHECK
    }

    public String name;
    public String value;
    public boolean check;

    public MyBaseInfoBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public State getState() {
        // Only a null value gives CHECK, e.g. new MyBaseInfoBean("x", null); the check flag plays
        // no part in the state.
        return value == null ? State.CHECK : State.VALUE;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
