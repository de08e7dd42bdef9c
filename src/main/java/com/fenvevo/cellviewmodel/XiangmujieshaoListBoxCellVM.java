/*
 * Wraps one XiangmujieshaoListBoxCellLM as a list-cell model for XiangmujieshaoListBoxCell.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.XiangmujieshaoListBoxCell;
import com.fenvevo.logicmodel.XiangmujieshaoListBoxCellLM;

public class XiangmujieshaoListBoxCellVM implements IViewModel {

        public String tupianUrl;
        public String title;
        public String jieshao;
        public String jingtaiye;


        @Override
        public Class<?> getViewClass() {
            return XiangmujieshaoListBoxCell.class;
        }

        public XiangmujieshaoListBoxCellVM(){

        }

        public XiangmujieshaoListBoxCellVM(XiangmujieshaoListBoxCellLM lm) {

            // Renames as it copies: tupianSuoluetu to tupianUrl, xiangmuMingcheng to title,
            // neirong to jieshao and jingtaiyeDizhi to jingtaiye. The no-arg constructor leaves
            // all four null.
            tupianUrl = lm.tupianSuoluetu;
            title = lm.xiangmuMingcheng;
            jieshao = lm.neirong;
            jingtaiye = lm.jingtaiyeDizhi;

        }


}
