/*
 * Screen that converts the input field on every change: the text watcher calls CambiaTesto with
 * the current mode, which hands the input to binNum and writes its output into the result field.
 * The radio group switches the mode from the checked button's label and empties the input. A long
 * press on the result field opens a context menu built by myMenu, and an item it accepts copies
 * the result to the clipboard with a short toast.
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
import io.belnonor.ciphers.clsBinaryNumCipher;
import io.belnonor.weciphersgen.R;

/**
 * Converts numbers between decimal and binary as the user types.
 */
public class cpBinaryNum extends Activity {

	EditText edInsert,edResult;
	RadioGroup rdgEncDec;
	RadioButton rdButton;
	Button btnClear,btnExit;

	/**
	 * These mode labels are compared with the checked radio button's text, so they must equal the
	 * layout's button labels for any conversion to run.
	 */
	String e = "Encrypt";
	String d = "Decrypt";
	/**
	 * Starts as Encrypt, meaning decimal to binary, until the radio group changes.
	 */
	String EncDec = e;

	clsBinaryNumCipher binNum = new clsBinaryNumCipher();
	cls_ToolCreaMenuContext myMenu = new cls_ToolCreaMenuContext();

	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	@TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
	public void copy(String testo) {
		// Below Honeycomb only the older text clipboard exists; from Honeycomb on, the content
		// clipboard is given a plain-text ClipData labelled Copy.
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
	 * "Encrypt" turns decimal input into binary, and "Decrypt" turns binary into decimal. A mode
	 * matching neither label leaves the result untouched.
	 */
	public void CambiaTesto (String encdec) {
		String testo = edInsert.getText().toString();
		if (e.equals(encdec)) {
			edResult.setText(binNum._DecToBinary(testo));
		}
		else if (d.equals(encdec)) {			
			edResult.setText(binNum._BinaryToDec(testo));
		}
	}
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cp_binary_num);
        rdgEncDec = (RadioGroup) findViewById(R.id.radioGroup1);
        // rdButton is looked up here, but EncDec keeps its initial Encrypt until the radio group
        // reports a change.
        rdButton = (RadioButton) findViewById(rdgEncDec.getCheckedRadioButtonId());
        edInsert = (EditText)findViewById(R.id.edInsert);
        edResult = (EditText)findViewById(R.id.edResult1);
        btnClear = (Button)findViewById(R.id.btnClear);
        btnExit = (Button)findViewById(R.id.btnExit);
        
        // Without this registration a long press on the result never reaches onCreateContextMenu.
        registerForContextMenu(edResult);
        
        rdgEncDec.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
 			@Override
 			public void onCheckedChanged(RadioGroup rdgEncDec, int checkedId) {
 				int selectId = rdgEncDec.getCheckedRadioButtonId();
 				rdButton = (RadioButton) findViewById(selectId);
 				// EncDec must be set before the input is emptied, because setText fires the text
 				// watcher, which converts with EncDec.
 				EncDec = rdButton.getText().toString();
 				edInsert.setText("");
 				CambiaTesto(EncDec);
 			}
 		});
        edInsert.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				CambiaTesto(EncDec);
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
			}

			@Override
			public void afterTextChanged(Editable arg0) {}
		});
        btnClear.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// Emptying the input runs the watcher with empty text; the result is then blanked
				// directly, whatever that conversion wrote.
				edInsert.setText("");
				edResult.setText("");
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
		// Copy and toast run only when Eventi returns true; returning false leaves the item to
		// normal menu processing.
		if (myMenu.Eventi(item, edResult.getText().toString(), this)) {
			copy(edResult.getText().toString());
			Toast toast = Toast.makeText(cpBinaryNum.this, "Copied!", Toast.LENGTH_SHORT);
			toast.show();
		}
		return false;
	}
}
