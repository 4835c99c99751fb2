/*
 * Sends JSON requests through xUtils HttpUtils, gzip-compressing and then DES-encrypting the body,
 * and undoes both steps on the reply before fastjson parses it into the type argument of the
 * caller's HttpCallBack. post gets its body from buildRequestParams, which stamps device,
 * platform, version and the current user's token and id onto the request object. Results reach the
 * caller on the UI thread of a weakly held Activity, so nothing is delivered once that Activity is
 * gone or clear() has run. An errno of "3" also wipes the stored user and opens the login screen.
 */
package com.evlavik.common.utils.http;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.evlavik.common.base.BaseApp;
import com.evlavik.common.base.SaveUserTool;
import com.evlavik.common.model.response.BaseResponseObject;
import com.evlavik.common.model.response.LoginResponseParam;
import com.evlavik.common.utils.comm.DMLog;
import com.evlavik.model.request.base.RequestBaseObject;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.apache.http.entity.StringEntity;

/**
 * 
 * 功	能: 网络请求工具类
 */
public class HttpTool {

	private HttpUtils httpUtils;
	private HttpRequest.HttpMethod requestMethod;

	/**
	 * Held weakly so a pending request does not keep a finished Activity alive; when the referent
	 * is null, results are dropped without a callback.
	 */
	private WeakReference<Activity> weakReference;

	public static HttpTool newInstance(Activity context) {
		return new HttpTool(context);
	}

	private HttpTool(Activity context) {
		weakReference = new WeakReference<>(context);
		httpUtils = new HttpUtils();
		// Every request uses POST, since nothing in this class changes it.
		requestMethod = HttpRequest.HttpMethod.POST;
	}

	/**
	 * 功能: 释放数据
	 */
	public void clear() {
		// Only drops the Activity reference: requests already sent still run, but their callbacks
		// are skipped.
		weakReference.clear();
	}

