package com.fenvevo.activity;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;

import com.fenvevo.R;
import com.fenvevo.controls.MyTabWidget;
import com.fenvevo.fragment.BaseFragment;
import com.fenvevo.fragment.ForumFragment;
import com.fenvevo.fragment.HomeFragment;
import com.fenvevo.fragment.MeFragment;
import com.fenvevo.tools.CommonTool;
import com.fenvevo.util.ConstantValues;

import java.io.File;
import java.io.InputStream;

/**
 * Main screen: the home, forum and "me" tabs (fragments in one container) switched by the
 * MyTabWidget at the bottom. It also takes the camera/gallery result of the avatar change.
 */
public class MainActivity extends JichuActivity implements MyTabWidget.OnTabSelectedListener {

	/** Fragments by ConstantValues index, made when their tab is first shown. */
	private final BaseFragment[] fragments = new BaseFragment[3];
	private int current = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		((MyTabWidget) findViewById(R.id.tab_widget)).setOnTabSelectedListener(this);
		if (savedInstanceState != null) {
			for (int i = 0; i < fragments.length; i++) {
				String tag = i == ConstantValues.HomeFragment_INDEX ? HomeFragment.TAG
						: i == ConstantValues.ForumFragment_INDEX ? ForumFragment.TAG : MeFragment.TAG;
				fragments[i] = (BaseFragment) getFragmentManager().findFragmentByTag(tag);
				if (fragments[i] != null && !fragments[i].isHidden()) {
					current = i;
				}
			}
		}
		if (current < 0) {
			onTabSelected(ConstantValues.HomeFragment_INDEX);
		} else {
			((MyTabWidget) findViewById(R.id.tab_widget)).setTabsDisplay(this, current);
		}
	}

	@Override
	public void onTabSelected(int index) {
		if (index == current) {
			return;
		}
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		if (current >= 0) {
			ft.hide(fragments[current]);
		}
		if (fragments[index] == null) {
			fragments[index] = index == ConstantValues.HomeFragment_INDEX ? new HomeFragment()
					: index == ConstantValues.ForumFragment_INDEX ? new ForumFragment() : new MeFragment();
			ft.add(R.id.container, fragments[index], fragments[index].getFragmentName());
		} else {
			ft.show(fragments[index]);
		}
		ft.commit();
		current = index;
	}

	/**
	 * Request 2 is the camera, which wrote touxiang.jpg in external storage; request 1 is the
	 * gallery pick. The picture goes to MeFragment as the new avatar.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		Bitmap bitmap = null;
		if (requestCode == 2) {
			bitmap = CommonTool.readBitmap(new File(Environment.getExternalStorageDirectory(), "touxiang.jpg").getPath());
		} else if (requestCode == 1 && data != null && data.getData() != null) {
			try {
				InputStream in = getContentResolver().openInputStream(data.getData());
				try {
					bitmap = BitmapFactory.decodeStream(in);
				} finally {
					in.close();
				}
			} catch (Exception e) {
			}
		}
		if (bitmap != null) {
			((MeFragment) fragments[ConstantValues.MeFragment_INDEX]).touxiang(bitmap);
		}
	}
}
