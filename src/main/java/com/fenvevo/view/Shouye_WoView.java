/*
 * Provides the "my center" profile screen. On construction it loads the layout and wires the title
 * bar and click targets. If a user key is stored, it then fetches the avatar address and profile
 * to fill in name, badges, unit and address. Taps either push activity screens or open overlays:
 * the avatar upload overlay, with photo_weizhi set to 0, or the QR-code view. There are two avatar
 * widgets: touxiangImageBox is set by initData, touxiang and xiangce, while the circular touxiang
 * frame is refreshed only by initTouxiang.
 */
package com.fenvevo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilevex.controls.ImageBox;
import com.prilevex.controls.ImageFrame;
import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.activity.ShezhiActivity;
import com.fenvevo.activity.TousutaiActivity;
import com.fenvevo.activity.WeizhiActivity;
import com.fenvevo.activity.WodedingdanActivity;
import com.fenvevo.activity.WodehuodongActivity;
import com.fenvevo.activity.WodeqianbaoActivity;
import com.fenvevo.activity.WodeshoucangActivity;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.servicemodel.YonghuSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.ui.TitlebarUI;

public class Shouye_WoView extends FrameLayout implements View.OnClickListener, TitlebarListener {

	private TextView zhanghaoTextView, danweiTextView, wodeqianbao, dizhiTextView;
	private TitlebarUI titlebarUI;
	private ImageView erweimaImageView;
	private ImageBox touxiangImageBox;
	private ImageFrame touxiang;
	private ImageView wodehuodong;
	private ImageView dingdan;
	private ImageView huangguan;
	private ImageView renzheng;
	private ImageView shoucang;
	private ImageView tousu;
	private ImageView shezhi;
	private ImageView weizhi;

	public Shouye_WoView(Context context) {
		super(context);
		init();
		// Data is requested only when a user key exists; otherwise the layout keeps its default
		// content.
		if (!TextUtils.isEmpty(AppStore.user_key)) {
			initData(AppStore.user_key);
		}
	}

	private void init() {
		ViewExtensions.loadLayout(this, R.layout.view_shouye_wo);
		initTitlebar();
		initView();
	}

	/**
	 * 初始化“我的”页面数据
	 */
	public void initData(String yonghukey) {
		// A non-empty message is treated as an image path and turned into a full URL; an empty one
		// shows the default avatar drawable.
		ServiceShell.huoquYonghuTouxiangDizhi(yonghukey, new DataCallback<ResultSM>() {
			@Override
			public void run(ServiceContext serviceContext, ResultSM result) {
				if (serviceContext.isSucceeded()) {
					if (!result.message.equals("")) {
						touxiangImageBox.getSource().setImageUrl(CommonTool.getImageURL(result.message), null);
					} else {
						touxiangImageBox.getSource().setImageResourceID(R.drawable.touxiang);
					}
				}

			}
		});
		// Stores the account key and certification status in AppStore so other screens can read
		// them after this call succeeds.
		ServiceShell.huoquYonghuZiliaoInYonghuRest(yonghukey, new DataCallback<YonghuSM>() {

			@SuppressLint("ResourceAsColor")
			@Override
			public void run(ServiceContext serviceContext, YonghuSM yonghu) {
				if (serviceContext.isSucceeded()) {
					AppStore.user_zhanghuKey = yonghu.yonghuZhanghuKey;
					AppStore.user_shifourenzheng = yonghu.renzhengDanweiShenheZhuangtai;
					// The ARGB value has alpha 0xf0, so the text is slightly translucent.
					zhanghaoTextView.setTextColor(0xf0e29e41);
					// Falls back to the phone number when no nickname is set.
					if (TextUtils.isEmpty(yonghu.nicheng)) {
						zhanghaoTextView.setText(yonghu.shoujihao);
					} else {
						zhanghaoTextView.setText(yonghu.nicheng);
					}
					// Each badge shows only for the exact value 1; any other value hides it.
					if (yonghu.shifouVIP == 1) {
						huangguan.setVisibility(View.VISIBLE);
					} else {
						huangguan.setVisibility(View.GONE);
					}
					if (yonghu.renzhengDanweiShenheZhuangtai == 1) {
						renzheng.setVisibility(View.VISIBLE);
					} else {
						renzheng.setVisibility(View.GONE);
					}
					// A null field is shown as empty text.
					danweiTextView.setText("单位:" + (yonghu.renzhengDanweiMingcheng == null ? "" : yonghu.renzhengDanweiMingcheng));
					dizhiTextView.setText("地址:" + (yonghu.dizhi == null ? "" : yonghu.dizhi));
				}
			}
		});
	}

