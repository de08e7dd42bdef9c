/*
 * Builds the forum screen: a titlebar, an ad banner that turns its own pages, three tabs that
 * reload a group list by kind, and pull-to-refresh. onViewCreated finds the views, then asks
 * ServiceShell for ads and the alravia service for groups, and the callbacks fill the pager
 * through setViewPager and the list through ForumAdapter. The tab choice is kept in type, which
 * initDate reads on each call. advPics and isContinue are shared by setViewPager, the touch
 * listener and the auto-advance runnable. The init*View methods must run before any service
 * callback, because the callbacks write into the views they find.
 */
package com.fenvevo.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilevex.controls.ImageBox;
import com.prilevex.lib.L;
import com.prilevex.lib.UI;
import com.prilevex.service.DataCallback;
import com.prilevex.service.ServiceContext;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.fenvevo.R;
import com.fenvevo.activity.ZuixinhuatiActivity;
import com.fenvevo.adapter.ForumAdapter;
import com.fenvevo.controls.JoeListView;
import com.fenvevo.listener.TitlebarListener;
import com.fenvevo.servicemodel.LuntanGuanggaoSM;
import com.fenvevo.serviceshell.ServiceShell;
import com.fenvevo.state.AppStore;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.tools.Jump;
import com.fenvevo.ui.TitlebarUI;
import com.alravia.servicemodel.AllmyweiqunSM;
import com.alravia.servicemodel.WeiqunSM;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@SuppressLint("HandlerLeak")
public class ForumFragment extends BaseFragment implements TitlebarListener {

