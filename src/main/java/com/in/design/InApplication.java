/*
 * Holds process-wide app state on the Application object: open activities, the last location,
 * login, user, pending payment order code and amount, and a lazily made CacheStore. onCreate
 * publishes the static instance and starts the image loader and the map SDK only in the process
 * named com.in.design. Values live in memory, except that getLogin prefers the login saved in the
 * cache under login_data.
 */
package com.in.design;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.L;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.SDKInitializer;
import com.in.design.cache.CacheStore;
import com.in.design.bean.Login;
import com.in.design.bean.User;

import java.util.ArrayList;

public class InApplication extends Application{
	public static InApplication instance;
	private CacheStore storage;
	/**
	 * app所有activity
	 */
	private ArrayList<Activity> activities =  new ArrayList<Activity>();
	private BDLocation location;
	private Login login;
	private User user;
	private String payOrderCode;
	private String payAmount;

	/**
	 * Uses three loader threads and LIFO queue order, so the most recently requested images load
	 * first; memory entries go in a weak-reference cache, and only one size per image is kept in
	 * memory.
	 */
	public static void initImageLoader(Context context) {
		L.d("cacheDir", StorageUtils.getOwnCacheDirectory(context, "in_app/cache").getPath());
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
			.threadPoolSize(3)
			.threadPriority(3)
			.denyCacheImageMultipleSizesInMemory()
			.memoryCache(new WeakMemoryCache())
			.diskCacheFileNameGenerator(new Md5FileNameGenerator())
			.tasksProcessingOrder(QueueProcessingType.LIFO)
			.writeDebugLogs()
			.build();
		ImageLoader.getInstance().init(config);
	}

	/**
	 * Scans the running app processes for the entry whose pid equals this process's pid and
	 * returns its name, or null when none matches.
	 */
	private String getProcessName(Context context) {
		int pid = android.os.Process.myPid();
		String processName = null;
		ActivityManager am = (ActivityManager) context
			.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo processInfo : am.getRunningAppProcesses()) {
			if (processInfo.pid == pid) {
				processName = processInfo.processName;
				return processName;
			}
		}
		return processName;
	}

	/**
	 * Returns the object that onCreate stored; while that is still null, it builds one with the
	 * plain constructor and keeps it for later calls.
	 */
	public static InApplication getInstance() {
		if (instance == null) {
			instance = new InApplication();
		}
		return instance;
	}

	/**
	 * 结束所有的activity
	 */
	public void finishAllActivities() {
		// Calls finish only on activities that are not already finishing; the list is not emptied
		// here, and entries leave it only through removeActivity.
		for (Activity activity : activities) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
	}

	/*
	 *  : 把activity实例添加到列表中进行管理
	 */
	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	/*
	 *  : 把销毁的activity从列表中移除
	 */
	public void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	/*
	 *  : 设置总app的定位成功的实例到全局变量 
	 */
	public void setLocation(BDLocation location) {
		this.location = location;
	}

	/**
	 * 设置登录类到全局变量
	 */
	public void setLogin(Login login) {
		this.login = login;
	}

	/*
	 *  : 设置user对象  存入内存中
	 */
	public void setUser(User user) {
		this.user = user;
	}

	/*
	 *  : 把待支付的订单号存入到全局变量，支付成功页读取
	 */
	public void setPayOrderCode(String payOrderCode) {
		this.payOrderCode = payOrderCode;
	}

	/**
	 * Alias for getStorage, sharing the same cached CacheStore.
	 */
	public CacheStore getCache() { return getStorage(); }

	public CacheStore getStorage() {
		if (storage == null) {
			storage = CacheStore.get(this);
		}
		return storage;
	}

	/*
	 *  : 把待支付的金额存入到全局变量，支付成功页读取
	 */
	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	/**
	 * Drops only the cached reference; the next getStorage or getLogin call fetches a fresh one
	 * from CacheStore.get.
	 */
	public void clearStorage() {
		storage = null;
	}

	public Login getLogin() {
		if (storage == null) {
			storage = CacheStore.get(this);//获取存储类
		}
		// A stored login overrides whatever setLogin put in memory; when the cache has nothing
		// under login_data, the in-memory value is returned unchanged, possibly null.
		if (storage.getObject("login_data") != null) {
			login = (Login) storage.getObject("login_data");
		}
		return login;
	}

	public BDLocation getLocation() {
		return location;
	}

	public User getCurrentUser() {
		return user;
	}

	public String getPayOrderCode() {
		return payOrderCode;
	}

	public String getPayAmount() {
		return payAmount;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// 仅在主进程中初始化
		String processName = getProcessName(this);
		if ("com.in.design".equals(processName)) {
			instance = this;
			initImageLoader(this);
			SDKInitializer.initialize(this);
		}
	}

}
