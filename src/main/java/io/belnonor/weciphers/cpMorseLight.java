/*
 * Flashes Morse code as a screen light. A background thread walks the text and posts "bianco" or
 * "nero" messages to a Handler, which paints tvLight white or black on the UI thread. A dot shows
 * white for 500 ms and a dash for 2000 ms. Each character is followed by a 500 ms black gap, and
 * any other character except a comma shows black for 1250 ms. The flags playState and stopTimer
 * link the thread to the toggle button and to onDestroy. Playback starts in onCreate with the
 * "testo" extra and starts again each time the toggle is checked.
 */
package io.belnonor.weciphers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import io.belnonor.weciphersgen.R;

@SuppressLint("CutPasteId")
public class cpMorseLight extends Activity {
	// Button
	ToggleButton btnOnOff;
	// Text
	TextView tvLight;
	// String
	String testo = "";
	// colori su schermo
	int nero = Color.BLACK;
	int bianco = Color.WHITE;
	// tempi
	long timeSpazio = 1250L;
	long timeP = 500L;	
	long timeL = 2000L;
	long timeVirgola = 500;
	long time = timeSpazio;
	/**
	 * Appended after every input character, so each symbol is followed by a black gap.
	 */
	String interruzione = ",";
	// flag 
	int stopTimer = 1;
	// flag play
	volatile boolean playState = false;
	
	//-----------------------------
	// Public Method
	//-----------------------------		
	// light
	public void light(String testo) {
		// carattere per carattere
		char[] tt = testo.toCharArray();
		// Builds the text with a comma after each character; for example, ".-" becomes ".,-,".
		String s = "";
		for (int i = 0; i < tt.length; i++) {
			s = s + String.valueOf(tt[i]) + interruzione;
		}
		char[] t = s.toCharArray();
		// Both flags are set before the thread starts, so its loop enters and runs one pass.
		stopTimer = 1;
		playState = true;
		MyHandler handler = new MyHandler();
		// The local class reads t, the comma-separated characters built above.
		class MyThread extends Thread {
	        private int i=0;

	        private Handler handler;

	        public MyThread(Handler handler) {
	            this.handler = handler;
	        }
	        
	        public void run() {
				try {
					// The loop runs one full pass, then sets stopTimer to 0 and ends; light sets it
					// back to 1 for the next pass. Clearing playState during the pass ends it at
					// the next character.
					while (stopTimer == 1) {
						if (playState == true) {
							for (i = 0; i < t.length; i++) {
								if (playState == false) {
									stopTimer = 0;
									break;
								}
								if (t[i] == '.') {
									notifyMessage("bianco");
									Thread.sleep(timeP);
								} else 
									if (t[i] == '-') {
										notifyMessage("bianco");
										Thread.sleep(timeL);
									} else 
										if (t[i] == ',') {
											notifyMessage("nero");
											Thread.sleep(timeVirgola);
										} else {
											notifyMessage("nero");
											Thread.sleep(timeSpazio);
										}
								}
							stopTimer = 0;
							playState = false;
							// A final black message, so the screen ends dark. The handler then
							// sees playState false and unchecks the toggle.
							notifyMessage("nero");
						}	
					} 
				} catch (InterruptedException e) {
				}
		        
	        }
	        
	        /**
	         * Wraps the colour name under the "refresh" key and posts it. The Handler was created
	         * in light on the calling thread, so handleMessage runs there, not on this worker.
	         */
	        private void notifyMessage(String str) {
	            Message msg = handler.obtainMessage();
	            Bundle b = new Bundle();
	            b.putString("refresh", str);
	            msg.setData(b);
	            handler.sendMessage(msg);
	        }
	      
	    }
	    MyThread thr = new MyThread(handler);
	    thr.start();	      
	}
	
	// Handler
	@SuppressLint("HandlerLeak")
	private class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
           Bundle bundle = msg.getData();
 
           // Messages without "refresh" are ignored. Any value other than "bianco" paints black.
           if (bundle.containsKey("refresh")) {  
               
        	   String value = bundle.getString("refresh");
	            
	            int colore;
	    		if ("bianco".equals(value)) {
	    			colore = bianco;
	    		} else {
	    			colore = nero;
	    		}
	    		
	    		tvLight.setBackgroundColor(colore);
	    		// Unchecking the toggle fires its listener with false, which finishes the
	    		// activity, so the screen closes after a pass ends.
	    		if (playState == false) {
	    			btnOnOff.setChecked(false);
	    		}
            	
           }

        }

    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cp_morselight);
		
		tvLight = (TextView) findViewById(R.id.tvLight);
		tvLight.setBackgroundColor(nero);
		btnOnOff = (ToggleButton) findViewById(R.id.btnOn_Off);
		// Set by cpMorse.luceMorse under the same key.
		testo = getIntent().getStringExtra("testo");
		light(testo);
		
		btnOnOff.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
				// Each check starts a new worker thread through light.
				if (isChecked) {
					light(testo);
			     }
			     else if (!isChecked) {
			    	 // Clearing playState ends a running pass at its next character before the
			    	 // screen closes.
			    	 playState = false;
			    	 finish();
			     }
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends a running pass at its next character, so it does not outlive the screen.
		playState = false;
	}
}
