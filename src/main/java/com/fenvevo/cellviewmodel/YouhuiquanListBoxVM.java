/*
 * Wraps one YouhuiquanLingquLishiJiluSM as a list-cell model for YouhuiquanListBoxCellView. It
 * formats youxiaoqi and youxiaoqiJieshu into one string, shijian, and can hold a
 * QuxiaoshoucangListener.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.YouhuiquanListBoxCellView;
import com.fenvevo.listener.QuxiaoshoucangListener;
import com.fenvevo.servicemodel.YouhuiquanLingquLishiJiluSM;

public class YouhuiquanListBoxVM implements IViewModel {

    public String key;
    public String youhuiquanbiaoti;
    public Double zhekoushu;
    public String youhuima;
    public int zhuangtai;
    public String shijian;
    public String shangjiamingcheng;
    public String dizhi;

    /**
     * The constructor does not set this, so it stays null until setListener is called.
     */
    public QuxiaoshoucangListener listener;
    public void setListener(QuxiaoshoucangListener listener){
        this.listener = listener;

    }



    public YouhuiquanListBoxVM(YouhuiquanLingquLishiJiluSM sm) {

        key = sm.youhuiquanKey;
        youhuima = sm.youhuima;
        youhuiquanbiaoti = sm.youhuiquanBiaoti;
        zhekoushu = sm.zheshu;
        zhuangtai = sm.zhuangtai;

        // Joins getYear, getMonth and getDay of each value with slashes, and the two halves with a
        // hyphen. Getter values 7, 3, 9 then 8, 1, 2 give "7/3/9-8/1/2". A null in either throws
        // NullPointerException.
        shijian = sm.youxiaoqi.getYear() + "/" + sm.youxiaoqi.getMonth() + "/" + sm.youxiaoqi.getDay() + "-"
                + sm.youxiaoqiJieshu.getYear() + "/" + sm.youxiaoqiJieshu.getMonth() + "/" + sm.youxiaoqiJieshu.getDay();

        shangjiamingcheng = sm.jigouMingcheng;
        dizhi = sm.jigouDizhi;

    }

    @Override
    public Class<?> getViewClass() {
        return YouhuiquanListBoxCellView.class;
    }
}
