/*
 * Plain field holder in which type starts at -1 and topicid at 1.
 */
package com.fenvevo.viewmodel;

/** 更多界面ViewModel */
public class GengduoVM {
	public int type = -1;
	public int topicid = 1;
	/** 是否支持置顶操作 */
	public boolean shifouzhiding;
}
