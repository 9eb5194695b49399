package io.belnonor._tools;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;

import io.belnonor.weciphersgen.R;

public class cls_tool_Android_MediaPlayer extends Activity {

	/**
	 * Each call creates a new player for one raw resource and starts it at once; the player is
	 * released when it completes.
	 */
	public static void bipCorto(Context c) {
		MediaPlayer mp = MediaPlayer.create(c, R.raw.bipcorto);
		mp.setOnCompletionListener(MediaPlayer::release);
		mp.start();
		
	}
	public static void bipLungo (Context c) {
		MediaPlayer mp = MediaPlayer.create(c, R.raw.biplungo);
		mp.setOnCompletionListener(MediaPlayer::release);
		mp.start();
	}
	public static void spazio (Context c){
		MediaPlayer mp = MediaPlayer.create(c, R.raw.spazio);
		mp.setOnCompletionListener(MediaPlayer::release);
		mp.start();
	}
}
