/*
 * A two-value JSON payload, a double under ChuzhikaYue and an int under YouhuiquanZhangshu, with
 * no logic.
 */
package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

public class YonghuQianbaoXinZongheSM {

	@JsonField(name = "ChuzhikaYue")
	public double chuzhikaYue;

	@JsonField(name = "YouhuiquanZhangshu")
	public int youhuiquanZhangshu;

}
