package io.belnonor._tools;

import android.content.Context;

public class cls_Internaltool_Morse_sound {
 static volatile Thread thread;//thread che riprodurra' il morse
 public static volatile boolean playState = false;//gestira il fermo riproduzione sound morse
 public static void initsound (Context context) {
	 //inizializza la classe che gestisce il sound
	 cls_tool_Android_SoundPlayer._initSounds(context); 
	 
 }
 public static void _stopMorseSound () {
		playState=false;
	}
 
 public static void _playSound (final Context context,final String testo) throws InterruptedException {
	  final char[] t = testo.toCharArray();  
	  playState = true;
	  thread = new Thread(new Runnable() {
		  long defaultMills = 800;//velocità base riproduzione  
		  public void run() {
			  
			  // playState is checked before each symbol, so _stopMorseSound halts after the
			  // current symbol's pause; a newer call's thread takes over and this one ends.
			  for (int i=0;i< t.length && playState && thread == Thread.currentThread();i++ ) {
				  if (t[i] == '.') {
					 cls_tool_Android_SoundPlayer._playSound(context, cls_tool_Android_SoundPlayer.BIP_CORTO);
				  }
				  else if (t[i] =='-') {
					 cls_tool_Android_SoundPlayer._playSound(context, cls_tool_Android_SoundPlayer.BIP_LUNGO);
				  }
				  else {
					  // Any character other than '.' or '-' plays the pause sound.
					  cls_tool_Android_SoundPlayer._playSound(context, cls_tool_Android_SoundPlayer.SPAZIO);
				  }
				 // Playback runs on its own thread, so this method returns at once; initsound must
				 // run first, because the sound player plays from the pool it creates.
				 try {
					Thread.sleep(defaultMills);
				} catch (InterruptedException e) {
				}
			  }
			  if (thread == Thread.currentThread()) playState = false;//finita la riproduzione
		  }
		  }) ;
	 thread.start() ;
			 
		 
	
 }
}
