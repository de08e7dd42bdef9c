/*
 * Shows the reply messages returned by ServiceShell.getxiaoxihuifu for AppStore.javaId, with a
 * count badge and a row that opens LuntanzanActivity. Tapping a message stores its topicid, qunid
 * and id, then overlays a choice dialog. The dialog's Huati callback opens HuatixiangqingActivity,
 * and its Huifu callback overlays a reply dialog whose queding callback posts the reply and
 * reloads the list. These stored fields are shared, so a message tap must come before the reply
 * dialog, and the reply dialog must come before queding.
 */
package com.fenvevo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.adapter.LuntanxiaoxiAdapter;
import com.fenvevo.listener.HuifuHuatiListener;
import com.fenvevo.listener.LuntanxiaoxiListener;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;
import com.fenvevo.view.HuifudialogView;
import com.fenvevo.view.Luntanxiaoxi_dialogView;
import com.alravia.servicemodel.HuatihuifuResulet;
import com.alravia.servicemodel.WodehuifuSM;
import com.alravia.servicemodel.XiaoxihuifuResulet;
import com.alravia.serviceshell.ServiceShell;

public class LuntanxiaoxiActivity extends JichuActivity implements OnClickListener, TitlebarListener, HuifuHuatiListener, LuntanxiaoxiListener{

	private RelativeLayout zanRelativeLayout;
	private ListView luntanxiaoxiListView;
	private TitlebarUI titlebarUI;
	private TextView zancoutTextView;
	/**
	 * Holds the id of the tapped message, set on item click and sent with the reply; it stays 0
	 * until a message is tapped.
	 */
	private int huifuId = 0;
	private EditText fasongdialogEditText;
	
	/**
	 * A static flag visible within the package; when it is true at onResume, the list is reloaded
	 * and the flag is cleared.
	 */
	static boolean REFRESH = false; 
	private int topicid; // 话题ID
	private String content;
	private int qunid; //话题所在群的ID
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_luntanxiaoxi);
		initTitlebar();
		init();
		initListView();
		initData();
	}

	private void initData() {
			
		ServiceShell.getxiaoxihuifu(AppStore.javaId, 1, 50, new DataCallback<XiaoxihuifuResulet>() {
			@Override
			public void run(ServiceContext context,XiaoxihuifuResulet response) {
				
				// A result of 1 shows response.msg as a toast and leaves the badge and the list
				// unchanged; any other value updates both.
				if(context.isSucceeded()&&response!=null){
					
					if(1==response.result) {
						UI.showToast(response.msg);
				    }else {
						// A non-zero entity is shown as text, so an entity of 3 shows "3". Zero
						// hides the badge with GONE, so it takes up no space.
						if(response.entity!=0) {
				    			
				    		zancoutTextView.setVisibility(View.VISIBLE);
				    		zancoutTextView.setText(""+response.entity);
				    		
				    	}else {
				    		zancoutTextView.setVisibility(View.GONE);
				    	}
				    	
				    	// A null or empty data list keeps the current adapter, so the old messages
				    	// stay on screen.
				    	if(response.data!=null&&response.data.size()>0){
				    		LuntanxiaoxiAdapter adapter = new LuntanxiaoxiAdapter(LuntanxiaoxiActivity.this, response.data);
				    		luntanxiaoxiListView.setAdapter(adapter);
				    	}
				    }
				}
			}
		});
	}

	private void initListView() {
		luntanxiaoxiListView = (ListView)findViewById(R.id.luntanxiaoxiListView);
		
		luntanxiaoxiListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int position,long id) {
				
				WodehuifuSM sm = (WodehuifuSM)arg0.getAdapter().getItem(position);
				// These fields feed both dialog callbacks: Huati reads topicid, and queding reads
				// topicid, qunid and huifuId.
				topicid = sm.topicid;
				qunid = sm.qunid;
				huifuId = sm.id;
				
				tanchuan();
			}
		});
		
	}
	
	//点击出现弹窗
	private void tanchuan() {
			
		Luntanxiaoxi_dialogView view = new Luntanxiaoxi_dialogView(this);
		view.setListener(this);
		L.dialog.overlayContent(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0, null);
		
	}

	private void init() {
		 zanRelativeLayout = (RelativeLayout)findViewById(R.id.zanRelativeLayout);
		 zanRelativeLayout.setOnClickListener(this);
		 
		 zancoutTextView = (TextView)findViewById(R.id.zancoutTextView);
		
	}

	private void initTitlebar() {
		titlebarUI = (TitlebarUI)findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("互动消息");
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		if(REFRESH) {
			initData();
			REFRESH = false;
		}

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
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.zanRelativeLayout:
			
			Intent intent = new Intent();
			intent.setClass(this, LuntanzanActivity.class);
			startActivity(intent);
			
			break;
		}
	
		
	}
	
	// 回复
	private void huifu() {
		
		HuifudialogView view = new HuifudialogView(this);
		view.setListener(this);
		// The edit text is looked up in the newly built dialog view and kept in a field, because
		// queding reads it later; this means queding depends on this method having run first.
		fasongdialogEditText = (EditText)view.findViewById(R.id.huifudialogEditText);
		L.dialog.overlayContent(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0, null);
	
		
	}

	@Override
	public void queding(View v) {
		
		content = fasongdialogEditText.getText().toString().trim().replace("", "");
		int cnt=0;
		int offset = 0;
		String x = " ";
		// Counts the non-overlapping spaces. A length equal to this count means every character is
		// a space. For "a b" the length is 3 and the count is 1, so the text passes.
		while((offset=content.indexOf(x, offset))!=-1){
			offset=offset+x.length();
			++cnt;
		}
		
		int cnt1=0;
		int offset1 = 0;
		String x1 = "\n";
		// Counts line breaks the same way, for the second check.
		while((offset1=content.indexOf(x1, offset1))!=-1){
			offset1=offset1+x1.length();
			++cnt1;
		}
		
		// If any check fails, the same message is shown and nothing is sent, so the dialog stays
		// open.
		if (content == null || content.isEmpty() || content.length() == cnt) {
			UI.showMessage("内容不能为空");
		} else if (content == null || content.isEmpty() || content.length() == cnt1) {
			UI.showMessage("内容不能为空");
		} else {
			// Sends the stored topicid, qunid and huifuId along with the text; huifuId fills two
			// of the argument positions.
			ServiceShell.huatihuifu(topicid, content, AppStore.javaId, huifuId, huifuId, qunid, new DataCallback<HuatihuifuResulet>() {
				@Override
				public void run(ServiceContext context,HuatihuifuResulet response) {
					
					if(context.isSucceeded()&&response!=null){
						
						// Only a result of 0 reloads the list and closes the dialog; any other
						// result, or a failed call, leaves the dialog open with the text still in
						// it.
						if(response.result==0){
							System.out.println("成功");
							initData();
							L.dialog.closeDialog();
						}else {
							System.out.println("失败");
						}
						
					}
					
				}
			});
		}
	}

	@Override
	public void quxiao(View v) {
		
		L.dialog.closeDialog();
	}

	@Override
	public void Huifu(View v) {
		
		huifu();
	}

	@Override
	public void Huati(View v) {
		
		Intent intent = new Intent();
		intent.putExtra("topicid", topicid);
		intent.setClass(this, HuatixiangqingActivity.class);
		startActivity(intent);
	}
}
