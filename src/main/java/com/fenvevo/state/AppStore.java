/*
 * Holds app-wide state as public static fields that other classes read and write directly, with no
 * methods between them. Every field gets its starting value once, when the class is first
 * initialized; a field with no initializer starts at null, 0 or false. The two final URL strings
 * are built at that point from ServiceMetadata.getServerUrl(), so the server URL must already be
 * available when AppStore is first touched.
 */
package com.fenvevo.state;

import com.fenvevo.cellview.DiyongjuanListBoxCellViewVM;
import com.fenvevo.cellviewmodel.CaidanListBoxVM;
import com.fenvevo.cellviewmodel.CanyinListBoxVM;
import com.fenvevo.cellviewmodel.DingdanListBoxVM;
import com.fenvevo.cellviewmodel.HuiyishiyuyueCellViewVM;
import com.fenvevo.cellviewmodel.HuodongListBoxVM;
import com.fenvevo.cellviewmodel.RuzhuqiyeListBoxVM;
import com.fenvevo.cellviewmodel.ShouhuodizhiVM;
import com.fenvevo.cellviewmodel.TousuListBoxVM;
import com.fenvevo.cellviewmodel.TousulishiListBoxVM;
import com.fenvevo.cellviewmodel.WenjuanListBoxVM;
import com.fenvevo.cellviewmodel.XuancanCellViewVM;
import com.fenvevo.entity.Order;
import com.fenvevo.entity.TuEntity;
import com.fenvevo.servicemodel.DingdanShangpinChuanruCanshuSM;
import com.fenvevo.viewmodel.CanyinDingdanViewVM;
import com.prilevex.service.ServiceMetadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AppStore {

    public static int photo_weizhi;
    public static int tianjin_type;
    public static String tupianmingcheng;
    /**
     * Unlike tupianmingcheng above, which starts null, city and the user fields below start as
     * empty strings, so string methods can be called on them before anything is assigned.
     */
    public static String city = "";
    public static String user_phone = "";

    public static int user_ID = 0;
    public static String user_key = "";
    public static String user_zhanghuKey = "";
    public static int user_shifourenzheng = 0;
    public static String user_suozaiXiangmuKey = "";
    public static String user_suozaiXiangmuName = "";

    public static String user_City_Name = "";         // 当前用户所在市级
    public static String user_City_Key = "";          // 当前用户所在市级Key


    public static String ws_xingming = "";
    public static String ws_nicheng = "";
    public static int ws_xingbie = 0;
    public static String ws_renzheng = "";
    public static String ws_renzhengKey = "";
    public static String ws_shi = "";
    public static String ws_shikey = "";
    public static String ws_xiangmu = "";
    public static String ws_xiangmuKey = "";
    public static int ws_xiangmu_fanhui = 0;


    public static CanyinListBoxVM canyin = null;  // 餐饮列表页用到的对象
    public static int dc_fanhui = 0;
    public static String webview = "";
    public static String liuyan_weizhi = "";
    public static String huodongjingtaiye;
    public static String shangjiajingtaiye = "";
    public static String shangjiakey = "";
    public static String shangjianame = "";
    public static int shangpinliebiao = 0;
    public static String yuyue_jingtaiye = "";
    public static int yuyue_fanhui = 0;
    public static String dingdan_jingtaiye;
    public static int dingdan_fanhui = 0;
    public static String tongzhi_jingtaiye = "";
    public static int wenjuan = 0;
    public static WenjuanListBoxVM wenjuanVM;
    public static String xiangmujieshao = "";
    public static int delete = 0;
    public static int tousu_shuaxin = 0;
    public static int xiangmu_tiaozhuan = 0;
    public static int dingdanZongjia = 0;    //订单 商品总价
    public static int zhuce = 0;
    public static int tongzhi_shuaxin = 0;


    public static HuiyishiyuyueCellViewVM huiyishi;
    /**
     * Created eagerly at class load, unlike huiyishi and shangpinVM, which stay null until
     * assigned.
     */
    public static RuzhuqiyeListBoxVM ruzhuqiye = new RuzhuqiyeListBoxVM();  //商家入住
    public static CaidanListBoxVM shangpinVM;

    public static XuancanCellViewVM shangpin;  //商品选择对象

    public static int huodong_fanhui = 0;
    public static String huodong_weizhi;
    public static HuodongListBoxVM huodong;
    public static int shuju = 0;
    public static HuodongListBoxVM youhuiquan;
    /**
     * Created once when the class loads and empty until callers add to it; the field is not final,
     * so code may either clear this list or replace it, and holders of the old reference will not
     * see a replacement.
     */
    public static ArrayList<CanyinDingdanViewVM> canyin_dingdanList = new ArrayList<CanyinDingdanViewVM>();

    public static ArrayList<DingdanShangpinChuanruCanshuSM> goods = new ArrayList<DingdanShangpinChuanruCanshuSM>();  //支付/购买必须参数

    public static DiyongjuanListBoxCellViewVM diyongjuan = null;  //抵用卷cell 对象
    public static int diyongjuan_zhuangtai = 0;
    /**
     * o, fukuan and ruzhuqiye are the only non-collection objects here that exist from class load.
     */
    public static Order o = new Order();
    public static ArrayList<DiyongjuanListBoxCellViewVM> diyongjuan_list = new ArrayList<DiyongjuanListBoxCellViewVM>();
    /**
     * Starts as null rather than an empty string, so readers must check for null before using it.
     */
    public static String diyongjuan_select = null;  // 打勾的抵用券key
    public static int dingdan_zhuangtai = 0;
    public static DingdanListBoxVM fukuan = new DingdanListBoxVM();
    public static int tuikuai_zhuangtai = 0;


    public static String error_log;

    public static int fukuan_zhuangtai = 0;
    public static int fukuan_shibai_zhuangtai = 0;


    public static String shouhuo_weizhi;  //收货地址
    public static ShouhuodizhiVM Shouhuodizhi;  // vm

    //电话联系
    public static String dianhua;


    public static int wodedingdan_type = 0;

    public static int tianjin = 0;
    public static int yuyue_Ok = 0;



    //餐饮
    public static Map<String, CaidanListBoxVM> caidanMap = new HashMap<String, CaidanListBoxVM>();  //购物车
    public static int gouwuche_fanhui = 0;
    public static int zhangdanleibie;

    //投诉
    public static TousuListBoxVM tousu_duixiang;  // 投诉  投诉意见
    public static TousulishiListBoxVM tousu; // 我要投诉list

    public static String canyinkey;
    public static double canyinpeisongfei;
    public static int canyinfapiao;


    // 泡面相关
    public static ArrayList<String> pllm_shangchuan = new ArrayList<String>();   //需要上传的照片
    public static ArrayList<String> pllm_tuList = new ArrayList<String>();   //首页中用到的照片
    public static int pllm_tu_index = 0;   //首页中用到的照片 计数项
    public static final String paomian_user_imageFrame = ServiceMetadata.getServerUrl();  // 图片前缀
    /**
     * Built by appending /fileupload/fileupload to the same server URL as the field above; being
     * final, both keep the value read at class load even if ServiceMetadata later reports another
     * URL.
     */
    public static final String paomian_qianzhui = ServiceMetadata.getServerUrl() + "/fileupload/fileupload"; //上传图片前缀

    public static boolean shifoushuaxin = false;

	public static ArrayList<TuEntity> tuEntityList = new ArrayList<TuEntity>();
    public static ArrayList<String> tupianList = new ArrayList<>();

	/**
	 * java服务提供的用过id
	 */
    public static int javaId = 0;

    public static int shoucang_fanhui = 0;
    public static boolean go_back = false;

    public static boolean isUploader = false;

    /**
     * Like the other boolean fields here it starts false and changes only when some code assigns
     * it.
     */
    public static boolean login_refresh = false;

}
