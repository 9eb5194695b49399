/*
 * Screen that converts typed text with clsAsciiCipher, encrypting or decrypting according to the
 * Encrypt/Decrypt radio choice. Each change of the input or of the choice calls CambiaTesto. It
 * reruns the whole conversion, with false as the cipher's first argument, and shows the result. A
 * long press on the result opens the shared context menu, and an accepted item copies the result
 * to the clipboard and shows a toast.
 */
package io.belnonor.weciphers;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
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
import io.belnonor.ciphers.clsAsciiCipher;
import io.belnonor.weciphersgen.R;

public class cpAscii extends Activity {

	RadioGroup rdgEncDec;
	
	EditText edInsert;
	EditText edResult;
	
	Button btnClear;
	Button btnExit;
	
	RadioButton rdButton;
	String e = "Encrypt";
	String d = "Decrypt";
	/**
	 * Holds the label of the checked radio button. Only the exact text "Decrypt" selects
	 * decryption; any other label encrypts.
	 */
	String EncDec = e;
	
	cls_ToolCreaMenuContext myMenu = new cls_ToolCreaMenuContext();
	
	
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void copy(String str){
	
		// Before Honeycomb the older android.text clipboard manager takes plain text. Later
		// versions get a ClipData labelled "Copy".
		if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			clipboard.setText(str);
		} else {
			android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText("Copy", str);
			clipboard.setPrimaryClip(clip);
		}
	}
	
	
	public void CambiaTesto(String encdec){
		
		clsAsciiCipher ascii = new clsAsciiCipher();
		String testo = edInsert.getText().toString();
		
		
		String txt = null;
		// Empty input blanks the result without calling the cipher.
		if("".equals(testo) || testo == null){
			edResult.setText("");
		} else {

			if (d.equals(EncDec)){
				txt = ascii.Decrypt(false, testo);
			} else {
				txt = ascii.Encrypt(false, testo);
			}
			edResult.setText(txt);
		} 

	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cp_ascii);
		
		rdgEncDec = (RadioGroup)findViewById(R.id.radioGroup1);
		// Read once at start; EncDec keeps its initial "Encrypt" until the selection changes.
		rdButton = (RadioButton)findViewById(rdgEncDec.getCheckedRadioButtonId());
		
		edInsert = (EditText)findViewById(R.id.editTextInsert);
		edResult = (EditText)findViewById(R.id.edResult);
		
		btnClear = (Button)findViewById(R.id.btnClear);
		btnExit = (Button)findViewById(R.id.btnExit);
		
		// Registers the result field for the context menu built in onCreateContextMenu.
		registerForContextMenu(edResult);
		
		
		rdgEncDec.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				
				int selectId = rdgEncDec.getCheckedRadioButtonId();
				rdButton = (RadioButton)findViewById(selectId);
				
				EncDec = rdButton.getText().toString();
				
				CambiaTesto(EncDec);
			}
		});
		
		
		
		edInsert.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Runs after every edit, including the one made by Clear.
				CambiaTesto(EncDec);
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,	int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		
		
		btnClear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing the input already blanks the result through the watcher. The result is
				// then blanked explicitly as well.
				edInsert.setText("");
				edResult.setText("");
			}
		});
		
		
		btnExit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		
		
		
	
	}

	
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		// The shared helper fills the menu, and its items are handled in onContextItemSelected.
		myMenu.CREA(menu);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// The copy and the toast happen only when Eventi returns true. Returning false lets the
		// system offer the item to other handlers.
		if (myMenu.Eventi(item,edResult.getText().toString(), this)) {
			copy(edResult.getText().toString());
			Toast toast = Toast.makeText(this, "Copied!", Toast.LENGTH_SHORT);
			toast.show();
		}
		return false;
	}
	


}
