/*
 * Builds the personal-centre screen: it inflates the layout, finds the avatar, profile texts,
 * badges and menu rows, and sends every click through the single onClick switch. Login state comes
 * from the shared AppStore.user_key. When the key is set, initData starts two independent service
 * calls whose callbacks fill the avatar and the profile fields. When it is empty, onResume resets
 * those views to a logged-out look. Most menu rows send a logged-out user to DengluActivity
 * instead of their own screen.
 */
package com.fenvevo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.controls.ImageFrame;
import com.prilevex.controls.ImageFrame.Shape;
import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.activity.DengluActivity;
import com.fenvevo.activity.ErweimaActivity;
import com.fenvevo.activity.ShezhiActivity;
import com.fenvevo.activity.TongzhigonggaoActivity;
import com.fenvevo.activity.TousutaiActivity;
import com.fenvevo.activity.WeizhiActivity;
import com.fenvevo.activity.WodedingdanActivity;
import com.fenvevo.activity.WodehuodongActivity;
import com.fenvevo.activity.WodeluntanActivity;
import com.fenvevo.activity.WodeqianbaoActivity;
import com.fenvevo.activity.WodeshoucangActivity;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.servicemodel.YonghuSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.ui.TitlebarUI;
import com.fenvevo.view.ShangchuanView;

public class MeFragment extends BaseFragment implements OnClickListener {
	public static final String TAG = "MeFragment";
	/**
	 * Kept from onAttach and used as the Context for every Intent and dialog. It is only valid
	 * while the fragment is attached.
	 */
	private Activity activity;
	private TitlebarUI titlebarUI;

