/*
 * Covers Sale_Screen together with its neighbours. One test walks from the intro's Start through
 * Continue to a piano that sounds; the other checks that the full-version button sends a view
 * intent for the paid package's store page without leaving the screen.
 */
package com.zennevik.babypiano.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaleScreenTest {

	@Test
	public void startThenContinueReachesAPianoThatPlays() {
		Intro_Screen intro = Robolectric.buildActivity(Intro_Screen.class).setup().get();
		intro.bStart.performClick();
		Intent toSale = shadowOf(intro).getNextStartedActivity();
		// Naming the class the intent resolves to makes it explicit, so it can be handed to
		// buildActivity as the starting intent of the real Sale_Screen.
		toSale.setClassName(intro, intro.getPackageManager().resolveActivity(toSale, 0).activityInfo.name);
		Sale_Screen sale = Robolectric.buildActivity(Sale_Screen.class, toSale).setup().get();

		sale.bContinue.performClick();

		Intent toPiano = shadowOf(sale).getNextStartedActivity();
		assertEquals(PlayingScreen.class.getName(), toPiano.getComponent().getClassName());
		assertEquals(R.anim.fade_in, shadowOf(sale).getPendingTransitionEnterAnimationResourceId());
		assertTrue(sale.isFinishing());
		// The piano is started from the very intent Continue produced.
		PlayingScreen piano = Robolectric.buildActivity(PlayingScreen.class, toPiano).setup().get();
		// An x of 5 lies inside key 1, so the touch must play that key's piano sample.
		piano.n1.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 300, 0));
		assertTrue(shadowOf(piano.soundPool).wasResourcePlayed(R.raw.note_lo_do));
	}

	@Test
	public void fullVersionOpensItsStorePage() {
		Sale_Screen sale = Robolectric.buildActivity(Sale_Screen.class).setup().get();

		sale.bFullVersion.performClick();

		Intent store = shadowOf(sale).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The expected link is the store prefix plus com.zennevik.babypiano, the test package with
		// ".free" removed.
		assertEquals("http://www.amazon.com/gp/mas/dl/android?p=com.zennevik.babypiano",
				store.getDataString());
		// Unlike Continue, the store link keeps the sale screen open, so Back from the store
		// returns to it.
		assertFalse(sale.isFinishing());
	}
}
