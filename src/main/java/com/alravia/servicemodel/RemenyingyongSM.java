/*
 * One app entry: url, avatar, appname, version, appdesc, download count, sort, phonetype, the
 * hotid and the release, create and push times.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

public class RemenyingyongSM {
    @JsonField(name = "url")
    public String url;
    @JsonField(name = "avatar")
    public String avatar;
    @JsonField(name = "version")
    public String version;
    @JsonField(name = "appname")
    public String appname;
    /**
     * downloadcount, sort and hotid are held as text, not numbers; createid is the only int field.
     */
    @JsonField(name = "downloadcount")
    public String downloadcount;
    @JsonField(name = "sort")
    public String sort;
    @JsonField(name = "releasetime")
    public String releasetime;
    @JsonField(name = "appdesc")
    public String appdesc;
    @JsonField(name = "createid")
    public int createid;
    @JsonField(name = "phonetype")
    public String phonetype;
    @JsonField(name = "createtime")
    public String createtime;
    @JsonField(name = "hotid")
    public String hotid;
    @JsonField(name = "pushtime")
    public String pushtime;
}
