/*
 * Copies the userid, username and avatar of a UserSM into the fields read by
 * QunchengyuanItemsControlCell.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.QunchengyuanItemsControlCell;
import com.alravia.servicemodel.UserSM;

public class QunchengyuanItemsControlCellVM   implements IViewModel {

	public String mingzi; /*String*/
	public String tupianURl; /*String*/
	public int userid;


	/**
	 * Leaves userid at 0 and both strings null.
	 */
	public  QunchengyuanItemsControlCellVM(){

	}

	public  QunchengyuanItemsControlCellVM(UserSM item){
		this.userid = item.userid;
		this.mingzi = item.username;
		this.tupianURl = item.avatar;

	}

	@Override
	public Class<?> getViewClass() {
		return QunchengyuanItemsControlCell.class;
	}

}
