/*
 * Holds process-wide helpers in static fields: HttpUtils and BitmapUtils are created in onCreate,
 * and DbUtils is created on first request. The logged-in User is serialized into the app's private
 * files by saveObject and read back by readObject. getDefaultRequestParams reloads that user on
 * every call to add MemberId, AppPass and IMEI to a request. getIMEI, getSavedUser and setAliasTag
 * dereference myapp, so they need onCreate to have run. clearAppCache wipes the files and cache
 * folders, the image caches and the cached login strings, which removes the saved user as well.
 */
package com.lanlavo.xlx.dispatch;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lanlavo.xlx.bean.User;
import com.lanlavo.xlx.utils.MyConstans;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.Set;

/**
 * 项目Applicaton,用于管理HttpUtils、BitmapUtils等实例
 * 
 * 
 */
public class MyApplication extends Application {

	public static final String TAG = MyApplication.class.getSimpleName();

	/**
	 * Set in onCreate. getIMEI and getSavedUser dereference it directly.
	 */
	private static MyApplication myapp;
	/**
	 * hu and bu are set in onCreate, while du is left null until getDbUtilsInstance is first
	 * called.
	 */
	private static HttpUtils hu;
	private static BitmapUtils bu;
	private static DbUtils du;

	/**
	 * clearAppCache resets cardNumber and password to empty strings.
	 */
	public static String cardNumber = ""; // 缓存的登陆信息
	public static String password = "";

	public static String TOKEN;
	public static int myScore=0;

	/**
	 * This instance method returns the shared static score, so every caller sees the same value.
	 */
	public int getMyScore() {
		return myScore;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		myapp = this;
		hu = new HttpUtils();
		bu = new BitmapUtils(myapp);
		JPushInterface.setDebugMode(true);
		JPushInterface.init(this);
	}

	/**
	 * 获取手机串号
	 * 
	 * @return
	 */
	public static String getIMEI() {

		TelephonyManager telephonemanage = (TelephonyManager) myapp
				.getSystemService(Context.TELEPHONY_SERVICE);
		// getDeviceId needs the phone-state permission and can return null on devices without
		// telephony. The same value then goes into request parameters.
		return telephonemanage.getDeviceId();
	}

	/**
	 * 获取MyApplication的实例用于操作资源文件,读写文件等
	 * 
	 * @return
	 */
	public static MyApplication getInstance() {

		return myapp;
	}

	/**
	 * 获取HttpUtils的实例用于操作网络资源
	 * 
	 * @return
	 */
	public static HttpUtils getHttpUtilsInstance() {

		// onCreate normally sets this already, and the null check only covers a call that comes
		// before it.
		if (hu == null) {
			hu = new HttpUtils();
		}
		return hu;
	}

	/**
	 * 获取BitmapUtils的实例用于操作网络图片
	 * 
	 * @return
	 */
	public static BitmapUtils getBitmapUtilsInstance() {

		if (bu == null) {
			// getInstance() must be non-null here, so this works only after onCreate.
			bu = new BitmapUtils(MyApplication.getInstance());
		}
		return bu;
	}

	public static DbUtils getDbUtilsInstance() {
		if (du == null) {
			du = DbUtils.create(MyApplication.getInstance());
		}
		return du;
	}

	public static RequestParams getDefaultRequestParams(HttpRequest.HttpMethod hm) {

		RequestParams rp = new RequestParams();
		// This deserializes the user file from disk on every call, so each request pays a file
		// read.
		User u = (User) getSavedUser();

		// When no user is saved, the params come back empty and the request carries no
		// credentials.
		if (MyConstans.objectNotNull(u)) {
			// Only POST gets body parameters, and every other method puts them in the query
			// string.
			if (hm.equals(HttpRequest.HttpMethod.POST)) {
				rp.addBodyParameter("MemberId", u.getID());
				rp.addBodyParameter("AppPass", u.getAppPass());
				rp.addBodyParameter("IMEI", MyApplication.getIMEI());
			} else {
				rp.addQueryStringParameter("MemberId", u.getID());
				rp.addQueryStringParameter("AppPass", u.getAppPass());
				rp.addQueryStringParameter("IMEI", MyApplication.getIMEI());
			}
		}

		return rp;
	}

	/**
	 * 获取序列化在应用文件目录中的object对象,(登陆用户信息),其他对象也可以这样
	 */
	public static Object getSavedUser() {
		// The result is null when the file is missing or cannot be deserialized.
		return myapp.readObject(User.CACHE_NAME);
	}

