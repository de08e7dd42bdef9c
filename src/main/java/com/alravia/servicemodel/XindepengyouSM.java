/*
 * One record pairing a user's id, name and avatar with its own id, a createtime string and the
 * integer keys type, status and deleteflag.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class XindepengyouSM {
	@JsonField(name = "userid")
	public int userid;
	@JsonField(name = "username")
	public String username;
	@JsonField(name = "avatar")
	public String avatar;
	@JsonField(name = "createtime")
	public String createtime;
	@JsonField(name = "id")
	public int id;
	@JsonField(name = "type")
	public int type;
	@JsonField(name = "status")
	public int status;
	@JsonField(name = "deleteflag")
	public int deleteflag;
}
