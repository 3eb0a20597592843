/*
 * Test helper that reads the native side's output from Robolectric's log under the tag elvevel.
 * lines() collects those messages afresh on each call, await polls them, and awaitOnGlThread
 * blocks the GL thread with two latches to prove that calls are deferred to it.
 */
package com.elvevel.sdk.aiyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.opengl.GLSurfaceView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.robolectric.shadows.ShadowLog;

/** Reads the lines that the native stand-in logs when JniCallBack's native methods run. */
public final class NativeLog {

	public static List<String> lines() {
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("elvevel")) {
			lines.add(item.msg);
		}
		return lines;
	}

	/** Waits until the native side has logged count lines in all, and returns them. */
	public static List<String> await(int count) throws InterruptedException {
		// Polls every 10 ms up to 500 times, about 5 seconds, and returns all lines, which may be
		// more than count.
		for (int i = 0; i < 500 && lines().size() < count; i++) {
			Thread.sleep(10);
		}
		if (lines().size() < count) {
			fail("native lines: expected " + count + ", got " + lines());
		}
		return lines();
	}

	/**
	 * Holds the GL thread while calls runs, checks that nothing reached the native side then (so
	 * none ran on the caller's thread), releases it and returns the count lines it then logs.
	 */
	public static List<String> awaitOnGlThread(GLSurfaceView view, int count, Runnable calls)
			throws InterruptedException {
		final CountDownLatch held = new CountDownLatch(1);
		final CountDownLatch release = new CountDownLatch(1);
		view.queueEvent(new Runnable() {
			public void run() {
				held.countDown();
				try {
					release.await();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
		});
		// Waiting on held ensures the GL thread is inside the blocker before calls runs, so
		// anything they queue lands behind it and cannot run yet.
		held.await();
		calls.run();
		assertEquals(0, lines().size());
		release.countDown();
		// Once released, the queued calls run in order on the GL thread and their lines are
		// awaited.
		return await(count);
	}
}