	/**
	 * 将object对象序列化存储到应用私有文件目录<br>
	 * 将登陆相应的用户保存起来,用于线上操作,其实也相当于缓存这个对象<br>
	 * 
	 * @param ser
	 *            如果进行缓存的话，效果如同内存中的static变量
	 * @param file
	 *            存储文件名
	 * @return
	 */
	public boolean saveObject(Object ser, String file) {
		boolean isSuccess = false;
		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		try {
			// MODE_PRIVATE replaces any existing file of the same name.
			fos = openFileOutput(file, MODE_PRIVATE);
			oos = new ObjectOutputStream(fos);
			oos.writeObject(ser);
			oos.flush();
			// This becomes true only after write and flush both succeed, and later close failures
			// do not change it.
			isSuccess = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				// If opening failed, oos is still null, and the empty catch also swallows that
				// NullPointerException.
				oos.close();
			} catch (Exception e) {
			}
			try {
				fos.close();
			} catch (Exception e) {
			}
		}
		return isSuccess;
	}

	/**
	 * 将应用文件目录中的object对象反序列化,(登陆用户信息),其他对象也可以这样
	 */
	public Object readObject(String file) {

		Object contentObject = null;

		// Checking existence first returns null for a missing cache without opening a stream.
		if (!isExistDataCache(file)) {
			return null;
		}

		FileInputStream fis = null;
		ObjectInputStream ois = null;
		try {
			fis = openFileInput(file);
			ois = new ObjectInputStream(fis);
			contentObject = ois.readObject();
		} catch (FileNotFoundException e) {
			// 文件不存在时返回null
		} catch (Exception e) {
			// Corrupt data or a changed User class fails here, the stack trace is printed and null
			// is returned.
			e.printStackTrace();
		} finally {
			try {
				ois.close();
			} catch (Exception e) {
			}
			try {
				fis.close();
			} catch (Exception e) {
			}
		}
		return contentObject;
	}

	/**
	 * 判断缓存问文件存不存在即保存有登陆信息 存在返回true,不存在返回false
	 * 
	 * @param cachefile
	 * @return
	 */
	private boolean isExistDataCache(String cachefile) {
		boolean exist = false;
		// getFileStreamPath resolves the name inside getFilesDir(), the same place openFileOutput
		// writes.
		File data = getFileStreamPath(cachefile);
		if (data.exists())
			exist = true;
		return exist;
	}

	/**
	 * 清除app缓存
	 */
	public void clearAppCache() {
		// 清除数据缓存
		clearCacheFolder(getFilesDir(), System.currentTimeMillis());
		// The previous line also empties getFilesDir(), which holds the saved User object.
		// Afterwards getSavedUser returns null and default request params carry no credentials.
		clearCacheFolder(getCacheDir(), System.currentTimeMillis());

		// 清除图片缓存
		getBitmapUtilsInstance().clearCache();
		getBitmapUtilsInstance().clearDiskCache();

		// The in-memory login strings are reset along with the files.
		MyApplication.cardNumber = "";
		MyApplication.password = "";

	}

	/**
	 * 删除应用文件夹下的文件 参数为文件名
	 * 
	 * @param fileName
	 */
	public void deleteFileWithName(String fileName) {

		// Only regular files are deleted, and a missing name or a directory is ignored.
		File file = new File(getFilesDir() + File.separator + fileName);
		if (file.isFile())
			file.delete();
	}

	/**
	 * 清除缓存目录
	 * 
	 * @param dir
	 *            目录
	 * @param curTime
	 *            当前系统时间
	 * @return
	 */
	private int clearCacheFolder(File dir, long curTime) {
		int deletedFiles = 0;
		if (dir != null && dir.isDirectory()) {
			try {
				// Subdirectories are emptied first so that their own delete can succeed. If
				// listFiles returns null, the resulting exception is caught and the count so far
				// is returned.
				for (File child : dir.listFiles()) {
					if (child.isDirectory()) {
						deletedFiles += clearCacheFolder(child, curTime);
					}
					// Only entries modified before curTime are deleted, so files written during
					// the clear survive. A directory that still holds such a file fails to delete
					// and is not counted.
					if (child.lastModified() < curTime) {
						if (child.delete()) {
							deletedFiles++;
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return deletedFiles;
	}

	/**
	 * 递归遍历文件夹得到文件的大小
	 * 
	 * @param dir
	 * @return
	 */
	public static Long getFileSize(File dir) {
		// The sum counts only file lengths in the tree. A null or non-directory argument gives 0.
		long size = 0;
		if (dir != null && dir.isDirectory()) {
			try {
				for (File child : dir.listFiles()) {
					if (child.isDirectory()) {
						size += getFileSize(child);
					} else {
						size += child.length();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return size;
	}

	// 设置极光推送的别名和标签
	public static void setAliasTag(String alias, String tag) {

		Set<String> set = new HashSet<String>();
		set.add(tag);
		// The callback ignores responseCode, so a failed alias or tag registration goes unnoticed
		// here.
		JPushInterface.setAliasAndTags(myapp, alias, set,
				new TagAliasCallback() {

					@Override
					public void gotResult(int responseCode, String alias, Set<String> tags) {

					}
				});
	}

}
