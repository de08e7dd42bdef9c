/*
 * Launch screen that prepares storage and session state, then routes the user onward. onCreate
 * first runs init, which makes a .nomedia entry beside the download folder and copies the saved
 * login fields from SharedPreferences into AppStore. It then registers push under the saved phone
 * number and starts the stats service. With a network connection, panduan runs after a two-second
 * delay and picks HuanyingYeActivity or MainActivity from the saved isfirst flag; without one, a
 * message is shown instead. The lifecycle overrides report to StatService, and onDestroy stops any
 * location client and clears the pending delay.
 */
package com.fenvevo.activity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.prilevex.AppContext;
import com.prilevex.lib.UI;
import com.fenvevo.R;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.SharedPreferencesTool;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.stat.MtaSDkException;
import com.tencent.stat.StatService;

import java.io.File;

/**
 * 类作用描述 启动页
 */

public class QiDongYeActivity extends JichuActivity{

	// 定位相关
	public LocationClient client = null;
	public String city = "";
	/**
	 * Delayed routing is posted on this handler so that onDestroy can drop it by clearing its
	 * queue.
	 */
	private final Handler handler = new Handler();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_qidongye);
		
		// init must run first: it loads user_key and user_phone from preferences into AppStore,
		// and the push registration below reads them.
		init();
		
		if(!TextUtils.isEmpty(AppStore.user_key)){
		
			// A logged-in user registers for push under the stored phone number; otherwise an
			// empty account string is passed.
			initXG(AppStore.user_phone);
			
		}else{
			
			initXG("");
			
		}
		
		initMTA();
	}

	private void initMTA() {
		
		// A failure to start the stats service is swallowed, so the launch screen still goes on to
		// routing.
		try {
			StatService.startStatService(this, "YOUR_MTA_APP_KEY","2.0.3");
		} catch (MtaSDkException e) {
		}
		
	}

	private void initXG(String phone) {
		
		XGPushManager.registerPush(this, phone, new XGIOperateCallback() {
			
			@Override
			public void onSuccess(Object data, int flag) {
				
			}
			
			@Override
			public void onFail(Object data, int errCode, String msg) {
				
			}
		});
		
	}

	private void init() {
		
		String filePath1 = AppContext.getStorageResolver().getDownloadedFilePath("", "");
		// Drops the last path segment to get the containing folder, for example /x/y/file becomes
		// /x/y; the returned path must contain a '/'.
		String filepath2 = filePath1.substring(0, filePath1.lastIndexOf("/"));
		File file = new File( filepath2+ "/.nomedia");//在文件路径下创建
		 if(!file.exists()){
			 // mkdir creates .nomedia as a directory and does nothing if the parent folder is
			 // missing; its boolean result is not checked.
			 file.mkdir();
		 }
		AppStore.user_key = SharedPreferencesTool.getString(getApplicationContext(), "user_key", "");
		AppStore.user_phone = SharedPreferencesTool.getString(getApplicationContext(), "shoujihao", "");
		// The numeric ids default to 0 when no value was saved.
		AppStore.javaId = SharedPreferencesTool.getInt(getApplicationContext(), "javaID", 0);
		AppStore.user_ID = SharedPreferencesTool.getInt(getApplicationContext(), "user_ID", 0);
		
		if(isConnect()){
			
			 // Routing waits 2000 ms so the launch layout stays visible; when there is no
			 // connection, this step is never scheduled.
			 handler.postDelayed(new Runnable() {
		           public void run() {
		        	   
		        	   QiDongYeActivity.this.panduan();
		            }
		            }, 2000);
			
		 }else{
			 
			 // In the offline case the only further step is the UI.pop in the message callback.
			 UI.showMessage("请您连接网络。。。", new Runnable() {
				
				@Override
				public void run() {
					UI.pop();
					
				}
			}); 
		 }
		
	}
	
	/**
	 * 方法作用：描述判断是否有网络
	 */
	private boolean isConnect() {
		
		try{
			ConnectivityManager con=(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
			if(con!=null){
				NetworkInfo networkInfo =con.getActiveNetworkInfo();
				if(networkInfo!=null&&networkInfo.isConnected()){
					if(networkInfo.getState()==NetworkInfo.State.CONNECTED){
						return true;
					}
		        }
		    }
		}catch (Exception e) {
			// Any exception from the connectivity lookup is logged, and the method then reports no
			// network.
			Log.v("error", e.toString());
		}
		return false;
	}

	public void panduan() {
		
		// isfirst defaults to true, so a device with no saved value takes the HuanyingYeActivity
		// branch.
		boolean isfirst = SharedPreferencesTool.getBoolean(getApplicationContext(), "isfirst", true);
		 
		 if(isfirst){
			 
			 // Both branches call UI.push and then UI.pop; they differ only in the target class.
			 UI.push(HuanyingYeActivity.class);
			 
			 UI.pop();
			 
		 }else{
				 
				 UI.push(MainActivity.class);
				 
				 UI.pop();
			 
		 }
		
	}
	
	/**
	 * 方法作用：描述百度地图定位
	 */
	private void dingwei() {
		
		// Starts a location client with GPS, bd09ll coordinates and address lookup. Each non-null
		// fix stores its city in AppStore.city and schedules panduan 2000 ms later. An exception
		// during setup shows the same offline message as init.
		try{
			client = new LocationClient(this.getApplicationContext());
			client.start();
			
			LocationClientOption option = new LocationClientOption();
			option.setOpenGps(true);	// 打开gps
			option.setCoorType("bd09ll"); 	// 设置坐标类型
			option.SetIgnoreCacheException(true);
			option.setIsNeedAddress(true);
			client.setLocOption(option);
			
			client.registerLocationListener(new BDLocationListener() {
				
				@Override
				public void onReceiveLocation(BDLocation location) {
					
					if (location != null){
						
						AppStore.city = location.getCity();
						
						// This delay uses a new Handler rather than the handler field, so the
						// clearing in onDestroy does not cancel it.
						new Handler().postDelayed(new Runnable() {
					           public void run() {
					        	   
					        	   QiDongYeActivity.this.panduan();
					            }
					            },2000);
					}
					
				}
			});
			
		}catch(Exception e){
			
			UI.showMessage("请您连接网络。。。", new Runnable() {
				
				@Override
				public void run() {
					UI.pop();
					
				}
			});
			
		}
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		UI.enter(QiDongYeActivity.this);
		StatService.onResume(this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		StatService.onStop(this);
	}
	
	@Override
	protected void onPause() {		
		super.onPause();
		StatService.onPause(this);
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// client stays null unless dingwei has run, hence the check.
		if (client != null) {
			client.stop();
		}
		// Passing null removes every pending callback, including the delayed panduan, so it cannot
		// run after this activity is destroyed.
		handler.removeCallbacksAndMessages(null);
	}
	
}
