/*
 * Runs a toy piano screen: eight on-screen keys play notes from a SoundPool when pressed or when a
 * finger slides across them. There is a piano set and a voice set of nine clips each, and a song
 * mode in which each new key hit plays the next note of a fixed sequence instead of the key's own
 * note. onTouch sends a first press to innerNotes and finger movement to swipeNotesFuntion; both
 * share soundPool, soundMapData, vol, currentNote and songRepeaterCounter. The counters c1 to c8
 * stop a note repeating while a finger stays on one key. Each lifecycle override runs a private
 * helper that calls the superclass method itself, then the matching Kiwi hook, and the chosen
 * sound set and song mode survive recreation through three bundle flags.
 */
package com.zennevik.babypiano.free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amazon.android.Kiwi;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Main class File
 * 
 */
public class PlayingScreen extends Activity implements View.OnClickListener,
		View.OnTouchListener {

	/**
	 * Created and first acquired in onCreatePlayingScreen, acquired again on each resume and
	 * released on pause and destroy, so the screen stays on only while this activity is in front.
	 */
	private PowerManager.WakeLock wakeLock;

	// Buttons For Notes
	Button n1, n2, n3, n4, n5, n6, n7, n8;

	// LinearLayout for Notes
	LinearLayout b1, b2, b3, b4, b5, b6, b7, b8;

	// LinearLayout
	LinearLayout TitleFrame, mainParent;

	// Image Views for Selecting Buttons
	ImageView bMusic, bVoice, bAnimal;

	// ImageViews for Animal Faces in Animal Sound

	ImageView image1, image2, image3, image4, image5, image6, image7, image8;
	ArrayList<Integer> FaceImageID; // ArrayList of Image Id's

	// Counter Which keep the Track of the multitouch Events
	int c1 = 0, c2 = 0, c3 = 0, c4 = 0, c5 = 0, c6 = 0, c7 = 0, c8 = 0;

	// Index of the note to play
	int currentNote;

	// Float Variable to control the Volume
	private float vol;

	// SoundPool Object
	SoundPool soundPool, SoundPiano, SoundVoice;

	// HashMap Used for Controlling the Sound Files
	HashMap<Integer, Integer> soundMapData;

	// Variable For Songs

	Integer[] SongReference = { 3, 3, 3, 3, 3, 3, 3, 5, 1, 2, 3, 4, 4, 4, 4, 4,
			3, 3, 3, 3, 2, 2, 3, 2, 5 };

	// Animation Text Views
	TextView animText;

	// Integer For Song Repeater Counter
	private int songRepeaterCounter;

	// Integer for Exit And Music Button Counter
	private int exitCounter, MusicButtonCounter;

	// Boolean for Controlling the Screen Orientation Configuration into the
	// Bundle

	boolean PianoStatus = false, VoiceStatus = false, SongStatus = false;
	/**
	 * Copies of PianoStatus, VoiceStatus and SongStatus taken in onSaveInstanceState and read back
	 * from the bundle in onRestoreInstanceState. onResumePlayingScreen picks the sound set from
	 * them, checked in the order music, song, voice. They stay false until a state save or restore
	 * happens, so a first launch falls through to the piano set.
	 */
	private boolean isMusic, isVoice, isSong;

	// Method To do in onCreate() method in Activity lifecycle
	private void onCreatePlayingScreen(Bundle savedInstanceState) {
		// The superclass onCreate is called here rather than in the onCreate override, so the
		// override must not call it again.
		super.onCreate(savedInstanceState);
		Log.i("BabyPaino", "onCreate");

		// The layout has to be set before any findViewById call below or in Intialize_View, since
		// each lookup searches this content view.
		setContentView(R.layout.activity_playing_screen);

		// Banner Ads
		AdView adView = (AdView) this.findViewById(R.id.adView);

		// getting testing device ID
		TelephonyManager telemngr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		// The device's own identifier is registered as an ad test device next to the emulator, so
		// the banner request made from this device asks for test ads.
		String deviceid = telemngr.getDeviceId();

		AdRequest adRequest = new AdRequest();
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR); // Emulator
		adRequest.addTestDevice(deviceid); // Test Android Device
		adView.loadAd(adRequest);

		// Configuring the Wake lock
		PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
		// FULL_WAKE_LOCK keeps the screen on and bright while the activity is in the foreground. It
		// is not reference counted, so the acquire here and in onResumePlayingScreen hold it once,
		// and one release in onPausePlayingScreen or onDestroyPlayingScreen lets it go.
		wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK,
				"Mylock");
		wakeLock.setReferenceCounted(false);
		wakeLock.acquire();

		// Initialize & SET the different function
		Intialize_View();
		// Intialize_View must run before anything reads n1 to n8, the layouts or animText. No
		// sound set is loaded here; onResumePlayingScreen loads one, and the activity always
		// resumes before it can take touches.
		_SettingAudio();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.playing_screen, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	@Override
	public void onClick(View v) {

		// switch statement for handling the click events
		switch (v.getId()) {

		// Switching to piano: the voice flag is cleared first, and loadPianoNotes then sets
		// PianoStatus, so at most one of the two flags is true after a tap.
		case R.id.bMusic:
			// Set Voice Status to False to loaded the class
			VoiceStatus = false;
			// The active set's button shows its normal image and the other its disabled image;
			// onResumePlayingScreen and onRestoreInstanceState repeat the same pairs.
			bMusic.setImageResource(R.drawable.sound_button_normal);
			bVoice.setImageResource(R.drawable.voice_sound_button_disable);

			// Calling appropriate Functions to loaded Sound Files
			loadPianoNotes();
			break;

		// Mirror of the piano case: PianoStatus is cleared and loadVoiceNotes sets VoiceStatus
		// after replacing the pool.
		case R.id.bVoice:
			// Set Music Status to False to loaded the class
			PianoStatus = false;
			bMusic.setImageResource(R.drawable.sound_button_disable);
			bVoice.setImageResource(R.drawable.voice_sound_button_normal);

			// Calling appropriate Functions to loaded Sound Files
			loadVoiceNotes();

			break;

		// The title frame toggles song mode, with MusicButtonCounter as the switch: 0 turns the
		// song on and sets it to 1, and 1 turns it off and sets it back to 0. songRepeaterCounter
		// is not reset here, so switching the song back on continues from where it stopped.
		case R.id.TitleFrame:
			// For Playing Default and Song

			if (MusicButtonCounter == 0) {
				animText.setText("Jingle Bells  Jingle Bells");
				MusicButtonCounter = 1;
				SongStatus = true;
				TitleFrame.setBackgroundResource(R.drawable.clouds);
				Log.i("SongStatus", "true");
			} else {
				SongStatus = false;
				MusicButtonCounter = 0;
				animText.setText("");
				TitleFrame.setBackgroundResource(R.drawable.music_button_disable);
				Log.i("SongStatus", "false");
			}

			break;
		default:
			break;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// Getting The Event from User
		final int Motion = event.getActionMasked();

		// Switch Statement for different type of touch Event
		switch (Motion) {
		// A new gesture sets every counter to 1 before innerNotes plays the touched key. The first
		// move events over that same key then find a non-zero counter and do not play it a second
		// time. For example, a press on key 3 plays once; moving within key 3 plays nothing, and
		// sliding onto key 4 plays it because that branch finds c4 at 0.
		case MotionEvent.ACTION_DOWN:
			// Disable the counter for swipe events
			c1 = 1;
			c2 = 1;
			c3 = 1;
			c4 = 1;
			c5 = 1;
			c6 = 1;
			c7 = 1;
			c8 = 1;
			// Only when the pointer at index 0 has id 0, as it does for the first finger of a
			// gesture, is the touched key played.
			if (event.getPointerId(0) == 0) {
				innerNotes(v);

			} else {

				c1 = 1;
				c2 = 1;
				c3 = 1;
				c4 = 1;
				c5 = 1;
				c6 = 1;
				c7 = 1;
				c8 = 1;

			}
			Log.i("Action ", ":Down");
			break;

		// A second finger landing sets every counter to 1, so the next move over the key under a
		// finger does not sound until a different key is entered and its branch zeroes the others.
		case MotionEvent.ACTION_POINTER_DOWN:

			c1 = 1;
			c2 = 1;
			c3 = 1;
			c4 = 1;
			c5 = 1;
			c6 = 1;
			c7 = 1;
			c8 = 1;
			Log.i("Pointers Down:", "");
			break;

		// A finger lifting while others stay down returns all keys to their resting weight and
		// again blocks an immediate replay through the counters.
		case MotionEvent.ACTION_POINTER_UP:
			c1 = 1;
			c2 = 1;
			c3 = 1;
			c4 = 1;
			c5 = 1;
			c6 = 1;
			c7 = 1;
			c8 = 1;
			setButtonWeight();
			Log.i("Pointers Up:", "");
			break;
		case MotionEvent.ACTION_MOVE:

			// Swipe notes follow the gesture only while the pointer at index 0 still has id 0.
			// After the first finger lifts, the remaining finger takes index 0 with another id, so
			// its moves only set the counters to 1 and play nothing.
			if (event.getPointerId(0) == 0) {
				swipeNotesFuntion(event);
				Log.i("Action", "Move1");
			} else {
				c1 = 1;
				c2 = 1;
				c3 = 1;
				c4 = 1;
				c5 = 1;
				c6 = 1;
				c7 = 1;
				c8 = 1;
				Log.i("Action", "Move2");
			}

			break;
		// End of the gesture: keys go back to resting weight, the counters go to 0 so the next
		// swipe can sound on entry, and every key's pressed look is cleared.
		case MotionEvent.ACTION_UP:
			setButtonWeight();

			// Enable the counter for swip events
			c1 = 0;
			c2 = 0;

			c4 = 0;
			c5 = 0;
			c6 = 0;
			c7 = 0;
			c8 = 0;

			n1.setPressed(false);
			n2.setPressed(false);
			n3.setPressed(false);
			n4.setPressed(false);
			n5.setPressed(false);
			n6.setPressed(false);
			n7.setPressed(false);
			n8.setPressed(false);

			Log.i("Action", "up");

			break;
		case MotionEvent.ACTION_OUTSIDE:
			break;
		}

		// Returning false leaves the event unconsumed, so the button still runs its own touch
		// handling and pressed-state drawing.
		return false;
	}

	// Method Used to Initialize the Different View & Sound & background image
	// selector
	private void Intialize_View() {

		// TextView for Swipe Animator
		animText = (TextView) findViewById(R.id.animText);
		// The font is read from the assets folder; createFromAsset throws if the file is absent.
		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/GROBOLD.ttf");
		animText.setTypeface(tf);

		// LinearLayout Seams as Notes in Screen
		b1 = (LinearLayout) findViewById(R.id.b1);
		b2 = (LinearLayout) findViewById(R.id.b2);
		b3 = (LinearLayout) findViewById(R.id.b3);
		b4 = (LinearLayout) findViewById(R.id.b4);
		b5 = (LinearLayout) findViewById(R.id.b5);
		b6 = (LinearLayout) findViewById(R.id.b6);
		b7 = (LinearLayout) findViewById(R.id.b7);
		b8 = (LinearLayout) findViewById(R.id.b8);

		// LinearLayout
		TitleFrame = (LinearLayout) findViewById(R.id.TitleFrame);
		// The title frame is clickable so onClick can toggle song mode.
		TitleFrame.setOnClickListener(this);

		mainParent = (LinearLayout) findViewById(R.id.mainParent);
		// The parent layout also gets this touch listener. A touch that reaches it with the parent
		// as v matches no case in innerNotes and plays nothing.
		mainParent.setOnTouchListener(this);

		// Initialize the Image View of Main
		bMusic = (ImageView) findViewById(R.id.bMusic);
		bMusic.setOnClickListener(this);

		bVoice = (ImageView) findViewById(R.id.bVoice);
		bVoice.setOnClickListener(this);

		// Initialize Animal Face Images
		image1 = (ImageView) findViewById(R.id.image1);
		image2 = (ImageView) findViewById(R.id.image2);
		image3 = (ImageView) findViewById(R.id.image3);
		image4 = (ImageView) findViewById(R.id.image4);
		image5 = (ImageView) findViewById(R.id.image5);
		image6 = (ImageView) findViewById(R.id.image6);
		image7 = (ImageView) findViewById(R.id.image7);
		image8 = (ImageView) findViewById(R.id.image8);

		// Initialize the Do button
		n1 = (Button) findViewById(R.id.bNote1);
		// Each key gets this activity as touch listener, which is where all sound comes from. Key
		// clicks reach onClick, which has no case for the key ids and falls into its default
		// branch. System click sounds are turned off so only the SoundPool note is heard.
		n1.setOnTouchListener(this);
		n1.setOnClickListener(this);
		n1.setSoundEffectsEnabled(false);

		// Initialize the Re Button
		n2 = (Button) findViewById(R.id.bNote2);
		n2.setOnTouchListener(this);
		n2.setOnClickListener(this);
		n2.setSoundEffectsEnabled(false);

		// Initialize the Mi Button
		n3 = (Button) findViewById(R.id.bNote3);
		n3.setOnTouchListener(this);
		n3.setOnClickListener(this);
		n3.setSoundEffectsEnabled(false);

		// Initialize the Fa Button
		n4 = (Button) findViewById(R.id.bNote4);
		n4.setOnTouchListener(this);
		n4.setOnClickListener(this);
		n4.setSoundEffectsEnabled(false);
		// Initialize The So Button
		n5 = (Button) findViewById(R.id.bNote5);
		n5.setOnTouchListener(this);
		n5.setOnClickListener(this);
		n5.setSoundEffectsEnabled(false);

		// Initialize the La Button
		n6 = (Button) findViewById(R.id.bNote6);
		n6.setOnTouchListener(this);
		n6.setOnClickListener(this);
		n6.setSoundEffectsEnabled(false);
		// Initialize the Ti Button
		n7 = (Button) findViewById(R.id.bNote7);
		// Keys 7 and 8 get only the touch listener, which is all the sound path needs.
		n7.setOnTouchListener(this);
		n7.setSoundEffectsEnabled(false);

		// Initialize the Hi-do Button
		n8 = (Button) findViewById(R.id.bNote8);
		n8.setOnTouchListener(this);
		n8.setSoundEffectsEnabled(false);

	}

	// Load the Piano sound to sound pool
	private void loadPianoNotes() {
		// Any earlier pool is released before a new one is built, freeing its loaded clips. The
		// check is on both fields because they are always created together.
		if (soundMapData != null && soundPool != null) {
			soundMapData = null;
			soundPool.release();
		}
		// Up to 9 streams can sound at once. Keys 0 to 7 of soundMapData map note slots to the
		// sound ids that load returns, and key 8 holds a silence clip. Loading is asynchronous, so
		// a play issued before a clip finishes loading produces no sound.
		soundPool = new SoundPool(9, AudioManager.STREAM_MUSIC, 0);
		soundMapData = new HashMap<Integer, Integer>();

		soundMapData.put(0, soundPool.load(this, R.raw.note_lo_do, 1));
		soundMapData.put(1, soundPool.load(this, R.raw.note_re, 1));
		soundMapData.put(2, soundPool.load(this, R.raw.note_mi, 1));
		soundMapData.put(3, soundPool.load(this, R.raw.note_fa, 1));
		soundMapData.put(4, soundPool.load(this, R.raw.note_so, 1));
		soundMapData.put(5, soundPool.load(this, R.raw.note_la, 1));
		soundMapData.put(6, soundPool.load(this, R.raw.note_ti, 1));
		soundMapData.put(7, soundPool.load(this, R.raw.note_hi_do, 1));
		soundMapData.put(8, soundPool.load(this, R.raw.silence, 1));
		// Marks the piano set as active for onSaveInstanceState. VoiceStatus is cleared by the
		// caller in onClick, not here.
		PianoStatus = true;
		Log.i("Music Loaded?", "Yes");
	}

	// Load the Voice sound to sound pool
	private void loadVoiceNotes() {
		// Same release-then-rebuild steps as loadPianoNotes, so switching sets never leaves two
		// pools alive.
		if (soundMapData != null && soundPool != null) {
			soundMapData = null;
			soundPool.release();
		}

		soundPool = new SoundPool(9, AudioManager.STREAM_MUSIC, 0);
		soundMapData = new HashMap<Integer, Integer>();

		// The voice clips fill the same slots 0 to 8 as the piano notes, so the play calls need no
		// change when the set switches.
		soundMapData.put(0, soundPool.load(this, R.raw.lodo, 1));
		soundMapData.put(1, soundPool.load(this, R.raw.re, 1));
		soundMapData.put(2, soundPool.load(this, R.raw.me, 1));
		soundMapData.put(3, soundPool.load(this, R.raw.fa, 1));
		soundMapData.put(4, soundPool.load(this, R.raw.so, 1));
		soundMapData.put(5, soundPool.load(this, R.raw.la, 1));
		soundMapData.put(6, soundPool.load(this, R.raw.ti, 1));
		soundMapData.put(7, soundPool.load(this, R.raw.hido, 1));
		soundMapData.put(8, soundPool.load(this, R.raw.silence, 1));
		VoiceStatus = true;
		Log.i("Voice Loaded?", "Yes");
	}

	// Method for Setting the playback volume to the stream's current level
	private void _SettingAudio() {
		// With the music stream set as this activity's volume stream, the hardware volume keys
		// change the music stream while this screen is in front, which is the stream the pool
		// plays on.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		AudioManager mgrAudio = (AudioManager) getSystemService(AUDIO_SERVICE);
		float currentVolumeIndex = mgrAudio
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		float maxVolumeIndex = mgrAudio
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// vol is the music stream's current index over its maximum, e.g. 5 of 15 gives 0.33f,
		// SoundPool's 0.0 to 1.0 range, and every play call uses it for both channels.
		vol = currentVolumeIndex / maxVolumeIndex;
	}

	// function for the Swipe Events
	void swipeNotesFuntion(MotionEvent MoveEvent) {
		// Finds the key under the finger by testing the raw screen X against each layout's left
		// and right edge, which are measured in the parent's coordinates, checking b1 to b8 in
		// order; the first match wins and Y is not tested. An X outside all eight ranges changes
		// nothing. The matching branch zeroes the other counters, makes its key larger, marks it
		// pressed, plays a note only if its own counter was 0, then increments that counter.
		Log.i("getX", ":" + MoveEvent.getRawX());
		Log.i("getY", ":" + MoveEvent.getRawY());

		// Enabling the Swipe Events
		if ((MoveEvent.getRawX() >= b1.getLeft())
				&& (MoveEvent.getRawX() <= b1.getRight())) {

			// Resetting the Counter for Keep Track of Multitouch
			c2 = 0;
			c3 = 0;
			c4 = 0;
			c5 = 0;
			c6 = 0;
			c7 = 0;
			c8 = 0;
			// With a height of 0 and a weight, each button's height comes from its weight: the key
			// under the finger gets 0.9 and the rest 0.7, so it takes a larger share of its
			// parent's height.
			n1.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.9));
			n2.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n3.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n4.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n5.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n6.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n7.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n8.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));

			// Pressed state follows the finger: only the key under it draws as pressed, and
			// ACTION_UP clears them all.
			n1.setPressed(true);
			n2.setPressed(false);
			n3.setPressed(false);
			n4.setPressed(false);
			n5.setPressed(false);
			n6.setPressed(false);
			n7.setPressed(false);
			n8.setPressed(false);

			// Play the note only when first entering this key
			if (c1 == 0) {
				// In song mode the key's own note is ignored and the next entry of SongReference
				// is played, so any swipe across keys plays the tune note by note.
				if (SongStatus) {

					Log.i("SongStatus", "true");
					// SongReference holds 25 entries, so the index runs from 0 to 24. On the call
					// after index 24 is used, the counter is 25, which is above 24, so it resets
					// to 0 without setting currentNote. The previous note, entry 24 with value 5
					// giving slot 4, then plays again before the tune restarts.
					if (songRepeaterCounter > SongReference.length - 1)
						songRepeaterCounter = 0;
					else {
						// Entries hold values 1 to 5, and subtracting 1 gives slots 0 to 4. For
						// example, entry 7 with value 5 plays slot 4.
						currentNote = SongReference[songRepeaterCounter] - 1;
						songRepeaterCounter++;
					}

				} else {
					Log.i("SongStatus", "false");
					currentNote = 0;
				}

				// Plays at the same vol for the left and right channels, with priority 1, no
				// looping (0) and normal speed (1.0f).
				soundPool.play(soundMapData.get(currentNote),
						vol, vol, 1, 0, 1.0f);
			}
			// The counter keeps growing on each move event inside this key, so later moves skip
			// the play until another key's branch sets it back to 0.
			c1++;
		} else if ((MoveEvent.getRawX() >= b2.getLeft())
				&& (MoveEvent.getRawX() <= b2.getRight())) {
			// The same steps as the first key, with b2, n2 and note slot 1. The branches for keys
			// 3 to 8 repeat them with their own layout, button, counter and slots 2 to 7.
			c1 = 0;
			c3 = 0;
			c4 = 0;
			c5 = 0;
			c6 = 0;
			c7 = 0;
			c8 = 0;

			n2.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.9));
			n1.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n3.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n4.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n5.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n6.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n7.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n8.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));

			n1.setPressed(false);
			n2.setPressed(true);
			n3.setPressed(false);
			n4.setPressed(false);
			n5.setPressed(false);
			n6.setPressed(false);
			n7.setPressed(false);
			n8.setPressed(false);

			if (c2 == 0) {

				if (SongStatus) {

					Log.i("SongStatus", "true");
					if (songRepeaterCounter > SongReference.length - 1)
						songRepeaterCounter = 0;
					else {
						currentNote = SongReference[songRepeaterCounter] - 1;
						songRepeaterCounter++;
					}

				} else {
					Log.i("SongStatus", "false");
					currentNote = 1;
				}

				soundPool.play(soundMapData.get(currentNote),
						vol, vol, 1, 0, 1.0f);
			}
			c2++;

		} else if ((MoveEvent.getRawX() >= b3.getLeft())
				&& (MoveEvent.getRawX() <= b3.getRight())) {
			c1 = 0;
			c2 = 0;

			c4 = 0;
			c5 = 0;
			c6 = 0;
			c7 = 0;
			c8 = 0;

			n3.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.9));
			n1.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n2.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n4.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n5.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n6.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n7.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n8.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));

			n1.setPressed(false);
			n2.setPressed(false);
			n3.setPressed(true);
			n4.setPressed(false);
			n5.setPressed(false);
			n6.setPressed(false);
			n7.setPressed(false);
			n8.setPressed(false);
			// As in the other branches, only the transition into this key from a key that zeroed
			// c3 makes a sound.
			if (c3 == 0) {
				if (SongStatus) {

					Log.i("SongStatus", "true");
					if (songRepeaterCounter > SongReference.length - 1)
						songRepeaterCounter = 0;
					else {
						currentNote = SongReference[songRepeaterCounter] - 1;
						songRepeaterCounter++;
					}

				} else {
					Log.i("SongStatus", "false");
					currentNote = 2;
				}

				soundPool.play(soundMapData.get(currentNote),
						vol, vol, 1, 0, 1.0f);
			}
			c3++;
		} else if ((MoveEvent.getRawX() >= b4.getLeft())
				&& (MoveEvent.getRawX() <= b4.getRight())) {
			c1 = 0;
			c2 = 0;
			c3 = 0;

			c5 = 0;
			c6 = 0;
			c7 = 0;
			c8 = 0;

			n4.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.9));
			n1.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n2.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n3.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));

			n5.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n6.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n7.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n8.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));

			n1.setPressed(false);
			n2.setPressed(false);
			n3.setPressed(false);
			n4.setPressed(true);
			n5.setPressed(false);
			n6.setPressed(false);
			n7.setPressed(false);
			n8.setPressed(false);
			if (c4 == 0) {
				if (SongStatus) {

					Log.i("SongStatus", "true");
					if (songRepeaterCounter > SongReference.length - 1)
						songRepeaterCounter = 0;
					else {
						currentNote = SongReference[songRepeaterCounter] - 1;
						songRepeaterCounter++;
					}

				} else {
					Log.i("SongStatus", "false");
					currentNote = 3;
				}

				soundPool.play(soundMapData.get(currentNote),
						vol, vol, 1, 0, 1.0f);
			}

			c4++;
		} else if ((MoveEvent.getRawX() >= b5.getLeft())
				&& (MoveEvent.getRawX() <= b5.getRight())) {
			c1 = 0;
			c2 = 0;
			c3 = 0;
			c4 = 0;

			c6 = 0;
			c7 = 0;
			c8 = 0;

			n5.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.9));
			n1.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n2.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n3.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n4.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));

			n6.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n7.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n8.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n1.setPressed(false);
			n2.setPressed(false);
			n3.setPressed(false);
			n4.setPressed(false);
			n5.setPressed(true);
			n6.setPressed(false);
			n7.setPressed(false);
			n8.setPressed(false);
			// The song advance happens only on this first entry, so holding a finger on one key
			// advances the tune by a single note.
			if (c5 == 0) {
				if (SongStatus) {

					Log.i("SongStatus", "true");
					if (songRepeaterCounter > SongReference.length - 1)
						songRepeaterCounter = 0;
					else {
						currentNote = SongReference[songRepeaterCounter] - 1;
						songRepeaterCounter++;
					}

				} else {
					Log.i("SongStatus", "false");
					currentNote = 4;
				}

				soundPool.play(soundMapData.get(currentNote),
						vol, vol, 1, 0, 1.0f);
			}
			c5++;
		} else if ((MoveEvent.getRawX() >= b6.getLeft())
				&& (MoveEvent.getRawX() <= b6.getRight())) {
			c1 = 0;
			c2 = 0;
			c3 = 0;
			c4 = 0;
			c5 = 0;

			c7 = 0;
			c8 = 0;

			n6.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.9));
			n1.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n2.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n3.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n4.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n5.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));

			n7.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n8.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));

			n1.setPressed(false);
			n2.setPressed(false);
			n3.setPressed(false);
			n4.setPressed(false);
			n5.setPressed(false);
			n6.setPressed(true);
			n7.setPressed(false);
			n8.setPressed(false);
			if (c6 == 0) {
				if (SongStatus) {

					Log.i("SongStatus", "true");
					if (songRepeaterCounter > SongReference.length - 1)
						songRepeaterCounter = 0;
					else {
						currentNote = SongReference[songRepeaterCounter] - 1;
						songRepeaterCounter++;
					}

				} else {
					Log.i("SongStatus", "false");
					currentNote = 5;
				}

				soundPool.play(soundMapData.get(currentNote),
						vol, vol, 1, 0, 1.0f);
			}
			c6++;
		} else if ((MoveEvent.getRawX() >= b7.getLeft())
				&& (MoveEvent.getRawX() <= b7.getRight())) {
			c1 = 0;
			c2 = 0;
			c3 = 0;
			c4 = 0;
			c5 = 0;
			c6 = 0;

			c8 = 0;

			n7.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.9));
			n1.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n2.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n3.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n4.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n5.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n6.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n8.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));

			n1.setPressed(false);
			n2.setPressed(false);
			n3.setPressed(false);
			n4.setPressed(false);
			n5.setPressed(false);
			n6.setPressed(false);
			n7.setPressed(true);
			n8.setPressed(false);
			if (c7 == 0) {
				if (SongStatus) {

					Log.i("SongStatus", "true");
					if (songRepeaterCounter > SongReference.length - 1)
						songRepeaterCounter = 0;
					else {
						currentNote = SongReference[songRepeaterCounter] - 1;
						songRepeaterCounter++;
					}

				} else {
					Log.i("SongStatus", "false");
					currentNote = 6;
				}

				soundPool.play(soundMapData.get(currentNote),
						vol, vol, 1, 0, 1.0f);
			}

			c7++;
		} else if ((MoveEvent.getRawX() >= b8.getLeft())
				&& (MoveEvent.getRawX() <= b8.getRight())) {
			c1 = 0;
			c2 = 0;
			c3 = 0;
			c4 = 0;
			c5 = 0;
			c6 = 0;
			c7 = 0;

			// The eighth branch sets n1 to n7 to 0.7 before n8 to 0.9; the order does not matter,
			// since each call replaces only that button's own layout params.
			n1.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n2.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n3.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n4.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n5.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n6.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n7.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
			n8.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.9));

			n1.setPressed(false);
			n2.setPressed(false);
			n3.setPressed(false);
			n4.setPressed(false);
			n5.setPressed(false);
			n6.setPressed(false);
			n7.setPressed(false);
			n8.setPressed(true);
			// The song index is shared with innerNotes, so presses and swipes advance the same
			// position in the tune.
			if (c8 == 0) {

				if (SongStatus) {

					Log.i("SongStatus", "true");
					if (songRepeaterCounter > SongReference.length - 1)
						songRepeaterCounter = 0;
					else {
						currentNote = SongReference[songRepeaterCounter] - 1;
						songRepeaterCounter++;
					}

				} else {
					Log.i("SongStatus", "false");
					currentNote = 7;
				}

				soundPool.play(soundMapData.get(currentNote),
						vol, vol, 1, 0, 1.0f);
			}

			c8++;

		}

	}

	// Inner note Function for Multi Touch Event
	void innerNotes(View v) {
		// Playing Button Sound and enlarging the touched key
		switch (v.getId()) {
		// Called only on ACTION_DOWN, so it plays on every new press without consulting the
		// counters. It enlarges the touched key but leaves the others as they are; setButtonWeight
		// restores all of them when a finger lifts.
		case R.id.bNote1:
			n1.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.9));

			// Same song-mode choice as in swipeNotesFuntion: the shared songRepeaterCounter picks
			// the note and the wrap repeats the last note once before restarting.
			if (SongStatus) {

				Log.i("SongStatus", "true");
				if (songRepeaterCounter > SongReference.length - 1)
					songRepeaterCounter = 0;
				else {
					currentNote = SongReference[songRepeaterCounter] - 1;
					songRepeaterCounter++;
				}

			} else {
				Log.i("SongStatus", "false");
				currentNote = 0;
			}
			// The note plays through whichever set the last load call placed in soundPool.
			soundPool.play(soundMapData.get(currentNote), vol, vol, 1, 0, 1.0f);

			break;
		// The cases for keys 2 to 8 repeat the key-1 steps with their own button and note slots 1
		// to 7.
		case R.id.bNote2:
			n2.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.9));
			if (SongStatus) {

				Log.i("SongStatus", "true");
				if (songRepeaterCounter > SongReference.length - 1)
					songRepeaterCounter = 0;
				else {
					currentNote = SongReference[songRepeaterCounter] - 1;
					songRepeaterCounter++;
				}

			} else {
				Log.i("SongStatus", "false");
				currentNote = 1;
			}
			soundPool.play(soundMapData.get(currentNote), vol, vol, 1, 0, 1.0f);

			break;
		case R.id.bNote3:
			n3.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.9));
			if (SongStatus) {

				Log.i("SongStatus", "true");
				if (songRepeaterCounter > SongReference.length - 1)
					songRepeaterCounter = 0;
				else {
					currentNote = SongReference[songRepeaterCounter] - 1;
					songRepeaterCounter++;
				}

			} else {
				Log.i("SongStatus", "false");
				currentNote = 2;
			}
			soundPool.play(soundMapData.get(currentNote), vol, vol, 1, 0, 1.0f);

			break;
		case R.id.bNote4:
			n4.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.9));
			if (SongStatus) {

				Log.i("SongStatus", "true");
				if (songRepeaterCounter > SongReference.length - 1)
					songRepeaterCounter = 0;
				else {
					currentNote = SongReference[songRepeaterCounter] - 1;
					songRepeaterCounter++;
				}

			} else {
				Log.i("SongStatus", "false");
				currentNote = 3;
			}
			soundPool.play(soundMapData.get(currentNote), vol, vol, 1, 0, 1.0f);

			break;
		case R.id.bNote5:
			n5.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.9));
			if (SongStatus) {

				Log.i("SongStatus", "true");
				if (songRepeaterCounter > SongReference.length - 1)
					songRepeaterCounter = 0;
				else {
					currentNote = SongReference[songRepeaterCounter] - 1;
					songRepeaterCounter++;
				}

			} else {
				Log.i("SongStatus", "false");
				currentNote = 4;
			}
			soundPool.play(soundMapData.get(currentNote), vol, vol, 1, 0, 1.0f);
			break;
		case R.id.bNote6:
			n6.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.9));
			if (SongStatus) {

				Log.i("SongStatus", "true");
				if (songRepeaterCounter > SongReference.length - 1)
					songRepeaterCounter = 0;
				else {
					currentNote = SongReference[songRepeaterCounter] - 1;
					songRepeaterCounter++;
				}

			} else {
				Log.i("SongStatus", "false");
				currentNote = 5;
			}
			soundPool.play(soundMapData.get(currentNote), vol, vol, 1, 0, 1.0f);
			break;
		case R.id.bNote7:
			n7.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.9));
			if (SongStatus) {

				Log.i("SongStatus", "true");
				if (songRepeaterCounter > SongReference.length - 1)
					songRepeaterCounter = 0;
				else {
					currentNote = SongReference[songRepeaterCounter] - 1;
					songRepeaterCounter++;
				}

			} else {
				Log.i("SongStatus", "false");
				currentNote = 6;
			}
			soundPool.play(soundMapData.get(currentNote), vol, vol, 1, 0, 1.0f);
			break;
		case R.id.bNote8:
			n8.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.9));
			if (SongStatus) {

				Log.i("SongStatus", "true");
				if (songRepeaterCounter > SongReference.length - 1)
					songRepeaterCounter = 0;
				else {
					currentNote = SongReference[songRepeaterCounter] - 1;
					songRepeaterCounter++;
				}

			} else {
				Log.i("SongStatus", "false");
				currentNote = 7;
			}
			soundPool.play(soundMapData.get(currentNote), vol, vol, 1, 0, 1.0f);
			break;
		}
	}

	// method for setting the button weight
	private void setButtonWeight() {

		// Puts every key back at the resting weight 0.7, undoing the 0.9 set by innerNotes or
		// swipeNotesFuntion. It is called when the last finger or any extra finger lifts.
		n1.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
		n2.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
		n3.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
		n4.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
		n5.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
		n6.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
		n7.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));
		n8.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, 0, (float) 0.7));

	}

	// Methode for Opening the exit Dialog
	private void OpenExitDialog() {
		Log.i("in dialog", "yes");
		// A new dialog is built and shown on each back press. Yes finishes the activity, and No
		// only closes the dialog, which alert dialog buttons do by themselves after their listener
		// runs.
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle("Exit");
		ad.setMessage("Do you want to exit ?");
		ad.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				finish();

			}
		});
		ad.setNegativeButton("No", new DialogInterface.OnClickListener() {

			@SuppressLint("NewApi")
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		ad.show();
	}

	// Event for Listening to the Back button
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back is handled here instead of by the default, which would finish the activity at once;
		// the dialog asks first. exitCounter only counts presses for the log.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitCounter++;
			Log.i("exitCounter", ":" + exitCounter);
			OpenExitDialog();
		}
		// Volume keys are passed to the superclass so the system changes the music stream volume.
		// vol was computed once at creation and is not recomputed here.
		if ((keyCode == KeyEvent.KEYCODE_VOLUME_UP)
				|| (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)) {

			Log.i("Changing Volume", ":");
			setVolumeControlStream(AudioManager.STREAM_MUSIC);

			return super.onKeyDown(keyCode, event);
		}
		// Returning true consumes back and any other key not passed on above.
		return true;
	}

	// method to do at onDestroy
	private void onDestroyPlayingScreen() {
		// The superclass onDestroy runs first, as in the other helpers, then this screen's own
		// resources are freed.
		super.onDestroy();
		// Released without a check: the lock is not reference counted, so releasing it again after
		// onPausePlayingScreen does nothing.
		wakeLock.release();

		// soundMapData is always created with soundPool, so it is not null whenever the pool is.
		if (soundPool != null) {
			soundPool.release();
			soundPool = null;
			soundMapData.clear();
			soundMapData = null;

		}

	}

	// method to do at onPause
	private void onPausePlayingScreen() {
		super.onPause();
		Log.i("Baby Paino", "onPause");
		// Only the wake lock is released on pause; the sound pool stays loaded and is replaced by
		// the load call in onResumePlayingScreen.
		wakeLock.release();

	}

	// method to do at onResume
	private void onResumePlayingScreen() {
		super.onResume();
		Log.i("Baby Paino", "onResume");
		// This acquire matches the release in onPausePlayingScreen, so the screen is kept on again
		// after returning.
		wakeLock.acquire();

		// One set is chosen in the order music, song, voice, with piano as the fallback. The song
		// branch loads no clips and plays through the pool already in soundPool. After a restore,
		// sounds loaded in onRestoreInstanceState are released and loaded again here, since resume
		// runs after restore.
		if (isMusic) {

			loadPianoNotes();
			bMusic.setImageResource(R.drawable.sound_button_normal);
			bVoice.setImageResource(R.drawable.voice_sound_button_disable);
		} else if (isSong) {
			SongStatus = true;
			animText.setText("Jingle Bells  Jingle Bells");

			TitleFrame.setBackgroundResource(R.drawable.clouds);

		} else if (isVoice) {
			loadVoiceNotes();
			bMusic.setImageResource(R.drawable.sound_button_disable);
			bVoice.setImageResource(R.drawable.voice_sound_button_normal);
		} else {
			loadPianoNotes();
			bMusic.setImageResource(R.drawable.sound_button_normal);
			bVoice.setImageResource(R.drawable.voice_sound_button_disable);
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		Log.i("BabyPaino", "onRestoreInstance");

		super.onRestoreInstanceState(savedInstanceState);
		// The flags are read in the order piano, song, voice, and each true one applies its
		// effect. If both P and V were saved true, the voice set is loaded last and stays in the
		// pool.
		isMusic = savedInstanceState.getBoolean("P");
		if (isMusic) {

			loadPianoNotes();
			bMusic.setImageResource(R.drawable.sound_button_normal);
			bVoice.setImageResource(R.drawable.voice_sound_button_disable);
		}
		isSong = savedInstanceState.getBoolean("S");
		if (isSong) {
			SongStatus = true;
			// Setting the counter to 1 makes the next tap on the title frame turn the song off,
			// matching the toggle in onClick.
			MusicButtonCounter = 1;
			animText.setText("Jingle Bells  Jingle Bells");

			TitleFrame.setBackgroundResource(R.drawable.clouds);

		}

		isVoice = savedInstanceState.getBoolean("V");
		if (isVoice) {
			loadVoiceNotes();
			bMusic.setImageResource(R.drawable.sound_button_disable);
			bVoice.setImageResource(R.drawable.voice_sound_button_normal);
		}

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);
		Log.i("Baby Paino", "onSaveInstnace");
		// The live flags are copied into the is fields as well as the bundle, so
		// onResumePlayingScreen sees the same choice after a pause even when no restore follows.
		isMusic = PianoStatus;
		isVoice = VoiceStatus;
		isSong = SongStatus;

		// Saving Status of Music & Voice also Song & passing it into a Bundle
		// object
		outState.putBoolean("P", isMusic);
		outState.putBoolean("V", isVoice);
		outState.putBoolean("S", isSong);

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Kiwi gets the result first and returns true when it handled it; only otherwise does the
		// superclass see it.
		if (!Kiwi.onActivityResult(this, requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The helper calls super.onCreate and builds the screen before Kiwi.onCreate runs.
		onCreatePlayingScreen(savedInstanceState);
		Kiwi.onCreate(this, true);
	}

	@Override
	public Dialog onCreateDialog(int id) {
		// Kiwi builds the dialog for ids it owns and returns null for the rest, which fall through
		// to the superclass.
		Dialog dialog = Kiwi.onCreateDialog(this, id);
		if (dialog != null) {
			return dialog;
		}
		return super.onCreateDialog(id);
	}

	@Override
	public Dialog onCreateDialog(int id, Bundle args) {
		// Same fallback as the one-argument form; the args bundle goes only to the superclass.
		Dialog dialog = Kiwi.onCreateDialog(this, id);
		if (dialog != null) {
			return dialog;
		}
		return super.onCreateDialog(id, args);
	}

	@Override
	public void onDestroy() {
		// Each lifecycle override from here down runs this screen's step, which includes the
		// superclass call, before the Kiwi hook.
		onDestroyPlayingScreen();
		Kiwi.onDestroy(this);
	}

	@Override
	public void onPause() {
		onPausePlayingScreen();
		Kiwi.onPause(this);
	}

	@Override
	public void onResume() {
		onResumePlayingScreen();
		Kiwi.onResume(this);
	}

	@Override
	public void onStart() {
		// Start and stop have no screen-specific work, so only the superclass and Kiwi are called.
		super.onStart();
		Kiwi.onStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		Kiwi.onStop(this);
	}

}
