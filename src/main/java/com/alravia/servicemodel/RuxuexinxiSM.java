/*
 * Decoded from the data key of GerenzhuyeResulet: an integer id and studyyear, with school and
 * department names as text.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

/**
 * 用户入学信息
 */
public class RuxuexinxiSM {
    @JsonField(name = "id")
    public int id;
    @JsonField(name = "schoolname")
    public String schoolname;
    @JsonField(name = "departmentname")
    public String departmentname;
    @JsonField(name = "studyyear")
    public int studyyear;
}
