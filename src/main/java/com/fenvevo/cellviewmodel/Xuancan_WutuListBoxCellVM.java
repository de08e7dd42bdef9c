/*
 * Wraps one CanyinShangpinSM as a list-cell model for Xuancan_WutuListBoxCell. It copies id, key,
 * jigouKey, jiage, mingcheng, jigouMingcheng and cuxiaoBiaoshi, and adds a Boolean xuanze that
 * starts false.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.Xuancan_WutuListBoxCell;
import com.fenvevo.servicemodel.CanyinShangpinSM;

public class Xuancan_WutuListBoxCellVM implements IViewModel {

        public int id;
        public String key; //物品key
        public String shangjiakey; //商家key
        public String tupianUrl;//tupianUrl
        public String canming; //物品名称
        public double jiage;//价格
        public String jingtaiyedizhi;//静态页地址
        public String jigouMingcheng;//商家名称
        public String biaoqian;//标签
        /**
         * A boxed Boolean set to false by its initialiser. It is non-null after either constructor
         * unless a caller assigns null later.
         */
        public Boolean xuanze = false;

        /**
         * Leaves every other field at null or 0.
         */
        public Xuancan_WutuListBoxCellVM() {

        }

        public Xuancan_WutuListBoxCellVM(CanyinShangpinSM sm) {

            id = sm.id;
            key = sm.key; //物品key
            shangjiakey = sm.jigouKey;//商家key
            jiage = sm.jiage;
            canming = sm.mingcheng;
            key = sm.key;
            shangjiakey = sm.jigouKey;
            jigouMingcheng = sm.jigouMingcheng; //商家名称
            biaoqian = sm.cuxiaoBiaoshi;



        }

        @Override
        public Class<?> getViewClass() {
            return Xuancan_WutuListBoxCell.class;
        }
}
