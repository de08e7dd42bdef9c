/*
 * Sets up process-wide services when the app starts and supplies framework configuration through
 * IAppConfig. onCreate initialises the prilevex AppContext, then configures the global Universal
 * Image Loader singleton with memory and disc caching. The two getters tell the framework that no
 * database entity classes are declared and which raw resource holds the service metadata.
 */
package com.fenvevo.tools;

import android.app.Application;

import com.prilevex.AppContext;
import com.prilevex.IAppConfig;
import com.fenvevo.R;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class MyApplication extends Application implements IAppConfig {

	@Override
	public void onCreate() {
		super.onCreate();
		// Runs right after super.onCreate, before the image loader is configured.
		AppContext.init(this);

		// Applies to every display call that passes no options of its own: images are cached both
		// in memory and on disc.
		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc().build();

		// LIFO means the most recently requested image loads first. The disc cache is capped at 50
		// × 1024 × 1024 bytes and at 100 files, and cache file names are MD5 hashes of the image
		// URIs.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).defaultDisplayImageOptions(defaultOptions).threadPriority(3)// 加载图片的线程优先级
				.denyCacheImageMultipleSizesInMemory().discCacheFileNameGenerator(new Md5FileNameGenerator())// 缓存文件名用MD5生成
				.tasksProcessingOrder(QueueProcessingType.LIFO).discCacheSize(50 * 1024 * 1024) // 50 MiB
				.discCacheFileCount(100)// 缓存的文件数量
				.build();
		ImageLoader.getInstance().init(config);// 全局初始化此配置

	}

	@Override
	public Class<?>[] getDBEntityClasses() {
		// Returns null rather than an empty array.
		return null;
	}

	@Override
	public int getServiceMetadataResourceId() {
		// Points the framework at res/raw/service_metadata.
		return R.raw.service_metadata;

	}
}
