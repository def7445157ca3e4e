/*
 * Stand-in for the UC game SDK, a sign-in and billing service that is not rebuilt here: it keeps
 * the state that the game's calls change and answers through the listeners at once. Payments are
 * never made: pay answers unpaid.
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import java.util.UUID;

import org.json.JSONObject;

public class UCGameSDK {

	private static final String TAG = "UCGameSDK";

	private static final UCGameSDK SDK = new UCGameSDK();

	private boolean initialised;
	private boolean paid;
	private String sid;
	private UCCallbackListener<String> logoutListener;
	private UCCallbackListener<String> floatButtonListener;

	public static UCGameSDK defaultSDK() {
		return SDK;
	}

	private static void require(Object listener) throws UCCallbackListenerNullException {
		if (listener == null) {
			throw new UCCallbackListenerNullException("listener is null");
		}
	}

	public void setOrientation(UCOrientation orientation) {
		Log.d(TAG, "setOrientation " + orientation);
	}

	public void setLoginUISwitch(UCLoginFaceType type) {
		Log.d(TAG, "setLoginUISwitch " + type);
	}

	public void setLogoutNotifyListener(UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		require(listener);
		logoutListener = listener;
	}

	public void initSDK(Context context, UCLogLevel level, boolean debug, GameParamInfo info, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		require(listener);
		initialised = true;
		listener.callback(0, "init success");
	}

	public void login(Context context, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		require(listener);
		if (!initialised) {
			listener.callback(-10, "SDK not initialised");
			return;
		}
		sid = UUID.randomUUID().toString();
		listener.callback(0, "login success");
	}

	public String getSid() {
		return sid;
	}

	public void logout() throws UCCallbackListenerNullException {
		require(logoutListener);
		if (sid == null) {
			logoutListener.callback(-10, "not logged in");
			return;
		}
		sid = null;
		logoutListener.callback(0, "logout success");
	}

	public void createFloatButton(Activity activity, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		require(listener);
		floatButtonListener = listener;
	}

	public void showFloatButton(Activity activity, int x, int y, boolean visible) throws UCCallbackListenerNullException {
		require(floatButtonListener);
		Log.d(TAG, "showFloatButton " + x + ", " + y + " visible=" + visible);
	}

	public void destoryFloatButton(Activity activity) {
		floatButtonListener = null;
	}

	public void submitExtendData(String key, JSONObject data) {
		Log.d(TAG, "submitExtendData " + key + " " + data);
	}

	public void pay(Context context, PaymentInfo info, UCCallbackListener<OrderInfo> listener) throws UCCallbackListenerNullException {
		require(listener);
		if (!paid) {
			Log.d(TAG, "pay: payment not made");
			listener.callback(-10, null);
			return;
		}
		listener.callback(0, new OrderInfo(UUID.randomUUID().toString(), info.getAmount(), 1, "stand-in pay way"));
	}

	public void exitSDK(Activity activity, UCCallbackListener<String> listener) {
		if (initialised) {
			listener.callback(-702, "exit confirmed");
		} else {
			listener.callback(-703, "SDK not initialised");
		}
	}
}
