/*
 * Shows the details of the order held in AppStore.fukuan. Its static page is loaded into a
 * WebView, and a bottom action bar is set up from the order's type, payment method and status
 * fields. The action label's text, 立即支付 or 退款, both shows the choice and decides in onClick
 * whether the payment or the refund screen is pushed. The cancel label opens a confirmation view;
 * its confirm callback queding calls the cancel service and, on success, raises
 * FukuanchenggongActivity.fukuan_fanhui and pops. onResume pops this screen when that flag or
 * AppStore's refund or payment flag is 1.
 */
package com.fenvevo.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.cellviewmodel.DingdanListBoxVM;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.listener.WodedingdanQuxiaoListener;
import com.fenvevo.servicemodel.ResultSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.ui.TitlebarUI;
import com.fenvevo.view.QuxiaoDingdanDeleteView;
import com.fenvevo.viewmodel.QuxiaoDingdanDeleteViewVM;

public class DingdanxiangqingActivity extends JichuActivity implements View.OnClickListener,TitlebarListener,WodedingdanQuxiaoListener{
    private TitlebarUI titlebarUI;
    private WebView dingdanWebView;
    private LinearLayout caozuobuLinearLayout;//操作部
    private TextView quxiaoTextView;//取消
    private TextView caozuoTextView;//操作
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dingdanxiangqing);
		initTitlebar();
		init();
		// The order is read here from the shared AppStore.fukuan field, and onClick and queding
		// read the same field again directly from AppStore.
		DingdanListBoxVM fukuan=AppStore.fukuan;
		dingdanWebView.loadUrl(CommonTool.getImageURL(fukuan.jingtaiyedizhi));
		 // Type 4 branches on payment method. With method 4, only the cancel label shows, and only
		 // while zhuangtai is 1. Other methods check in order: unsettled shows pay and cancel,
		 // zhuangtai 1 shows cancel only, and zhuangtai 3 with tuihuoZhuangtai 0 shows refund
		 // only. For example, method 2, settled, zhuangtai 3 and tuihuoZhuangtai 0 shows 退款 alone.
		 if(fukuan.leixing==4){//外卖
             if(fukuan.zhifufangshi==4){//闪付
                 //按钮状态 操作只显示取消
                 if(fukuan.zhuangtai==1){
                     caozuobuLinearLayout.setVisibility(View.VISIBLE);
                     caozuoTextView.setVisibility(View.GONE);
                     quxiaoTextView.setVisibility(View.VISIBLE);
                 //隐藏
                 }else{
                     caozuobuLinearLayout.setVisibility(View.GONE);
                 }
             }else{//其他支付
                 //未结算
                 if(fukuan.jiesuanZhuangtai==0){
                     caozuoTextView.setText("立即支付");
                     caozuobuLinearLayout.setVisibility(View.VISIBLE);
                     caozuoTextView.setVisibility(View.VISIBLE);
                     quxiaoTextView.setVisibility(View.VISIBLE);
                     //只有取消按钮
                 }else if(fukuan.zhuangtai==1){
                     caozuobuLinearLayout.setVisibility(View.VISIBLE);
                     caozuoTextView.setVisibility(View.GONE);
                     quxiaoTextView.setVisibility(View.VISIBLE);
                 //退款
                 }else if(fukuan.zhuangtai==3&&fukuan.tuihuoZhuangtai==0){
                     caozuoTextView.setText("退款");
                     caozuobuLinearLayout.setVisibility(View.VISIBLE);
                     caozuoTextView.setVisibility(View.VISIBLE);
                     quxiaoTextView.setVisibility(View.GONE);
                 //隐藏
                 }else{
                     caozuobuLinearLayout.setVisibility(View.GONE);
                 }
             }
         //非外卖
         }else if(fukuan.leixing==8){//排队
             //判断是否付款
             if(fukuan.jiesuanZhuangtai==0){
                 //金额不为0
                 if(fukuan.dingdanjine.doubleValue()!=0){
                     caozuoTextView.setText("立即支付");
                     caozuobuLinearLayout.setVisibility(View.VISIBLE);
                     caozuoTextView.setVisibility(View.VISIBLE);
                     quxiaoTextView.setVisibility(View.GONE);
                 //隐藏
                 }else{
                     caozuobuLinearLayout.setVisibility(View.GONE);
                 }
             //隐藏
             }else{
                 caozuobuLinearLayout.setVisibility(View.GONE);
             }
         }else{
             caozuobuLinearLayout.setVisibility(View.GONE);//隐藏操作部
         }
	}

	@Override
	public void onClick(View v) {
	    switch (v.getId()) {
		case R.id.quxiaoTextView:
		    QuxiaoDingdanDeleteView delete=new QuxiaoDingdanDeleteView(this);
            QuxiaoDingdanDeleteViewVM vm=new QuxiaoDingdanDeleteViewVM();
            // The confirmation text depends on settlement. Settled orders paid by method 1 or 2
            // get the same refund notice and method 4 gets blank spaces. Any other method leaves
            // lable as the new view model has it, and an unsettled order gets a single space.
            if(AppStore.fukuan.jiesuanZhuangtai!=0){
                //现金
                if(AppStore.fukuan.zhifufangshi==1){
                    vm.lable="确定取消订单,客服稍后会与您联系处理退款，请您保持电话畅通！";  
                //微信
                }else if(AppStore.fukuan.zhifufangshi==2){
                    vm.lable="确定取消订单,客服稍后会与您联系处理退款，请您保持电话畅通！";  
                //闪付
                }else if(AppStore.fukuan.zhifufangshi==4){
                    vm.lable="  ";  
                }
            }else{
                vm.lable=" ";  
            }
            delete.bind(vm);
            delete.setListener(this);
            L.dialog.overlayContent(delete, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.NO_GRAVITY, null);
			break;
		case R.id.caozuoTextView:
		    // The label text set in onCreate doubles as the action selector here. Renaming 立即支付 or
		    // 退款 in one place without the other makes the tap do nothing.
		    if(caozuoTextView.getText().equals("立即支付")){
		        UI.push(Dingdan_FukuanActivity.class);
		    }else if(caozuoTextView.getText().equals("退款")){
                UI.push(TuikuanActivity.class);
            }
			break;
		default:
			break;
		}
	}

	 /**
     * 根据ID找到绑定控件
     */
    private void init() {
        dingdanWebView= (WebView) findViewById(R.id.dingdanWebView);
        // JavaScript is enabled for the order page, and the client set below keeps the links it
        // opens inside this WebView.
        dingdanWebView.getSettings().setJavaScriptEnabled(true);
        dingdanWebView.setWebViewClient(new JoeWebViewClient());
        
        caozuobuLinearLayout=(LinearLayout)findViewById(R.id.caozuobuLinearLayout);
        quxiaoTextView=(TextView)findViewById(R.id.quxiaoTextView);
        caozuoTextView=(TextView)findViewById(R.id.caozuoTextView);
        quxiaoTextView.setOnClickListener(this);
        caozuoTextView.setOnClickListener(this);
    }
	 private class JoeWebViewClient extends WebViewClient {
	        @Override
	        public boolean shouldOverrideUrlLoading(WebView view, String url) {
	            view.loadUrl(url);      // 在当前WebView内加载链接
	            return true;
	        }
	    }
    
    /**
     * 初始化标题栏
     */
    private void initTitlebar() {
        titlebarUI = (TitlebarUI)this.findViewById(R.id.titlebarUI);
        titlebarUI.setTitle("订单详情");
        titlebarUI.setLeftImage(R.drawable.fanhui);
        titlebarUI.setListener(this);
    }

	@Override
	public void zuobian(View v) {
	    UI.pop();		
	}

	@Override
	public void zhongjian(View v) {
		
	}

	@Override
	public void youbian(View v) {
		
	}
	
	@Override
	protected void onResume() {
	    super.onResume();
	    
	  // Any of three shared flags pops this screen on return: fukuan_fanhui, which queding sets,
	  // and AppStore's refund and payment flags. None of them is cleared in this class.
	  if(FukuanchenggongActivity.fukuan_fanhui==1)  {
	      UI.pop();
	      
	  }
	  //退款
	  if(AppStore.tuikuai_zhuangtai==1){
	      UI.pop();
	  }
      //支付
      if(AppStore.fukuan_zhuangtai==1){
          UI.pop();     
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
    public void quxiao(View view) {
        
    }

    @Override
    public void queding(View view) {
        // Sends the user key together with the order's key and type. Only success is handled, so a
        // failed cancel leaves this screen open.
        ServiceShell.quxiaoDingdanTongyong(AppStore.user_key,AppStore.fukuan.dingdankey,AppStore.fukuan.leixing,new DataCallback<ResultSM>() {
            @Override
                public void run(ServiceContext context, ResultSM result) {
                if(context.isSucceeded()){
                    FukuanchenggongActivity.fukuan_fanhui=1;
                    UI.pop();
                }
            }
        });
        
    }

    
    
}
