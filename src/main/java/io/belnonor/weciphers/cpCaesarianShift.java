/*
 * Caesarian shift screen in which three listeners share one recomputation: the text watcher, the
 * spinner and the radio group each call CambiaTesto, which reads the input, picks Encrypt or
 * Decrypt from EncDec and passes num and the text to caesar. The spinner and radio listeners
 * update num or EncDec before calling it, so those fields must be set first. A long press on the
 * result opens a menu from myMenu, and an accepted item copies the result to the clipboard.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import io.belnonor._tools.cls_ToolCreaMenuContext;
import io.belnonor.ciphers.clsCaesarianShiftCipher;
import io.belnonor.weciphersgen.R;

/**
 * Caesarian shift screen. The shift from the spinner and the input text feed the cipher, and a
 * change to either of them recomputes the result.
 */
public class cpCaesarianShift extends Activity {

	EditText edInsert,edResult;
	Spinner spNum;
	RadioGroup rdgEncDec;
	RadioButton rdButton;
	Button btnClear,btnExit;
	
	String e = "Encrypt";
	String d = "Decrypt";
	/**
	 * Starts as Encrypt; after a radio change it holds the checked button's text.
	 */
	String EncDec = e;
	/**
	 * testo holds the value read by the most recent CambiaTesto.
	 */
	String testo="";
	/**
	 * Current shift, 0 to 25, set only by the spinner listener from the selected label.
	 */
	int num = 0;
	
	
	clsCaesarianShiftCipher caesar = new clsCaesarianShiftCipher();
	cls_ToolCreaMenuContext myMenu = new cls_ToolCreaMenuContext();

	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	@TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
	public void copy(String testo) {
		// Older devices get the text clipboard; Honeycomb and later get a ClipData labelled Copy.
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
	private void CambiaTesto (String EncDec) {
		String txt;
		testo = edInsert.getText().toString();
		
		// Empty input blanks the result without calling the cipher, so neither Encrypt nor Decrypt
		// is reached with an empty string from here.
		if ("".equals(testo) || testo==null) {
			edResult.setText("");
		}
		else {
			// Any mode other than exactly "Decrypt" encrypts. The cipher receives the current num
			// and text as they are.
			if (d.equals(EncDec)) {
				txt = caesar.Decrypt(num,testo);
			}
			else {
				txt = caesar.Encrypt(num,testo);
			}
			edResult.setText(txt);
		}
	}
	@SuppressLint("DefaultLocale")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cp_caesarian_shift);
        rdgEncDec = (RadioGroup) findViewById(R.id.radioGroup1);
        rdButton = (RadioButton) findViewById(rdgEncDec.getCheckedRadioButtonId());
        edInsert = (EditText) findViewById(R.id.editTextInsert);
        edResult = (EditText) findViewById(R.id.edResult1);
        spNum = (Spinner) findViewById(R.id.spNum2);
        btnClear = (Button) findViewById(R.id.btnClear);
        btnExit = (Button) findViewById(R.id.btnExit);
        
        registerForContextMenu(edResult);

        // Shift values 0..25, one per letter of the alphabet
    	char[] alfa = "abcdefghijklmnopqrstuvwxyz".toUpperCase().toCharArray();
        // Only alfa's length of 26 is used: the spinner items are the strings 0 through 25, not
        // letters.
        String[] spostamenti = new String[alfa.length];
		for (int i = 0; i < spostamenti.length; i++) spostamenti[i] = String.valueOf(i);
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,spostamenti);    
        spNum.setAdapter(adapter);
        // Position 0 matches num's starting value of 0.
        spNum.setSelection(0);
        spNum.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
	        @Override
	        public void onItemSelected(AdapterView<?> parent, View view,
	        int pos, long id) {
	            // The label is parsed back to a number, so item 7 gives shift 7; the result is
	            // then recomputed with the current mode.
	            num = Integer.parseInt(adapter.getItem(pos).toString());
	    		CambiaTesto(EncDec);
	        } 
	        @Override
	        public void onNothingSelected(AdapterView<?> parent) {   
	        // Do nothing.
	        }

        });
        rdgEncDec.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
 			@Override
 			public void onCheckedChanged(RadioGroup rdgEncDec, int checkedId) {
 				int selectId = rdgEncDec.getCheckedRadioButtonId();
 				rdButton = (RadioButton) findViewById(selectId);
 				// Unlike the binary screen, the input is kept, so switching mode reruns the same
 				// text in the other direction.
 				EncDec = rdButton.getText().toString();
 				CambiaTesto(EncDec);
 			}
 		});
        edInsert.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				// Runs for typed edits and for setText calls alike, such as the Clear button's.
				CambiaTesto(EncDec);
			}
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {}
			
			@Override
			public void afterTextChanged(Editable arg0) {}
		});
        btnClear.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				edInsert.setText("");
				edResult.setText("");
				// Back to shift 0; the selection listener updates num only if the position
				// actually changes, so a shift already at 0 stays as is.
				spNum.setSelection(0);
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
		// Returning false in every case leaves the item to normal menu processing after any copy.
		if (myMenu.Eventi(item, edResult.getText().toString(), this)) {
			copy(edResult.getText().toString());
			Toast toast = Toast.makeText(cpCaesarianShift.this, "Copied!", Toast.LENGTH_SHORT);
			toast.show();
		}
		return false;
	}
}
