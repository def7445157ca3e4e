/*
 * Connects the game's native layer to the UC game SDK. Each overridden SdkJniInterface method
 * forwards a request to the UCGameSDK.defaultSDK() singleton, and the SDK's asynchronous listeners
 * report results back through the inherited _loginCallBack, _logoutCallBack, _payCallBack and
 * _exitCallBack methods. initSDK must run first: it sets the game id, orientation, login UI and
 * logout listener and, on success, creates the float button that enterGame and logout later show.
 * Login, logout, pay and exit post their work through runOnUiThread, while initSDK and enterGame
 * call the SDK on the caller's thread.
 */
package com.ralratia.FireJudge.uc;

import android.util.Log;
import android.widget.Toast;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import com.ralratia.util.SdkJniInterface;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONObject;

/**
 * 非SDK辅助类
 */

public class NoSdkJniHelper extends SdkJniInterface {

	private static final String TAG = "NoSdkJniHelper";
	
	/**
	 * Fixed false and passed as the second FeatureSwitch argument in initSDK, so that option is
	 * always off.
	 */
	private static final boolean enableGameAccount = false;

	/**
	 * Game id put into GameParamInfo before initialization; the same id is used whatever channelId
	 * is passed.
	 */
	private static final int GameId = 691013;
	
	/**
	 * channelId and isDebug are not read, and the SDK always gets UCLogLevel.DEBUG and false. The
	 * result arrives asynchronously: only response code 0 switches the Cocos view and creates the
	 * float button, and any other code produces no callback to the game.
	 */
	@Override
	public void initSDK(String channelId, boolean isDebug) {
		Log.d(TAG, "initSDK");
		
		/** 初始化参数*/
		System.out.println("============1=============");
		System.out.println("============2=============");
		final GameParamInfo gpi = new GameParamInfo();
		gpi.setGameId(GameId);//游戏ID
		System.out.println("============3=============");
		gpi.setFeatureSwitch(new FeatureSwitch(true,enableGameAccount));//是否使用UC游戏帐号体系
		// The configuration calls and the initSDK call share one try, so if an earlier call throws
		// UCCallbackListenerNullException, the remaining calls, including initSDK, are skipped.
		try {
			/** 设置从该横竖屏活动上登陆*/
			UCGameSDK.defaultSDK().setOrientation(UCOrientation.LANDSCAPE);

			/** 设置登出监听器*/
			UCGameSDK.defaultSDK().setLogoutNotifyListener(new UCCallbackListener<String>(){
				@Override
				public void callback(int code, String msg) {
					Log.d(TAG, "received logout notification: msg=" + msg);
					System.out.println("============6=============");
					// The numeric code is turned into a string for the native side, so code 0
					// arrives as "0". This is the only place _logoutCallBack is called.
					_logoutCallBack(""+code, msg);
				}
			});
			/*
			 * 使用UC提供的默认登录界面
			 */
			UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_STANDARD);
			
			/*
			 * 进行SDK初始化
			 */
			System.out.println("============4===context==========");
			UCGameSDK.defaultSDK().initSDK(FireJudge.getContext(), UCLogLevel.DEBUG, false, gpi, new UCCallbackListener<String>(){

	            @Override
	            public void callback(int responseCode,String msg){
	            	 
	            	// The float button can only be created after initialization succeeds, so it is
	            	// created here; enterGame and logout only show it.
	            	if(0 == responseCode){
	            		try {
							/** 初始化成功，切换到游戏视图 */
							Cocos2dxActivity.getContext().switchToUpdateView();
							System.out.println("============9=============");
							UCGameSDK.defaultSDK().createFloatButton(FireJudge.getContext(), new UCCallbackListener<String>(){
								@Override
								public void callback(int statuscode, String data) {
									
									/**用户确认打开或取消个人中心界面，或者出错，需要开发者处理*/
									System.out.println("============10=============");
									
									Log.d(TAG, "Received float menu operation: code=" + statuscode + ", msg=" + data);
									// -700 leads only to a console print; the listener takes no
									// action for any code.
									if(statuscode == -700){
										System.out.println("============33=============");
									}
								}
							});
						} catch (Exception e) {
							e.printStackTrace();
							Log.e(TAG, e.getMessage(), e);
							System.out.println("============8=============");
						}
	            	}
	            	
	            }
	        });
		
		} catch (UCCallbackListenerNullException e1) {
		}
	}

	/**
	 * isExit is ignored. On status -702 the float button is destroyed and the game is told
	 * "0"/"success" before the activity is finished, so the callback runs before the activity goes
	 * away. -703 only shows the SDK's message, and other codes do nothing.
	 */
	@Override
	public void exitSDK(boolean isExit) {
		context.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UCGameSDK.defaultSDK().exitSDK(context,new UCCallbackListener<String>(){
					
					@Override
					public void callback(int statuscode, String data) {
						
						/**
						 *注意：退出操作可能会出错，根据发起退出时的界面提供相应的操作  ，
						 */
						if (-703 == statuscode){//退出失败，用户需继续操作
							Toast.makeText(FireJudge.getContext(),data,Toast.LENGTH_LONG).show();
	            		}
						else if (-702 == statuscode){//确认退出，中止APP
	            			Toast.makeText(FireJudge.getContext(),data,Toast.LENGTH_LONG).show();
	            			UCGameSDK.defaultSDK().destoryFloatButton(FireJudge.getContext());
	            			
	            			_exitCallBack("0", "success");
	            			FireJudge.getContext().finish();
	            		}
					}
				});
			}
		});
	}

	/**
	 * serverID is not used. On code 0 the game receives "0", an empty message and the session id
	 * read from the SDK at that moment. On any other code it receives "-1", the SDK message and an
	 * empty session id.
	 */
	@Override
	public void login(String serverID) {
		FireJudge.getContext().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
                    /** 调用登陆接口*/
					System.out.println("============13=============");
                    UCGameSDK.defaultSDK().login(context,new UCCallbackListener<String>(){

                        @Override
                        public void callback(int code,String msg) {
                        	
                        	Log.d(TAG, "received logout notification: msg=" + msg);
                        	if(code == 0){
                        		
                        		System.out.println("============14=============");
                        		
                        		_loginCallBack(""+code, "", UCGameSDK.defaultSDK().getSid());
                        		Log.e(TAG, "login success");
                        		
                        	}else{
                                _loginCallBack("-1", msg, "");
                            }
                        	
                        }
                        
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, e.getMessage(), e);
                }
			}
		});
	}

	/**
	 * Reports nothing itself; the game learns of the logout only through the listener registered
	 * in initSDK. After the logout call, the float button is shown again at 100, 30.
	 */
	@Override
	public void logout() {
		context.runOnUiThread(new Runnable() {
	         @Override
	         public void run(){
	        	 Log.d(TAG, "logout calling...");
	             try {
	                 UCGameSDK.defaultSDK().logout();
	                 /**游戏调用恢复悬浮按钮的显示接口.*/
					UCGameSDK.defaultSDK().showFloatButton(context, 100, 30, false);
	             } catch (Exception e) {
	                 e.printStackTrace();
	                 Log.e(TAG, e.getMessage(), e);
	             }
	         }
	     });
	}

	/**
	 * A UCCallbackListenerNullException from showFloatButton is caught on its own, so the role
	 * data is still submitted. customInfo is not used.
	 */
	@Override
	public void enterGame(String server_id, String server_name, String role_id,
						  		String role_name, String role_level, String customInfo) {
		try
		{
			try
			{
				/** 游戏调用显示悬浮按钮的接口. */
				System.out.println("============22=============");
				UCGameSDK.defaultSDK().showFloatButton(FireJudge.getContext(), 100, 50, true);
			}catch (UCCallbackListenerNullException e) {
				System.out.println("============119=============");
				
			}
			// Role id, name and level plus the server id and name go into one JSON object, which
			// is submitted under the "loginGameRole" key.
			JSONObject jsonExData = new JSONObject();
			jsonExData.put("roleId", role_id);
			jsonExData.put("roleName", role_name);
			jsonExData.put("roleLevel", role_level);
			jsonExData.put("zoneId", server_id);
			jsonExData.put("zoneName", server_name);
			UCGameSDK.defaultSDK().submitExtendData("loginGameRole",jsonExData);
		}
		catch(Exception e)
		{
			Log.e(TAG, e.getMessage(), e);
		}
	}

	/**
	 * server_id, server_name, OrderNumber and optional are not put into PaymentInfo. Code 0
	 * reports "0" with an order summary, or with null text when no OrderInfo came back. Code -500
	 * reports nothing, and every other code reports "-1001" with a fixed retry message.
	 */
	@Override
	public void pay(final int amount, String server_id, String server_name, String role_id,String role_name, String role_level, String customInfo,String rechargeNotifyUrl, String OrderNumber, int optional)
	{
		context.runOnUiThread(new Runnable() {
	         @Override
	         public void run(){
	        	 Log.d(TAG, "pay calling...");
	             try {
			      PaymentInfo payInfo =  new PaymentInfo();
	              payInfo.setAmount(amount);//设置充值金额
	              payInfo.setRoleId(role_id);
	              payInfo.setRoleName(role_name);
	              payInfo.setGrade(role_level);
	              payInfo.setCustomInfo(customInfo);
	              payInfo.setNotifyUrl(rechargeNotifyUrl);

	              System.out.println("============17============="+customInfo);

	              UCGameSDK.defaultSDK().pay(context.getApplicationContext(), payInfo,new UCCallbackListener<OrderInfo>(){
				
					@Override
					public void callback(int code, OrderInfo orderInfo) {
						try {
							if (code == 0) {
								String text = null;
								if (orderInfo != null) {
									String orderId = orderInfo.getOrderId();
									// This local shadows the amount parameter and holds the SDK's
									// float order amount, which is used only in the log text.
									float amount = orderInfo.getOrderAmount();
									int payway = orderInfo.getPayWay();
									/*支付方式显示在 Log 中*/
									String paywayName = orderInfo.getPayWayName();
						
									 text = "Order Result: OrderId=" + orderId + ", Amount=" + amount +", PayWayId=" + payway + ", PayWayName=" + paywayName;
									Log.d(TAG, text);
								} else {
									Log.e(TAG, "Received empty order result");
								} 
								
								_payCallBack(""+code,text);
							} else if (code != -500) {
								_payCallBack("-1001", "支付失败,请稍后再试！");
							}
						} catch (Throwable e) {
							Log.e(TAG, e.getMessage(), e);
						}
					}
				});
	             } catch (Exception e) {
	                 e.printStackTrace();
	                 Log.e(TAG, e.getMessage(), e);
	                 }
	         	}
	     	});
	}
}