	/**
	 * Avatar frame. Its source is updated both by the initData callback and by the upload flow in
	 * touxiang(Bitmap).
	 */
	private ImageFrame touxiang;
	private TextView dengluTextView, xingming, dizhi, gongsi, shezhi;
	private ImageView vip, renzheng;
	private RelativeLayout wodedingdan, wodeqianbao, wodexiaoxi, wodehuodong,
			wodeluntan, wodeshoucang, tousutai, qiyetongxunlu, wodeweizhi,
			erweima;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_me, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		init(view);
	}

	private void init(View view) {
		initTitlebar(view);
		initView(view);
		// Profile data is fetched here only for a logged-in user. A logged-out user gets blank
		// fields and the default avatar from onResume instead.
		if (!TextUtils.isEmpty(AppStore.user_key)) {
			initData(AppStore.user_key);
		}
	}

	private void initView(View view) {
		touxiang = (ImageFrame) view.findViewById(R.id.touxiangImageFrame);
		// The source limit is 200 * 1024 = 204800.
		touxiang.getSource().setLimitSize(200 * 1024);
		touxiang.setShape(Shape.Circle);
		dengluTextView = (TextView) view.findViewById(R.id.dengluTextView);
		xingming = (TextView) view.findViewById(R.id.xingmingTextView);
		gongsi = (TextView) view.findViewById(R.id.gongsiTextView);
		dizhi = (TextView) view.findViewById(R.id.dizhiTextView);
		shezhi = (TextView) view.findViewById(R.id.shezhiTextView);
		vip = (ImageView) view.findViewById(R.id.shifouVip);
		renzheng = (ImageView) view.findViewById(R.id.shifouRenzheng);
		wodedingdan = (RelativeLayout) view.findViewById(R.id.wodedingdan);
		wodeqianbao = (RelativeLayout) view.findViewById(R.id.wodeqianbao);
		wodexiaoxi = (RelativeLayout) view.findViewById(R.id.wodexiaoxi);
		wodehuodong = (RelativeLayout) view.findViewById(R.id.wodehuodong);
		wodeluntan = (RelativeLayout) view.findViewById(R.id.wodeluntan);
		wodeshoucang = (RelativeLayout) view.findViewById(R.id.wodeshoucang);
		tousutai = (RelativeLayout) view.findViewById(R.id.tousutai);
		qiyetongxunlu = (RelativeLayout) view
				.findViewById(R.id.qiyetongxunlu);
		wodeweizhi=(RelativeLayout)view.findViewById(R.id.wodeweizhi);
		erweima=(RelativeLayout)view.findViewById(R.id.erweima);

		// Every clickable row and the avatar share this fragment as listener, so adding a row
		// needs both a setOnClickListener call and a matching case in onClick.
		touxiang.setOnClickListener(this);

		shezhi.setOnClickListener(this);
		wodedingdan.setOnClickListener(this);
		wodeqianbao.setOnClickListener(this);
		wodexiaoxi.setOnClickListener(this);
		wodehuodong.setOnClickListener(this);
		wodeluntan.setOnClickListener(this);
		wodeshoucang.setOnClickListener(this);
		tousutai.setOnClickListener(this);
		qiyetongxunlu.setOnClickListener(this);
		wodeweizhi.setOnClickListener(this);
		erweima.setOnClickListener(this);
	}

	private void initTitlebar(View view) {
		titlebarUI = (TitlebarUI) view.findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("个人中心");
	}

	@Override
	public String getFragmentName() {
		return TAG;
	}

	/**
	 * Starts two asynchronous requests with no ordering between them: one for the avatar address
	 * and one for the profile record. Each callback touches the views only when its ServiceContext
	 * reports success, so a failed call leaves the previous contents in place.
	 */
	public void initData(String yonghukey) {
		ServiceShell.huoquYonghuTouxiangDizhi(yonghukey,
				new DataCallback<ResultSM>() {

					@Override
					public void run(ServiceContext arg0, ResultSM arg1) {
						if (arg0.isSucceeded()) {
							// The returned message is treated as an image path and passed through
							// CommonTool.getImageURL. An empty message falls back to the bundled
							// default avatar.
							if (!TextUtils.isEmpty(arg1.message))
								touxiang.getSource().setImageUrl(
										CommonTool.getImageURL(arg1.message),
										null);
							else
								touxiang.getSource().setImageResourceID(
										R.drawable.luntan_user);
						}
					}
				});
		ServiceShell.huoquYonghuZiliaoInYonghuRest(yonghukey,
				new DataCallback<YonghuSM>() {

					@Override
					public void run(ServiceContext arg0, YonghuSM arg1) {
						if (arg0.isSucceeded()) {
							// Stores the account key in shared AppStore state, so other screens
							// can read it after this callback has run.
							AppStore.user_zhanghuKey = arg1.yonghuZhanghuKey;
							xingming.setText(arg1.zhenshiXingming);
							gongsi.setText(arg1.renzhengDanweiMingcheng);
							dizhi.setText(arg1.dizhi);

							// Any non-zero shifouVIP value shows the VIP badge. For example, 0
							// hides it and 1 or 2 shows it.
							if (arg1.shifouVIP == 0)
								vip.setVisibility(View.GONE);
							else
								vip.setVisibility(View.VISIBLE);
							// Only the exact value 1 shows the verified badge, so 0, 2 or any
							// other status hides it.
							if (arg1.renzhengDanweiShenheZhuangtai == 1)
								renzheng.setVisibility(View.VISIBLE);
							else
								renzheng.setVisibility(View.GONE);
						}
					}
				});
	}

	@Override
	public void onClick(View v) {
		// A single Intent is reused for whichever target the clicked id selects. Ids not listed
		// fall to default and start nothing.
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.touxiangImageFrame:
			// Tapping the avatar while logged out opens the login screen. Once logged in, it
			// instead overlays a ShangchuanView through L.dialog.
			if (TextUtils.isEmpty(AppStore.user_key)) {
				intent.setClass(activity, DengluActivity.class);
				activity.startActivity(intent);
			} else {
				ShangchuanView view = new ShangchuanView(activity);
				L.dialog.overlayContent(view, -1, -1, 0, null);
			}
			break;
			
		// Settings opens without checking the login key.
		case R.id.shezhiTextView://设置按钮
			intent.setClass(activity, ShezhiActivity.class);
			activity.startActivity(intent);
			break;
			
		case R.id.wodedingdan://我的订单
			if(TextUtils.isEmpty(AppStore.user_key)){
				intent.setClass(activity, DengluActivity.class);
				activity.startActivity(intent);
			}else{
				intent.setClass(activity, WodedingdanActivity.class);
				activity.startActivity(intent);			
			}
			break;
			
		case R.id.wodeqianbao://我的钱包
			if(TextUtils.isEmpty(AppStore.user_key)){
				intent.setClass(activity, DengluActivity.class);
				activity.startActivity(intent);
			}else{
				intent.setClass(activity, WodeqianbaoActivity.class);
				activity.startActivity(intent);				
			}
			break;
			
		case R.id.wodexiaoxi://我的消息
			if(TextUtils.isEmpty(AppStore.user_key)){
				intent.setClass(activity, DengluActivity.class);
				activity.startActivity(intent);
			}else{
				// Sets the shared AppStore.wenjuan flag to 1 and passes the "fuwu" extra before
				// opening TongzhigonggaoActivity.
				AppStore.wenjuan=1;
				intent.putExtra("fuwu", "我的消息");
				intent.setClass(activity, TongzhigonggaoActivity.class);
				activity.startActivity(intent);				
			}
			break;
			
		case R.id.wodehuodong://我的活动
			if(TextUtils.isEmpty(AppStore.user_key)){
				intent.setClass(activity, DengluActivity.class);
				activity.startActivity(intent);
			}else{
				intent.setClass(activity, WodehuodongActivity.class);
				activity.startActivity(intent);				
			}
			break;
			
		case R.id.wodeluntan://我的论坛
			if(TextUtils.isEmpty(AppStore.user_key)){
				intent.setClass(activity, DengluActivity.class);
				activity.startActivity(intent);
			}else{
				intent.setClass(activity, WodeluntanActivity.class);
				activity.startActivity(intent);				
			}
			break;
			
		case R.id.wodeshoucang://我的收藏
			if(TextUtils.isEmpty(AppStore.user_key)){
				intent.setClass(activity, DengluActivity.class);
				activity.startActivity(intent);
			}else{
				intent.setClass(activity, WodeshoucangActivity.class);
				activity.startActivity(intent);				
			}
			break;
			
		case R.id.tousutai://投诉台
			if(TextUtils.isEmpty(AppStore.user_key)){
				intent.setClass(activity, DengluActivity.class);
				activity.startActivity(intent);
			}else{
				intent.setClass(activity, TousutaiActivity.class);
				activity.startActivity(intent);				
			}
			break;
			
		// The QR-code share screen, like settings, opens whether or not a user key is present.
		case R.id.erweima://二维码分享
			intent.setClass(activity, ErweimaActivity.class);
			activity.startActivity(intent);	
			break;
			
		case R.id.wodeweizhi://我的位置
			if(TextUtils.isEmpty(AppStore.user_key)){
				intent.setClass(activity, DengluActivity.class);
				activity.startActivity(intent);
			}else{
				intent.setClass(activity, WeizhiActivity.class);
				activity.startActivity(intent);				
			}
			break;
			
		default:
			break;
		}
	}

	/**
	 * Re-fetches the avatar address for the current user key and loads it into the frame on
	 * success. Unlike initData, it has no branch for an empty message.
	 */
	private void initTouxiang() {
		ServiceShell.huoquYonghuTouxiangDizhi(AppStore.user_key,
				new DataCallback<ResultSM>() {

					@Override
					public void run(ServiceContext arg0, ResultSM arg1) {
						if (arg0.isSucceeded())
							touxiang.getSource().setImageUrl(
									CommonTool.getImageURL(arg1.message), null);
					}
				});
	}

	/**
	 * Encodes the bitmap with CommonTool.ToBase64 and uploads it under the "jpg" type for
	 * AppStore.user_key. Only a successful upload triggers initTouxiang, so the frame then shows
	 * the stored picture rather than the local bitmap.
	 */
	public void touxiang(Bitmap bitmap) {
		String base64 = CommonTool.ToBase64(bitmap);
		ServiceShell.touxiangShangchuanBase64("jpg", AppStore.user_key, base64,
				new DataCallback<ResultSM>() {

					@Override
					public void run(ServiceContext arg0, ResultSM arg1) {
						if (arg0.isSucceeded())
							initTouxiang();
					}
				});
	}

	/**
	 * Runs on every return to this screen. It calls UI.enter with the host activity, then syncs
	 * the views with the current login state.
	 */
	@Override
	public void onResume() {
		super.onResume();
		UI.enter(activity);
		if (!TextUtils.isEmpty(AppStore.user_key)) {
			// Profile data is reloaded only while AppStore.login_refresh is true, and the flag is
			// cleared right after. Each time it is set, this produces one reload; otherwise the
			// fields keep what was loaded earlier.
			if(AppStore.login_refresh)
			{
				initData(AppStore.user_key);
				AppStore.login_refresh = false;
			}
			dengluTextView.setVisibility(View.GONE);
			
		} else {
			// Logged-out branch: restores the default avatar, blanks the three text fields, hides
			// both badges and shows the login prompt. This way data from a previous user does not
			// stay on screen.
			touxiang.getSource().setImageResourceID(R.drawable.luntan_user);
			gongsi.setText("");
			dizhi.setText("");
			xingming.setText("");
			dengluTextView.setVisibility(View.VISIBLE);
			vip.setVisibility(View.GONE);
			renzheng.setVisibility(View.GONE);
		}
	}
}
