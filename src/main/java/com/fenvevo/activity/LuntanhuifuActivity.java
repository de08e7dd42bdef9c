/*
 * Lists the replies returned by ServiceShell.getGerenzhuyeHuifu for AppStore.javaId. Tapping one
 * opens HuatixiangqingActivity with the tapped WodehuifuSM's topicid as the "topicid" extra. The
 * titlebar and the list are set up before the single request in onCreate. onResume does not
 * reload, so the list is fetched once each time the activity is created.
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
import com.fenvevo.adapter.LuntanhuifuAdapter;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;
import com.alravia.servicemodel.GerenzhuyeHuifuResulet;
import com.alravia.servicemodel.WodehuifuSM;
import com.alravia.serviceshell.ServiceShell;

public class LuntanhuifuActivity extends JichuActivity implements TitlebarListener{

	private TitlebarUI titlebarUI;
	private ListView luntanhuifuListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_luntanhuifu);
		initTitlebar();
		initListView();
		initData();
	}

	private void initData() {
		ServiceShell.getGerenzhuyeHuifu(AppStore.javaId, new DataCallback<GerenzhuyeHuifuResulet>() {
			
			@Override
			public void run(ServiceContext context,GerenzhuyeHuifuResulet response) {
				
				// Because of the size check, an empty reply list leaves the current adapter in
				// place, so on the first load the list shows nothing. A failed call or null data
				// is handled the same way.
				if(context.isSucceeded()&&response.data!=null&&response.data.size()>0){
					
					LuntanhuifuAdapter adapter = new LuntanhuifuAdapter(LuntanhuifuActivity.this,response.data);
					luntanhuifuListView.setAdapter(adapter);
				}
				
			}
		});
		
	}

	private void initListView() {
		
		luntanhuifuListView = (ListView)findViewById(R.id.luntanhuifuListView);
		
		luntanhuifuListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// Items are read as WodehuifuSM, so the adapter must hold that type or the cast
				// throws.
				WodehuifuSM sm = (WodehuifuSM)parent.getAdapter().getItem(position);
				
				Intent intent = new Intent();
				intent.putExtra("topicid", sm.topicid);
				intent.setClass(LuntanhuifuActivity.this,HuatixiangqingActivity.class);
				startActivity(intent);
				
			}
		});
		
	}

	private void initTitlebar() {
		
		titlebarUI = (TitlebarUI)findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("我参与的回复");
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
		
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	public void zuobian(View v) {
		
		// This is the titlebar's left callback; the middle and right callbacks below do nothing.
		UI.pop();
	}

	@Override
	public void zhongjian(View v) {
		
		
	}

	@Override
	public void youbian(View v) {
		
	}
}
