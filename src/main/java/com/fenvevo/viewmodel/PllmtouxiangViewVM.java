/*
 * Plain holder of a single avatar string, with no behaviour.
 */
package com.fenvevo.viewmodel;

public class PllmtouxiangViewVM {
	public String avatar;

}
