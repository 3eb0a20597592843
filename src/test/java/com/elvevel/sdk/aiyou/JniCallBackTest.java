/*
 * Checks that each JniCallBack entry point reaches its native method with its arguments, in call
 * order and only on the GL thread. NativeLog holds that thread while all eight calls are made,
 * then expects eight logged lines in the same order.
 */
package com.elvevel.sdk.aiyou;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.elvevel.qs.aiyou.jjqsGame;

@RunWith(RobolectricTestRunner.class)
public class JniCallBackTest {

	@Test
	public void everyResultReachesItsNativeMethodOnTheGlThread() throws Exception {
		jjqsGame game = Robolectric.buildActivity(jjqsGame.class).setup().get();

		assertEquals(Arrays.asList("nativeInitResult 10000", "nativeExitPlatform", "nativeLogout",
				"nativeLoginResult 1 ok", "nativeLoginSuccess u1 name s1", "nativeLoginError 2 bad",
				"nativePayResult 10000 支付成功", "nativeQuitResult 3"),
				NativeLog.awaitOnGlThread(game.getGLSurfaceView(), 8, new Runnable() {
					public void run() {
						// These run on the test thread while the GL thread is blocked, so each
						// call must be queued rather than run directly, or a line would appear too
						// early.
						JniCallBack.initResult(10000);
						JniCallBack.exitPlatform();
						JniCallBack.logout();
						JniCallBack.loginResult(1, "ok");
						JniCallBack.loginSuccess("u1", "name", "s1");
						JniCallBack.loginError(2, "bad");
						JniCallBack.payResult(10000, "支付成功");
						JniCallBack.quitResult(3);
					}
				}));
	}
}
