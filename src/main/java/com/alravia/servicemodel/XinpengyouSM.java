/*
 * Has the shape of XindepengyouSM plus one extra integer key relid: a record id, user id, name,
 * avatar, createtime string, and integer type, status and deleteflag codes.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class XinpengyouSM {
	@JsonField(name = "id")
	public int id;
	@JsonField(name = "userid")
	public int userid;
	@JsonField(name = "username")
	public String username;
	@JsonField(name = "avatar")
	public String avatar;
	@JsonField(name = "createtime")
	public String createtime;
	@JsonField(name = "relid")
	public int relid;
	@JsonField(name = "type")
	public int type;
	@JsonField(name = "status")
	public int status;
	@JsonField(name = "deleteflag")
	public int deleteflag;
}
