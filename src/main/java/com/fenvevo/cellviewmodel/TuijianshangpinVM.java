/*
 * Builds a display model for one recommended-product entry from a ShouyeSM and pairs it with
 * TuijianshangpinCellView. The constructor copies the tjSp fields as they are and derives a single
 * price, danjia.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.TuijianshangpinCellView;
import com.fenvevo.servicemodel.ShouyeSM;

public class TuijianshangpinVM implements IViewModel {


    //推荐商品 图片之滚动展示
    public String shangpinkey; //物品key
    public String shangjiakey; //商家key
    public String url;//图片url
    public String mingcheng; //tjSpMingcheng

    public String miaoshu;//tjSpBeizhu

    public double yuanjia;//tjSpJiage
    public double youhuijia;//tjSpYouhuijia
    public double peisongfei; //tjSpPeisongfei
    public String shangjiamingcheng;//tjSpSjMingcheng

    public int fapiao;//shifouKaiFapiao

    public String jingtaiye;// tiaozhuanDizhi

    /**
     * ShouyeSM has no field for this; it is set only by the constructor's choice between
     * tjSpYouhuijia and tjSpJiage.
     */
    public double danjia;


    public TuijianshangpinVM(ShouyeSM sm) {


        shangpinkey = sm.tjSpKey;
        shangjiakey = sm.tjSpSjKey;
        url = sm.tjSpTupian;
        mingcheng =  sm.tjSpMingcheng;

        miaoshu = sm.tjSpBeizhu;

        yuanjia = sm.tjSpJiage;
        youhuijia = sm.tjSpYouhuijia;
        peisongfei = sm.tjSpPeisongfei;
        shangjiamingcheng = sm.tjSpSjMingcheng;

        fapiao = sm.shifouKaiFapiao;

        jingtaiye = sm.tiaozhuanDizhi;

        // 没有优惠价时按原价计算单价
        if(sm.tjSpYouhuijia == 0){
            danjia = sm.tjSpJiage;
        }else{
            danjia = sm.tjSpYouhuijia;
        }

    }

    @Override
    public Class<?> getViewClass() {
        return TuijianshangpinCellView.class;
    }
}
