/*
 * Encodes or decodes typed text with the Base64 cipher object, taking the direction from the label
 * of the checked button in a radio group. Both the input watcher and the radio listener route into
 * CambiaTesto, which reads the input, chooses Decrypt or Encrypt by the shared mode string and
 * writes the result field. The mode starts as "Encrypt" until the selection changes. Long-pressing
 * the result field opens the shared context menu, and a true reply from its event handler copies
 * the result and shows a toast.
 */
package io.belnonor.weciphers;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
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
import io.belnonor.ciphers.clsBase64Cipher;
import io.belnonor.weciphersgen.R;

public class cpBase64 extends Activity {

	String e = "Encrypt";
	String d = "Decrypt";

	EditText edInsert;
	EditText edResult;

	RadioGroup rdgEncDec;
	RadioButton rdButton;

	Button btnClear;
	Button btnExit;

	/**
	 * Must stay below e, since a field initializer cannot read a field declared after it by its
	 * simple name.
	 */
	String EncDec = e;

	cls_ToolCreaMenuContext myMenu = new cls_ToolCreaMenuContext();

	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void copy(String str) {
		// Below Honeycomb only the text clipboard exists and takes a string; from Honeycomb on,
		// the string goes into a ClipData labelled "Copy".
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setText(str);
		} else {
			android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData clip = android.content.ClipData.newPlainText("Copy", str);
			clipboard.setPrimaryClip(clip);
		}
	}

	// cambio il testo crittografato/non
	public void CambiaTesto(String EncDec) {
		
		clsBase64Cipher base64 = new clsBase64Cipher();
		
		String testo  = edInsert.getText().toString();		// testo digitato

		// se testo e' vuoto
		if ("".equals(testo) || testo == null) {
			// An empty field writes an empty result and skips the cipher, e.g. deleting the last
			// character of the input clears the output too.
			edResult.setText("");
		} else {
			String txtCoded = "";
			// Only the exact string "Decrypt" decodes; any other mode value, including an
			// unexpected label, encodes.
			if(d.equals(EncDec))
			{
				txtCoded = base64.Decrypt(testo);
			} else {
				txtCoded = base64.Encrypt(testo);
			}
			
			edResult.setText(txtCoded);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cp_base64);

		rdgEncDec = (RadioGroup) findViewById(R.id.radioGroup1);
		rdButton = (RadioButton) findViewById(rdgEncDec.getCheckedRadioButtonId());

		edInsert = (EditText) findViewById(R.id.editTextInsert);
		edResult = (EditText) findViewById(R.id.edResult);

		btnClear = (Button) findViewById(R.id.btnClear);
		btnExit = (Button) findViewById(R.id.btnExit);

		////////// se si tiene premuto a lungo su edResult
		registerForContextMenu(edResult);

		rdgEncDec.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId){
				int selectId = rdgEncDec.getCheckedRadioButtonId();
				rdButton = (RadioButton) findViewById(selectId);

				// The checked button's label text becomes the mode, so a label must read exactly
				// "Decrypt" to select decoding.
				EncDec = rdButton.getText().toString();

				CambiaTesto(EncDec);
			}});

		edInsert.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				CambiaTesto(EncDec);				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}			
		});
		
		
		btnClear.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Emptying the input fires the watcher, which blanks the result; the next line
				// then clears it again.
				edInsert.setText("");
				edResult.setText("");
			}
		});

		btnExit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

	}

	// //////////////////// MENU A COMPARSA SU VIEW QUANDO SI TIENE PREMUTO A LUNGO////////////////////

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);

		myMenu.CREA(menu);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		if (myMenu.Eventi(item, edResult.getText().toString(), this)) {
			this.copy(edResult.getText().toString());

			Toast toastPartenza = Toast.makeText(this, "Copied!", Toast.LENGTH_SHORT);
			toastPartenza.show();
		}

		// False is returned in every case, leaving further menu handling to the platform.
		return false;
	}

}
