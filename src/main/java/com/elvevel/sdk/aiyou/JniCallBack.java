/*
 * Passes SDK events from Java into native code. Each public method captures its arguments in a
 * Runnable and queues it on the registered GL view, so the matching native method runs later on
 * the GL render thread rather than on the caller's thread. The view is static state shared by
 * every method, and it must be set through setGLView before any callback runs.
 */
package com.elvevel.sdk.aiyou;

import android.opengl.GLSurfaceView;

@SuppressWarnings("unused")
public class JniCallBack {
	/**
	 * Set once by jjqsGame.onCreate and then used by all callbacks to reach the GL thread.
	 */
	private static GLSurfaceView s_glView = null;

	public static void setGLView(GLSurfaceView glView) {
		s_glView = glView;
	}

	/**
	 * The parameters are final so the anonymous Runnable can capture them. queueEvent returns at
	 * once, so the caller never waits for the native handler. SdkProxy passes 10000 here once the
	 * SDK is initialised.
	 */
	public static void initResult(final int code) {
		s_glView.queueEvent(new Runnable() {
			@Override
			public void run() {
				nativeInitResult(code);
			}
		});
	}

	public static void exitPlatform() {
		s_glView.queueEvent(new Runnable() {
			@Override
			public void run() {
				nativeExitPlatform();
			}
		});
	}

	public static void logout() {
		s_glView.queueEvent(new Runnable() {
			@Override
			public void run() {
				nativeLogout();
			}
		});
	}

	/**
	 * Both values are captured as they are at call time and are delivered to native code
	 * unchanged.
	 */
	public static void loginResult(final int code, final String msg) {
		s_glView.queueEvent(new Runnable() {
			@Override
			public void run() {
				nativeLoginResult(code, msg);
			}
		});
	}
	
	public static void loginSuccess(final String userId, final String userName, final String sessionId) {
		s_glView.queueEvent(new Runnable() {
			@Override
			public void run() {
				nativeLoginSuccess(userId, userName, sessionId);
			}
		});
	}
	
	public static void loginError(final int code, final String msg) {
		s_glView.queueEvent(new Runnable() {
			@Override
			public void run() {
				nativeLoginError(code, msg);
			}
		});
	}
	

	/**
	 * SdkProxy's payment listener calls this with 10000 on success, 10002 on failure and 10003 on
	 * cancel, each paired with a fixed Chinese message.
	 */
	public static void payResult(final int code, final String msg) {
		s_glView.queueEvent(new Runnable() {
			@Override
			public void run() {
				nativePayResult(code, msg);
			}
		});
	}

	public static void quitResult(final int code) {
		s_glView.queueEvent(new Runnable() {
			@Override
			public void run() {
				nativeQuitResult(code);
			}
		});
	}

	/**
	 * These are invoked only from the queued Runnables above, so always on the GL thread.
	 */
	public static native void nativeInitResult(int code);

	public static native void nativeExitPlatform();

	public static native void nativeLogout();

	public static native void nativeLoginResult(int code, String msg);
	
	public static native void nativeLoginSuccess(String userId, String userName, String sessionId);
	
	public static native void nativeLoginError(int code, String msg);

	public static native void nativePayResult(int code, String msg);

	public static native void nativeQuitResult(int code);
}
