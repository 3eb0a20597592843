/*
 * Robolectric tests of the app's launch and of the game's start. The first builds startGame from
 * the package's launch intent and checks the splash image. It then advances the main looper in 10
 * ms steps through the fade-in and the fade-out, checking that jjqsGame is started and the splash
 * finished only after both. The second builds jjqsGame directly and checks that its GL view fills
 * the content and that the billing init was logged. It also checks that a quit result sent through
 * JniCallBack reaches the native side on the GL thread.
 */
package com.elvevel.qs.aiyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import com.elvevel.inner.jjqsGame.egame.R;
import com.elvevel.sdk.aiyou.JniCallBack;
import com.elvevel.sdk.aiyou.NativeLog;

/** The launch as Android does it; the README's start command runs this class. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherShowsTheImageThenStartsTheGameAfterBothAnimations() {
		// Frames come only as the test moves the clock, so the animations run in its time.
		ShadowChoreographer.setPaused(true);
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		startGame splash = Robolectric.buildActivity(startGame.class, launch).setup().get();
		ImageView image = splash.findViewById(R.id.startImageView);
		assertEquals(R.drawable.startimg, shadowOf(image.getDrawable()).getCreatedFromResId());

		Animation fadeIn = image.getAnimation();
		// After 2000 ms the view must carry a different animation, the fade-out, and nothing may
		// have been started yet, so the launch waits for the second animation.
		playFrames(2000);
		assertNotSame(fadeIn, image.getAnimation());
		assertNull(shadowOf(splash).peekNextStartedActivity());
		playFrames(2000);
		// Unlike the peek above, getNextStartedActivity consumes the recorded intent.
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(jjqsGame.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// Building the game from the recorded intent starts it as the splash's startActivity would
		// have.
		jjqsGame game = Robolectric.buildActivity(jjqsGame.class, next).setup().get();
		// jjqsGame's class loaded libelvevel before it was created.
		Log.i("LaunchTest", "created " + game + " with GL view " + game.getGLSurfaceView());
	}

	@Test
	public void gameStartAttachesTheSdkAndHandsTheGlViewToTheCallbacks() throws Exception {
		ActivityController<jjqsGame> controller = Robolectric.buildActivity(jjqsGame.class).setup();
		jjqsGame game = controller.get();
		ViewGroup content = game.findViewById(android.R.id.content);
		assertSame(game.getGLSurfaceView(), content.getChildAt(0));
		// get(0): the init line must be the first message under the EgamePay tag, logged while the
		// game was being created.
		assertEquals("init " + jjqsGame.class.getName(), ShadowLog.getLogsForTag("EgamePay").get(0).msg);

		// With a count of 1, any second native line already logged by then makes the list unequal.
		assertEquals(Arrays.asList("nativeQuitResult 0"),
				NativeLog.awaitOnGlThread(game.getGLSurfaceView(), 1, new Runnable() {
					public void run() {
						JniCallBack.quitResult(0);
					}
				}));
		controller.destroy();
	}

	/** Moves the clock in steps of 10 ms, so that each step brings the animations' next frame. */
	private static void playFrames(int millis) {
		// millis / 10 truncates, so 2000 gives 200 steps and a remainder below 10 ms is dropped.
		for (int i = 0; i < millis / 10; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
	}
}
