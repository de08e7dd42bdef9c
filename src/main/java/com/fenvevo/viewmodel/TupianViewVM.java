/*
 * View model for TupianView, built only from a ShouyeGuanggaoSM. It takes tupianSuoluetu as
 * tupian, key as key and lianjieWangzhi as jingtaiye. With no empty constructor, a source item
 * must always be supplied.
 */
package com.fenvevo.viewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.servicemodel.ShouyeGuanggaoSM;
import com.fenvevo.view.TupianView;

/**
 * 图片实体类
 */
public class TupianViewVM implements IViewModel {
    public String key;
    public String tupian;//返回字段
    public String jingtaiye;

    public TupianViewVM(ShouyeGuanggaoSM item) {
        this.tupian = item.tupianSuoluetu;
        this.key = item.key;
        this.jingtaiye = item.lianjieWangzhi;
    }

    @Override
    public Class<?> getViewClass() {
        return TupianView.class;
    }
}
