/*
 * Field holder whose only constructor takes a UserSM and copies only its avatar. Every other field
 * keeps its Java default until it is assigned directly. The JsonField annotations give the same
 * names the fields already have.
 */
package com.fenvevo.viewmodel;

import com.prilevex.serialization.JsonField;
import com.alravia.servicemodel.UserSM;

public class TouxiangVM {
    public String avatar;
    @JsonField(name = "avatar1")
    public String avatar1;
    public String memo;
    @JsonField(name = "birthday")
    public String birthday;

    public String emotionValue;
    public int emotion;

    public String genderValue;
    public int gender;

    public String mobile;
    public String username;
    public int qunCount;//我的群count
    public int topicCount;//我的话题count
    public int respCount;
    public int userid;
    public String tupianUrl;
    
    
	public TouxiangVM(UserSM model) {
		this.avatar = model.avatar;
	}
}
