/*
 * Describes one record keyed by qunid, with position codes and description, creator and times,
 * avatars, school and department names, join and sign flags, counts, and an embedded list of
 * UserSM under users. Times here are strings, while WeiqunziliaoSM reads several of the same keys,
 * including createtime and users, into different Java types.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class WeiqunSM {
	@JsonField(name = "qunid")
	public int qunid;
	@JsonField(name = "qunname")
	public String qunname;
	@JsonField(name = "positionxcode")
	public String positionxcode;
	@JsonField(name = "positonycode")
	public String positonycode;
	@JsonField(name = "positiondesc")
	public String positiondesc;

	@JsonField(name = "formerxcode")
	public String formerxcode;
	@JsonField(name = "formerycode")
	public String formerycode;
	@JsonField(name = "type")
	public int type;
	@JsonField(name = "createid")
	public int createid;
	@JsonField(name = "createtime")
	public String createtime;
	@JsonField(name = "updatequntime")
	public String updatequntime;
	@JsonField(name = "updatetime")
	public String updatetime;
	@JsonField(name = "ishot")
	public int ishot;
	@JsonField(name = "qundesc")
	public String qundesc;
	@JsonField(name = "avatar")
	public String avatar;
	@JsonField(name = "avatar1")
	public String avatar1;
	@JsonField(name = "schoolname")
	public String schoolname;
	@JsonField(name = "departmentname")
	public String departmentname;
	@JsonField(name = "flagbanner")
	public boolean flagbanner;
	@JsonField(name = "isJoin")
	public int isJoin; // 是否加群
	@JsonField(name = "isSign")
	public int isSign; // 是否签到

	@JsonField(name = "userCount")
	public int userCount;
	/**
	 * topicCount and responseCount are strings here although userCount is an int, so any
	 * arithmetic on them needs parsing first.
	 */
	@JsonField(name = "topicCount")
	public String topicCount;
	@JsonField(name = "responseCount")
	public String responseCount;
	/**
	 * The element class is named in the annotation because the ArrayList's generic type is erased
	 * at run time.
	 */
	@JsonField(name = "users", type = UserSM.class)
	public ArrayList<UserSM> userSM;
}
