/*
 * Builds an auto-scrolling banner of ads. initData turns each CanyinShangjiaGuanggaoSM into a
 * full-size ImageBox whose tag carries its ad and hands the list to ViewPagerAdapter. When there
 * is more than one ad it also adds one indicator dot per page, attaches DianChangeListener to move
 * the highlight as pages change, and registers a runnable that steps the pager forward; both share
 * the index and guanggaoImageViews fields with initData.
 */
package com.fenvevo.cellview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prilevex.AppContext;
import com.prilevex.controls.ImageBox;
import com.prilevex.lib.L;
import com.prilevex.tools.ViewExtensions;
import com.fenvevo.R;
import com.fenvevo.servicemodel.CanyinShangjiaGuanggaoSM;
import com.fenvevo.tools.ImageTools;
import com.fenvevo.tools.Jump;

import java.util.ArrayList;
import java.util.List;

/**
 * canyin 界面 viewpager 所需要的layout
 * 
 *
 */
public class CanyinViewPagerView extends FrameLayout {
	// 广告栏
	private ViewPager gViewPager;
	// 添加广告图片
	private ViewGroup guanggaoGroup;
	// 广告图片
	private ImageView guanggaoImageView;

	/**
	 * Pages built by the last initData call; the adapter holds the same list, so its order is the
	 * page order.
	 */
	private ArrayList<View> guanggaoViewList;

	private ImageView[] guanggaoImageViews;
	private ViewPagerAdapter adapter;
	/* 广告 */
	private RelativeLayout canyinGuanggaoRelativeLayout;

	private ImageTools imageTools = new ImageTools();
	private Jump jump;
	/**
	 * Next page the auto-advance runnable will show; it wraps to 0 once it reaches the page count.
	 */
	private int index = 0;

	// constructor
	public CanyinViewPagerView(Context context) {
		super(context);
		ViewExtensions.loadLayout(this, R.layout.view_canyinviewpager);
		this.init();
	}

