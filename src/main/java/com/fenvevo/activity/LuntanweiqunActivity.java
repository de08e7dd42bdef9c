/*
 * Lists the groups returned by ServiceShell.getGerenzhuyeweiqun for AppStore.javaId; tapping one
 * opens ZuixinhuatiActivity with the group's qunid as the "qunid" extra. onCreate sets up the
 * titlebar and the list view before the first request, so the callback can fill the list. onResume
 * requests again when the static PllmPindaoZilLiaoActivity.Refresh_2 flag is true.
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
import com.fenvevo.adapter.LuntanweiqunAdapter;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.ui.TitlebarUI;
import com.alravia.servicemodel.GerenzhuyeWeiqunResulet;
import com.alravia.servicemodel.WeiqunSM;
import com.alravia.serviceshell.ServiceShell;

public class LuntanweiqunActivity extends JichuActivity implements TitlebarListener {

	private TitlebarUI titlebarUI;
	private ListView luntanweiqunListView;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_luntanweiqun);
		initTitlebar();
		initListView();
		initData();
	}

	private void initData() {
		
		ServiceShell.getGerenzhuyeweiqun(AppStore.javaId, new DataCallback<GerenzhuyeWeiqunResulet>() {
			
			@Override
			public void run(ServiceContext context,GerenzhuyeWeiqunResulet response) {
				
				// A failed call skips setAdapter, leaving the previous list on screen.
				if(context.isSucceeded()&&response.data!=null){
					
					// Non-null data, even an empty list, goes to a new adapter that replaces the
					// current one.
					LuntanweiqunAdapter adapter = new LuntanweiqunAdapter(LuntanweiqunActivity.this,response.data);
					luntanweiqunListView.setAdapter(adapter);
					
				}
				
			}
		});
	}

	private void initListView() {
	    
		luntanweiqunListView = (ListView)findViewById(R.id.luntanweiqunListView);
	    luntanweiqunListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
			
				// The item must be a WeiqunSM or the cast throws ClassCastException; only its
				// qunid is passed on.
				WeiqunSM sm=(WeiqunSM)parent.getAdapter().getItem(position);
				Intent intent = new Intent();
				intent.putExtra("qunid", sm.qunid);
				intent.setClass(LuntanweiqunActivity.this, ZuixinhuatiActivity.class);
				startActivity(intent);
				
			}
		});
	}

	private void initTitlebar() {
		
		titlebarUI = (TitlebarUI)findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("我加入的频道");
		titlebarUI.setLeftImage(R.drawable.fanhui);
		titlebarUI.setListener(this);
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs right after onCreate, so a flag that is true at creation leads to two
		// requests: one from onCreate and one here.
		if(PllmPindaoZilLiaoActivity.Refresh_2){
			
			initData();
		}
		// The flag is cleared on every resume, whether or not it caused a reload, so each true
		// value causes at most one request.
		PllmPindaoZilLiaoActivity.Refresh_2=false;
		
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
