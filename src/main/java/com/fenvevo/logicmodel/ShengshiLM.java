/*
 * Pairs a name and a key; the SM constructor copies mingcheng into shiming and key into shikey.
 */
package com.fenvevo.logicmodel;

import com.fenvevo.servicemodel.ShengshiSM;

public class ShengshiLM {
    public String shiming;
    public String shikey;
    public ShengshiLM() {
    }
    public ShengshiLM(ShengshiSM items) {
        this.shiming = items.mingcheng;
        this.shikey = items.key;
    }
}
