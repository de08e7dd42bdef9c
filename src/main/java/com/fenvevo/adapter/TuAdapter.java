/*
 * Shows a list of image file paths in a ViewPager, one ZoomableImageView per page. instantiateItem
 * builds a page, decodes its file at a reduced sample size and adds it to the container, and
 * destroyItem removes it again. notifyDataSetChanged records the page count, and getItemPosition
 * counts it down so that existing pages are reported as gone and rebuilt.
 */
package com.fenvevo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvevo.controls.ZoomableImageView;

import java.util.List;

@SuppressLint("FloatMath")
public class TuAdapter extends PagerAdapter {
	private Context context;
	private List<String> sdata;
	/**
	 * Number of getItemPosition calls still to answer with POSITION_NONE since the last data
	 * change.
	 */
	private int mChildCount = 0;
	public TuAdapter(Context mContext,List<String> data) {
		context = mContext;
		sdata = data;

	}

	@Override
	public int getCount() {
		int count = 0;
		// a "jiahao" (add) placeholder entry is not shown as a page
		for(int i=0;i<sdata.size();i++){
			if(sdata.get(i).contains("jiahao")){
				count=sdata.size()-1;
			}else{
				count = sdata.size();
			}
			 
		}
		return count;
	}

	@Override
	public void notifyDataSetChanged() {
		mChildCount = getCount();
		super.notifyDataSetChanged();
	}

	// force the pager to rebuild every page after a data change
	public int getItemPosition(Object object) {
		if (mChildCount > 0) {
			mChildCount--;
			return POSITION_NONE;
		}
		return super.getItemPosition(object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The page view itself is the key object returned by instantiateItem.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		String path = sdata.get(position);
		ZoomableImageView matrixImageView = new ZoomableImageView(context);
		
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		// The page fills the container, with a top margin of 5 pixels.
		lp.setMargins(0, 5, 0, 0);
		matrixImageView.setLayoutParams(lp); 
		matrixImageView.setImageBitmap(decodeSampled(path));
		container.addView(matrixImageView);
		return matrixImageView;
	}

	// decode the image scaled down to roughly the screen size
	private Bitmap decodeSampled(String path) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// The first pass reads only the image dimensions into opts, without allocating pixels.
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, opts);
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int screenLong = Math.max(dm.widthPixels, dm.heightPixels);
		int screenShort = Math.min(dm.widthPixels, dm.heightPixels);
		int imgLong = Math.max(opts.outWidth, opts.outHeight);
		int imgShort = Math.min(opts.outWidth, opts.outHeight);
		int sample = 1;
		// The sample doubles while the image, halved once more, would still cover the screen on
		// both sides. For example, a 4000x3000 image on a 1920x1080 screen: at 2000x1500 it still
		// covers the screen and at 1000x750 it does not, so sample is 2.
		while (imgLong / (sample * 2) >= screenLong && imgShort / (sample * 2) >= screenShort) {
			sample *= 2;
		}
		opts.inJustDecodeBounds = false;
		opts.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, opts);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
