/*
 * Bundles one ZuixinhuatiXinxiSM with its TupianlistResult and UserSM lists and an int count for a
 * HuatixiangqingListBoxCell row, plus a DianzanListener attached through setListener.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.HuatixiangqingListBoxCell;
import com.fenvevo.listener.DianzanListener;
import com.alravia.servicemodel.TupianlistResult;
import com.alravia.servicemodel.UserSM;
import com.alravia.servicemodel.ZuixinhuatiXinxiSM;

import java.util.ArrayList;

public class HuatixiangqingListBoxCellVM  implements IViewModel {
	public ZuixinhuatiXinxiSM huatixinxiEntity;
    public ArrayList<TupianlistResult> tupianList;
    public ArrayList<UserSM> userSMlist;
    public int size;
    public DianzanListener zanListener;

    public void setListener(DianzanListener listener) {
        this.zanListener = listener;
    }

    public HuatixiangqingListBoxCellVM() {
    }

        /**
         * Stores the given list references without copying them, so later changes the caller makes
         * to those lists show in this row. size comes from s and is not checked against either
         * list's length, and null arguments are kept as they are.
         */
        public HuatixiangqingListBoxCellVM(ZuixinhuatiXinxiSM huatixinxiEntity, ArrayList<TupianlistResult> tupianList,ArrayList<UserSM> userSMlist,int s) {
        this.huatixinxiEntity = huatixinxiEntity;
        this.tupianList=tupianList;
        this.userSMlist=userSMlist;
        this.size=s;
    }
    @Override
    public Class<?> getViewClass() {
        return HuatixiangqingListBoxCell.class;
    }
}
