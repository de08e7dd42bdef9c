/*
 * One picture record: its id, url, name and time, with the createtime key decoded as DateTime into
 * a field spelled creatime.
 */
package com.alravia.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

public class HuatitupianSM {
    @JsonField(name = "createtime")
    public DateTime creatime;
    @JsonField(name = "url")
    public String url;
    @JsonField(name = "pictureid")
    public int pictureid;
    @JsonField(name = "name")
    public String name;
    @JsonField(name = "time")
    public String time;
}
