/*
 * Shows a screen where typed text is run through the Atbash cipher object on every edit, and the
 * output goes into a second field. A long press on the result field opens a context menu built by
 * the shared menu helper. When that helper's event handler returns true, the result text is copied
 * to the clipboard and a short toast confirms it. Clear empties both fields and Exit finishes the
 * activity.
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
import android.widget.Toast;

import io.belnonor._tools.cls_ToolCreaMenuContext;
import io.belnonor.ciphers.clsAtbashCipher;
import io.belnonor.weciphersgen.R;

public class cpAtbash extends Activity {

	EditText edInsert;
	EditText edResult;
	Button btnClear;
	Button btnExit;

	cls_ToolCreaMenuContext myMenu = new cls_ToolCreaMenuContext();


	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void copy(String str) {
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
	public void CambiaTesto() {
		
		// A new cipher object is made on each call, so nothing is kept between edits.
		clsAtbashCipher atbash = new clsAtbashCipher();

		String testo  = edInsert.getText().toString();		// testo digitato

		if (!"".equals(testo) || testo != null) {
			String txtCoded = atbash.EncryptDecrypt(testo);
			edResult.setText(txtCoded);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cp_atbash);

		edInsert = (EditText) findViewById(R.id.edInsert);
		edResult = (EditText) findViewById(R.id.edResult);

		btnClear = (Button) findViewById(R.id.btnClear);
		btnExit = (Button) findViewById(R.id.btnExit);

		////////// se si tiene premuto a lungo su edResult
		registerForContextMenu(edResult);


		edInsert.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				// Fires on every keystroke, paste or programmatic setText, so the result follows
				// the input, including when Clear empties it.
				CambiaTesto();				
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

		// Returning false lets the platform continue its normal handling of the item, whether or
		// not the text was copied.
		return false;
	}

}
