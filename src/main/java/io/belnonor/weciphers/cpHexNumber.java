/*
 * Runs a screen that converts numbers between decimal and hexadecimal with clsHexNumCipher: the
 * Encrypt choice turns decimal into hex and Decrypt turns hex into decimal. The input watcher and
 * the radio listener both call CambiaTesto with the mode string EncDec. Any NumberFormatException
 * or IOException it raises is caught and dropped, so an unparsable entry leaves the last result on
 * screen. A radio change also empties the input, so a switch starts from blank text rather than
 * reading the old text in the other base. A context menu copies the result.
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
import io.belnonor.ciphers.clsHexNumCipher;
import io.belnonor.weciphersgen.R;

import java.io.IOException;

public class cpHexNumber extends Activity {

	EditText edInsert,edResult;
	RadioGroup rdgEncDec;
	RadioButton rdButton;
	Button btnClear,btnExit;

	String e = "Encrypt";
	String d = "Decrypt";
	String EncDec = e;

	clsHexNumCipher hexNum = new clsHexNumCipher();
	cls_ToolCreaMenuContext myMenu = new cls_ToolCreaMenuContext();

	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	@TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
	public void copy(String testo) {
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
	 * No empty-input check here: empty text goes straight to the converter. A mode equal to
	 * neither e nor d changes nothing.
	 */
	public void CambiaTesto (String encdec) throws NumberFormatException, IOException {
		String testo = edInsert.getText().toString();
		if (e.equals(encdec)) {
			edResult.setText(hexNum.decimalToHex(testo));
		}
		else if (d.equals(encdec)) {			
			edResult.setText(String.valueOf(hexNum.hexToDecimal(testo)));
		}
	}
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cp_hex_number);
        rdgEncDec = (RadioGroup) findViewById(R.id.radioGroup1);
        rdButton = (RadioButton) findViewById(rdgEncDec.getCheckedRadioButtonId());
        edInsert = (EditText)findViewById(R.id.edInsert);
        edResult = (EditText)findViewById(R.id.edResult1);
        btnClear = (Button)findViewById(R.id.btnClear);
        btnExit = (Button)findViewById(R.id.btnExit);
        
        registerForContextMenu(edResult);
        
        rdgEncDec.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
 			@Override
 			public void onCheckedChanged(RadioGroup rdgEncDec, int checkedId) {
 				int selectId = rdgEncDec.getCheckedRadioButtonId();
 				rdButton = (RadioButton) findViewById(selectId);
 				EncDec = rdButton.getText().toString();
 				// EncDec is set before this setText, so the watcher it triggers already converts
 				// the empty text in the new direction; the explicit call below then runs the same
 				// conversion again.
 				edInsert.setText("");
 				try {CambiaTesto(EncDec);} catch (NumberFormatException | IOException e) {}
 			}
 		});
        edInsert.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				// Runs on each keystroke, so partial entries are converted as typed; one that
				// fails to parse keeps the previous result.
				try {
					CambiaTesto(EncDec);
				} catch (NumberFormatException | IOException e) {
				}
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
				// Emptying the input triggers the watcher first; edResult is then blanked whatever
				// that conversion wrote.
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
		// Copies only when Eventi accepts the item; returning false leaves the menu's default
		// handling in place.
		if (myMenu.Eventi(item, edResult.getText().toString(), this)) {
			copy(edResult.getText().toString());
			Toast toast = Toast.makeText(cpHexNumber.this, "Copied!", Toast.LENGTH_SHORT);
			toast.show();
		}
		return false;
	}
}
