/*
 * Gathers the client's remote calls in one place. Each public method is static and turns its
 * parameters into one request chain on L.service: a fixed operation string, the class the reply is
 * read as, the arguments passed positionally through with(), and the caller's DataCallback handed
 * to whenDone. No method returns a value, so callers receive results only through their callback.
 * No method inspects or checks its arguments before sending them. The class keeps no fields, so
 * calls share no state here and this code imposes no order between them. Several operations reuse
 * one result class, so a single callback type may serve unrelated requests.
 */
package com.alravia.serviceshell;

import com.prilevex.lib.L;
import com.prilevex.service.DataCallback;
import com.alravia.servicemodel.AllmyweiqunSM;
import com.alravia.servicemodel.ChaqiResulet;
import com.alravia.servicemodel.CreateweiqunResult;
import com.alravia.servicemodel.CreateweiqunpanduanResult;
import com.alravia.servicemodel.DeletefriendResulet;
import com.alravia.servicemodel.DeletehuatiResulet;
import com.alravia.servicemodel.DeletexinpengyouResulet;
import com.alravia.servicemodel.DengluSM;
import com.alravia.servicemodel.FabiaohuatiResulet;
import com.alravia.servicemodel.FaxianweiqunResulet;
import com.alravia.servicemodel.GengxinSM;
import com.alravia.servicemodel.GerenzhuyeHuatiResulet;
import com.alravia.servicemodel.GerenzhuyeHuifuResulet;
import com.alravia.servicemodel.GerenzhuyeResulet;
import com.alravia.servicemodel.GerenzhuyeWeiqunResulet;
import com.alravia.servicemodel.GuanbileidaResult;
import com.alravia.servicemodel.HuatihuifuResulet;
import com.alravia.servicemodel.HuifucaozuoResult;
import com.alravia.servicemodel.JiaruweiqunResulet;
import com.alravia.servicemodel.JvbaoResulet;
import com.alravia.servicemodel.NeiborFriendResult;
import com.alravia.servicemodel.NianfenResult;
import com.alravia.servicemodel.QiandaoResulet;
import com.alravia.servicemodel.QunchengyuanResulet;
import com.alravia.servicemodel.QunzhuyeResulet;
import com.alravia.servicemodel.QuxiaozanResulet;
import com.alravia.servicemodel.QuxiaozhidingResulet;
import com.alravia.servicemodel.RemenyingyongResult;
import com.alravia.servicemodel.SchoolResult;
import com.alravia.servicemodel.SchoolSM;
import com.alravia.servicemodel.ShangchuanResulet;
import com.alravia.servicemodel.ShifouzhidingResulet;
import com.alravia.servicemodel.SixinResulet;
import com.alravia.servicemodel.SixinxiangqingResulet;
import com.alravia.servicemodel.SousuoweiqunResulet;
import com.alravia.servicemodel.TongxunluResulet;
import com.alravia.servicemodel.TopicXiangQingResulet;
import com.alravia.servicemodel.TuichudengluSM;
import com.alravia.servicemodel.UesrInfoResult;
import com.alravia.servicemodel.UpadatequnziliaoResulet;
import com.alravia.servicemodel.UpatepasswordResult;
import com.alravia.servicemodel.WeiduResulet;
import com.alravia.servicemodel.WeiduxiaoxiResulet;
import com.alravia.servicemodel.WeiqunziliaoResuletSM;
import com.alravia.servicemodel.XiaoxiTZResulet;
import com.alravia.servicemodel.XiaoxihuifuResulet;
import com.alravia.servicemodel.XiaoxizanResulet;
import com.alravia.servicemodel.XindepengyouResulet;
import com.alravia.servicemodel.XinpengyouResulet;
import com.alravia.servicemodel.XiugaixuexiaoResulet;
import com.alravia.servicemodel.YanzhengmaSM;
import com.alravia.servicemodel.YonghuxieyiSM;
import com.alravia.servicemodel.YuanxiResult;
import com.alravia.servicemodel.ZanResulet;
import com.alravia.servicemodel.ZhidingResulet;
import com.alravia.servicemodel.ZhuangtaiResult;
import com.alravia.servicemodel.ZhuceSM;
import com.alravia.servicemodel.ZuixinhuatiSM;

/**
 * Only static methods are declared, with no fields or constructor, so the class is used without
 * instances. The methods differ from one another only in the operation string, the result class
 * and the argument list each one passes.
 */
public class ServiceShell {

