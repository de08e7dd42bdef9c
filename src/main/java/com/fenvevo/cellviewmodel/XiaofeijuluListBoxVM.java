/*
 * Wraps one ZhanghuMingxiSM as a list-cell model for XiaofeijiluListBoxCell.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.XiaofeijiluListBoxCell;
import com.fenvevo.servicemodel.ZhanghuMingxiSM;

public class XiaofeijuluListBoxVM implements IViewModel {

    public String danhao;
    public String riqi;
    public int daima;
    public String mingcheng;
    public double jine;
    public String jingtaiyedizhi;

    public XiaofeijuluListBoxVM(ZhanghuMingxiSM sm) {

        danhao = sm.dingdanhao;
        riqi = sm.jiaoyiRiqiStr;
        // daima keeps the int mingxiLeibie and mingcheng keeps the separate string
        // mingxiLeibieNumStr. The constructor derives neither from the other, so each must already
        // agree in sm.
        daima = sm.mingxiLeibie;
        mingcheng = sm.mingxiLeibieNumStr;
        jine = sm.jiaoyiJine;
        jingtaiyedizhi = sm.dingdanJingtaiyeDizhi;


    }

    @Override
    public Class<?> getViewClass() {
        return XiaofeijiluListBoxCell.class;
    }
}
