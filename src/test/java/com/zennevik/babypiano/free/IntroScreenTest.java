/*
 * Tests Intro_Screen, reached the way the device launcher reaches it: through the package's launch
 * intent and the activity class that intent names. On launch, the Start button must read "Start",
 * run an endlessly repeating animation and sit under a dialog that is showing. Pressing Start must
 * lead to Sale_Screen with a fade, clear the animation and finish the intro.
 */
package com.zennevik.babypiano.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.animation.Animation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IntroScreenTest {

	/**
	 * The cast at the end throws ClassCastException if the manifest's launcher entry is some other
	 * activity, so both tests also pin which screen is the entry point.
	 */
	private Intro_Screen launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// This is null when no activity is declared as the launcher entry, and the next line then
		// fails with a NullPointerException.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity activity = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
				.setup().get();
		return (Intro_Screen) activity;
	}

	@Test
	public void launchShowsAnimatedStartBehindTheLicenceCheck() throws Exception {
		Intro_Screen intro = launch();

		assertEquals("Start", intro.bStart.getText().toString());
		Animation animation = intro.bStart.getAnimation();
		assertTrue(animation != null && animation.getRepeatCount() == Animation.INFINITE);
		// The dialog is the last one Robolectric saw created, and it must still be up once setup
		// has finished.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void startOpensTheSaleScreenAndFinishes() throws Exception {
		Intro_Screen intro = launch();

		intro.bStart.performClick();

		ShadowActivity shadow = shadowOf(intro);
		Intent next = shadow.getNextStartedActivity();
		// The started intent is resolved through the package manager rather than read by its
		// component, so the check holds however the intro names its target.
		ResolveInfo target = intro.getPackageManager().resolveActivity(next, 0);
		assertEquals(Sale_Screen.class.getName(), target.activityInfo.name);
		assertEquals(R.anim.fade_in, shadow.getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.fade_out, shadow.getPendingTransitionExitAnimationResourceId());
		// A null animation means the intro cleared the repeating animation before it left.
		assertNull(intro.bStart.getAnimation());
		assertTrue(intro.isFinishing());
	}
}