	/** 前后台统计 **/
	public static void qianhoutai(int userid,int isbackrun, final DataCallback<ZhuangtaiResult> callback) {
		// The arguments go out in this exact order, userid then isbackrun. No names travel with
		// them, so position alone ties each value to its meaning, and swapping two ints would
		// still compile.
		L.service.request("qianhoutai")
				.returns(ZhuangtaiResult.class) // 返回类型
				.with(userid,isbackrun) // 设置的参数
				.whenDone(callback);
	}
	
	/**登录 */
	public static void denglu(String mobile,String password,
			String appcode,String appversion,int phonetype,String imei,String screenwidth
			,String screenheight,final DataCallback<DengluSM> callback) {
		
		// Eight values are sent in signature order. phonetype is the only int, and screen width
		// and height travel as strings.
		L.service.request("denglu")
				.returns(DengluSM.class) // 返回类型
				.with(mobile, password, appcode, appversion, phonetype, imei,screenwidth,screenheight) // 设置的参数
				.whenDone(callback);
	}
	
	
	
	
	/**注册信息*/
	public static void zhuce(String mobile,String password,
			String appcode,String appversion,String imei,String imsi,String screenwidth
			,String screenheight,String mobiletypeno,int checkregister,String allversion
			,final DataCallback<ZhuceSM> callback) {
		
		// Eleven arguments are sent. checkregister is the only int, and the two screen strings sit
		// between imsi and mobiletypeno, so adding a field shifts the position of every value
		// after it.
		L.service.request("zhuce")
				.returns(ZhuceSM.class) // 返回类型
				.with(mobile, password, appcode, appversion, imei,imsi,screenwidth,screenheight,
						mobiletypeno,checkregister,allversion
					) // 设置的参数
				.whenDone(callback);
	}
	
	
	/** 获取验证码 */
	public static void getyanzhengma(String mobile,int type,final DataCallback<YanzhengmaSM> callback){
		// The type int is forwarded unchanged with the number. getyanzhengmaWJ reads its reply
		// into the same YanzhengmaSM class, so one callback type can handle both.
		L.service.request("getyanzhengma")
		.returns(YanzhengmaSM.class) // 返回类型
		.with(mobile,type) // 设置的参数
		.whenDone(callback);
	}
	
	
	/** 微交--获取验证码 */
	public static void getyanzhengmaWJ(String mobile,final DataCallback<YanzhengmaSM> callback){
		// Differs from getyanzhengma only in its operation name and in sending the number without
		// a type.
		L.service.request("getyanzhengmaWJ")
		.returns(YanzhengmaSM.class) // 返回类型
		.with(mobile) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	/** 得到学校 */
	public static void getAllSchool(String schoolname,int type,final DataCallback<SchoolResult> callback){
		// schoolname and type go out exactly as given; an empty or null name is passed on as it
		// is.
		L.service.request("getAllSchool")
		.returns(SchoolResult.class) // 返回类型
		.with(schoolname,type) // 设置的参数
		.whenDone(callback);
	}
	
	/** 得到院系 */
	public static void getyuanxi(int schoolid,String yuanxiname,final DataCallback<YuanxiResult> callback){
		// The school goes by its numeric id, and the yuanxiname text follows it as the second
		// argument.
		L.service.request("getyuanxi")
		.returns(YuanxiResult.class) // 返回类型
		.with(schoolid,yuanxiname) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	
	/** 得到年份 */
	public static void getnianfen( final DataCallback<NianfenResult> callback){
		// with() is called with no arguments, so the chain carries only the operation name and
		// result class. getPaomianUpdate and getYonghuxieyi leave out with() entirely instead.
		L.service.request("getnianfen")
		.returns(NianfenResult.class) // 返回类型
		.with() // 设置的参数
		.whenDone(callback);
	}
	
	
	
	/** 更改学校、院系、年份 */
	public static void school(String departmentname,String schoolname,int studyyear,int userid,final DataCallback<SchoolSM> callback){
		// Sends userid last, after department, school and year, while getxiugaixuexiao sends the
		// same four values with userid first.
		L.service.request("school")
		.returns(SchoolSM.class) // 返回类型
		.with(departmentname,schoolname,studyyear,userid) // 设置的参数
		.whenDone(callback);
	}
	
		
	
	
	/** 找回密码 */
	public static void updatepassword(String mobile,String password,String yanzhenma,final DataCallback<UpatepasswordResult> callback){
		// The code the user typed travels third, after the new password. Nothing here confirms
		// that a code request was made beforehand.
		L.service.request("updatepassword")
		.returns(UpatepasswordResult.class) // 返回类型
		.with(mobile,password,yanzhenma) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	/** 上传图片 */
	public static void shangchuanwenjian(String filename,String base64,final DataCallback<ShangchuanResulet> callback){
		// The file content arrives already as the base64 string parameter. This method neither
		// encodes nor limits it, so the whole payload travels as one argument beside filename.
		L.service.request("shangchuanwenjian")
		.returns(ShangchuanResulet.class) // 返回类型
		.with(filename,base64) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	
	/** 修改用户信息 */
	public static void updateUserInfo(int userid,String username,int gender,String mobile,int emotion,
			String bir,String memo,String avatar	,final DataCallback<UesrInfoResult> callback){
		// All eight fields go out on every call. bir is a string, while gender and emotion are
		// ints placed around mobile, so an int slipped into the wrong slot still compiles.
		L.service.request("updateUserInfo")
		.returns(UesrInfoResult.class) // 返回类型
		.with(userid,username,gender,mobile,emotion,bir,memo,avatar) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	
	/** 刚进去的页面 获取数据 
	 * */
	public static void allMyweiqun(int userid,final DataCallback<AllmyweiqunSM> callback){
		// Sends only the user id. getAllMyMicroqunbyType reads the same AllmyweiqunSM class and
		// adds a type string.
		L.service.request("allMyweiqun")
		.returns(AllmyweiqunSM.class) // 返回类型
		.with(userid) // 设置的参数
		.whenDone(callback);
	}
	
	/** 点击微群跳转，，获取群主页面数据
	 * 
	 * */
	public static void qunzhuye(int qunid,int pageIndex,int pageSize,String orderBy,
			int createid, final DataCallback<QunzhuyeResulet> callback) {
		// The paging values and sort key pass through as given. pageIndex and pageSize are not
		// range-checked, so zero or negative values reach the request unchanged. createid follows
		// orderBy as the fifth argument.
		L.service.request("qunzhuye")
				.returns(QunzhuyeResulet.class) // 返回类型
				.with(qunid,pageIndex,pageSize,orderBy,createid) // 设置的参数
				.whenDone(callback);
	}
	
	/**
	 * 微群资料页面**/
	public static void weiqunziliao(int qunid,int userid,final DataCallback<WeiqunziliaoResuletSM> callback) {
		// Sends qunid before userid, the reverse of jiaruweiqun and tuichuweiqun, which both send
		// userid first.
		L.service.request("weiqunziliao")
				.returns(WeiqunziliaoResuletSM.class) // 返回类型
				.with(qunid,userid) // 设置的参数
				.whenDone(callback);
	}
	
	
	
	
	/**修改微群资料**/
	public static void upadatequnziliao(int qunid,String filename,String qunname,String qundesc,
			final DataCallback<UpadatequnziliaoResulet> callback) {
		// qunid comes first, then filename, qunname and qundesc. None of them is checked for null
		// or emptiness.
		L.service.request("upadatequnziliao")
				.returns(UpadatequnziliaoResulet.class) // 返回类型
				.with(qunid,filename,qunname,qundesc) // 设置的参数
				.whenDone(callback);
	}
	
	
	/** 群成员页面 */
	public static void qunchengyuan(int qunid,int pageIndex,final DataCallback<QunchengyuanResulet> callback){
		// Sends a page index but no page size, unlike qunzhuye and zuixinhuati, which send both.
		L.service.request("qunchengyuan")
		.returns(QunchengyuanResulet.class) // 返回类型
		.with(qunid,pageIndex) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	/** 查找微群   */
	public static void faxianqun(double positonycode,double positionxcode,int scope,
			int createid,final DataCallback<FaxianweiqunResulet> callback){
		// Coordinates are doubles here, while createweiqun, chaqi and getNeiborFriend take
		// strings. positonycode is sent before positionxcode, so for x=116.4 and y=39.9 the
		// request carries 39.9 first and 116.4 second.
		L.service.request("faxianqun")
		.returns(FaxianweiqunResulet.class) // 返回类型
		.with(positonycode,positionxcode,scope,createid) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	
	
	/** 创建微群   */
	public static void createweiqun(String qunname,String qundesc,String avatar,String positionxcode,
			String positonycode,int createid,String positiondesc,final DataCallback<CreateweiqunResult> callback){
		// Here x precedes y, the reverse of faxianqun. Both coordinates are strings, so callers
		// holding doubles have to format them before calling.
		L.service.request("createweiqun")
		.returns(CreateweiqunResult.class) // 返回类型
		.with(qunname,qundesc,avatar,positionxcode,positonycode,createid,positiondesc) // 设置的参数
		.whenDone(callback);
	}	
	
	
	/** 判断是否能创建微群  */
	public static void createweiqunpanduan(int uesrid,final DataCallback<CreateweiqunpanduanResult> callback){
		// uesrid is the only argument. Its spelling has no effect, because with() receives values,
		// not parameter names.
		L.service.request("createweiqunpanduan")
		.returns(CreateweiqunpanduanResult.class) // 返回类型
		.with(uesrid) // 设置的参数
		.whenDone(callback);
	}	
	
	
	
	
	/** 搜索微群  */
	public static void sousuoweiqun(String qunname,int userid,final DataCallback<SousuoweiqunResulet> callback){
		// The search text is forwarded raw, so an empty qunname is sent as it is.
		L.service.request("sousuoweiqun")
		.returns(SousuoweiqunResulet.class) // 返回类型
		.with(qunname,userid) // 设置的参数
		.whenDone(callback);
	}	
	
	
	
	
	/**申请加入微群**/
	public static void jiaruweiqun(int userid,int qunid ,final DataCallback<JiaruweiqunResulet> callback){
		// userid precedes qunid; tuichuweiqun sends the same pair in the same order.
		L.service.request("jiaruweiqun")
		.returns(JiaruweiqunResulet.class) // 返回类型
		.with(userid,qunid) // 设置的参数
		.whenDone(callback);
	}	
		
	
	
	/**退出微群**/
	public static void tuichuweiqun(int userid,int qunid ,final DataCallback<JiaruweiqunResulet> callback){
		// Reuses JiaruweiqunResulet, so one callback type can receive both the join reply and this
		// one. Only the operation name tells the two requests apart.
		L.service.request("tuichuweiqun")
		.returns(JiaruweiqunResulet.class) // 返回类型
		.with(userid,qunid) // 设置的参数
		.whenDone(callback);
	}	
	
	
	

	
	
	
	/** 插旗  */
	public static void chaqi(String positionxcode, String positonycode, int qunid,
			final DataCallback<ChaqiResulet> callback){
		// Both coordinates are strings with x first, and the group id comes last.
		L.service.request("chaqi")
		.returns(ChaqiResulet.class) // 返回类型
		.with(positionxcode,positonycode,qunid) // 设置的参数
		.whenDone(callback);
	}
	
	/** 取消插旗  */
	public static void quxiaochaqi(int qunid,
			final DataCallback<ChaqiResulet> callback){
		// Sends only qunid and reads the reply as ChaqiResulet, the same class chaqi uses.
		L.service.request("quxiaochaqi")
		.returns(ChaqiResulet.class) // 返回类型
		.with(qunid) // 设置的参数
		.whenDone(callback);
	}
	
	
	

	/**修改学校 */
	public static void getxiugaixuexiao(int userid,String departmentname,String schoolname,int studyyear,
			final DataCallback<XiugaixuexiaoResulet> callback){
		// userid comes first here, unlike school, which sends the same four values with userid
		// last.
		L.service.request("getxiugaixuexiao")
		.returns(XiugaixuexiaoResulet.class) // 返回类型
		.with(userid,departmentname,schoolname,studyyear) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	/** 最新话题  */
	public static void zuixinhuati(int userid,int pageIndex,int pageSize,
			final DataCallback<ZuixinhuatiSM> callback){
		// userid precedes the paging pair. pageIndex and pageSize are forwarded without defaults
		// or bounds.
		L.service.request("zuixinhuati")
		.returns(ZuixinhuatiSM.class) // 返回类型
		.with(userid,pageIndex,pageSize) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	
	/** 话题详情 */
	public static void getTopicDetail(int topicid,int createid,
			final DataCallback<TopicXiangQingResulet> callback){
		// createid is sent after the topic id, and the reply is read as TopicXiangQingResulet.
		L.service.request("getTopicDetail")
		.returns(TopicXiangQingResulet.class) // 返回类型
		.with(topicid,createid) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	/** 发表话题 */
	public static void fabiaohuati(String title,String content,int createid,int qunid,String picurl,
			final DataCallback<FabiaohuatiResulet> callback){
		// Five values go out in the order title, content, createid, qunid, picurl. Nothing checks
		// that title or content is non-empty.
		L.service.request("fabiaohuati")
		.returns(FabiaohuatiResulet.class) // 返回类型
		.with(title,content,createid,qunid,picurl) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	/** 话题回复 */
	public static void huatihuifu(int topicid,String content,int createid,int isreply,int relid,int qunid,
			final DataCallback<HuatihuifuResulet> callback){
		// isreply and relid travel together after createid, and qunid comes last. This code gives
		// them no defaults, so callers supply every value.
		L.service.request("huatihuifu")
		.returns(HuatihuifuResulet.class) // 返回类型
		.with(topicid,content,createid,isreply,relid,qunid) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	/** 删除回复 */
	public static void deletehuifu(int id,final DataCallback<HuifucaozuoResult> callback){
		// Sends only the reply id. reporthuifu shares HuifucaozuoResult, so both outcomes reach
		// callbacks of one type.
		L.service.request("deletehuifu")
		.returns(HuifucaozuoResult.class) // 返回类型
		.with(id) // 设置的参数
		.whenDone(callback);
	}
	
	/** 举报 */
	public static void reporthuifu(int id,int userid,final DataCallback<HuifucaozuoResult> callback){
		// Sends id then userid. Both are ints, so reversing them would compile without complaint.
		L.service.request("reporthuifu")
		.returns(HuifucaozuoResult.class) // 返回类型
		.with(id,userid) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	
	
	/** 是否置顶 */
	public static void shifouzhiding(int topicid,final DataCallback<ShifouzhidingResulet> callback){
		// shifouzhiding, zhiding and quxiaozhiding each send only topicid. They differ only in
		// operation name and result class.
		L.service.request("shifouzhiding")
		.returns(ShifouzhidingResulet.class) // 返回类型
		.with(topicid) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	/** 置顶 */
	public static void zhiding(int topicid,final DataCallback<ZhidingResulet> callback){
		// Each of the three pinning calls has its own result class, so a callback written for one
		// cannot be passed to another.
		L.service.request("zhiding")
		.returns(ZhidingResulet.class) // 返回类型
		.with(topicid) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	/** 取消置顶 */
	public static void quxiaozhiding(int topicid,final DataCallback<QuxiaozhidingResulet> callback){
		L.service.request("quxiaozhiding")
		.returns(QuxiaozhidingResulet.class) // 返回类型
		.with(topicid) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	/** 赞 */
	public static void zan(int topicid,int userid,final DataCallback<ZanResulet> callback){
		// Sends topicid then userid. quxiaozan and jvbao send the identical pair and differ only
		// in operation name and result class.
		L.service.request("zan")
		.returns(ZanResulet.class) // 返回类型
		.with(topicid,userid) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	/** 取消赞 */
	public static void quxiaozan(int topicid,int userid,final DataCallback<QuxiaozanResulet> callback){
		L.service.request("quxiaozan")
		.returns(QuxiaozanResulet.class) // 返回类型
		.with(topicid,userid) // 设置的参数
		.whenDone(callback);
	}		
	
	
	
	/** 举报话题  */
	public static void jvbao(int topicid,int userid,final DataCallback<JvbaoResulet> callback){
		// Same topicid and userid pair as zan, but the reply is read as JvbaoResulet.
		L.service.request("jvbao")
		.returns(JvbaoResulet.class) // 返回类型
		.with(topicid,userid) // 设置的参数
		.whenDone(callback);
	}
	
	
	/** 删除话题  */
	public static void deleteHuati(int topicid,final DataCallback<DeletehuatiResulet> callback){
		// Only the topic id is sent; nothing here checks who is deleting.
		L.service.request("deleteHuati")
		.returns(DeletehuatiResulet.class) // 返回类型
		.with(topicid) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	
	
	/** 个人主页   */
	public static void getUserinfoMy(int userid,final DataCallback<GerenzhuyeResulet> callback){
		// Sends a single id, while getUserinfo sends two. Both read GerenzhuyeResulet, so one
		// callback type serves either page.
		L.service.request("getUserinfoMy")
		.returns(GerenzhuyeResulet.class) // 返回类型
		.with(userid) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	
	
	
	/** 个人主页（别人）   */
	public static void getUserinfo(int userid,int id,final DataCallback<GerenzhuyeResulet> callback){
		// Two ints go out in the order userid, id. Swapping them would still compile, since both
		// are int.
		L.service.request("getUserinfo")
		.returns(GerenzhuyeResulet.class) // 返回类型
		.with(userid,id) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	
	
	/** 个人主页回复  */
	public static void getGerenzhuyeHuifu(int userid,final DataCallback<GerenzhuyeHuifuResulet> callback ){
		// The three getGerenzhuye calls each send just userid. They differ only in operation name
		// and result class.
		L.service.request("getGerenzhuyeHuifu")
		.returns(GerenzhuyeHuifuResulet.class) // 返回类型
		.with(userid) // 设置的参数
		.whenDone(callback);
	}
	
	
	/** 个人主页话题  */
	public static void getGerenzhuyeHuati(int userid,final DataCallback<GerenzhuyeHuatiResulet> callback ){
		L.service.request("getGerenzhuyeHuati")
		.returns(GerenzhuyeHuatiResulet.class) // 返回类型
		.with(userid) // 设置的参数
		.whenDone(callback);
	}
	
	
	/** 个人主页微群  */
	public static void getGerenzhuyeweiqun(int userid,final DataCallback<GerenzhuyeWeiqunResulet> callback ){
		L.service.request("getGerenzhuyeweiqun")
		.returns(GerenzhuyeWeiqunResulet.class) // 返回类型
		.with(userid) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	/** 显示评论列表  */
	public static void getxiaoxihuifu(int createid,int pageIndex,int pageSize,final DataCallback<XiaoxihuifuResulet> callback){
		// createid is sent ahead of the paging pair. Neither paging value is bounded here.
		L.service.request("getxiaoxihuifu")
		.returns(XiaoxihuifuResulet.class) // 返回类型
		.with(createid,pageIndex,pageSize) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	
	
	/** 获取未读消息  */
	public static void getweiduxiaoxicount(int userid,final DataCallback<WeiduxiaoxiResulet> callback){
		// Sends userid only. getweiducount is a separate operation with its own result class,
		// WeiduResulet.
		L.service.request("getweiduxiaoxicount")
		.returns(WeiduxiaoxiResulet.class) // 返回类型
		.with(userid) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	
	
	/** 通讯录好友  */
	public static void gettongxunlu(int userid,final DataCallback<TongxunluResulet> callback){
		// gettongxunlu and gettongxunlubendi both read TongxunluResulet. This one sends only
		// userid.
		L.service.request("gettongxunlu")
		.returns(TongxunluResulet.class) // 返回类型
		.with(userid) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	
	/** 本地通讯录上传返回匹配好友  */
	public static void gettongxunlubendi(String params,int userid,int type,final DataCallback<TongxunluResulet> callback){
		// params is one string holding whatever the caller packs into it; this method neither
		// builds nor splits it. type follows userid.
		L.service.request("gettongxunlubendi")
		.returns(TongxunluResulet.class) // 返回类型
		.with(params,userid,type) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	
	
	
	/** 通讯录新朋友搜索  */
	public static void selectFriend(String params,int userid,final DataCallback<XinpengyouResulet> callback){
		// params comes first, then userid. The search text is not trimmed or checked.
		L.service.request("selectFriend")
		.returns(XinpengyouResulet.class) // 返回类型
		.with(params,userid) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	
	
	/** 申请列表页面  */
	public static void getxinpengyou(int relid,final DataCallback<XindepengyouResulet> callback){
		// Only relid is sent.
		L.service.request("getxinpengyou")
		.returns(XindepengyouResulet.class) // 返回类型
		.with(relid) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	
	/** 通讯录页面忽略  */
	public static void getdeletexinpengyou(int userid,int relid,int type,final DataCallback<DeletexinpengyouResulet> callback){
		// Sends userid, relid and type, the same three ints in the same order as
		// getaddFriendApply.
		L.service.request("getdeletexinpengyou")
		.returns(DeletexinpengyouResulet.class) // 返回类型
		.with(userid,relid,type) // 设置的参数
		.whenDone(callback);
	}
		
	
	
	
	
	
	/** 通讯录页面同意添加好友  */
	public static void getaddFriendApply(int userid,int relid,int type,final DataCallback<DeletefriendResulet> callback){
		// The operation string is getAddFriend, not the method name getaddFriendApply. addFriend
		// separately sends the string addFriend, so editing either string changes the name that is
		// sent.
		L.service.request("getAddFriend")
		.returns(DeletefriendResulet.class) // 返回类型
		.with(userid,relid,type) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	
	/** 删除好友  */
	public static void deletefriend(int userid,int relid,final DataCallback<DeletefriendResulet> callback){
		// DeletefriendResulet is shared by many unrelated operations here, including messaging,
		// invitations and member removal. A reply of this class therefore does not show which call
		// produced it.
		L.service.request("deletefriend")
		.returns(DeletefriendResulet.class) // 返回类型
		.with(userid,relid) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	
	/** 申请交换手机号  */
	public static void shenqingjiaohuanphone(int userid,int fridenid,final DataCallback<DeletefriendResulet> callback){
		// fridenid is sent second, after userid.
		L.service.request("shenqingjiaohuanphone")
		.returns(DeletefriendResulet.class) // 返回类型
		.with(userid,fridenid) // 设置的参数
		.whenDone(callback);
	}
	
	
	/** 添加为好友  */
	public static void addFriend(int userid,int fridenid,int phonestatus,final DataCallback<DeletefriendResulet> callback){
		// phonestatus is the third int. All three arguments are ints, so passing them out of order
		// still compiles.
		L.service.request("addFriend")
		.returns(DeletefriendResulet.class) // 返回类型
		.with(userid,fridenid,phonestatus) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	
	/** 同意交换手机号  */
	public static void tongyijiaohuanPhone(int userid,int fridenid,int id,final DataCallback<DeletefriendResulet> callback){
		// id follows userid and fridenid, and the three ints are not told apart by type.
		L.service.request("tongyijiaohuanPhone")
		.returns(DeletefriendResulet.class) // 返回类型
		.with(userid,fridenid,id) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	
	/** 私信列表页面  */
	public static void getSixinliebiao(int userid,final DataCallback<SixinResulet> callback){
		// Sends only userid.
		L.service.request("getSixinliebiao")
		.returns(SixinResulet.class) // 返回类型
		.with(userid) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	/** 获取未读数量  */
	public static void getweiducount(int userid,final DataCallback<WeiduResulet> callback){
		L.service.request("getweiducount")
		.returns(WeiduResulet.class) // 返回类型
		.with(userid) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	/** 小秘书对话获取未读数量  */
	public static void getduihuaweidu(int userid,int jiaoshiid,final DataCallback<WeiduResulet> callback){
		// jiaoshiid is sent after userid. The result class, WeiduResulet, is shared with
		// getweiducount.
		L.service.request("getduihuaweidu")
		.returns(WeiduResulet.class) // 返回类型
		.with(userid,jiaoshiid) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	
	/** 与好友对话  */
	public static void getHaoyouduihua(int sendid,int userid,final DataCallback<SixinxiangqingResulet> callback){
		// sendid comes before userid, and both are ints.
		L.service.request("getHaoyouduihua")
		.returns(SixinxiangqingResulet.class) // 返回类型
		.with(sendid,userid) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	
	/** 给好友发送短信  */
	public static void sendMessagetofriend(int myuserid,int userid,String content ,final DataCallback<DeletefriendResulet> callback){
		// content is sent unchanged as the third argument, with no length or empty check here.
		L.service.request("sendMessagetofriend")
		.returns(DeletefriendResulet.class) // 返回类型
		.with(myuserid,userid,content) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	/** 设置小秘书消息为已读  */
	public static void setxiaoxiyidu(int secretaryid,final DataCallback<DeletefriendResulet> callback){
		// Sends only secretaryid.
		L.service.request("setxiaoxiyidu")
		.returns(DeletefriendResulet.class) // 返回类型
		.with(secretaryid) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	/** 获取信息通知  */
	public static void getxinxiaoxitongzhi(int userid,final DataCallback<XiaoxiTZResulet> callback){
		// This call reads XiaoxiTZResulet, while xinxiaoxitongzhi reads DeletefriendResulet.
		L.service.request("getxinxiaoxitongzhi")
		.returns(XiaoxiTZResulet.class) // 返回类型
		.with(userid) // 设置的参数
		.whenDone(callback);	
	}
	
	/** 新信息通知  */
	public static void xinxiaoxitongzhi(int userid,String type,int switchint,final DataCallback<DeletefriendResulet> callback){
		// type is a string here and switchint an int, both sent after userid.
		L.service.request("xinxiaoxitongzhi")
		.returns(DeletefriendResulet.class) // 返回类型
		.with(userid,type,switchint) // 设置的参数
		.whenDone(callback);
	}

	/**
	 * 雷达搜索 
	 * @param userid 用户id
	 * @param positionxcode 坐标x
	 * @param positionycode 坐标y
	 * @param callback
	 */
	public static void getNeiborFriend(int userid, String positionxcode, String positionycode,final DataCallback<NeiborFriendResult> callback){
		// Coordinates are strings with x before y, matching createweiqun and chaqi but not
		// faxianqun.
		L.service.request("getNeiborFriend")
		.returns(NeiborFriendResult.class) // 返回类型
		.with(userid, positionxcode, positionycode) // 设置的参数
		.whenDone(callback);
	}
	
	/**
	 * 关闭雷达
	 * @param userid 用户id
	 * @param callback
	 */
	public static void cancelRadar(int userid,final DataCallback<GuanbileidaResult> callback){
		// Sends only userid and reads the reply as GuanbileidaResult.
		L.service.request("cancelRadar")
		.returns(GuanbileidaResult.class) // 返回类型
		.with(userid) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	
	
	/** 热门应用  */
	public static void getrenmenyingyong(int phonetype,final DataCallback<RemenyingyongResult> callback){
		// phonetype is the only argument.
		L.service.request("getrenmenyingyong")
		.returns(RemenyingyongResult.class) // 返回类型
		.with(phonetype) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	/** 退出登录  */
	public static void yonghuExit(int userid,final DataCallback<TuichudengluSM> callback){
		// Sends userid; nothing in this method clears any local state.
		L.service.request("yonghuExit")
		.returns(TuichudengluSM.class) // 返回类型
		.with(userid) // 设置的参数
		.whenDone(callback);
	}
	
	
	/** 群主删除微群成员  */
	public static void removeMicroqunMember(int userid,int qunid,final DataCallback<DeletefriendResulet> callback){
		// Sends userid then qunid, the same order as jiaruweiqun, and reads the reply as
		// DeletefriendResulet.
		L.service.request("removeMicroqunMember")
		.returns(DeletefriendResulet.class) // 返回类型
		.with(userid,qunid) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	/** 获取跑面版本号和下载地址 */
	public static void getPaomianUpdate(final DataCallback<GengxinSM> callback){
		// There is no with() call, so no arguments are attached and the chain goes straight from
		// returns() to whenDone().
		L.service.request("getPaomianUpdate")
		.returns(GengxinSM.class) // 返回类型
		.whenDone(callback);
	}
	
	
	
	/** 邀请好友加入群  */
	public static void inviteFriendJoinQun(int microqunid,String userids,final DataCallback<DeletefriendResulet> callback){
		// userids is a single string covering several users; this method does not build or check
		// its format. microqunid comes first.
		L.service.request("inviteFriendJoinQun")
		.returns(DeletefriendResulet.class) // 返回类型
		.with(microqunid,userids) // 设置的参数
		.whenDone(callback);
	}
	
	
	
	/** 获取用户协议  */
	public static void getYonghuxieyi(final DataCallback<YonghuxieyiSM> callback){
		// Like getPaomianUpdate, attaches no arguments.
		L.service.request("getYonghuxieyi")
		.returns(YonghuxieyiSM.class) // 返回类型
		.whenDone(callback);
	}
	
	/**  上传通讯录联系人  */
	public static void uploadPhonebook(int userid,String name,String mobile,String email ,final DataCallback<ShangchuanResulet> callback){
		// Sends one contact per call, with name, mobile and email strings after userid. The reply
		// is read as ShangchuanResulet, the class shangchuanwenjian also uses.
		L.service.request("uploadPhonebook")
		.returns(ShangchuanResulet.class) // 返回类型
		.with(userid,name,mobile,email) // 设置的参数
		.whenDone(callback);
	}
	
	
	/** 获取小秘书中获赞   */
	public static void getxiaoxizan(int userid,final DataCallback<XiaoxizanResulet> callback){
		// Sends only userid.
		L.service.request("getxiaoxizan")
		.returns(XiaoxizanResulet.class) // 返回类型
		.with(userid) // 设置的参数
		.whenDone(callback);
	}
	
	/** 签到   */
	public static void qiandao(int userid,int qunid,int type,final DataCallback<QiandaoResulet> callback){
		// type is an int here, while getAllMyMicroqunbyType takes its type as a string.
		L.service.request("qiandao")
		.returns(QiandaoResulet.class) // 返回类型
		.with(userid,qunid,type) // 设置的参数
		.whenDone(callback);
	}

	/** 全部、我创建、我加入   */
	public static void getAllMyMicroqunbyType(int userid,String type,final DataCallback<AllmyweiqunSM> callback){
		// type is a string, and the reply is read as AllmyweiqunSM, the same class allMyweiqun
		// uses.
		L.service.request("getAllMyMicroqunbyType")
		.returns(AllmyweiqunSM.class) // 返回类型
		.with(userid,type) // 设置的参数
		.whenDone(callback);
	}


}