	private PullToRefreshScrollView mPullToRefreshScrollView;
	/** 导航条UI */
	private TitlebarUI titlebarUI;
	/**
	 * Returned by getFragmentName as this fragment's name.
	 */
	public static final String TAG = "ActivityFragment";
	/** 最新帖子 */
	private LinearLayout zuixinLinearLayout;
	/** 最新帖子TextView */
	private TextView zuixinTextView;
	/** 最新帖子View */
	private View zuixinView;
	/** 最热帖子 */
	private LinearLayout zuireLinearLayout;
	/** 最热帖子TextView */
	private TextView zuireTextView;
	/** 最热帖子View */
	private View zuireView;
	/** 精华帖子 */
	private LinearLayout jinghuaLinearLayout;
	/** 精华帖子TextView */
	private TextView jinghuaTextView;
	/** 精华帖子View */
	private View jinghuaView;
	/** 论坛广告 */
	private ViewPager guanggaoPager;
	/** 存放小白点的ViewGroup */
	private ViewGroup group;
	/** 存放小白点ImageView[] */
	private ImageView[] imageViews;
	/** 小白点ImageView */
	private ImageView imageView;
	/** 广告显示 */
	private RelativeLayout guanggaoRelativeLayout;
	/** 论坛动态列表 */
	private JoeListView luantanListView;
	/** 选择帖子的种类 */
	private String type = "zuixin";
	/**
	 * Kept from onAttach and used as the Context for adapters, image boxes, intents and display
	 * metrics.
	 */
	private Activity activity;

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
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_activity, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initTitlebar(view);
		mPullToRefreshScrollView = (PullToRefreshScrollView) view.findViewById(R.id.pull_refresh_scrollview);
		 mPullToRefreshScrollView.getLoadingLayoutProxy().setPullLabel("下拉刷新...");  
         mPullToRefreshScrollView.getLoadingLayoutProxy().setRefreshingLabel("正在加载中...");  
         mPullToRefreshScrollView.getLoadingLayoutProxy().setReleaseLabel("松开立即刷新...");  
		mPullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mPullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
				// 刷新操作
				initguanggaoData();
				// Reloads the list for the tab that is selected now, because type is not reset on
				// refresh.
				initDate();
				// Only waits a second and then closes the refresh header; it does not wait for the
				// ad or list requests, which fill the views on their own.
				new GetDataTask().execute();
			}
		});
		
		// Setup order matters: initViewPager and initListView must have found their views before
		// the callbacks started by initguanggaoData and initDate can arrive.
		initErjiTitlebar(view);
		initViewPager(view);
		initguanggaoData();
		initListView(view);
		initDate();
		guanggaoPager.setCurrentItem(0, true);
		// 线程睡眠多久，刷新一次UI
		new Thread() {
			@Override
			public void run() {
				try {
					Thread.sleep(4000);
					// The delayed start gives the first ad request time to set advPics and the
					// adapter before the runnable turns any page.
					L.timer.ui("luntan", 4d, new Runnable() {
						@Override
						public void run() {
							// isContinue is false while a finger drags the banner, so an
							// auto-advance does not fight the user's swipe.
							if (!isContinue) {
								return;
							}
							int item = guanggaoPager.getCurrentItem();
							// Moves one page on and wraps to the first at the end; with 3 pages,
							// item 1 goes to 2, and item 2 gives 3, which is not below 3, so it
							// goes to 0. A null advPics also goes to 0.
							if (advPics != null && item + 1 < advPics.size()) {
								guanggaoPager.setCurrentItem((item + 1), true);
							} else {
								guanggaoPager.setCurrentItem(0, true);
							}
						}
					});
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				super.run();
			}
		}.start();
	}

	private void initguanggaoData() {
		ServiceShell.huoquLuntanGuanggao(AppStore.user_suozaiXiangmuKey, new DataCallback<ArrayList<LuntanGuanggaoSM>>() {

			@Override
			public void run(ServiceContext context, ArrayList<LuntanGuanggaoSM> list) {
				// The banner is rebuilt only for a successful, non-empty reply, so an empty reply
				// keeps the current ads.
				if (context.isSucceeded() && list.size() > 0) {
					setViewPager(list);
				}
			}
		});
	}

	/**
	 * 二级导航条
	 * 
	 * @param view
	 */
	private void initErjiTitlebar(View view) {
		zuixinLinearLayout = (LinearLayout) view.findViewById(R.id.zuixinLinearLayout);
		zuixinLinearLayout.setOnClickListener(linearLayoutListener);
		zuixinTextView = (TextView) view.findViewById(R.id.zuixinTextView);
		zuixinView = view.findViewById(R.id.zuixinView);
		zuireLinearLayout = (LinearLayout) view.findViewById(R.id.zuireLinearLayout);
		zuireLinearLayout.setOnClickListener(linearLayoutListener);
		zuireTextView = (TextView) view.findViewById(R.id.zuireTextView);
		zuireView = view.findViewById(R.id.zuireView);
		jinghuaLinearLayout = (LinearLayout) view.findViewById(R.id.jinghuaLinearLayout);
		jinghuaLinearLayout.setOnClickListener(linearLayoutListener);
		jinghuaTextView = (TextView) view.findViewById(R.id.jinghuaTextView);
		jinghuaView = view.findViewById(R.id.jinghuaView);
	}

	/**
	 * 论坛主界面
	 */
	public void initDate() {
		// Asks for the groups of AppStore.javaId filtered by the current type ("zuixin", "zuire"
		// or "jinghua"), and replaces the list adapter when the reply comes.
		com.alravia.serviceshell.ServiceShell.getAllMyMicroqunbyType(AppStore.javaId, type, new DataCallback<AllmyweiqunSM>() {
			@Override
			public void run(ServiceContext context, AllmyweiqunSM response) {
				if (context.isSucceeded() && response != null) {
					Log.i("TAG", "result:" + response.result);
					Log.i("TAG", "msg:" + response.msg);
					// A result of 1 passes the server message to UI.showToast and leaves the
					// current adapter in place.
					if(1 == response.result){
						UI.showToast(response.msg);
					}else if(response.weiqunSMList != null && response.weiqunSMList.size() > 0){
						ForumAdapter adapter = new ForumAdapter(activity, response.weiqunSMList);
						luantanListView.setAdapter(adapter);
					}else{
						// An empty or null group list still sets a new adapter, built without a
						// list, so entries from the previous tab do not stay on screen.
						ForumAdapter adapter = new ForumAdapter(activity);
						luantanListView.setAdapter(adapter);
					}
				}
			}
		});
	}

	/**
	 * 论坛ListView
	 */
	private void initListView(View view) {
		luantanListView = (JoeListView) view.findViewById(R.id.luantanListView);
		luantanListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent();
				// The adapter items are read as WeiqunSM, and the tapped group's qunid is passed
				// under the "qunid" key to ZuixinhuatiActivity.
				intent.putExtra("qunid", ((WeiqunSM)parent.getAdapter().getItem(position)).qunid);
				intent.setClass(activity, ZuixinhuatiActivity.class);
				activity.startActivity(intent);
			}
		});
	}

	/**
	 * Each of the three tabs colours itself orange with 10 px vertical padding and the other two
	 * grey with 11 px, stores its kind in type, and reloads the list.
	 */
	View.OnClickListener linearLayoutListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.zuixinLinearLayout:
				zuixinTextView.setTextColor(0xfff2ad33);
				zuixinTextView.setPadding(0, 10, 0, 10);
				zuixinView.setBackgroundColor(0xfff2ad33);

				zuireTextView.setTextColor(0xffcccccc);
				zuireTextView.setPadding(0, 11, 0, 11);
				zuireView.setBackgroundColor(0xffcccccc);

				jinghuaTextView.setTextColor(0xffcccccc);
				jinghuaTextView.setPadding(0, 11, 0, 11);
				jinghuaView.setBackgroundColor(0xffcccccc);
				type = "zuixin";
				initDate();
				break;
			case R.id.zuireLinearLayout:
				zuixinTextView.setTextColor(0xffcccccc);
				zuixinTextView.setPadding(0, 11, 0, 11);
				zuixinView.setBackgroundColor(0xffcccccc);

				zuireTextView.setTextColor(0xfff2ad33);
				zuireTextView.setPadding(0, 10, 0, 10);
				zuireView.setBackgroundColor(0xfff2ad33);

				jinghuaTextView.setTextColor(0xffcccccc);
				jinghuaTextView.setPadding(0, 11, 0, 11);
				jinghuaView.setBackgroundColor(0xffcccccc);
				type = "zuire";
				initDate();
				break;
			case R.id.jinghuaLinearLayout:
				zuixinTextView.setTextColor(0xffcccccc);
				zuixinTextView.setPadding(0, 11, 0, 11);
				zuixinView.setBackgroundColor(0xffcccccc);

				zuireTextView.setTextColor(0xffcccccc);
				zuireTextView.setPadding(0, 11, 0, 11);
				zuireView.setBackgroundColor(0xffcccccc);

				jinghuaTextView.setTextColor(0xfff2ad33);
				jinghuaTextView.setPadding(0, 10, 0, 10);
				jinghuaView.setBackgroundColor(0xfff2ad33);
				type = "jinghua";
				initDate();
				break;

			default:
				break;
			}
		}
	};
	
	private class GetDataTask extends AsyncTask<Void, Void, LinearLayout> {  
        
        @Override  
        protected LinearLayout doInBackground(Void... params) {  
            try {  
                // The pause keeps the refresh header on screen for a second; an interrupt is only
                // logged and still ends the refresh.
                Thread.sleep(1000);  
            } catch (InterruptedException e) {  
                Log.e("msg", "GetDataTask:" + e.getMessage());  
            }  
  
            return null;  
        }  
  
        @Override  
        protected void onPostExecute(LinearLayout result) {  
        	// Runs on the UI thread after the pause and hides the pull-to-refresh header.
        	mPullToRefreshScrollView.onRefreshComplete();
        	
            super.onPostExecute(result);  
        }  
        
    }  

