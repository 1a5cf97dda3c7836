/*
 * The variants the app tells apart; their order fixes each constant's ordinal.
 */
package com.priletro.battery.bean;

public enum Countries {
    Liontron, LevoLithium, Belgium
}
