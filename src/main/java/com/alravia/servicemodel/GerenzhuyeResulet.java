/*
 * Combines a UserSM from the entity key, a RuxuexinxiSM from data, and two integers data1 and
 * data2.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class GerenzhuyeResulet {
    @JsonField(name = "entity", type = UserSM.class)
    public UserSM entity;
    @JsonField(name = "data", type = RuxuexinxiSM.class)
    public RuxuexinxiSM data;
    @JsonField(name = "data1")
    public int data1;
    @JsonField(name = "data2")
    public int data2;
}