/**
 * 广告ViewPager开始
 */
	/** 广告图片 */
	private List<View> advPics;
	/** 是否广告自行切换 */
	private boolean isContinue = true;

	/**
	 * Rebuilds all pages from scratch on each call, so a refresh replaces the old ads rather than
	 * adding to them.
	 */
	private void setViewPager(ArrayList<LuntanGuanggaoSM> guanggaoList) {
		advPics = new ArrayList<View>();
		DisplayMetrics metric = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metric);

		int width = metric.widthPixels; // 屏幕宽度（像素）
		// The banner height is the screen width divided by 2.5, so a 1080 px wide screen gives a
		// 432 px high banner.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (width / 2.5));
		guanggaoRelativeLayout.setLayoutParams(lp);
		for (int i = 0; i < guanggaoList.size(); i++) {
			ImageBox imageBox = new ImageBox(activity);
			imageBox.setScaleType(ImageView.ScaleType.FIT_XY);
			LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			imageBox.setLayoutParams(lp1);
			imageBox.getSource().setImageUrl(CommonTool.getImageURL(guanggaoList.get(i).tupianSuoluetu), null);

			// The ad model is stored as the view's tag so the shared-style click handler can read
			// which ad was tapped.
			imageBox.setTag(guanggaoList.get(i));
			imageBox.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					LuntanGuanggaoSM sm = (LuntanGuanggaoSM) v
							.getTag();
					
					Jump jump = new Jump(sm, activity);
					jump.tiaozhuan();
				}
			});
			advPics.add(imageBox);
		}
		guanggaoPager.setAdapter(new AdvAdapter(advPics));
		guanggaoPager.setOnPageChangeListener(new GuidePageChangeListener());

		// Returns false so the pager still gets the touch and can swipe; a move pauses
		// auto-advance, and lift or any other action resumes it.
		guanggaoPager.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					break;
				case MotionEvent.ACTION_MOVE:
					isContinue = false;
					break;
				case MotionEvent.ACTION_UP:
					isContinue = true;
					break;
				default:
					isContinue = true;
					break;
				}
				return false;
			}
		});

		// Old dots are cleared first so a refresh does not stack a second row of indicators.
		group.removeAllViews();
		// Dots are shown only when there is more than one ad; the callback never passes an empty
		// list, so size 0 does not reach here.
		if (advPics.size() != 1) {
			group.setVisibility(View.VISIBLE);
			imageViews = new ImageView[advPics.size()];
			for (int i = 0; i < advPics.size(); i++) {
				LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				margin.setMargins(15, 0, 0, 0);
				imageView = new ImageView(activity);
				// Each dot is 15 by 15 px with a 15 px left margin; the first starts as selected
				// to match page 0.
				imageView.setLayoutParams(new ViewGroup.LayoutParams(15, 15));

				imageViews[i] = imageView;
				if (i == 0) {
					imageViews[i].setBackgroundResource(R.drawable.selected);
				} else {
					imageViews[i].setBackgroundResource(R.drawable.select);
				}
				group.addView(imageViews[i], margin);
			}
		} else {
			group.setVisibility(View.GONE);
		}
	}

	/**
	 * Serves the same prebuilt views for every page, adding a view when the pager asks for it and
	 * removing it when dropped.
	 */
	private final class AdvAdapter extends PagerAdapter {
		private List<View> viewList;

		public AdvAdapter(List<View> views) {
			viewList = views;
		}

		@Override
		public int getCount() {
			return viewList.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself, so identity is enough to match a view
			// to its key.
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(viewList.get(position));
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View view = viewList.get(position);
			container.addView(view);
			return view;
		}
	}

	/**
	 * 辅助 广告滚动
	 * 
	 */
	private final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			for (int i = 0; i < imageViews.length; i++) {
				// Marks the dot for the selected page and resets all others; the modulo maps any
				// position onto a dot, so with 3 dots position 4 selects dot 1.
				imageViews[position % imageViews.length].setBackgroundResource(R.drawable.selected);
				if (position % imageViews.length != i) {
					imageViews[i].setBackgroundResource(R.drawable.select);
				}
			}
		}
	}

	/**
	 * Holds a page index that whatOption steps through and wraps.
	 */
	private AtomicInteger whatluntan = new AtomicInteger(0);

	/** 初始化ViewPager */
	private void initViewPager(View v) {
		guanggaoPager = (ViewPager) v.findViewById(R.id.guanggao_pager);
		group = (ViewGroup) v.findViewById(R.id.viewGroup);
		guanggaoRelativeLayout = (RelativeLayout) v.findViewById(R.id.guanggaoRelativeLayout);
	}

	/**
	 * Turns the pager to the page index carried in msg.what.
	 */
	private final Handler forumHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			guanggaoPager.setCurrentItem(msg.what);
			super.handleMessage(msg);
		};
	};

	private Thread forumThread;

	/**
	 * Steps the counter and wraps it past the last dot: with 3 dots, 2 becomes 3, which is above
	 * 2, so 3 is subtracted to give 0. It then pauses the current thread for 4 seconds.
	 */
	private void whatOption() {
		whatluntan.incrementAndGet();
		if (whatluntan.get() > imageViews.length - 1) {
			whatluntan.getAndAdd(-imageViews.length);
		}
		try {
			// sleep is static, so this pauses the calling thread, whatever forumThread holds.
			forumThread.sleep(4000);
		} catch (InterruptedException e) {
		}
	}
/**
 * 广告ViewPager结束
 */
	@Override
	public void onPause() {
		super.onPause();
	}

	private void initTitlebar(View view) {
		titlebarUI = (TitlebarUI) view.findViewById(R.id.titlebarUI);
		titlebarUI.setTitle("论坛");
		// Registers this fragment for titlebar events, which reach zuobian, zhongjian and youbian.
		titlebarUI.setListener(this);
	}

	@Override
	public String getFragmentName() {
		return TAG;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * The three TitlebarListener callbacks have empty bodies, so titlebar taps cause no action
	 * here.
	 */
	@Override
	public void zuobian(View v) {
	}

	@Override
	public void zhongjian(View v) {
	}

	@Override
	public void youbian(View v) {
	}

	
}
