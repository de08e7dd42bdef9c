/*
 * Holds one flat JSON record of ID, Key, Number, creation-time fields and four strings, and
 * ReturntActivitySvmSM keeps lists of it. HuodongTime is a String, not a DateTime, so no date
 * parsing happens for it in this class.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class PostSvmSM {
	@JsonField(name = "ID")
	public int id;
	@JsonField(name = "Key")
	public String key;
	@JsonField(name = "CreatedTime")
	public DateTime createdTime;
	@JsonField(name = "CreatedTimeStr")
	public String createdTimeStr;
	@JsonField(name = "Number")
	public int number;

	@JsonField(name = "TieziBiaoti")
	public String tieziBiaoti;

	@JsonField(name = "HuodongTime")
	public String huodongTime;
	@JsonField(name = "HuodongAddress")
	public String huodongAddress;

	@JsonField(name = "PictureUrl")
	public String pictureUrl;
}
