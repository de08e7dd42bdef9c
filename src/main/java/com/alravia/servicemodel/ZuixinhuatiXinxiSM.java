/*
 * One topic record with title, content, creator, qunid and qunname, lovecount and responsecount,
 * status, and a list of HuatitupianSM under picurls. It is both the element of ZuixinhuatiSM's
 * list and the entity of TopicXiangQingResulet. createtime is read as a DateTime, while time is a
 * separate string.
 */
package com.alravia.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

public class ZuixinhuatiXinxiSM {
	@JsonField(name = "topicid")
	public int topicid;
	@JsonField(name = "title")
	public String title;
	@JsonField(name = "content")
	public String content;
	@JsonField(name = "createid")
	public int createid;
	@JsonField(name = "createtime")
	public DateTime createtime;
	@JsonField(name = "createname")
	public String createname;
	@JsonField(name = "qunid")
	public int qunid;
	@JsonField(name = "qunname")
	public String qunname;
	@JsonField(name = "createavatar")
	public String createavatar;
	@JsonField(name = "picurls", type = HuatitupianSM.class)
	public ArrayList<HuatitupianSM> huatitupianUrlList;
	@JsonField(name = "lovecount")
	public int lovecount;
	@JsonField(name = "responsecount")
	public int responsecount;
	@JsonField(name = "status")
	public int status;
	@JsonField(name = "time")
	public String time;
}