	/**
	 * 功能: 请求方法
	 * @param param 请求数据入参
	 * @param url   请求地址
	 * @param mCallBack 请求成功 or 失败方法调用接口
	 */
	public void post(final RequestBaseObject param, final String url,
			final HttpCallBack mCallBack) {
		// 请求参数
		RequestParams params = buildRequestParams(param, url);
		// 请求处理
		httpUtils.send(requestMethod, serverUrl(url), params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						// 数据解压
						String json = parseData(responseInfo.result);
						DMLog.e(url + "==请求的返回:----" + json);

						/** ------------判断返回的errno信息---------- */
						// 参数解析
						Type callBackType = mCallBack.getClass()
								.getGenericInterfaces()[0];
						// Precondition: the callback's class must directly implement HttpCallBack
						// with a concrete type argument as its first interface, for example new
						// HttpCallBack<LoginResponseParam>(){}; otherwise the cast or the index
						// fails here.
						Type type = ((ParameterizedType) callBackType)
								.getActualTypeArguments()[0];

						Object re = JSON.parseObject(json, type);

						// If parsing gives an object but the Activity is gone, no callback runs at
						// all; if parsing gives null, the else branch reports it as a network
						// error.
						final Activity activity = weakReference.get();
						if (re != null && activity != null) {
							// The parsed type must extend BaseResponseObject or this cast throws.
							final BaseResponseObject responseObject = (BaseResponseObject) re;
							final String errno = responseObject.getErrno();
							final boolean success = responseObject.isSuccess();
							final String errmsg = responseObject.getMsg();
							activity.runOnUiThread(new Runnable() {
								
								@Override
								public void run() {
									// 请求成功处理
									if (TextUtils.equals(errno, "0") || success) {
										mCallBack.onSuccess(responseObject);
									} else {
										DMLog.e("请求失败" + url + "==" + errmsg);
										mCallBack.onError(errmsg, errno);
										
										// errno 为 3 时清除用户信息并跳转登录页
										if ("3".equals(errno)) {
											try {
												SaveUserTool.saveObject(null);
												BaseApp.setUser(null);
												Class clz = Class.forName("com.evlavik.fresh.ui.activity.login.activity.LoginActivity");
												Intent intent = new Intent(BaseApp.getInst(), clz);
												intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
												BaseApp.getInst().startActivity(intent);
											} catch (ClassNotFoundException e) {
												e.printStackTrace();
												DMLog.e("error" + e.toString());
												
											}
											
										}
									}
								}
							});
						} else if (re == null) {
							// 解密、解压或解析失败: 按网络错误回调
							onFailure(null, json);
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						final Activity activity = weakReference.get();

						if (activity != null) {
							activity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// The fixed code "-1" lets callers tell transport or decoding
									// failures apart from server errnos.
									mCallBack.onError("网络错误", "-1");
								}
							});
						}
					}
				});
	}

	/**
	 * 功能: 封装请求参数
	 */
	private RequestParams buildRequestParams(RequestBaseObject param,
			String url) {
		// A stored login takes priority over the in-memory user and is also copied into BaseApp.
		LoginResponseParam logParam = (LoginResponseParam) SaveUserTool.openUserInfoResponseParam();
		param.setAppDeviceNumber(SystemUtil.getIMEI()); // 设备号
		param.setPlatform("0"); // 0 标识 andriod 平台

		// 当前软件的版本号
		param.setVersion("1.0.0");

		// 赋值token, 如果没有 为空
		if (logParam != null) {
			param.setToken(logParam.token);
			param.setUserId(logParam.id);
			BaseApp.setUser(logParam);
		} else {
			if (BaseApp.getLoginUser()!=null) {
				param.setToken(BaseApp.getLoginUser().token);
				param.setUserId(BaseApp.getLoginUser().id);
			} else {
				// Set to null explicitly so a reused request object does not carry an earlier
				// user's token.
				param.setToken(null);
				param.setUserId(null);
			}
		}

		// ---------------以上全部是组装的对象, 下面的是请求参数--------------
		RequestParams rp = new RequestParams();
		rp.addHeader("Content-Type", "application/json");
		rp.addHeader("c", "YOUR_REQUEST_KEY"); // 请求验证的字段
		
		String jsonString = JSON.toJSONString(param);
		
		DMLog.e("请求参数---" + url);
		// 数据通过 gzip 压缩处理
		byte[] inputData = CompressUtil.compressByGzip(jsonString
				.getBytes());
		// 数据通过 DES 进行加密
		try {
			// The order is compress then encrypt, and parseData reverses it as decrypt then
			// uncompress; on any exception the body stays unset and the params are still returned.
			byte[] eBytes = EncryptUtil.encryptDES(inputData, "YOUR_DES_KEY");

			rp.setBodyEntity(new StringEntity(new String(eBytes, "utf-8")));// 设置请求参数
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return rp;
	}

	/**
	 * 功能: 数据解密并解压
	 */
	private String parseData(String result) {
		// Stays empty if decryption or decompression throws.
		String rString = "";
		try {
			byte[] basicBytes = EncryptUtil.decryptDES(
					result.getBytes("UTF-8"), "YOUR_DES_KEY");
			byte[] inputBytes = CompressUtil.uncompressByGzip(basicBytes,
					"UTF-8");
			rString = new String(inputBytes, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return rString;
	}

	/**
	 * 功能: 服务器地址; 设置了 fresh.server (如 http://127.0.0.1:8080) 时换掉地址里的协议和主机
	 */
	public static String serverUrl(String url) {
		String server = System.getProperty("fresh.server");
		// The pattern matches the scheme, host and port up to the first slash, so the path and
		// query are kept and only the origin is swapped; an unset or empty property returns url
		// unchanged.
		return TextUtils.isEmpty(server) ? url : url.replaceFirst("^https?://[^/]+", server);
	}

	/**
	 * post reads T reflectively to choose the class the reply is parsed into.
	 */
	public interface HttpCallBack<T> {
		void onSuccess(T t);
		void onError(String message, String errorCode);
	}
}
