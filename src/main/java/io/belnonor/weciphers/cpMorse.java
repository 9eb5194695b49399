/*
 * A Morse screen: it converts text to and from Morse with clsMorseCipher as the user types, with
 * the direction set by a radio group. The options menu can play the Morse as sound or open
 * cpMorseLight to flash it on screen. Text and mode changes both go through CambiaTesto, whose
 * IOException the listeners catch and drop, leaving the previous result on screen. The sound
 * helper cls_Internaltool_Morse_sound is used only through static members. It is set up in
 * onCreate, toggled through its playState flag by the options menu, and stopped by the exit button
 * and by onDestroy. Copying the result works through the same context menu and clipboard code as
 * the other cipher screens.
 */
package io.belnonor.weciphers;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import io.belnonor._tools.cls_Internaltool_Morse_sound;
import io.belnonor._tools.cls_ToolCreaMenuContext;
import io.belnonor.ciphers.clsMorseCipher;
import io.belnonor.weciphersgen.R;

import java.io.IOException;

public class cpMorse extends Activity {
	// Edit
	EditText edInsert;
	EditText edResult;
	// Button
	Button btnClear;
	Button btnExit;
	// RadioButton
	RadioButton rdButton;
	RadioGroup rdgEncDec;
	// String
	String e = "Encrypt";
	String d = "Decrypt";
	/**
	 * Label of the checked radio button. CambiaTesto, suonaMorse and luceMorse all compare it with
	 * e and d.
	 */
	String EncDec = e;
	// General
	clsMorseCipher morse = new clsMorseCipher();
	// MenuContext
	cls_ToolCreaMenuContext myMenu = new cls_ToolCreaMenuContext();
	
	/**
	 * Uses the legacy text clipboard below Honeycomb and a "Copy"-labelled plain-text ClipData
	 * from Honeycomb on.
	 */
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void copy(String text) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			clipboard.setText(text);
		} else {
			android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText("Copy", text);
			clipboard.setPrimaryClip(clip);
		}
	}

	//-----------------------------
	// Private Method
	//-----------------------------
	// CambiaTesto	
	public void CambiaTesto(String encdec) throws IOException {
		// An empty input blanks the result. Otherwise the whole input is converted again. Because
		// of the declared IOException, every caller here must catch it.
		String txt;
		String testo = edInsert.getText().toString();
		if ("".equals(testo) || testo == null) {
			edResult.setText("");
		} else {
			if (d.equals(EncDec)) {
				txt = morse.Decrypt(testo);
				edResult.setText(txt);
			} else {
				txt = morse.Encrypt(testo);
				edResult.setText(txt);	
			}
		}
	}
	// OnDestroy	
	@Override
	protected void onDestroy() {
	    super.onDestroy();
	    // The sound helper's state is static, so it is stopped here rather than left to the
	    // activity's own teardown.
	    cls_Internaltool_Morse_sound._stopMorseSound();
	}
	// OnCreate	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cp_morse);
		
		rdgEncDec = (RadioGroup) findViewById(R.id.radioGroup1);
		rdButton = (RadioButton) findViewById(rdgEncDec.getCheckedRadioButtonId());
		edInsert = (EditText) findViewById(R.id.edInsert);
		edResult = (EditText) findViewById(R.id.edResult1);
		btnClear = (Button) findViewById(R.id.btnClear);
		btnExit = (Button) findViewById(R.id.btnExit);
		// The context menu on the result field is what leads to the copy in onContextItemSelected.
		registerForContextMenu(edResult);
		// preparo i suoni per il morse
		cls_Internaltool_Morse_sound.initsound(edInsert.getContext());
		
		// RadioButton
		rdgEncDec.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
		      int selectId = rdgEncDec.getCheckedRadioButtonId();
		      rdButton = (RadioButton) findViewById(selectId);
		      EncDec = rdButton.getText().toString();
		      // A caught IOException is dropped, so a failed conversion leaves edResult as it was.
		      try {
		    	  CambiaTesto(EncDec);
		      } catch (IOException e){
		      }
			}
		});
		
		// TextChange
		edInsert.addTextChangedListener(new TextWatcher() {
		     public void onTextChanged(CharSequence s, int start, int before, int count) {
		    	 		try {
											CambiaTesto(EncDec);
								} catch (IOException e) {		
								}
		     					   				}
		    @Override
		    public void beforeTextChanged(CharSequence s, int start, int count,
		            int after) {
		    }
		    @Override
		    public void afterTextChanged(Editable s) {
		    }
		});
		btnClear.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Emptying the input already fires the watcher, which blanks the result. Blanking
				// it again here has the same effect.
				edInsert.setText("");
				edResult.setText("");
			}
		});
		btnExit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Sound is stopped before finishing, just as in onDestroy.
				cls_Internaltool_Morse_sound._stopMorseSound();
				finish();
			}
		});
	}
	
	// MenuContext
	@Override
	public void onCreateContextMenu(android.view.ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		myMenu.CREA(menu);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		boolean okCopy = myMenu.Eventi(item, edResult.getText().toString(), this);
		if (okCopy == true) {
			copy(edResult.getText().toString());
			Toast toast = Toast.makeText(this, "Copied!", Toast.LENGTH_SHORT);
			toast.show();
		}
		return false;
	}
	
	// Menu Option
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    super.onCreateOptionsMenu(menu);
	    // The item ids 0, 1 and 2 match the switch in onOptionsItemSelected. Id 2, "Cancel", falls
	    // to the default case and does nothing more.
	    menu.add(0, 0, 1, "Play/Stop Sound");
	    menu.add(0, 1, 2, "Screen Light On");
	    menu.add(0, 2, 3, "Cancel");
	    return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        case 0:	 suonaMorse();
	        			break;
	        case 1:     luceMorse();
	        			break;
	        default:
	        			break;
	    }
	    return false;
	}
	
	/**
	 * Acts as a toggle on the helper's static playState: it plays when not playing and stops
	 * otherwise. The Morse to play is the result in Encrypt mode and the input in Decrypt mode. A
	 * mode matching neither plays the empty string.
	 */
	private void suonaMorse() {
		// se non sta suonando....
		if (cls_Internaltool_Morse_sound.playState != true) {
			// dati da suonare
			String text = "";
			if (e.equals(EncDec)) {
				text = edResult.getText().toString();
			}
			if (d.equals(EncDec)) {
				text = edInsert.getText().toString();
			}
			
			try {
				cls_Internaltool_Morse_sound._playSound(this, text);
			} catch (InterruptedException e1) {
				// An interrupted playback is only logged; the menu call still returns normally.
				e1.printStackTrace();
			}   

			// se sta suonando.... lo stoppo
		} else {
			if (cls_Internaltool_Morse_sound.playState == true) {
				cls_Internaltool_Morse_sound._stopMorseSound();
			}
		}
			
	}
	
	/**
	 * Opens cpMorseLight and puts the Morse side of the text, chosen as in suonaMorse, in the
	 * "testo" extra.
	 */
	private void luceMorse() {
		Intent intent = new Intent(getApplicationContext(), cpMorseLight.class);
		String text = "";
		if (e.equals(EncDec)) {
			text = edResult.getText().toString();
		}
		if (d.equals(EncDec)) {
			text = edInsert.getText().toString();
		}
		// The "testo" key must match the getStringExtra call in cpMorseLight.onCreate.
		intent.putExtra("testo", text);
        startActivity(intent);
	}

}
