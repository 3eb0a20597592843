/*
 * Chains two animations on one image: a single listener, telling them apart by identity, starts
 * the fade-out when the fade-in ends and, when the fade-out ends, launches startClass and
 * finishes. The next screen therefore opens only after both animations have played, and startClass
 * is read only at that moment.
 */
package com.elvevel.lib.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.elvevel.lib.R;

/**
 * Splash screen: shows startImgId, fades it in with startin and out with startout, then starts
 * startClass and finishes. Subclasses set both fields before calling onCreate.
 */
public class StartScreen extends Activity {

	protected Class<?> startClass = null;
	protected int startImgId = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start);

		final ImageView startImageView = findViewById(R.id.startImageView);
		startImageView.setImageResource(startImgId);

		final Animation startIn = AnimationUtils.loadAnimation(this, R.anim.startin);
		final Animation startOut = AnimationUtils.loadAnimation(this, R.anim.startout);
		AnimationListener listener = new AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				// Any animation other than startIn counts as the fade-out, so the launch comes
				// only from the end of startOut.
				if (animation == startIn) {
					startImageView.startAnimation(startOut);
				} else {
					startActivity(new Intent(StartScreen.this, startClass));
					// Finishing takes the splash off the back stack, so Back from the next screen
					// does not return to it.
					finish();
				}
			}
		};
		startIn.setAnimationListener(listener);
		startOut.setAnimationListener(listener);
		startImageView.startAnimation(startIn);
	}
}
