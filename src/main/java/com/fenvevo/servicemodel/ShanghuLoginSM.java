/*
 * Binds one JSON object whose fields mostly reuse key spellings from JigouXinxiSM, such as
 * GongsiMingcheng, Dizhi, Louyu, the SuozaiXiangmu group and the Tijiao and Shenhe pairs. It adds
 * YonghuKey, a JueseKey/JueseMingcheng pair and a nested YonghuSM under the Yonghu key. Unlike
 * JigouXinxiSM, it has QianyueShijianKaishi, QianyueShijianJieshu and Paixu, and it lacks ID, Key,
 * CreatedTime and the IsEnabled and DelFlag flags. It has no methods, so callers read and write
 * the public fields directly.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

//商户登陆成功后的信息
public class ShanghuLoginSM {
	@JsonField(name = "Pinyin")
	public String pinyin;
	@JsonField(name = "FuwuShuoming")
	public String fuwuShuoming;
	@JsonField(name = "Dizhi")
	public String dizhi;
	
	
	@JsonField(name = "MenPaihao")
	public String menPaihao;
	@JsonField(name = "JingtaiyeDizhi")
	public String jingtaiyeDizhi;
	@JsonField(name = "SuozaiXiangmuKey")
	public String suozaiXiangmuKey;

	@JsonField(name = "DituZuobiao")
	public String dituZuobiao;
	
	
	
	/**
	 * These keys are spelled as in JigouXinxiSM, so a JSON object with those keys fills the
	 * matching fields in either class.
	 */
	@JsonField(name = "GongsiMingcheng")
    public String gongsiMingcheng;
	
    @JsonField(name = "Louyu")
    public String louyu;
 
    @JsonField(name = "Louceng")
    public String louceng;

    @JsonField(name = "Shoujihao")
    public String shoujihao;
    
    @JsonField(name = "LianxiFangshi")
    public String lianxiFangshi;
    
    @JsonField(name = "JingyingTese")
    public String jingyingTese;
    
    @JsonField(name = "Neirong")
    public String neirong;
    
    /**
     * The two QianyueShijian fields are independent DateTime values. Nothing here checks their
     * order or that either one is set.
     */
    @JsonField(name = "QianyueShijianJieshu")
    public DateTime qianyueShijianJieshu;
    
    @JsonField(name = "QianyueShijianKaishi")
    public DateTime qianyueShijianKaishi;
    
    @JsonField(name = "ShoufeiBiaozhun")
    public String shoufeiBiaozhun;
    
    @JsonField(name = "JigouLeixing")
    public int jigouLeixing;
    
    @JsonField(name = "SuozaiXiangmuMingcheng")
    public String suozaiXiangmuMingcheng;
    
    @JsonField(name = "SuozaiXiangmuShengshiKey")
    public String suozaiXiangmuShengshiKey;
    
    @JsonField(name = "SuozaiXiangmuShengshiMingcheng")
    public String suozaiXiangmuShengshiMingcheng;

    /**
     * ShifouYouduan is an int flag with no range check here, as in JigouXinxiSM.
     */
    @JsonField(name = "ShifouYouduan")
    public int shifouYouduan;
    
    /**
     * Paixu is an int that accepts any value, negatives included.
     */
    @JsonField(name = "Paixu")
    public int paixu;
    
    @JsonField(name = "SuozaiWeizhiTupianSuoluetu")
    public String suozaiWeizhiTupianSuoluetu;
    
    @JsonField(name = "SuozaiWeizhiTupianYuantu")
    public String suozaiWeizhiTupianYuantu;
    
    @JsonField(name = "XiangqingTupianSuoluetu")
    public String xiangqingTupianSuoluetu;
    
    @JsonField(name = "XiangqingTupianYuantu")
    public String xiangqingTupianYuantu;
    
    @JsonField(name = "JingtaiyeDizhiShangpu")
    public String jingtaiyeDizhiShangpu;
    
    /**
     * ShenheZhuangtai and ShenheShijian, like the Tijiao pair below, are not linked by any rule
     * here. A status can be set while its DateTime stays null.
     */
    @JsonField(name = "ShenheZhuangtai")
    public int shenheZhuangtai;
    
    @JsonField(name = "ShenheShijian")
    public DateTime shenheShijian;
    
    @JsonField(name = "Beizhu")
    public String beizhu;
    
    @JsonField(name = "TijiaoZhuangtai")
    public int tijiaoZhuangtai;
    
    @JsonField(name = "TijiaoShijian")
    public DateTime tijiaoShijian;
    
    @JsonField(name = "TupianSuoluetu")
    public String tupianSuoluetu;
    
    @JsonField(name = "TupianYuantu")
    public String tupianYuantu;

    // 商户的用户key。
    @JsonField(name = "YonghuKey")
	public String yonghuKey;
	
	//角色
	@JsonField(name = "JueseKey")
	public String jueseKey;
	/**
	 * JueseMingcheng is stored apart from JueseKey, and nothing here checks that the two belong
	 * together.
	 */
	@JsonField(name = "JueseMingcheng")
	public String jueseMingcheng;
	
	/**
	 * For this single-object field the type attribute names the same class as the field's type,
	 * YonghuSM, so the two must be changed together.
	 */
	@JsonField(name = "Yonghu", type = YonghuSM.class)
	public YonghuSM yonghu;
    
}
