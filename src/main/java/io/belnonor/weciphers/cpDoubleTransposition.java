/*
 * Runs a screen that keeps a result field in step with a double transposition cipher applied to
 * the input text under two keys. Any edit to either key or to the text, and any change of the
 * encrypt/decrypt radio choice, calls CambiaTesto. CambiaTesto reads all three fields afresh and
 * writes the cipher output into edResult. The mode lives in the shared string EncDec, which is set
 * from the checked radio button's label. Long-pressing the result opens a context menu built by
 * myMenu, and a selection it accepts copies the result to the clipboard and shows a toast.
 */
package io.belnonor.weciphers;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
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
import io.belnonor.ciphers.clsDoubleTranspositionCipher;
import io.belnonor.weciphersgen.R;

public class cpDoubleTransposition extends Activity {

	EditText edKey1,edKey2,edInsert,edResult;
	RadioGroup rdgEncDec;
	RadioButton rdButton;
	Button btnClear,btnExit;
	
	String e = "Encrypt";
	String d = "Decrypt";
	/**
	 * Mode used until the radio group first changes; onCreate does not derive it from the button
	 * that starts checked.
	 */
	String EncDec = e;

	clsDoubleTranspositionCipher dblTrans = new clsDoubleTranspositionCipher();
	cls_ToolCreaMenuContext myMenu = new cls_ToolCreaMenuContext();

	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	@TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
	public void copy(String testo) {
		// Below Honeycomb only the text-only android.text.ClipboardManager exists; from Honeycomb
		// on, the text goes in as a plain-text ClipData labelled "Copy". The annotations silence
		// lint for the deprecated class and for the newer API.
		if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) { 
			ClipboardManager clipboard = (ClipboardManager) getSystemService(android.content.Context.CLIPBOARD_SERVICE);
			clipboard.setText(testo);
	       }
		else {
			android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(android.content.Context.CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText("Copy", testo);
			clipboard.setPrimaryClip(clip);
		}
	}
	/**
	 * Recomputes from the current field contents on every call, so the watchers need not pass the
	 * changed text. Both keys go to the cipher as typed, empty ones included.
	 */
	private void CambiaTesto (String EncDec) {
		String txt;
		String testo = edInsert.getText().toString();
		String key1 = edKey1.getText().toString();
		String key2 = 	edKey2.getText().toString();
		
		// Empty input blanks the result without calling the cipher.
		if ("".equals(testo) || testo==null) {
			edResult.setText("");
		}
		else {
			if (d.equals(EncDec)) {
				txt = dblTrans.Decrypt(key1, key2, testo);
			}
			else {
				txt = dblTrans.Encrypt(key1, key2, testo);
			}
			edResult.setText(txt);
		}
	}
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cp_double_transposition);
        rdgEncDec = (RadioGroup) findViewById(R.id.radioGroup1);
        rdButton = (RadioButton) findViewById(rdgEncDec.getCheckedRadioButtonId());
        edKey1 = (EditText) findViewById(R.id.edKey1);
        edKey2 = (EditText) findViewById(R.id.edKey2);
        edInsert = (EditText) findViewById(R.id.edInsert);
        edResult = (EditText) findViewById(R.id.edResult1);
        btnClear = (Button) findViewById(R.id.btnClear);
        btnExit = (Button) findViewById(R.id.btnExit);
        
        // Long-press on the result field now reaches onCreateContextMenu; no other view is
        // registered.
        registerForContextMenu(edResult);
        
        rdgEncDec.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
 			@Override
 			public void onCheckedChanged(RadioGroup rdgEncDec, int checkedId) {
 				int selectId = rdgEncDec.getCheckedRadioButtonId();
 				rdButton = (RadioButton) findViewById(selectId);
 				// The button's label text, not its id, becomes the mode, so only a label reading
 				// exactly "Decrypt" selects decryption and any other label encrypts.
 				EncDec = rdButton.getText().toString();
 				CambiaTesto(EncDec);
 			}
 		});
        // Fires on every keystroke, so the result tracks each key edit at once.
        edKey1.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				CambiaTesto(EncDec);
			}
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {}
			
			@Override
			public void afterTextChanged(Editable arg0) {}
		});
        edKey2.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				CambiaTesto(EncDec);
			}
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {}
			
			@Override
			public void afterTextChanged(Editable arg0) {}
		});
        edInsert.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				CambiaTesto(EncDec);
			}
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {}
			
			@Override
			public void afterTextChanged(Editable arg0) {}
		});
        // Each setText on a watched field runs CambiaTesto. The key fields are cleared after
        // edResult, and with the text empty each rerun blanks the result.
        btnClear.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				edInsert.setText("");
				edResult.setText("");
				edKey1.setText("");
				edKey2.setText("");
			}
		});
        btnExit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				finish();
			}
		});

	
	}
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		myMenu.CREA(menu);
	}

	@Override
	public boolean onContextItemSelected (MenuItem item) {
		// Eventi receives the item, the current result text and this activity; only when it
		// returns true is the result copied and the toast shown. Returning false lets normal menu
		// processing continue.
		if (myMenu.Eventi(item, edResult.getText().toString(), this)) {
			copy(edResult.getText().toString());
			Toast toast = Toast.makeText(cpDoubleTransposition.this, "Copied!", Toast.LENGTH_SHORT);
			toast.show();
		}
		return false;
	}
}
