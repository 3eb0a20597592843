/*
 * Java entry points that let native code reach the Egame payment SDK on the Android UI thread. The
 * activity set by setAttachActivity is static state that every method uses, so it must be attached
 * before any other call. Initialisation meets from two sides: attaching initialises the SDK, and
 * InitSdk then either reports code 10000 at once or sets a flag so that initSdkOnCreate reports it
 * later. Payment outcomes return through one shared listener that forwards fixed codes and
 * messages through JniCallBack.
 */
package com.elvevel.sdk.aiyou;

import android.app.Activity;
import android.util.Log;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public class SdkProxy {

	/**
	 * Host activity. It is the target of every runOnUiThread call and the context passed to each
	 * EgamePay call.
	 */
	private static Activity s_attachActivity = null;

	/**
	 * isInit records that EgamePay.init has run. needInitCallBack records an InitSdk request that
	 * came before that, so initSdkOnCreate can still answer it.
	 */
	private static Boolean isInit = false;
	private static Boolean needInitCallBack = false;
	private static String TAG = "cocos2d-x debug info";

	/**
	 * jjqsGame.onCreate calls this, so the SDK is initialised as soon as the activity is created.
	 */
	public static void setAttachActivity(Activity activity) {
		SdkProxy.s_attachActivity = activity;
		initSdkOnCreate();
	}

	public static void initSdkOnCreate() {

		EgamePay.init(s_attachActivity);
		isInit = true;
		// This answers an InitSdk call that arrived before the SDK was ready. The flag is then
		// cleared so that the same request is not reported again.
		if (needInitCallBack == true) {
            Log.d(TAG,"initSdkOnCreate success initCallBack");
			JniCallBack.initResult(10000);
			needInitCallBack = false;
		}
	}

	public static void InitSdk(final String appId, final String appKey) {

		// The check runs on the UI thread, the same thread as onCreate, so it cannot interleave
		// with initSdkOnCreate setting isInit.
		s_attachActivity.runOnUiThread(new Runnable() {
			public void run() {

				if (isInit == true) {
                    Log.d(TAG,"InitSdk isInit");
					JniCallBack.initResult(10000);
				} else {
                    Log.d(TAG,"InitSdk needInitCallBack");
					needInitCallBack = true;
				}

			}
		});
	}

	public static void disposeSdk() {
	}

	public static void SetScreenOrientation(final int orientation) {
		s_attachActivity.runOnUiThread(new Runnable() {
			public void run() {

			}
		});
	}

	public static void SetDebugMode(final int mode) {
		s_attachActivity.runOnUiThread(new Runnable() {
			public void run() {

				if (mode == 1) {

				}
			}
		});
	}

	public static void SetExitPlatformListener() {
		s_attachActivity.runOnUiThread(new Runnable() {
			public void run() {
				
			}
		});
	}

	public static void SetLogoutListener() {
		s_attachActivity.runOnUiThread(new Runnable() {
			public void run() {

			}
		});
	}

	public static void Login(final int loginScene) {
		s_attachActivity.runOnUiThread(new Runnable() {
			public void run() {

			}
		});
	}

	public static void Logout(final int logoutScene) {
		s_attachActivity.runOnUiThread(new Runnable() {
			public void run() {
				// EgamePay.exit decides what happens next. exit() finishes the activity and then
				// kills the process outright, while cancel() leaves the game running.
				EgamePay.exit(s_attachActivity,new EgameExitListener() {
					public void exit() {
						s_attachActivity.finish();
						android.os.Process.killProcess(android.os.Process.myPid());
					}
					public void cancel() {
						// no-op 
						}
					});
									}
		});
	}

	public static void SetLoginInfo(final String infoType, final String roleId,
			final String roleName, final String roleLevel,
			final String serverId, final String serverName, final String balance,
			String vipLevel, final String partyName) {

		s_attachActivity.runOnUiThread(new Runnable() {
			public void run() {
				
			}
		});
	}

	public static void SwitchAccount() {
		s_attachActivity.runOnUiThread(new Runnable() {
			public void run() {
				EgamePay.moreGame(s_attachActivity);
			}
		});
	}

	/**
	 * All Pay calls share this listener. It ignores the params map and the error code, and it
	 * reports only a fixed code and message for each outcome.
	 */
	static final EgamePayListener payListener = new EgamePayListener() {

		public void paySuccess(Map<String, String> params) {
			
			JniCallBack.payResult(10000, "支付成功");
			
		}

		public void payFailed(Map<String, String> params, int errorInt) {
			
			JniCallBack.payResult(10002, "支付失败");
		}

		public void payCancel(Map<String, String> params) {
			
			JniCallBack.payResult(10003, "支付取消");
		}
	};

	public static void Pay(final String orderId, final String productId,
			final String productName, final float productPrice,
			final String payDescription) {
		s_attachActivity.runOnUiThread(new Runnable() {
			public void run() {

				HashMap<String, String> payParams = new HashMap<String, String>();
				// 道具的ID
                // The alias is the product id with a TOOL prefix; for example, productId "5" gives
                // "TOOL5".
				payParams.put("toolsAlias", "TOOL" + productId);
				// 优先计费方式：sms 短信计费
				payParams.put("priority", "sms");

				// This call returns before the purchase completes. The result arrives later
				// through payListener, which queues it to native code through JniCallBack.
				EgamePay.pay(s_attachActivity,payParams,payListener);

			}
		});
	}

	public static void Quit() {
		s_attachActivity.runOnUiThread(new Runnable() {
			public void run() {
				
			}
		});
	}

	public static void EnterUserCenter() {

		s_attachActivity.runOnUiThread(new Runnable() {
			public void run() {

			}
		});
	}

	public static void ShowToolBar(final int showPos) {

		s_attachActivity.runOnUiThread(new Runnable() {
			public void run() {


			}
		});
	}

	public static void HideToolBar() {

		s_attachActivity.runOnUiThread(new Runnable() {
			public void run() {

			}
		});
	}

	/**
	 * Prefixes zeros so that prices from 0 to 99 become three characters: 5 gives "005" and 42
	 * gives "042". A price of 100 or more gives four characters, so 150 gives "0150".
	 */
	private static String getBillingIndex(int price) {
		return price < 10 ? "00" + price : "0" + price;
	}

	/**
	 * The cast only succeeds if the attached activity is a Cocos2dxActivity, which jjqsGame is.
	 * The dialog title reads "Notice".
	 */
	public static void showDialog(String pMessage) {
		((Cocos2dxActivity) s_attachActivity).showDialog("提 示", pMessage);
	}

}
