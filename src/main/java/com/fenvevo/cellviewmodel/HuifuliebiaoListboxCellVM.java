/*
 * Flattens one HuatiHuiFuSM into the fields a HuifuliebiaoListboxCell row reads, adding a position
 * number from the caller and an optional DianzanListener.
 */
package com.fenvevo.cellviewmodel;

import com.prilevex.model.IViewModel;
import com.fenvevo.cellview.HuifuliebiaoListboxCell;
import com.fenvevo.listener.DianzanListener;
import com.alravia.servicemodel.HuatiHuiFuSM;

public class HuifuliebiaoListboxCellVM  implements IViewModel {
    public int topicid;// 所属话题id
    public int qunid;// 所属群id
    public String relcontent;// 回复话题内容
    public String huifuzhexuexiao; //回复话题学校
    public String huifuzhexingming; //回复者姓名
    public String huifuneirong; //回复话题回复内容
    public  String huifuzhehuifushijian;// 话题回复时间
    public String huifuzhetouxiangURL;//回复者头像地址
    public String relusername;
    public int id;
    public int createid;
    public int isreply;
    public String schoolname;
    public int relid;
    public int loushu;

    public  String time;// 话题时间
    public DianzanListener listener;

    public void setListener(DianzanListener listener) {
        this.listener = listener;
    }

    /**
     * loushu comes from i, not from hflbitem, so the caller decides the numbering. createname maps
     * to huifuzhexingming, createavatar to huifuzhetouxiangURL and content to huifuneirong. relid
     * and huifuzhexuexiao are not set and keep their defaults.
     */
    public HuifuliebiaoListboxCellVM(HuatiHuiFuSM hflbitem,int i) {
        this.relcontent = hflbitem.relcontent;
        this.huifuzhexingming=hflbitem.createname;
        // String concatenation converts createtime to its text form whatever its type; if
        // createtime is a null reference, the field holds the text null rather than a null
        // reference.
        this.huifuzhehuifushijian = hflbitem.createtime+"";
        this.huifuzhetouxiangURL=hflbitem.createavatar;
        this.huifuneirong=hflbitem.content;
        this.id=hflbitem.id;
        this.createid=hflbitem.createid;
        this.isreply=hflbitem.isreply;
        this.topicid=hflbitem.topicid;
        this.qunid=hflbitem.qunid;

        this.schoolname=hflbitem.schoolname;
        this.time=hflbitem.time;
        this.relusername=hflbitem.relusername;
    	this.loushu=i;

    }
    @Override
    public Class<?> getViewClass() {
        return HuifuliebiaoListboxCell.class;
    }
}
