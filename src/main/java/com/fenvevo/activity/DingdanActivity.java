/*
 * Builds the order confirmation screen for a restaurant order. It lists the dishes held in
 * AppStore.canyin_dingdanList and totals their count and price, then collects contact name, phone,
 * address, delivery time and a remark. On submit it checks these fields, fills AppStore.goods and
 * AppStore.o, and pushes the checkout activity. onCreate runs initTitleBar, init and initData in
 * that order; canyin() reruns init and initData when a row reports a change. onResume pops the
 * screen when AppStore return flags are set, and reloads the default address when a user key
 * exists.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.listener.CanYinViewListener;
import com.fenvevo.listener.ShijiandialogListener;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.DingdanShangpinChuanruCanshuSM;
import com.fenvevo.servicemodel.YonghuShouhuoDizhiSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.DateTool;
import com.fenvevo.tools.SharedPreferencesTool;
import com.fenvevo.ui.TitlebarUI;
import com.fenvevo.view.CanyinDingdanView;
import com.fenvevo.viewmodel.CanyinDingdanViewVM;

import java.util.Calendar;

public class DingdanActivity extends JichuActivity implements TitlebarListener,View.OnClickListener,CanYinViewListener,ShijiandialogListener{
	
	private TitlebarUI titlebarUI; 
	private RelativeLayout dizhiRelativeLayout;
	private LinearLayout addLinearLayout;
	private EditText beizhuEditText,lianxirenEditText,dianhuaEditText;
	private TextView dizhiEditText,submitTextView,shijianTextView,hejicountTextView,hejijiageTextView,ziquTextView,
	songcanTextView;
	/**
	 * Filled from the form fields on each submit and copied into AppStore.o.
	 */
	private String beizhu,shijian,name,phone,address;
	/**
	 * zongjia and fenshu hold the totals from the last initData run; submit uses them as o.price
	 * and o.count without recounting.
	 */
	private float zongjia;
	private int fenshu;
	private String update_lianxiren,update_dianhua,update_dizhi;//1已被改变0未被改变
    /**
     * Each flag is set to 1 by its text watcher, so a later init call puts back the typed text
     * instead of the saved preference value.
     */
    private int lianxiren_changed = 0;
    private int dianhua_changed = 0;
    private int dizhi_changed = 0;

    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dingdan);
		// The stored delivery address is cleared each time this screen is created.
		AppStore.Shouhuodizhi = null;
		initTitleBar();
		init();
		initData();
	}
	private void initTitleBar(){
		titlebarUI = (TitlebarUI)findViewById(R.id.titlebarUI);
		titlebarUI.setTitle(AppStore.canyin.shangjiaMingcheng);
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
	}
	private void initDizhi(){
		// The field is updated only when the call succeeds; on failure it keeps whatever text it
		// already had.
		ServiceShell.huoquMorenYonghuShouhuoDizhi(AppStore.user_key, new DataCallback<YonghuShouhuoDizhiSM>() {
			@Override
			public void run(
					ServiceContext context,
					YonghuShouhuoDizhiSM result) {
				if(context.isSucceeded()) {
					dizhiEditText.setText(result.dizhi);
				}
			}
		});
	}
	private void init(){
		AppStore.shuju = 1;
		AppStore.delete = 1;
		dizhiRelativeLayout = (RelativeLayout)findViewById(R.id.dizhiRelativeLayout);
		dizhiRelativeLayout.setOnClickListener(this);
		addLinearLayout = (LinearLayout)findViewById(R.id.addLinearLayout);
		beizhuEditText = (EditText)findViewById(R.id.beizhuEditText);
		shijianTextView = (TextView)findViewById(R.id.shijianTextView);
		shijianTextView.setOnClickListener(this);
		lianxirenEditText = (EditText)findViewById(R.id.lianxirenEditText);
		dianhuaEditText = (EditText)findViewById(R.id.dianhuaEditText);
		dizhiEditText = (TextView)findViewById(R.id.dizhiEditText);
		hejicountTextView = (TextView)findViewById(R.id.hejicountTextView);
		hejijiageTextView = (TextView)findViewById(R.id.hejijiageTextView);
		submitTextView = (TextView)findViewById(R.id.submitTextView);
		submitTextView.setOnClickListener(this);
		// Text typed earlier wins; otherwise, for a logged-in user, the contact saved under the
		// "lianxiren" preference key fills the field.
		if(lianxiren_changed == 1){
			lianxirenEditText.setText(update_lianxiren);
		}else{
		if(!TextUtils.isEmpty(AppStore.user_key))
			lianxirenEditText.setText(SharedPreferencesTool.getString(this, "lianxiren", ""));
		}
		if(dianhua_changed == 1){
			dianhuaEditText.setText(update_dianhua);
		}else{
		if(!TextUtils.isEmpty(AppStore.user_key))
			dianhuaEditText.setText(SharedPreferencesTool.getString(this, "lianxidianhua", ""));
		}
	    lianxirenEditText.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				String text = s.toString();
				// Records the latest text so that a rerun of init restores it.
				lianxiren_changed = 1;
				update_lianxiren = s.toString();
			}
		});


		dianhuaEditText.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				dianhua_changed = 1;
				update_dianhua = s.toString();
			}
		});
		
	}
	private void initData(){
		// Rows are rebuilt from scratch so that repeated calls from canyin() do not stack
		// duplicate rows.
		addLinearLayout.removeAllViews();
		if(AppStore.canyin_dingdanList.size()>0){
		int yishangjia = 0;
		float jiage = 0f;
		for(int i=0;i<AppStore.canyin_dingdanList.size();i++){
			CanyinDingdanView canyinDingdanView = new CanyinDingdanView(this);
			canyinDingdanView.bind(AppStore.canyin_dingdanList.get(i));
			canyinDingdanView.setListener(this);
			addLinearLayout.addView(canyinDingdanView);
			yishangjia+=AppStore.canyin_dingdanList.get(i).count;
			// A single item adds its unit price jiage, while more than one adds the row subtotal
			// xiaoji; rows (count 1, jiage 12) and (count 3, xiaoji 30) give a count of 4 and a
			// total of 42.0.
			if(AppStore.canyin_dingdanList.get(i).count == 1){
				jiage +=AppStore.canyin_dingdanList.get(i).jiage;
			}else{
				jiage +=AppStore.canyin_dingdanList.get(i).xiaoji;
			}
		}
		fenshu = yishangjia;
		zongjia = jiage;
		hejicountTextView.setText("" + yishangjia);
		hejijiageTextView.setText("" + jiage);
		}else{
			// With no dishes left, the screen closes.
			UI.pop();
		}
	}


	@Override
	public void zuobian(View v) {
		// The left title-bar button closes the screen; the middle and right buttons do nothing.
		UI.pop();
	}
	@Override
	public void zhongjian(View v) {
		
	}
	@Override
	public void youbian(View v) {
		
	}
		@Override
		public void onClick(View view) {
			switch(view.getId()){
			case R.id.shijianTextView:
				// DateTool writes to its static textView, so it must be set before the picker
				// opens.
				DateTool.textView = shijianTextView;
				DateTool.xuanzetimer(this, 1);
				break;
			case R.id.dizhiRelativeLayout:
				// Opens the address list; when the user comes back, onResume reloads the default
				// address.
				UI.push(ShouhuodizhiliebiaoActivity.class);
				break;
			case R.id.submitTextView:
				submit();
				break;
			default:
				break;	
			}
		}
		private void submit() {
			beizhu = beizhuEditText.getText().toString().trim().replace("", "");
			shijian = shijianTextView.getText().toString().trim().replace("", "");
			name = lianxirenEditText.getText().toString().trim().replace("", "");
			phone = dianhuaEditText.getText().toString().trim().replace("", "");
			address = dizhiEditText.getText().toString().trim().replace("", "");
			// Checks run in order: a time is chosen, the time is not earlier than now, then name,
			// phone, address, a non-empty list and an 11-character phone. The first failure shows
			// its message and stops.
			if(shijian != null && !shijian.equals("")){
				// current time as an HHmm number, compared with the chosen time
				Calendar c = Calendar.getInstance();
	    	    int HOUR = (c.get(Calendar.HOUR_OF_DAY));
	    	    String newTimer ;
	    	    // Minutes below 10 get a leading zero so the digits line up with the chosen time:
	    	    // at 17:05 newTimer is "1705", and a chosen "18:30" becomes 1830, which passes
	    	    // because 1830 is not below 1705.
	    	    if(c.get(Calendar.MINUTE)<10){
	    	    	newTimer = "" + HOUR + "0" + c.get(Calendar.MINUTE);
	    	    }else{
	    	    	newTimer = "" + HOUR + c.get(Calendar.MINUTE);
	    	    }
	    	    int sd = Integer.parseInt(shijian.replace(":", ""));
	    	    if(sd < Integer.parseInt(newTimer)){
	    	    	UI.showMessage("预约不能晚于当前时间");
	    	    }else{
			if(name != null && !name.equals("")){
				if(phone != null && !phone.equals("")){
					if(address != null && !address.equals("")){
							if(AppStore.canyin_dingdanList.size() == 0){
								UI.showMessage("请选择送餐商品");
							}else{
								// Only the length is checked, not the characters.
								if(phone.length() != 11){
									UI.showMessage("请输入正确的手机号码");
								}else{
						// Goods left from an earlier tap are cleared, then the order is filled
						// and the payment screen opened.
						if(AppStore.goods.size() >0){
							AppStore.goods.clear();
						}
							for(int i=0;i<AppStore.canyin_dingdanList.size();i++){
								// Each row becomes one goods entry with empty spec fields; its
								// subtotal is computed here as jiage times count, for example 12
								// times 3 gives 36.
								CanyinDingdanViewVM line = AppStore.canyin_dingdanList.get(i);
								DingdanShangpinChuanruCanshuSM sm = new DingdanShangpinChuanruCanshuSM();
								sm.shangpinKey = line.key;
								sm.guigeKey = "";
								sm.guigeMingcheng = "";
								sm.shangpinMingcheng = line.caiming;
								sm.shangpinGeshu = line.count;
								sm.shangpinDanjia = (float) line.jiage;
								sm.shangpinXiaoji = (float) (line.jiage * line.count);
								AppStore.goods.add(sm);
							}	
										// The merchant key is taken from the first row only.
										AppStore.o.merchantKey = AppStore.canyin_dingdanList.get(0).shangjiaKey;
										AppStore.o.remarks = beizhu;
										AppStore.o.deliveryTime = shijian;
										AppStore.o.contact = name;
										AppStore.o.telephone = phone;
										AppStore.o.deliveryAddress = address;
										AppStore.o.deliveryType = 2;
										AppStore.o.count = fenshu;
										AppStore.o.price = zongjia;
										UI.push(Dingdan_JiesuanActivity.class);
											}
						}
						}else{
							UI.showMessage("请输入送餐地址");
						}
				}else{
					UI.showMessage("请输入联系人电话");
				}
			}else{
				UI.showMessage("请输入联系人");
			}
		}
	    	    }else{
	    	    	UI.showMessage("请选择送餐时间");
	    	    }
		}
	@Override
	public void canyin() {
		// Called by a row listener; it rebinds the form and rebuilds the rows and totals.
		init();
		initData();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// When either return flag is 1, the screen closes on resume; neither flag is reset here.
		if(AppStore.dc_fanhui == 1){
			UI.pop();
		}
		if(!TextUtils.isEmpty(AppStore.user_key))
		initDizhi();
		if(AppStore.dingdan_fanhui == 1){
			UI.pop();
		}
		// Any stored diyongjuan value is dropped each time the screen resumes.
		if(AppStore.diyongjuan != null){
			
				AppStore.diyongjuan = null;
			}
		
	}

	@Override
	protected void onPause() {
		super.onPause();	
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
	@Override
	public void xuanzeshijian(String shijianhours, String shijianmin) {
		// Both parts are needed, or the field is cleared; "18" and "30" give "18:30", which submit
		// reads as 1830.
		if(!TextUtils.isEmpty(shijianhours) && !TextUtils.isEmpty(shijianmin)){
				shijianTextView.setText(shijianhours + ":" + shijianmin);
			}else{
				shijianTextView.setText("");
			}
		}
}