	/**
	 * 初始化CanyinVp所需要的数据
	 * @param canyinShangjiaGuanggaoSMs
	 */
	public void initData(ArrayList<CanyinShangjiaGuanggaoSM> canyinShangjiaGuanggaoSMs) {
		// An empty list leaves the banner as it was.
		if (canyinShangjiaGuanggaoSMs.size() > 0) {
			guanggaoViewList = new ArrayList<View>();
			DisplayMetrics metric = new DisplayMetrics();
			// 适配屏幕
			AppContext.getCurrentActivity().getWindowManager()
					.getDefaultDisplay().getMetrics(metric);
			// Banner height is a third of the screen width, so a 1080-pixel-wide screen gives a
			// 360-pixel-high banner.
			int width = metric.widthPixels;
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, width / 3);
			canyinGuanggaoRelativeLayout.setLayoutParams(lp);
			for (int i = 0; i < canyinShangjiaGuanggaoSMs.size(); i++) {
				ImageBox imageBox = new ImageBox(getContext());
				// 图片根据大小适配
				imageBox.setScaleType(ImageView.ScaleType.FIT_XY);
				android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(
						android.view.ViewGroup.LayoutParams.MATCH_PARENT,
						android.view.ViewGroup.LayoutParams.MATCH_PARENT);
				imageBox.setLayoutParams(layoutParams);
				imageTools.image(canyinShangjiaGuanggaoSMs.get(i).tupianSuoluetu,
						imageBox);
				// 给image设置tag属性并设置点击事件
				imageBox.setTag(canyinShangjiaGuanggaoSMs.get(i));

				// Each tap reads the ad back from the tapped view's tag, builds a new Jump with it
				// and calls tiaozhuan.
				imageBox.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						CanyinShangjiaGuanggaoSM canyinShangjiaGuanggaoSM = (CanyinShangjiaGuanggaoSM) v
								.getTag();
						jump = new Jump(canyinShangjiaGuanggaoSM, getContext());
						jump.tiaozhuan();
					}
				});
				guanggaoViewList.add(imageBox);
			}

			adapter = new ViewPagerAdapter(guanggaoViewList);
			gViewPager.setAdapter(adapter);
			/*
			 * 初始化引导图标
			 */
			guanggaoImageViews = new ImageView[guanggaoViewList.size()];
			// Old dots are removed first, so calling initData again does not stack a second set.
			guanggaoGroup.removeAllViews();// 图形指示器删除所有内容
			// With a single ad the dots are hidden, and no page-change listener or auto-advance
			// runnable is set up.
			if (guanggaoViewList.size() == 1) {
				guanggaoGroup.setVisibility(View.GONE);
			} else {
				guanggaoGroup.setVisibility(View.VISIBLE);
				for (int i = 0; i < guanggaoViewList.size(); i++) {
					android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(
							android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
							android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
					// 各view间间隔
					layoutParams.setMargins(15, 0, 0, 0);
					guanggaoImageView = new ImageView(getContext());
					guanggaoImageView
							.setLayoutParams(new FrameLayout.LayoutParams(15, 15));

					guanggaoImageViews[i] = guanggaoImageView;
					// The first dot starts with the select drawable to match page 0, and the rest
					// get selected.
					if (i == 0) {
						// 默认选中第一张图片
						guanggaoImageViews[i]
								.setBackgroundResource(R.drawable.select);
					} else {
						guanggaoImageViews[i]
								.setBackgroundResource(R.drawable.selected);
					}
					guanggaoGroup.addView(guanggaoImageViews[i], layoutParams);
				}
				// 页面切换时更新指示点
				gViewPager.setOnPageChangeListener(new DianChangeListener());
				// 广告自动跳转设置
				L.timer.stop("canyin");
				L.timer.ui("canyin", 4.0, new Runnable() {

					@Override
					public void run() {
						// index starts at 0, so with three ads successive runs show pages 0, 1 and
						// 2; then index reaches 3, wraps to 0, and page 0 comes back.
						if (index >= guanggaoViewList.size()) {
							index = 0;
						}
						gViewPager.setCurrentItem(index, true);
						index++;
					}
				});
				// 广告计数器开始
				L.timer.start("canyin");
			}

		}
	}

	/**
	 * 初始化布局
	 */
	private void init() {
		gViewPager = (ViewPager) findViewById(R.id.canyinGuanggaoViewPager);
		guanggaoGroup = (ViewGroup) findViewById(R.id.canyinGuanggaoViewGroup);
		canyinGuanggaoRelativeLayout = (RelativeLayout) findViewById(R.id.canyinGuanggao);
	}
	
	/**
	 * 改变viewpager的监听类
	 * 
	 * 
	 */
	class DianChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageSelected(int position) {

			for (int i = 0; i < guanggaoImageViews.length; i++) {
				// The dot at position % length gets select and every other dot gets selected; the
				// adapter's count equals the dot count, so position 2 of 3 highlights dot 2.
				guanggaoImageViews[position % guanggaoImageViews.length]
						.setBackgroundResource(R.drawable.select);

				if (position % guanggaoImageViews.length != i) {
					guanggaoImageViews[i]
							.setBackgroundResource(R.drawable.selected);
				}

			}
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}
	}
	/**
	 * vp 设配器
	 * 
	 * 
	 */
	class ViewPagerAdapter extends PagerAdapter {

		private List<View> viewList;

		public ViewPagerAdapter(List<View> ViewList) {
			this.viewList = ViewList;
		}

		@Override
		public int getCount() {
			return viewList.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(viewList.get(position));
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Pages are created once in initData and reused: instantiateItem adds the stored view
			// and returns it as its own key, which is why isViewFromObject compares identity and
			// destroyItem only detaches the view.
			View view = viewList.get(position);
			container.addView(view);
			return view;
		}
	}

}
