/*
 * Tests PlayingScreen by reading Robolectric shadows: which sound resources the SoundPool played
 * and at what volume, each key's pressed state and layout weight, the resource ids behind the mode
 * buttons' drawables, dialogs, the wake lock and the ad request. Every test goes through the one
 * controller field, so lifecycle steps such as recreate, pause and destroy act on the same
 * activity that the helpers touch. Touches are built as MotionEvents and dispatched straight to a
 * key view, and the dispatched events carry the finger's position in X.
 */
package com.zennevik.babypiano.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class PlayingScreenTest {

	/**
	 * Index n is the sample for key n+1 (n1 to n8) and for column b(n+1). Song notes are 1-based
	 * indexes into this array.
	 */
	private static final int[] PIANO = { R.raw.note_lo_do, R.raw.note_re, R.raw.note_mi,
			R.raw.note_fa, R.raw.note_so, R.raw.note_la, R.raw.note_ti, R.raw.note_hi_do };

	/**
	 * JUnit makes a new test instance for each test method, so each test gets a fresh controller;
	 * no activity exists until setup is called.
	 */
	private ActivityController<PlayingScreen> controller = Robolectric
			.buildActivity(PlayingScreen.class);

	/**
	 * setup takes the activity through create, start, resume and visible. Idling then runs posted
	 * work such as layout, and the helpers below depend on real widths and heights from it.
	 */
	private PlayingScreen open() {
		PlayingScreen piano = controller.setup().get();
		shadowOf(piano.getMainLooper()).idle();
		return piano;
	}

	private static Button[] keys(PlayingScreen piano) {
		return new Button[] { piano.n1, piano.n2, piano.n3, piano.n4, piano.n5, piano.n6,
				piano.n7, piano.n8 };
	}

	private static LinearLayout[] columns(PlayingScreen piano) {
		return new LinearLayout[] { piano.b1, piano.b2, piano.b3, piano.b4, piano.b5, piano.b6,
				piano.b7, piano.b8 };
	}

	// The keys' row starts at the screen's left edge, so a key's local and raw X agree for key 1.
	private static void touch(View key, int action, float rawX) {
		// The arguments are down time, event time, action, x, y and meta state. A y at half the
		// key's height keeps the touch vertically inside the key.
		key.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, rawX, key.getHeight() / 2f, 0));
	}

	private static void tap(View key) {
		// An x of 5 lies inside key 1.
		touch(key, MotionEvent.ACTION_DOWN, 5);
		touch(key, MotionEvent.ACTION_UP, 5);
	}

	/**
	 * The centre is in the row's coordinates; because the row starts at the screen's left edge, it
	 * also serves as a raw X.
	 */
	private static float centre(View column) {
		return (column.getLeft() + column.getRight()) / 2f;
	}

	/**
	 * Throws ClassCastException if a key's parent stops being a LinearLayout.
	 */
	private static float weight(View key) {
		return ((LinearLayout.LayoutParams) key.getLayoutParams()).weight;
	}

	/**
	 * Compares resource ids instead of pixels, so a check fails only when a different drawable
	 * resource is chosen.
	 */
	private static int resId(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	/**
	 * Reads piano.soundPool at call time, so it follows whatever pool the screen holds at that
	 * moment.
	 */
	private static ShadowSoundPool sounds(PlayingScreen piano) {
		return shadowOf(piano.soundPool);
	}

	@Test
	public void openingRequestsTestAdsHoldsTheScreenOnAndPlaysAtTheStreamVolume() {
		Context context = RuntimeEnvironment.getApplication();
		// This id is expected among the ad request's test devices, together with the emulator
		// entry.
		shadowOf(context.getSystemService(TelephonyManager.class)).setDeviceId("device-7");
		AudioManager audio = context.getSystemService(AudioManager.class);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		// Playback volume is the stream's share of its maximum. For example, with a maximum of 15
		// this is 5/15 ≈ 0.333 on both channels.
		float expected = 5f / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		PlayingScreen piano = open();

		AdRequest request = ((AdView) piano.findViewById(R.id.adView)).getAdRequest();
		assertTrue(request.getTestDevices().contains(AdRequest.TEST_EMULATOR));
		assertTrue(request.getTestDevices().contains("device-7"));
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		// A tap is needed because the volume can only be read from a playback record.
		tap(piano.n1);
		ShadowSoundPool.Playback play = sounds(piano).getResourcePlaybacks(R.raw.note_lo_do).get(0);
		assertEquals(expected, play.leftVolume, 1e-6);
		assertEquals(expected, play.rightVolume, 1e-6);
	}

	@Test
	public void downOnEachKeyPlaysItsPianoSampleAndEnlargesIt() {
		PlayingScreen piano = open();
		Button[] keys = keys(piano);

		for (int n = 0; n < keys.length; n++) {
			touch(keys[n], MotionEvent.ACTION_DOWN, 5);
			assertTrue("key " + (n + 1), sounds(piano).wasResourcePlayed(PIANO[n]));
			// A held key grows to weight 0.9 from its resting 0.7.
			assertEquals(0.9f, weight(keys[n]), 1e-6);
			touch(keys[n], MotionEvent.ACTION_UP, 5);
		}
	}

	@Test
	public void swipePlaysEachColumnOnceOnEnteringAndUpRestoresTheKeys() {
		PlayingScreen piano = open();
		Button[] keys = keys(piano);
		LinearLayout[] columns = columns(piano);
		// This guards that layout ran. With zero widths every column centre would be 0, and the
		// swipe would never leave the first column.
		assertTrue(columns[1].getLeft() > 0);

		// Every event goes to n1, as a real finger's gesture stays with the view it started on, so
		// the screen must pick the column from X alone.
		touch(piano.n1, MotionEvent.ACTION_DOWN, centre(columns[0]));
		for (int n = 0; n < columns.length; n++) {
			touch(piano.n1, MotionEvent.ACTION_MOVE, centre(columns[n]));
			// A second move 1 pixel on stays in the same column. It checks that moving within a
			// column does not replay the note, because the count below must still be 1.
			touch(piano.n1, MotionEvent.ACTION_MOVE, centre(columns[n]) + 1);
			// For column 1 the single playback comes from the down event; the moves that follow
			// add nothing.
			assertEquals("column " + (n + 1), 1, sounds(piano).getResourcePlaybacks(PIANO[n]).size());
			for (int k = 0; k < keys.length; k++) {
				// Exactly one key is pressed at a time, the one under the finger, and every other
				// key is back at its resting weight.
				assertEquals(k == n, keys[k].isPressed());
				assertEquals(k == n ? 0.9f : 0.7f, weight(keys[k]), 1e-6);
			}
		}
		// The finger is lifted over the last column, away from n1, and all keys must still be
		// released.
		touch(piano.n1, MotionEvent.ACTION_UP, centre(columns[7]));

		for (Button key : keys) {
			assertFalse(key.isPressed());
			assertEquals(0.7f, weight(key), 1e-6);
		}
	}

	@Test
	public void aGestureThatIsNotTheFirstFingerPlaysNothing() {
		PlayingScreen piano = open();
		// The only pointer in the gesture has id 1 rather than 0. It crosses columns 1, 4 and 5,
		// which would play three samples if it counted.
		MotionEvent.PointerProperties finger = new MotionEvent.PointerProperties();
		finger.id = 1;
		MotionEvent.PointerCoords at = new MotionEvent.PointerCoords();
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE };
		LinearLayout[] path = { piano.b1, piano.b4, piano.b5 };

		for (int i = 0; i < actions.length; i++) {
			at.x = centre(path[i]);
			at.y = piano.n1.getHeight() / 2f;
			// The arguments are down time, event time, action, pointer count 1, properties,
			// coordinates, meta state, button state, x and y precision 1, device, edge flags,
			// source and flags.
			piano.n1.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], 1,
					new MotionEvent.PointerProperties[] { finger },
					new MotionEvent.PointerCoords[] { at }, 0, 0, 1, 1, 0, 0, 0, 0));
		}

		for (int sample : PIANO) {
			assertFalse(sounds(piano).wasResourcePlayed(sample));
		}
	}

	@Test
	public void voiceButtonLoadsTheVoiceSetAndPianoButtonBringsThePianoBack() {
		PlayingScreen piano = open();

		piano.bVoice.performClick();
		// R.raw.lodo is the voice set's sample for key 1.
		tap(piano.n1);

		assertTrue(sounds(piano).wasResourcePlayed(R.raw.lodo));
		assertEquals(R.drawable.sound_button_disable, resId(piano.bMusic.getDrawable()));
		assertEquals(R.drawable.voice_sound_button_normal, resId(piano.bVoice.getDrawable()));

		piano.bMusic.performClick();
		tap(piano.n1);

		assertTrue(sounds(piano).wasResourcePlayed(R.raw.note_lo_do));
		// The lodo playback recorded earlier is no longer seen through piano.soundPool, so this
		// check depends on which pool the screen holds after switching back.
		assertFalse(sounds(piano).wasResourcePlayed(R.raw.lodo));
		assertEquals(R.drawable.sound_button_normal, resId(piano.bMusic.getDrawable()));
		assertEquals(R.drawable.voice_sound_button_disable, resId(piano.bVoice.getDrawable()));
	}

	@Test
	public void songModePlaysTheTuneOnAnyKeyAndRestartsAfterItsLastNote() {
		PlayingScreen piano = open();
		// Each entry is a 1-based key number, turned into a sample through PIANO[note - 1].
		Integer[] song = piano.SongReference;

		piano.TitleFrame.performClick();

		assertEquals("Jingle Bells  Jingle Bells", piano.animText.getText().toString());
		assertEquals(R.drawable.clouds, resId(piano.TitleFrame.getBackground()));
		// One tap past the last note replays it, then the tune starts again from its first note.
		int[] expected = new int[2 * song.length + 1];
		for (int i = 0; i < song.length; i++) {
			// Worked example: a song of length L gives 2L+1 expected samples, with the tune at 0
			// to L-1, its last note again at L, and the tune from its start at L+1 to 2L. Notes 3,
			// 3, 5 would give mi, mi, so, so, mi, mi, so.
			expected[i] = PIANO[song[i] - 1];
			expected[song.length + 1 + i] = expected[i];
		}
		expected[song.length] = expected[song.length - 1];
		for (int i = 0; i < expected.length; i++) {
			// Clearing before each tap makes every check see only that tap's sample.
			sounds(piano).clearPlayed();
			// Keys are cycled with i % 8 to show that, in song mode, the key pressed does not
			// matter.
			tap(keys(piano)[i % 8]);
			assertTrue("note " + i, sounds(piano).wasResourcePlayed(expected[i]));
		}

		// A second click on the title leaves song mode, so n8 plays its own sample again and the
		// title text empties.
		piano.TitleFrame.performClick();
		sounds(piano).clearPlayed();
		tap(piano.n8);

		assertEquals("", piano.animText.getText().toString());
		assertEquals(R.drawable.music_button_disable, resId(piano.TitleFrame.getBackground()));
		assertTrue(sounds(piano).wasResourcePlayed(R.raw.note_hi_do));
	}

	@Test
	public void backAsksBeforeExiting() {
		PlayingScreen piano = open();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

		// Returning true consumes Back, so the screen stays until the dialog is answered.
		assertTrue(piano.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to exit ?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idling lets any work posted by the dialog button run before the finishing state is read.
		shadowOf(piano.getMainLooper()).idle();
		assertFalse(piano.isFinishing());

		piano.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE)
				.performClick();
		shadowOf(piano.getMainLooper()).idle();
		assertTrue(piano.isFinishing());
	}

	@Test
	public void volumeKeysAreLeftToTheMusicStreamAndTheMenuHasItsItem() {
		PlayingScreen piano = open();
		KeyEvent volume = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);

		// Returning false leaves the volume key to default handling, and the music stream as
		// volume control stream makes that key change the piano's volume.
		assertFalse(piano.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volume));
		assertEquals(AudioManager.STREAM_MUSIC, piano.getVolumeControlStream());
		// A PopupMenu is only a convenient source of a real Menu for the screen to fill.
		Menu menu = new PopupMenu(piano, piano.bMusic).getMenu();
		assertTrue(piano.onCreateOptionsMenu(menu));
		assertTrue(menu.findItem(R.id.action_settings) != null);
	}

	@Test
	public void aRecreatedScreenKeepsVoiceAndSongMode() {
		// controller.get() is used instead of a saved reference, because recreate replaces the
		// activity.
		open();
		controller.get().bVoice.performClick();
		controller.get().TitleFrame.performClick();

		// recreate destroys the activity and builds a new one from its saved state. Tapping n1
		// then gives the song's first note in the voice set, R.raw.me, only if both modes
		// survived.
		PlayingScreen piano = controller.recreate().get();
		tap(piano.n1);

		assertEquals("Jingle Bells  Jingle Bells", piano.animText.getText().toString());
		assertEquals(R.drawable.voice_sound_button_normal, resId(piano.bVoice.getDrawable()));
		assertTrue(sounds(piano).wasResourcePlayed(R.raw.me));
	}

	@Test
	public void leavingReleasesTheWakeLockAndClosingReleasesTheSounds() {
		PlayingScreen piano = open();

		// Stopping releases the wake lock, and starting and resuming takes it again.
		controller.pause().stop();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		controller.start().resume();
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		controller.pause().stop().destroy();

		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		// This reads the old activity's field after destroy, and the field must have been cleared.
		assertNull(piano.soundPool);
	}
}
