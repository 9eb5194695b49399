/*
 * Lets the user encode or decode typed text with the Baconian cipher object, switching direction
 * with a radio group whose checked button's label sets the mode. Edits to the input and changes of
 * the radio selection both call CambiaTesto, which reads the input field, picks Encrypt or Decrypt
 * and writes the result field. The mode string is shared state: it starts as "Encrypt" and is
 * replaced by the label text whenever the selection changes. Long-pressing the result opens the
 * shared context menu, which can copy the result to the clipboard.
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
import io.belnonor.ciphers.clsBaconianCipher;
import io.belnonor.weciphersgen.R;

public class cpBaconian extends Activity {

	EditText edInsert;
	EditText edResult;

	RadioGroup rdgEncDec;
	RadioButton rdButton;

	Button btnClear;		// pulsante x clear info box
	Button btnExit;	// pulsante x uscita dall'app

	String e = "Encrypt";
	String d = "Decrypt";

	/**
	 * Holds the current direction; only an exact match with "Decrypt" selects decoding, and any
	 * other text encodes.
	 */
	String EncDec = e;

	cls_ToolCreaMenuContext myMenu = new cls_ToolCreaMenuContext();


	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void copy(String str) {
		// Older platforms use the text clipboard with a bare string; newer ones need a ClipData,
		// here labelled "Copy".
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
		
		clsBaconianCipher baconian = new clsBaconianCipher();
		
		String testo  = edInsert.getText().toString();		// testo digitato

		// se testo e' vuoto
		if ("".equals(testo) || testo == null) {
			// Empty input blanks the result without calling the cipher, so deleting the last
			// character also clears the output.
			edResult.setText("");
		} else {
			String txtCoded = "";
			if(d.equals(EncDec))
			{
				txtCoded = baconian.Decrypt(testo);
			} else {
				txtCoded = baconian.Encrypt(testo);
			}
			
			edResult.setText(txtCoded);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cp_baconian);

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

				// The radio button's visible label becomes the mode, e.g. a button labelled
				// "Decrypt" makes the next call decode; changing the label text in the layout
				// changes this behaviour.
				EncDec = rdButton.getText().toString();

				// The current input is re-run at once so the result matches the new direction
				// without further typing.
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
				// Setting the input to "" triggers the watcher, which blanks the result; clearing
				// the result last leaves it empty as well.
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

		// False lets normal menu handling continue after the copy and toast.
		return false;
	}

}
