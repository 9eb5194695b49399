/*
 * Screen that encrypts or decrypts typed text with the affine cipher over 26 letters, using keys A
 * and B shown in two fields. Any change of the input text, of the Encrypt/Decrypt radio choice, or
 * of A or B through the step buttons calls CambioDiTesto, which recomputes the whole result. A
 * long press on the result opens the shared context menu, and an accepted item copies the result
 * to the clipboard.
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
import io.belnonor.ciphers.clsAffineCipher;
import io.belnonor.weciphersgen.R;

public class cpAffine extends Activity {

	RadioGroup rdgEncDec;
	
	EditText edInsert;
	EditText edResult;
	EditText edA;
	EditText edB;
	Button apiu;
	Button ameno;
	Button bpiu;
	Button bmeno;
	
	Button clear;
	Button Exit;
	
	RadioButton rdButton;
	/**
	 * EncDec holds the label of the checked radio button. Only the exact text "Decrypt" selects
	 * decryption; any other label encrypts.
	 */
	String e = "Encrypt";
	String d = "Decrypt";
	String EncDec = e;
	
	cls_ToolCreaMenuContext myMenu = new cls_ToolCreaMenuContext();
	
	
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void copy(String str){
	
		// Below Honeycomb the clipboard takes plain text through the older android.text manager.
		// From Honeycomb on, the text goes in a ClipData labelled "Copy".
		if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			clipboard.setText(str);
		} else {
			android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			ClipData clip = ClipData.newPlainText("Copy", str);
			clipboard.setPrimaryClip(clip);
		}
	}
	
	
	@SuppressLint("DefaultLocale")
	private  void CambioDiTesto(String encdec){
		
		clsAffineCipher affine = new clsAffineCipher();
		String testo = edInsert.getText().toString();
		
		
		// Both keys are parsed before the empty-text check, so a key field that is blank or not a
		// number throws NumberFormatException even when there is no text.
		int a = Integer.parseInt(edA.getText().toString());
		int b = Integer.parseInt(edB.getText().toString());
		
		
		
		if("".equals(testo) || testo == null){
			edResult.setText("");
		} else {

			String txt = null;

			if (d.equals(EncDec)){
				txt = affine.Decrypt(testo, a, b, 26);
			} else {
				txt = affine.Encrypt(testo, a, b, 26);
			}
			edResult.setText(txt);
		} 
		
		
	}

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cp_affine);
		
		rdgEncDec = (RadioGroup)findViewById(R.id.radioGroup1);
		// Reads the button checked in the layout at start, but EncDec itself starts as "Encrypt"
		// whatever is checked.
		rdButton = (RadioButton)findViewById(rdgEncDec.getCheckedRadioButtonId());
		
		edA = (EditText)findViewById(R.id.editTextA);
		edB = (EditText)findViewById(R.id.EditTextB);
		edInsert = (EditText)findViewById(R.id.editTextInsert);
		edResult = (EditText)findViewById(R.id.lblResult1);
		// Gives the result field the id 1 in place of its layout id.
		edResult.setId(1);
		
		apiu = (Button)findViewById(R.id.btnAPiu);
		ameno = (Button)findViewById(R.id.btnAMeno);
		bpiu = (Button)findViewById(R.id.btnBPiu);
		bmeno = (Button)findViewById(R.id.btnBMeno);
		
		clear = (Button)findViewById(R.id.btnClear);
		Exit = (Button)findViewById(R.id.btnExit);
		
		// A long press on the result calls onCreateContextMenu below.
		registerForContextMenu(edResult);
		
		
		rdgEncDec.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				
				int selectId = rdgEncDec.getCheckedRadioButtonId();
				rdButton = (RadioButton)findViewById(selectId);
				EncDec = rdButton.getText().toString();
				
				CambioDiTesto(EncDec);
			}
		});
		
		
		edInsert.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Recomputes on every keystroke, so the result tracks the input as it is typed.
				CambioDiTesto(EncDec);
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,	int after) {
			}

			@Override
			public void afterTextChanged(Editable arg0) {
			}
		});

	
		clear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Emptying the input triggers the watcher, which blanks the result. A and B have
				// no watcher, so resetting them to 1 recomputes nothing by itself.
				edA.setText("1");
				edB.setText("1");
				edInsert.setText("");
			}
		});
		
		
		Exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		
		apiu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String testo = edA.getText().toString();
				int it = Integer.parseInt(testo);
				// Steps of 2 keep A's parity. Starting from 1, as Clear sets it, A stays odd
				// within 1..25, and 13, which has no inverse modulo 26, is stepped over.
				if (it < 25) {
					edA.setText((String.valueOf(it+2 == 13 ? 15 : it+2)));
					CambioDiTesto(EncDec);
				}
			}
		});
		
		ameno.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String testo = edA.getText().toString();
				int it = Integer.parseInt(testo);
				// Stepping down stops at 1: 3 goes to 1, and 1 does not move; 15 goes to 11.
				if (it > 1) {
					edA.setText((String.valueOf(it-2 == 13 ? 11 : it-2)));
					CambioDiTesto(EncDec);
				}
			}
		});
		
		
		bpiu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String testo = edB.getText().toString();
				int it = Integer.parseInt(testo);
				// B moves by 1 and stops at 25 going up and at 1 going down, so from a value
				// within 1..25 the buttons keep it there.
				if (it < 25) {
					edB.setText(String.valueOf(it+1));
					CambioDiTesto(EncDec);
				}
			}
		});
		
		
		bmeno.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String testo = edB.getText().toString();
				int it = Integer.parseInt(testo);
				if (it > 1) {
					edB.setText((String.valueOf(it-1)));
					CambioDiTesto(EncDec);
				}
			}
		});
		
		
	
	}

	
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		myMenu.CREA(menu);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Copies only when Eventi returns true.
		if (myMenu.Eventi(item,edResult.getText().toString(), this)) {
			copy(edResult.getText().toString());
			Toast toast = Toast.makeText(this, "Copied!", Toast.LENGTH_SHORT);
			toast.show();
		}
		// Returning false lets the system pass the item on to any other handler as well.
		return false;
	}
	


}
