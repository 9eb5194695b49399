package io.belnonor._tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import io.belnonor.weciphersgen.R;

import java.util.HashMap;

@SuppressLint("UseSparseArrays")
public class cls_tool_Android_SoundPlayer extends Activity {
	
	  private static SoundPool soundPool;
	  private static HashMap<Integer, Integer> soundsMap;
	  static final int BIP_CORTO=1;
	  static final int BIP_LUNGO=2;
	  static final int SPAZIO=3;

 	/**
 	 * Must run before _playSound, which reads soundPool and soundsMap; the keys BIP_CORTO, BIP_LUNGO
 	 * and SPAZIO are short beep, long beep and space.
 	 */
 	public static void _initSounds (Context c) {
 		// MAX STREAM 4, STREAM_TYPE, SAMPLE QUALITY
 		soundPool  = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
 		 // Create HashMap 
 	      soundsMap = new HashMap<Integer, Integer>();

// Load sounds
 	     soundsMap.put(BIP_CORTO, soundPool.load(c, R.raw.bipcorto, 1));
 	     soundsMap.put(BIP_LUNGO, soundPool.load(c, R.raw.biplungo, 1));
 	     soundsMap.put(SPAZIO, soundPool.load(c, R.raw.spazio, 1));
}


	public static void _playSound(Context context,int soundID) {
	      // Getting the user sound settings
		AudioManager mgr = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
	     float streamVolumeCurrent = mgr.getStreamVolume(AudioManager.STREAM_MUSIC);
	     float streamVolumeMax = mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	     // Plays at the user's music volume as a fraction, e.g. 5 of 15 gives about 0.33 on both
	     // channels.
	     float volume = streamVolumeCurrent / streamVolumeMax;
	     
	     soundPool.play(soundsMap.get(soundID), volume, volume, 1, 0, 1f);
	 }
	 
	 /**
	  * SoundPool.stop expects a stream ID returned by play, not the keys of soundsMap.
	  */
	 public static void stopSound(int soundID){
		 soundPool.stop(soundID);
	 }
	
}