	private void initView() {
		touxiang = (ImageFrame) findViewById(R.id.touxiangImageFrame);
		// Passes 200 * 1024 (204,800) as the image source's size limit, the same value used for
		// touxiangImageBox.
		touxiang.getSource().setLimitSize(200 * 1024);
		touxiang.setShape(ImageFrame.Shape.Circle);

		touxiangImageBox = (ImageBox) findViewById(R.id.touxiangImageBox);
		touxiangImageBox.getSource().setLimitSize(200 * 1024);
		zhanghaoTextView = (TextView) findViewById(R.id.zhanghaoTextView);
		danweiTextView = (TextView) findViewById(R.id.danweiTextView);
		dizhiTextView = (TextView) findViewById(R.id.dizhiTextView);
		// The field named for the wallet is bound to the wodeyouhuiquan id and opens the wallet
		// screen in onClick.
		wodeqianbao = (TextView) findViewById(R.id.wodeyouhuiquan);
		wodehuodong = (ImageView) findViewById(R.id.wodehuodong);
		weizhi = (ImageView) findViewById(R.id.weizhi);
		dingdan = (ImageView) findViewById(R.id.dingdan);
		shoucang = (ImageView) findViewById(R.id.shoucang);
		tousu = (ImageView) findViewById(R.id.tousu);
		shezhi = (ImageView) findViewById(R.id.shezhi);
		huangguan = (ImageView) findViewById(R.id.huangguan);
		renzheng = (ImageView) findViewById(R.id.shifouRenzheng);
		erweimaImageView = (ImageView) findViewById(R.id.erweimaImageView);
		wodeqianbao.setOnClickListener(this);
		wodehuodong.setOnClickListener(this);
		weizhi.setOnClickListener(this);
		dingdan.setOnClickListener(this);
		shoucang.setOnClickListener(this);
		tousu.setOnClickListener(this);
		shezhi.setOnClickListener(this);
		// Both avatar widgets lead to the same upload overlay in onClick.
		touxiangImageBox.setOnClickListener(this);
		touxiang.setOnClickListener(this);
		erweimaImageView.setOnClickListener(this);

	}

	private void initTitlebar() {
		this.titlebarUI = (TitlebarUI) this.findViewById(R.id.titlebarUI);
		this.titlebarUI.setTitle("我的中心");
		this.titlebarUI.setListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.wodeyouhuiquan:
			UI.push(WodeqianbaoActivity.class);
			break;
		case R.id.wodehuodong:
			UI.push(WodehuodongActivity.class);
			break;
		case R.id.weizhi:
			UI.push(WeizhiActivity.class);
			break;
		case R.id.dingdan:
			UI.push(WodedingdanActivity.class);
			break;
		case R.id.shoucang:
			UI.push(WodeshoucangActivity.class);
			break;
		case R.id.tousu:
			UI.push(TousutaiActivity.class);
			break;
		case R.id.shezhi:
			UI.push(ShezhiActivity.class);
			break;
		case R.id.touxiangImageBox:
			// Sets position 0 before opening the overlay; the activity WebView sets 1 for the same
			// overlay.
			AppStore.photo_weizhi = 0;
			ShangchuanView shangchuanView = new ShangchuanView(getContext());
			L.dialog.overlayContent(shangchuanView, -1, -1, 0, null);

			break;
		case R.id.touxiangImageFrame:
			AppStore.photo_weizhi = 0;
			ShangchuanView shangchuanView1 = new ShangchuanView(getContext());
			L.dialog.overlayContent(shangchuanView1, -1, -1, 0, null);

			break;
		case R.id.erweimaImageView:
			ErweimaView erweimaView = new ErweimaView(getContext());
			L.dialog.overlayContent(erweimaView, -1, -1, 0, null);
			break;

		default:
			break;
		}
	}

	@Override
	public void zuobian(View view) {

	}

	@Override
	public void zhongjian(View view) {

	}

	@Override
	public void youbian(View view) {

	}

	public void touxiang(final String path) {
		// Reads the bitmap from the path; if it cannot be read, nothing is uploaded and no
		// callback runs.
		final Bitmap bitmap = CommonTool.readBitmap(path);
		if (bitmap != null) {
			String base64 = CommonTool.imgToBase64(path, bitmap);
			ServiceShell.touxiangShangchuanBase64("jpg", AppStore.user_key, base64, new DataCallback<ResultSM>() {

				@Override
				public void run(ServiceContext serviceContext, ResultSM result) {
					// On success it shows the server's message and points the image box at the
					// local file instead of reloading from the server.
					if (serviceContext.isSucceeded() && result != null) {
						UI.showMessage(result.message);
						touxiangImageBox.getSource().setFilePath(path);
					}

				}
			});

		}
	}

	/**
	 * 初始化用户中心头像
	 */
	public void initTouxiang() {
		// Updates only the circular frame; unlike initData it has no fallback when the message is
		// empty.
		ServiceShell.huoquYonghuTouxiangDizhi(AppStore.user_key, new DataCallback<ResultSM>() {
			@Override
			public void run(ServiceContext serviceContext, ResultSM result) {
				if (serviceContext.isSucceeded()) {
					touxiang.getSource().setImageUrl(CommonTool.getImageURL(result.message), null);
				}
			}
		});
	}

	/**
	 * 上传头像
	 */
	public void xiangce(final Bitmap bitmap) {
		// Encodes the in-memory bitmap; on success the same bitmap is shown at once, with no
		// message.
		String base64 = CommonTool.ToBase64(bitmap);
		ServiceShell.touxiangShangchuanBase64("jpg", AppStore.user_key, base64, new DataCallback<ResultSM>() {

			@Override
			public void run(ServiceContext serviceContext, ResultSM result) {
				if (serviceContext.isSucceeded()) {
					touxiangImageBox.setImageBitmap(bitmap);
				}
			}
		});
	}
}
