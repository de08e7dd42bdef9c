/*
 * Plain holder of public fields with no behaviour; every field starts at its Java default.
 */
package com.fenvevo.viewmodel;

public class AddaddressViewVM {
	public String userkey;
	public String name;
	public String phone;
	public String address;
	public int xingbie;
	public String menpaihao;
	public String key;
}
