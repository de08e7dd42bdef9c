/*
 * Wraps one CanyinShangpinSM as a cell model for XuancanCellView. It copies the product fields and
 * adds shifouxuanzhong, an int flag that starts at 0.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.XuancanCellView;
import com.fenvevo.servicemodel.CanyinShangpinSM;

public class XuancanCellViewVM implements IViewModel {

        public int id;
        public double jiage;
        public String canming;
        public String tupianUrl;
        public String key; //物品key
        public String shangjiakey; //商家key
        public String biaoqian;
        public double youhuijia;
        public String jingtaiyedizhi;
        /**
         * Not taken from sm. Every new instance starts at 0, and since the field is public it can
         * be changed only after construction.
         */
        public int shifouxuanzhong = 0; //是否选中




    public XuancanCellViewVM(CanyinShangpinSM sm) {

        id = sm.id;
        jiage = sm.jiage;
        canming = sm.mingcheng;
        tupianUrl = sm.tupianSuoluetu;
        key = sm.key; //物品key
        shangjiakey = sm.jigouKey;//商家key
        biaoqian = sm.cuxiaoBiaoshi;

        // jiage and youhuijia are both kept as read. Unlike TuijianshangpinVM, this model derives
        // no single price.
        youhuijia = sm.youhuijia;
        jingtaiyedizhi = sm.jingtaiyeDizhi;


    }

    @Override
    public Class<?> getViewClass() {
        return XuancanCellView.class;
    }

}
