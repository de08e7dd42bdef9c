/*
 * Lists the topics returned by ServiceShell.getGerenzhuyeHuati for AppStore.javaId, and opens
 * HuatixiangqingActivity for a tapped topic with its topicid as the "topicid" extra. onCreate sets
 * up the titlebar and the list view before it requests data, so the callback finds the list view
 * already set. onResume reloads the list when the static HuatixiangqingActivity.Refresh flag is
 * true, and then clears that flag.
 */
package com.fenvevo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.fenvevo.R;
import com.fenvevo.adapter.LuntanhuatiAdapter;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;
import com.alravia.servicemodel.GerenHuatiSM;
import com.alravia.servicemodel.GerenzhuyeHuatiResulet;
import com.alravia.serviceshell.ServiceShell;

public class LuntanhuatiActivity extends JichuActivity implements TitlebarListener {

	private TitlebarUI titlebarUI;
	private ListView luntanhuatiListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_luntanhuati);
		initTitlebar();
		initListView();
		initData();
	}

	private void initData() {
		// Each successful call builds a new adapter from response.data and replaces the whole list
		// instead of merging. An empty but non-null data list is still handed to a new adapter.
		ServiceShell.getGerenzhuyeHuati(AppStore.javaId, new DataCallback<GerenzhuyeHuatiResulet>() {
			
			@Override
			public void run(ServiceContext context,GerenzhuyeHuatiResulet response) {
				
				// A failed call skips setAdapter, so the previously shown list stays rather than
				// being cleared.
				if(context.isSucceeded()&&response.data!=null){
					
					LuntanhuatiAdapter adapter = new LuntanhuatiAdapter(LuntanhuatiActivity.this,response.data);
					luntanhuatiListView.setAdapter(adapter);
				}
				
			}
		});
		
	}

	private void initListView() {
		
		luntanhuatiListView = (ListView)findViewById(R.id.luntanhuatiListView);
	
		luntanhuatiListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// getItem must return a GerenHuatiSM, or the cast throws ClassCastException.
				GerenHuatiSM sm =(GerenHuatiSM)parent.getAdapter().getItem(position);
				
				Intent intent = new Intent();
				intent.putExtra("topicid", sm.topicid);
				intent.setClass(LuntanhuatiActivity.this,HuatixiangqingActivity.class);
				startActivity(intent);
				
			}
		});
		
	}

	private void initTitlebar() {
		
		titlebarUI = (TitlebarUI)findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("我发起的话题");
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		if(HuatixiangqingActivity.Refresh){
			initData();
			// Clearing the flag after the reload means a later resume with no new change does not
			// request again.
			HuatixiangqingActivity.Refresh=false;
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
}
