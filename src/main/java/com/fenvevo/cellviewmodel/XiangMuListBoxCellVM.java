/*
 * Wraps one XiangmuLM as a list-cell model for XiangmuListBoxCell, holding its xiangmu and
 * xiangmuKey values.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.XiangmuListBoxCell;
import com.fenvevo.logicmodel.XiangmuLM;

public class XiangMuListBoxCellVM implements IViewModel {

        public String xiangmu;
        public String xiangmuKey;

   // public 是可以通过"."来访问调用的

        public XiangMuListBoxCellVM(XiangmuLM lm) {

            // There is no other constructor, so a null lm throws NullPointerException here.
            xiangmu = lm.xiangmu;
            xiangmuKey = lm.xiangmuKey;

        }

        @Override
        public Class<?> getViewClass() {
            return XiangmuListBoxCell.class;
        }
}
