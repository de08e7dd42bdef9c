/*
 * Shows one group's topic list with a header (logo, name, description) and join and post controls,
 * all filled from a single ServiceShell.qunzhuye request. onCreate reads the group id from the
 * intent and builds the views. initData then sends the request, and its callback fills both the
 * header and the adapter. The sort key in type switches between publish time and last-reply time
 * through the ZuihouhuifuListener callbacks, and each switch reloads the list. Static flags set by
 * other screens, checked in onResume, also trigger a reload.
 */
package com.fenvevo.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilevex.controls.ImageFrame;
import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.fenvevo.R;
import com.fenvevo.adapter.ZuixinhuatiAdapter;
import com.fenvevo.listener.ZuihouhuifuListener;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.HuoquhouzhuiTool;
import com.fenvevo.view.ZuihouhuifuView;
import com.alravia.servicemodel.JiaruweiqunResulet;
import com.alravia.servicemodel.QunzhuyeResulet;
import com.alravia.servicemodel.ZuixinhuatiXinxiSM;
import com.alravia.serviceshell.ServiceShell;

public class ZuixinhuatiActivity extends JichuActivity implements View.OnClickListener,ZuihouhuifuListener
{
	private ZuixinhuatiAdapter adapter;
	private PullToRefreshListView pull_refresh_listview;
	/**
	 * Public and static so another screen can set it and ask for a reload on the next resume;
	 * onResume clears it once it has acted.
	 */
	public static boolean REFRESH = false;
	private ImageView zuoImageView;
	private TextView zhongTextView,youTextView;
	private int qunid,createid;
	/**
	 * Pull-up grows this by 10 instead of advancing pageIndex, so each load asks for one larger
	 * first page.
	 */
	private int pageSize = 10;
	private int pageIndex = 1;
	private RelativeLayout qunRelativeLayout;
	private ImageFrame quanlogoImageFrame;
	private TextView titleTextView,descTextView;
	private LinearLayout zhongLinearLayout;
	private int isJoin = 0;
	private TextView qiandaoTextView,jiarupindaoTextView;
	/**
	 * Sort key sent to the server; "publishtime" by default and "responsetime" after zuihou is
	 * chosen.
	 */
	String type = "publishtime";
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zuixinhuati);
		Intent intent = getIntent();
		
		qunid = intent.getIntExtra("qunid", 0);
		createid = intent.getIntExtra("createid", 0);
		
		init();
	}
	@Override
	protected void onResume()
	{
		super.onResume();
		// Each flag is tested on its own, so several set flags cause several initData calls in one
		// resume.
		if(REFRESH == true)
		{
			initData();

			AppStore.tuEntityList.clear();
			REFRESH = false;
		}
		
		if(PllmPindaoZilLiaoActivity.Refresh == true)
		{
			initData();
			PllmPindaoZilLiaoActivity.Refresh = false;
		}
		
		if(HuatixiangqingActivity.Refresh == true)
		{
			initData();
			HuatixiangqingActivity.Refresh = false;
		}
		// This flag is only read here and is left set, so every later resume reloads while it
		// stays true.
		if(AppStore.login_refresh)
		{
				initData();
		}
	}
	/**
	 * Views must be bound before initData, because its callback writes to youTextView,
	 * jiarupindaoTextView, the header views and the adapter.
	 */
	private void init()
	{
		initTitleBar();
		initTop();
		initBottom();
		initListView();
		initData();
	}
	private void initBottom() 
	{
		
		jiarupindaoTextView = (TextView)findViewById(R.id.jiarupindaoTextView);
		jiarupindaoTextView.setOnClickListener(new View.OnClickListener() 
		{	
			@Override
			public void onClick(View v) 
			{
				// Without a user key the join request is not sent and the login screen opens
				// instead.
				if(TextUtils.isEmpty(AppStore.user_key))
				{
					UI.push(DengluActivity.class);
				}
				else
				{
					jiarupindao();
				}
			}
		});
	}
	
	private void jiarupindao()
	{
		ServiceShell.jiaruweiqun(AppStore.javaId, qunid, new DataCallback<JiaruweiqunResulet>() {

			@Override
			public void run(ServiceContext context,JiaruweiqunResulet resulet)
			{
				if(context.isSucceeded())
				{
					// Only a success with result 0 reloads the page, which refreshes the joined
					// state. Any other outcome shows nothing.
					if(resulet.result == 0)
					{
						initData();
					}
				}
			}
		});
	}
	private void initData() 
	{
		ServiceShell.qunzhuye(qunid, pageIndex, pageSize, type, AppStore.javaId, new DataCallback<QunzhuyeResulet>()
		{
			@Override
			public void run(ServiceContext context,QunzhuyeResulet resulet)
			{
				if(context.isSucceeded() && resulet != null)
				{
					// A result of 1 means the group does not exist. The user is told, and the
					// screen closes when the message is dismissed.
					if(resulet.result != 1)
					{
						if(resulet.weiqunSM != null)
						{
						// Kept in a field; the callback itself only reads the value from weiqunSM.
						isJoin = resulet.weiqunSM.isJoin;
						
						// When joined, the join button is hidden and the post button shows unless
						// ishot is 2. For example, isJoin 1 with ishot 2 leaves both controls
						// hidden.
						if(resulet.weiqunSM.isJoin == 1)
						{
							//已加入频道
							youTextView.setVisibility(View.VISIBLE);
							jiarupindaoTextView.setVisibility(View.GONE);
							
							if(resulet.weiqunSM.ishot == 2)
							{
								youTextView.setVisibility(View.INVISIBLE);
							}
							else
							{
								youTextView.setVisibility(View.VISIBLE);
							}
						}
						else
						{
							jiarupindaoTextView.setVisibility(View.VISIBLE);
							youTextView.setVisibility(View.INVISIBLE);
						}
						}
						
						if(resulet.weiqunSM != null)
						{
							if((resulet.weiqunSM.avatar != null) && !resulet.weiqunSM.avatar.isEmpty())
							{
							
								// Full URL is AppStore.paomian_qianzhui followed by the avatar
								// path. The second argument comes from HuoquhouzhuiTool applied to
								// the same path.
								quanlogoImageFrame.getSource().setImageUrl(AppStore.paomian_qianzhui+resulet.weiqunSM.avatar, HuoquhouzhuiTool
										.huoquhouzhui(resulet.weiqunSM.avatar));
							}
							else
							{
								quanlogoImageFrame.getSource().setImageResourceID(R.drawable.luntan_user);
							}
							
							// Name and description are replaced only when non-empty, so an empty
							// value keeps whatever text was there before.
							if(resulet.weiqunSM.qunname != null && (!resulet.weiqunSM.qunname.isEmpty()))
							{
								titleTextView.setText(resulet.weiqunSM.qunname);
							}
							
							if(resulet.weiqunSM.qundesc != null&& (!resulet.weiqunSM.qundesc.isEmpty()))
							{
								descTextView.setText(resulet.weiqunSM.qundesc);
							}
							
						}
						// Replaces the whole list with the returned items. Because pageIndex stays
						// 1, a pull-up reload returns the earlier items again along with the new
						// ones.
						adapter.setData(resulet.zuixinhuatiSMList);
						adapter.notifyDataSetChanged();
					}
					else
					{
						UI.showMessage("该频道不存在", new Runnable() 
						{
							@Override
							public void run() 
							{
								finish();
							}
						});
						
					}
					
				}
			}
		});
	}
	private void initListView()
	{
		// 得到控件
        pull_refresh_listview = (PullToRefreshListView) findViewById(R.id.pull_refresh_listview);
        
        // 设置适配器
        adapter = new ZuixinhuatiAdapter(this);
        
		pull_refresh_listview.setAdapter(adapter);

		// BOTH enables pull-down to refresh and pull-up to load more, handled separately in
		// onRefresh.
		pull_refresh_listview.setMode(PullToRefreshBase.Mode.BOTH);
		
		pull_refresh_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
			{
				// Opening a topic needs a logged-in user; otherwise the login screen is pushed.
				if(!TextUtils.isEmpty(AppStore.user_key))
				{
					ZuixinhuatiXinxiSM sm = (ZuixinhuatiXinxiSM) parent.getAdapter().getItem(position); 
					
					Intent intent = new Intent();
					
					intent.putExtra("topicid", sm.topicid);
					
					intent.putExtra("qunid", qunid);
					
					// The key is spelled "creatid" here, unlike the "createid" extra read in
					// onCreate.
					intent.putExtra("creatid", sm.createid);
					
					intent.setClass(ZuixinhuatiActivity.this, HuatixiangqingActivity.class);
					
					startActivity(intent);
				}
				else
				{
					UI.push(DengluActivity.class);
				}
			}
		});
		
		pull_refresh_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() 
		{
			String label;
			public void onRefresh(PullToRefreshBase<ListView> refreshView) 
			{
				label = DateUtils.formatDateTime(ZuixinhuatiActivity.this,
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
				// Do work to refresh the list here.
				if (refreshView.isShownHeader()) 
				{
					pull_refresh_listview.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
					pull_refresh_listview.getLoadingLayoutProxy().setPullLabel("下拉刷新");
					pull_refresh_listview.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
					refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
							"最后更新时间:" + label);
					
					initData();
					
					new GetDataTask().execute();
				}
				if (refreshView.isShownFooter()) 
				{
					pull_refresh_listview.getLoadingLayoutProxy().setRefreshingLabel("正在加载");
					pull_refresh_listview.getLoadingLayoutProxy().setPullLabel("上拉加载更多");
					pull_refresh_listview.getLoadingLayoutProxy().setReleaseLabel("释放开始加载");
					refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
							"最后加载时间:" + label);
					// For example, 10 becomes 20 after the first pull-up and 30 after the second,
					// so page 1 then asks for 30 items. There is no upper limit.
					pageSize = pageSize + 10 ;
					initData();
					new GetDataTask().execute();
				}
			}
		});
				
	}
	 /**
	  * Closes the refresh indicator after a fixed one-second wait, whether or not the network
	  * callback has arrived yet.
	  */
	 private class GetDataTask extends AsyncTask<Void, Void, Void> 
	    {

			@Override
			protected Void doInBackground(Void... arg0)
			{
				try {
					// An interrupt just ends the wait early; onPostExecute still runs.
					Thread.sleep(1000);
				} catch (InterruptedException e) 
				{
				}
				return null;
			}

			@Override
			protected void onPostExecute(Void result) 
			{
				adapter.notifyDataSetChanged();
				pull_refresh_listview.onRefreshComplete();
			}
	    }
	private void initTop()
	{
		qunRelativeLayout = (RelativeLayout)findViewById(R.id.qunRelativeLayout);
		qunRelativeLayout.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				Intent intent = new Intent();
				intent.putExtra("qunid", qunid);
				
				intent.setClass(ZuixinhuatiActivity.this, PllmPindaoZilLiaoActivity.class);
				
				startActivity(intent);
			}
		});
		
		quanlogoImageFrame = (ImageFrame)findViewById(R.id.quanlogoImageFrame);

		quanlogoImageFrame.setShape(ImageFrame.Shape.Circle);
		// Caps the size of the group logo image at 1024000 for this frame.
		quanlogoImageFrame.getSource().setLimitSize(1024000);
		
		titleTextView= (TextView)findViewById(R.id.titleTextView);
		
		descTextView = (TextView)findViewById(R.id.descTextView);
		
	}
	private void initTitleBar() 
	{
		zuoImageView = (ImageView) findViewById(R.id.zuoImageView);
		zuoImageView.setOnClickListener(this);
		zhongTextView = (TextView) findViewById(R.id.zhongTextView);
		youTextView   = (TextView) findViewById(R.id.youTextView);
		youTextView.setOnClickListener(this);
		zhongLinearLayout = (LinearLayout)findViewById(R.id.zhongLinearLayout);
		zhongLinearLayout.setOnClickListener(this);
		zhongTextView.setText("最新话题");
		zuoImageView.setImageResource(R.drawable.fanhui);
		
	}
	
	@Override
	public void onClick(View v)
	{
		switch (v.getId()) 
		{
		case R.id.zuoImageView://返回按钮
			UI.pop();
			break;
		case R.id.zhongLinearLayout:
			
			// Opens the sort chooser as an overlay; choosing an option calls back into zuihou or
			// zuixin.
			ZuihouhuifuView view=new ZuihouhuifuView(ZuixinhuatiActivity.this);
			view.setListener(this);
            L.dialog.overlayContent(view, -1, -1,0,null);
			break;
		case R.id.youTextView://发表话题
			Intent intent1 = new Intent();
			
			// The post screen gets only the group id.
			intent1.putExtra("qunid", qunid);

			intent1.setClass(ZuixinhuatiActivity.this, FahuatiActivity.class);
			startActivity(intent1);
			break;
		default:
			break;
		}
	}
	@Override
	public void zuihou(View v) 
	{
		//最后回复
		zhongTextView.setText("最后回复");
		// The sort key is set before initData so the request uses the new order.
		type = "responsetime";
		
		initData();
	}
	@Override
	public void zuixin(View v) 
	{
		//最新话题
		zhongTextView.setText("最新话题");
		type = "publishtime";
		
		initData();
	}
	
	
}
