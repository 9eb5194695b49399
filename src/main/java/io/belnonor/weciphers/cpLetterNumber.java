/*
 * A live letter-to-number converter screen: the input is run through clsLetterNumberCipher as the
 * user types, and the result is shown in a second field. The checked radio button picks encrypt or
 * decrypt, and a spinner picks one of three number formats. Every text, spinner or radio change
 * goes through CambiaTesto, which reads edInsert, the shared mode EncDec and the format index n,
 * and rewrites edResult. A long press on the result field opens a context menu from
 * cls_ToolCreaMenuContext, and that menu can copy the result to the clipboard through copy.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import io.belnonor._tools.cls_ToolCreaMenuContext;
import io.belnonor.ciphers.clsLetterNumberCipher;
import io.belnonor.weciphersgen.R;

public class cpLetterNumber extends Activity {
	// Edit
		EditText edInsert;
		EditText edResult;
		// Button
		Button btnClear;
		Button btnExit;
		// RadioButton
		RadioButton rdButton;
		RadioGroup rdgEncDec;
		// Spinner
		Spinner spNum;
		// String
		String e = "Encrypt";
		String d = "Decrypt";
		/**
		 * The mode holds the checked button's label text. CambiaTesto decrypts only when it equals
		 * d exactly, so any other label encrypts. The mode starts as e whatever button the layout
		 * checks.
		 */
		String EncDec = e;
		// int (spinner)
		int n = 0;
		// General
		clsLetterNumberCipher letternumber = new clsLetterNumberCipher();
		// MenuContext
		cls_ToolCreaMenuContext myMenu = new cls_ToolCreaMenuContext();
		/**
		 * Below Honeycomb (API 11) this uses the older android.text.ClipboardManager.setText. From
		 * Honeycomb on, it wraps the text in a plain-text ClipData labelled "Copy" and sets it as
		 * the primary clip. The version check is what makes the suppressed NewApi lint hold.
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
		// Recomputes the whole result from the whole input on each call. An empty input blanks the
		// result without calling the cipher.
		String txt;
		String testo = edInsert.getText().toString();
		if ("".equals(testo) || testo == null) {
			edResult.setText("");
		} else {
			if (d.equals(EncDec)) {
				// The spinner index is 0-based but the cipher gets n+1, so the three formats map
				// to 1, 2 and 3. For example, choosing "01-02-03 04-05-23" (pos 1) passes 2.
				txt = letternumber.Decrypt((n+1), testo);
				edResult.setText(txt);
			} else {
				txt = letternumber.Encrypt((n+1), testo);
				edResult.setText(txt);
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cp_letter_number);
		
		rdgEncDec = (RadioGroup) findViewById(R.id.radioGroup1);
		rdButton = (RadioButton) findViewById(rdgEncDec.getCheckedRadioButtonId());
		edInsert = (EditText) findViewById(R.id.edInsert);
		edResult = (EditText) findViewById(R.id.edResult1);
		spNum = (Spinner) findViewById(R.id.sp_rails);
		btnClear = (Button) findViewById(R.id.btnClear);
		btnExit = (Button) findViewById(R.id.btnExit);
		// Long-pressing the result field then leads to onCreateContextMenu below.
		registerForContextMenu(edResult);
		
		// Array
		String[] casi = {"1-2-3 4-5-23", "01-02-03 04-05-23", "010203 040523"};
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, casi);
		spNum.setAdapter(adapter);
		// Spinner
		spNum.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
				// n is stored before recomputing, so CambiaTesto uses the newly chosen format at
				// once.
				n = pos;
				CambiaTesto(EncDec);
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		// RadioButton
		rdgEncDec.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
		      // The checked id is read back from the group, and the mode becomes that button's
		      // label, so the layout text must read exactly "Decrypt" for decrypting.
		      int selectId = rdgEncDec.getCheckedRadioButtonId();
		      rdButton = (RadioButton) findViewById(selectId);
		      EncDec = rdButton.getText().toString();
		      CambiaTesto(EncDec);
			}
		});
		
		// TextChange
		edInsert.addTextChangedListener(new TextWatcher() {
		     public void onTextChanged(CharSequence s, int start, int before, int count) {
		    	 									// Each edit re-converts the full input, not just the
		    	 									// changed span.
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
				edInsert.setText("");
				// Clearing edInsert has already fired the watcher, which blanked the result; this
				// blanks it as well.
				edResult.setText("");
				// This resets the format to the first entry. If the index changes, the spinner
				// listener recomputes against the now-empty input.
				spNum.setSelection(0);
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
		// The menu's items come from cls_ToolCreaMenuContext.CREA.
		myMenu.CREA(menu);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Eventi receives the item, the current result and this activity. Only a true return
		// copies the result and shows the "Copied!" toast.
		boolean okCopy = myMenu.Eventi(item, edResult.getText().toString(), this);
		if (okCopy == true) {
			copy(edResult.getText().toString());
			Toast toast = Toast.makeText(this, "Copied!", Toast.LENGTH_SHORT);
			toast.show();
		}
		return false;
	}

}
