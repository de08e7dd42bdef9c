/*
 * Wraps one DiaochaWenjuanSM as a list-cell model for WenjuanListBoxCell, copying zhuti,
 * createdTimeStr and key. The no-arg constructor leaves every field at null or 0, for callers to
 * set directly.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.WenjuanListBoxCell;
import com.fenvevo.servicemodel.DiaochaWenjuanSM;

public class WenjuanListBoxVM implements IViewModel {

    public String tongzhimingcheng;
    public String createTime;
    public String jingtaiye;
    public String key;
    public int zhuangtai;

    @Override
    public Class<?> getViewClass() {
        return WenjuanListBoxCell.class;
    }

    public WenjuanListBoxVM(){

    }

    public WenjuanListBoxVM(DiaochaWenjuanSM item) {

        tongzhimingcheng = item.zhuti;
        createTime = item.createdTimeStr;
        key = item.key;
    }
}
