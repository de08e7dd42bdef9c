/*
 * Builds a display model for one recommended-activity entry by copying six ShouyeSM fields into
 * public fields, and pairs it with TuijianhuodongCellView through getViewClass.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.TuijianhuodongCellView;
import com.fenvevo.servicemodel.ShouyeSM;

public class TuijianhuodongVM implements IViewModel {


    //推荐活动 图片之滚动展示
    public String key; //物品key
    public String url;//图片url

    public String biaoti;//fuwuMingcheng
    public String dizhi;//beizhu
    public String shijian;//tjHdShijianduan
    public String tiaozhuandizhi; //tiaozhuanDizhi



    public TuijianhuodongVM(ShouyeSM sm) {

        key = sm.key;
        // url takes the thumbnail field tupianSuoluetu. The other five keep the ShouyeSM values
        // named beside their fields.
        url = sm.tupianSuoluetu;

        biaoti =  sm.fuwuMingcheng;
        dizhi = sm.beizhu;
        shijian = sm.tjHdShijianduan;
        tiaozhuandizhi = sm.tiaozhuanDizhi;

    }

    @Override
    public Class<?> getViewClass() {
        return TuijianhuodongCellView.class;
    }
}
