/*
 * List-cell model built from a decoded WeiqunSM, or left empty by the no-argument constructor for
 * the caller to fill field by field. Its fields are plain public values, and only userSM is tied
 * to a JSON key.
 */
package com.alravia.servicemodel;

import com.prilevex.serialization.JsonField;

import java.util.ArrayList;

/**
 * 自己的圈子
 */
public class MyweiqunListBoxCellLM {
    //圈子id
    public int qunid;
    //圈子标签
    public int type;
    //圈子封面
    public String avatar;
    //圈子名称
    public String qunname;
    //是否banner
    public boolean flagbanner;
    //学校名称
    public String positiondesc;
    public String avatar1;
    //圈子成员数
    public String userCount;
    //圈子话题数
    public String topicCount;
    //圈子回复数
    public String responseCount;
    //圈子描述
    public String qundesc;
    //圈子创建时间
    public String createtime;
    //圈子X坐标
    public String positionxcode;
    //圈子Y坐标
    public String positonycode;
    //圈子得领取时间
    public String updatequntime;
    //圈子得更新时间
    public String updatetime;
    //圈子创建得人的id
    public int createid;
    //圈子所在学校
    public String schoolname;
    //我是否加入得该圈子
    public int isJoin;
    //学校院系
    public String departmentname;
    //格式转换前的X
    public String formerxcode;
    //格式转换前的Y
    public String formerycode;
    // 圈子成员
    @JsonField(name = "users", type = UserSM.class)
    public ArrayList<UserSM> userSM;

    /**
     * Copies the matching WeiqunSM fields one by one; qunid, avatar1, updatequntime, updatetime,
     * formerxcode, formerycode and userSM are not copied and keep their default null or zero
     * values. The source object is only read, not kept.
     */
    public MyweiqunListBoxCellLM(WeiqunSM weiqunSM) {
        this.avatar = weiqunSM.avatar;
        this.qunname = weiqunSM.qunname;
        this.flagbanner = weiqunSM.flagbanner;
        this.positiondesc = weiqunSM.positiondesc;
        // userCount is the only converted value: string concatenation stores its text form, so a
        // source count of the number 12 is held as "12".
        this.userCount = weiqunSM.userCount + "";
        this.topicCount = weiqunSM.topicCount;
        this.responseCount = weiqunSM.responseCount;
        this.qundesc = weiqunSM.qundesc;
        this.createtime = weiqunSM.createtime;
        this.positionxcode = weiqunSM.positionxcode;
        this.positonycode = weiqunSM.positonycode;
        this.type = weiqunSM.type;
        this.createid = weiqunSM.createid;
        this.schoolname = weiqunSM.schoolname;
        this.isJoin = weiqunSM.isJoin;
        this.departmentname = weiqunSM.departmentname;

    }

    /**
     * Leaves every field at its default null, zero or false, for callers that set fields directly.
     */
    public MyweiqunListBoxCellLM() {

    }
}
