/*
 * Groups a dish with its list of specs and its list of ad pictures. Each list is filled from JSON
 * using the element type named in its JsonField.
 */
package com.fenvevo.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

/**
 * A dish with its specs and its ad pictures.
 */
public class CanyinShangpinZongheSM {
	@JsonField(name = "Shangpin", type = CanyinShangpinSM.class)
	public CanyinShangpinSM shangpin;

	@JsonField(name = "Guige", type = CanyinShangpinGuigeSM.class)
	public ArrayList<CanyinShangpinGuigeSM> guige;

	@JsonField(name = "Guanggao", type = CanyinShangpinGuanggaoSM.class)
	public ArrayList<CanyinShangpinGuanggaoSM> guanggao;
}
