/*
 * Wraps one ZuixinhuatiXinxiSM as a list-cell model for ZuixinhuatiListBoxCell, filling each field
 * from the same-named field of the item.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.DateTime;
import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.ZuixinhuatiListBoxCell;
import com.alravia.servicemodel.HuatitupianSM;
import com.alravia.servicemodel.ZuixinhuatiXinxiSM;

import java.util.ArrayList;

public class ZuixinhuatiListBoxCellVM implements IViewModel{

    public int topicid; //id

    public String title; //标题

    public String content; // 内容

    public int createid; // 发贴人id

    /**
     * Holds the same DateTime object as item.createtime. time is a separate String from item.time,
     * and neither is derived from the other here.
     */
    public DateTime createtime; // 動態時間

    public String createname; // 用户名称

    public String createavatar; // 用户头像

    /**
     * Assigned by reference, so this is the very ArrayList held by item. Adding or removing images
     * through either object shows in both, and a null list in item stays null here.
     */
    public ArrayList<HuatitupianSM> huatitupianUrlList; // 一个话题可能选择多张图片作为展示


    public int responsecount; // 回复数

    public int lovecount; // 点赞数

    public int qunid;
    public int status;
    public String time;

    public String qunname; // 朝代和圈名称


    public ZuixinhuatiListBoxCellVM(ZuixinhuatiXinxiSM item){

        topicid = item.topicid; //id

        title = item.title;

        content = item.content;

        createid = item.createid; // 发贴人id

        createtime = item.createtime;

        createname = item.createname;

        createavatar = item.createavatar;

        huatitupianUrlList = item.huatitupianUrlList;

        responsecount = item.responsecount; // 回复数

        lovecount = item.lovecount; // 点赞数

        qunid = item.qunid;

        createid = item.createid;

        qunname = item.qunname;

        status = item.status;

        time = item.time;



    }


    @Override
    public Class<?> getViewClass() {
        return ZuixinhuatiListBoxCell.class;
    }
}
