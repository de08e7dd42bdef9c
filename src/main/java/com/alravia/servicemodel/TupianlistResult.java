/*
 * One picture entry with pictureid, name and url, where createtime is read into a DateTime rather
 * than kept as a string.
 */
package com.alravia.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class TupianlistResult {
	@JsonField(name = "pictureid")
	public int pictureid;
	@JsonField(name = "name")
	public String name;
	@JsonField(name = "url")
	public String url;
	@JsonField(name = "createtime")
	public DateTime createtime;

}
