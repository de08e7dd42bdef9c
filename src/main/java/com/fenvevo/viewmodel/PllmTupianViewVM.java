/*
 * Plain holder of two public fields, with no behaviour.
 */
package com.fenvevo.viewmodel;

public class PllmTupianViewVM {
	public String tu;
	public int i;
}
