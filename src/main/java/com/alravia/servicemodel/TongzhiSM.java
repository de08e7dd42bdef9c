/*
 * Five integer values from one response object: an id, a userid and three keys ending in set.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class TongzhiSM {
	@JsonField(name = "id")
	public int id;
	@JsonField(name = "topicset")
	public int topicset;
	@JsonField(name = "responseset")
	public int responseset;
	@JsonField(name = "secretset")
	public int secretset;
	@JsonField(name = "userid")
	public int userid;
}
