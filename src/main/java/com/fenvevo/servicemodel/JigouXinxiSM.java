/*
 * Holds one record as public fields, each bound by @JsonField to the JSON key named in the
 * annotation, with no methods of its own. Other models in this package embed it:
 * JigouXinxiXinZongheSM keeps one under Shangjia, and RuzhuQiyePinyinSummarySM keeps a list of
 * them. Flags and codes are plain ints rather than booleans or enums. Times come as DateTime
 * fields, and creation time also has a separate string field.
 */
package com.fenvevo.servicemodel;

import com.prilevex.DateTime;
import com.prilevex.serialization.JsonField;

// 机构信息
public class JigouXinxiSM {
	/**
	 * The JSON key comes from the annotation's name string, not from the Java field name. Changing
	 * that string changes the key that is read and written, even if the field keeps its name.
	 */
	@JsonField(name = "ID")
	public int id;
	@JsonField(name = "GongsiMingcheng")
	public String gongsiMingcheng;
	@JsonField(name = "Dizhi")
	public String dizhi;
	@JsonField(name = "Louyu")
	public String louyu;
	@JsonField(name = "Louceng")
	public String louceng;
	@JsonField(name = "MenPaihao")
	public String menPaihao;
	/**
	 * These amounts are doubles, so arithmetic on them rounds in binary floating point; for
	 * example, 0.1 + 0.2 gives 0.30000000000000004, not 0.3.
	 */
	@JsonField(name = "Peisongfei")
	public double peisongfei;
	@JsonField(name = "JingtaiyeDizhi")
	public String jingtaiyeDizhi;
	@JsonField(name = "JingtaiyeDizhiShangpu")
	public String jingtaiyeDizhiShangpu;
	@JsonField(name = "Neirong")
	public String neirong;
	@JsonField(name = "Shoujihao")
	public String shoujihao;
	@JsonField(name = "LianxiFangshi")
	public String lianxiFangshi;
	@JsonField(name = "Pinyin")
	public String pinyin;
	@JsonField(name = "FuwuShuoming")
	public String fuwuShuoming;
	@JsonField(name = "DituZuobiao")
	public String dituZuobiao;
	@JsonField(name = "JingyingTese")
	public String jingyingTese;
	@JsonField(name = "FuwuRexian")
	public String fuwuRexian;
	@JsonField(name = "TupianSuoluetu")
	public String tupianSuoluetu;
	@JsonField(name = "TupianYuantu")
	public String tupianYuantu;
	@JsonField(name = "XiangqingTupianSuoluetu")
	public String xiangqingTupianSuoluetu;
	@JsonField(name = "XiangqingTupianYuantu")
	public String xiangqingTupianYuantu;
	/**
	 * The key ZuiDiPeiSongE does not match the field name peisonge. Anything that looks up this
	 * value by field name will not find the key, and the key must keep its exact spelling and
	 * capitals.
	 */
	@JsonField(name = "ZuiDiPeiSongE")
	public double peisonge;
	@JsonField(name = "QingfenFangshi")
	public int qingfenFangshi;
	@JsonField(name = "QiyeFuwuLeixing")
	public int qiyeFuwuLeixing;
	@JsonField(name = "Gonggao")
	public String gonggao;
	@JsonField(name = "ShoufeiBiaozhun")
	public String shoufeiBiaozhun;
	/**
	 * Declared int, so these hold whole numbers only. How a fractional JSON value would be treated
	 * depends on the serializer, not on this class.
	 */
	@JsonField(name = "Renjun")
	public int renjun;
	@JsonField(name = "Pingfen")
	public int pingfen;
	@JsonField(name = "ShangjiaLeixingKey")
	public String shangjiaLeixingKey;
	@JsonField(name = "ShangjiaLeixingMingcheng")
	public String shangjiaLeixingMingcheng;
	@JsonField(name = "JigouLeixing")
	public int jigouLeixing;
	@JsonField(name = "Yingyezhuangtai")
	public int yingyezhuangtai;
	@JsonField(name = "SuozaiXiangmuKey")
	public String suozaiXiangmuKey;
	@JsonField(name = "SuozaiXiangmuMingcheng")
	public String suozaiXiangmuMingcheng;
	@JsonField(name = "SuozaiXiangmuShengshiKey")
	public String suozaiXiangmuShengshiKey;
	@JsonField(name = "SuozaiXiangmuShengshiMingcheng")
	public String suozaiXiangmuShengshiMingcheng;
	/**
	 * The Is and Shifou flags are ints, not booleans, and nothing here limits them to 0 or 1, so
	 * any int value can be stored.
	 */
	@JsonField(name = "IsYuyueLeiShangjia")
	public int isYuyueLeiShangjia;
	@JsonField(name = "ShifouYouduan")
	public int shifouYouduan;
	@JsonField(name = "ShifouZanshiLeiShangjia")
	public int shifouZanshiLeiShangjia;
	@JsonField(name = "ShifouKaiqiQingfen")
	public int shifouKaiqiQingfen;
	@JsonField(name = "ShifouYouShangpinTupian")
	public int shifouYouShangpinTupian;
	@JsonField(name = "ShifouFuwuRuzhuQiye")
	public int shifouFuwuRuzhuQiye;
	@JsonField(name = "ShifouKexuanGuige")
	public int shifouKexuanGuige;
	@JsonField(name = "YemianLeixing")
	public int yemianLeixing;
	@JsonField(name = "SuozaiWeizhiTupianSuoluetu")
	public String suozaiWeizhiTupianSuoluetu;
	@JsonField(name = "SuozaiWeizhiTupianYuantu")
	public String suozaiWeizhiTupianYuantu;
	@JsonField(name = "Dingdanliang")
	public int dingdanliang;
	@JsonField(name = "Key")
	public String key;
	@JsonField(name = "Beizhu")
	public String beizhu;
	/**
	 * CreatedTime and CreatedTimeStr are independent fields; nothing here keeps the string in step
	 * with the DateTime, so setting one leaves the other as it was.
	 */
	@JsonField(name = "CreatedTime")
	public DateTime createdTime;
	@JsonField(name = "IsEnabled")
	public int isEnabled;
	/**
	 * DelFlag and IsEnabled are separate ints with no rule linking them here, so a record can
	 * carry any combination of the two.
	 */
	@JsonField(name = "DelFlag")
	public int delFlag;
	@JsonField(name = "CreatedTimeStr")
	public String createdTimeStr;
	@JsonField(name = "YonghuKey")
	public String yonghuKey;
	
	/**
	 * The Tijiao and Shenhe groups each pair a DateTime with an int status. Nothing here ties the
	 * status to its time, so a status can be nonzero while its DateTime is still null.
	 */
	@JsonField(name = "TijiaoShijian")
	public DateTime tijiaoShijian;
	@JsonField(name = "TijiaoZhuangtai")
	public int tijiaoZhuangtai;
	@JsonField(name = "ShenheShijian")
	public DateTime shenheShijian;
	@JsonField(name = "ShenheZhuangtai")
	public int shenheZhuangtai;
}
