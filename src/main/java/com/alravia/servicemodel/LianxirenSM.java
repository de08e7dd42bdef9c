/*
 * Groups a list of UserSM entries under one string key, both read from the reply.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

/**
 * 通讯录解析的数据
 */
public class LianxirenSM {
    @JsonField(name = "key", type = UserSM.class)
    public String key;
    @JsonField(name = "users", type = UserSM.class)
    public ArrayList<UserSM> users;
}
