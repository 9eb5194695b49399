/*
 * A one-time-pad screen: clsOneTimePadCipher runs live over a key field and a text field,
 * encrypting or decrypting according to the checked radio button. Edits to either the key or the
 * text, and mode changes, all call CambiaTesto. That method rebuilds edResult from both fields, so
 * changing the key updates the result without retyping the text. Clear empties all three fields. A
 * long press on the result opens a menu from cls_ToolCreaMenuContext that can copy the result to
 * the clipboard.
 */
package io.belnonor.weciphers;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import io.belnonor._tools.cls_ToolCreaMenuContext;
import io.belnonor.ciphers.clsOneTimePadCipher;
import io.belnonor.weciphersgen.R;

public class cpOneTimePad extends Activity {
	// Edit
	EditText edKey;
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
	 * Holds the checked button's label. Only an exact "Decrypt" decrypts; it starts as Encrypt
	 * whatever the layout checks.
	 */
	String EncDec = e;
	// general 
	clsOneTimePadCipher otp = new clsOneTimePadCipher(); 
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
	private void CambiaTesto(String EncDec) {
		// An empty text blanks the result even when a key is present, so the key alone never
		// reaches the cipher.
		String txt;
		String testo = edInsert.getText().toString();
		String key = edKey.getText().toString();
		if ("".equals(testo) || testo == null) {
			edResult.setText("");
		} else {
			if (d.equals(EncDec)) {
				// Key and text are passed exactly as typed, including an empty key.
				txt = otp.Decrypt(key, testo);
				edResult.setText(txt);
			} else {
				// Taken for every mode other than d.
				txt = otp.Encrypt(key, testo);
				edResult.setText(txt);
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cp_one_time_pad);
		
		rdgEncDec = (RadioGroup) findViewById(R.id.radioGroup1);
		rdButton = (RadioButton) findViewById(rdgEncDec.getCheckedRadioButtonId());
		edKey = (EditText) findViewById(R.id.edKey1);
		edInsert = (EditText) findViewById(R.id.edInsert);
		edResult = (EditText) findViewById(R.id.edResult1);
		btnClear = (Button) findViewById(R.id.btnClear);
		btnExit = (Button) findViewById(R.id.btnExit);
		// Long-pressing the result field then leads to onCreateContextMenu below.
		registerForContextMenu(edResult);
		
		// RadioButton
		rdgEncDec.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
		      int selectId = rdgEncDec.getCheckedRadioButtonId();
		      rdButton = (RadioButton) findViewById(selectId);
		      EncDec = rdButton.getText().toString();
		      CambiaTesto(EncDec);
			}
		});
		
		// TextChange
		edKey.addTextChangedListener(new TextWatcher() {
		     // A key edit reruns the whole conversion with the current text and the new key.
		     public void onTextChanged(CharSequence s, int start, int before, int count) {
		    	 									CambiaTesto(EncDec);
		     					   				}
		    @Override
		    public void beforeTextChanged(CharSequence s, int start, int count,
		            int after) {
		    }
		    @Override
		    public void afterTextChanged(Editable s) {
		    }
		});
		
		// TextChange
		edInsert.addTextChangedListener(new TextWatcher() {
		     // A text edit reruns the conversion with the current key.
		     public void onTextChanged(CharSequence s, int start, int before, int count) {
		    	 									CambiaTesto(EncDec);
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
				// Clearing the text first blanks the result through its watcher. Clearing the key
				// afterwards fires the key watcher, but the text is already empty, so the result
				// stays blank.
				edInsert.setText("");
				edResult.setText("");
				edKey.setText("");
			}
		});
		btnExit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	@Override
	public void onCreateContextMenu(android.view.ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		myMenu.CREA(menu);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Only a true return from Eventi copies the current result and shows "Copied!".
		boolean okCopy = myMenu.Eventi(item, edResult.getText().toString(), this);
		if (okCopy == true) {
			copy(edResult.getText().toString());
			Toast toast = Toast.makeText(this, "Copied!", Toast.LENGTH_SHORT);
			toast.show();
		}
		// Returning false leaves the menu event unconsumed for any other handling.
		return false;
	}
	
}
