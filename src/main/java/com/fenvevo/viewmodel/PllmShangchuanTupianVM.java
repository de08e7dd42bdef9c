/*
 * Builds a picture view model from either of two service results. Each constructor copies url into
 * tupianUrl, plus pictureid, name and the creation time, which HuatitupianSM spells creatime. No
 * constructor sets type, and the empty constructor leaves every field at its default.
 */
package com.fenvevo.viewmodel;

import com.prilevex.DateTime;
import com.alravia.servicemodel.HuatitupianSM;
import com.alravia.servicemodel.TupianlistResult;

public class PllmShangchuanTupianVM {
	public String tupianUrl;
	public int pictureid;
	public String name;
	public DateTime createtime;
	public int type;

	public PllmShangchuanTupianVM() {
	}

	public PllmShangchuanTupianVM(TupianlistResult sm) {
		this.tupianUrl = sm.url;
		this.pictureid = sm.pictureid;
		this.name = sm.name;
		this.createtime = sm.createtime;
	}

	public PllmShangchuanTupianVM(HuatitupianSM sm) {
		this.tupianUrl = sm.url;
		this.pictureid = sm.pictureid;
		this.name = sm.name;
		this.createtime = sm.creatime;
	}
}
