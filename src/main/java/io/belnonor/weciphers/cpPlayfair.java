/*
 * Hosts a Playfair encrypt/decrypt screen. Each edit of the text or the key, and each change of
 * the radio selection, reruns CambiaTesto, which reads the fields and writes the cipher output
 * into edResult. The mode is kept in EncDec as the label string of the checked radio button, and
 * all listeners share it. A long-press menu on the result can copy it to the clipboard through
 * copy.
 */
package io.belnonor.weciphers;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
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
import io.belnonor.ciphers.clsPlayfairCipher;
import io.belnonor.weciphersgen.R;

public class cpPlayfair extends Activity {
	EditText edInsert;
	EditText edKey;
	EditText edResult;
	Button btnClear;
	Button btnExit;
	RadioGroup rdgEncDec;
	RadioButton rdButton;
	String e = "Encrypt";
	String d = "Decrypt";
	/**
	 * Starts as Encrypt whichever radio button the layout checks; only a radio change replaces it,
	 * with that button's label.
	 */
	String EncDec = e;
	clsPlayfairCipher pf = new clsPlayfairCipher();
	cls_ToolCreaMenuContext myMenu = new cls_ToolCreaMenuContext();
	
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB) //Copia il testo negli appunti in modalità retrocompatibilità	
    @SuppressWarnings("deprecation")
	public void copy(String str) {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
      {
         android.text.ClipboardManager clipboard
         = (android.text.ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
         clipboard.setText(str);
      }
      else
      {
         android.content.ClipboardManager clipboard 
         = (android.content.ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
         android.content.ClipData clip
         = android.content.ClipData.newPlainText("Copy", str);
         clipboard.setPrimaryClip(clip);
     }
   }	
	/**
	 * Rebuilds the result from the current fields. An empty input blanks the result without
	 * calling the cipher, but an empty key is still passed to it.
	 */
	private void CambiaTesto(String EncDec){
		String testo = edInsert.getText().toString();
		String key = edKey.getText().toString();
		if (("".equals(testo)) || (testo == null)){
			edResult.setText("");
		}else{
			String txt ;
			// Only a mode string exactly equal to Decrypt decrypts; every other label encrypts.
			if (d.equals(EncDec)){
				txt = pf.Decrypt(key, testo);
				}else{
					txt = pf.Encrypt(key, testo);
				}
					edResult.setText(txt);			
		}
	}
	@Override
    protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.cp_playfair);
    rdgEncDec = (RadioGroup)findViewById(R.id.radioGroup1);
    rdButton = (RadioButton)findViewById(rdgEncDec.getCheckedRadioButtonId());
    edKey = (EditText) findViewById(R.id.edKey1);
    edInsert = (EditText) findViewById(R.id.edInsert);
    edResult = (EditText) findViewById(R.id.edResult1);
    btnClear = (Button) findViewById(R.id.btnClear);btnExit = (Button) findViewById(R.id.btnExit);
    registerForContextMenu(edResult);
  rdgEncDec.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
            // find which radio button is selected
    	int selectId = rdgEncDec.getCheckedRadioButtonId();
    	rdButton = (RadioButton) findViewById(selectId);
    	// The mode comes from the button's visible text, not its id, so renaming a button's label
    	// changes which branch CambiaTesto takes.
    	EncDec = rdButton.getText().toString();
    	CambiaTesto(EncDec);
    }
});
  edKey.addTextChangedListener(new TextWatcher() { 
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
  btnClear.setOnClickListener(new View.OnClickListener(){
	    @Override
	    public void onClick(View v) {
	    	// Each setText fires its field's watcher. The input is cleared first, so the later key
	    	// change recomputes on empty text and the result stays blank.
	    	edInsert.setText("");
	    	edResult.setText("");
	    	edKey.setText("");
	    }
	});	
	  btnExit.setOnClickListener(new View.OnClickListener(){
		    @Override
		    public void onClick(View v) {
		    	finish();
		    }
		});
	}
    @Override
	public void onCreateContextMenu(ContextMenu menu,View v,ContextMenu.ContextMenuInfo menuInfo){
		super.onCreateContextMenu(menu, v, menuInfo);
		// Fills the menu for the result field, the only view registered for a context menu.
		myMenu.CREA(menu);
	}
	 @Override
	 public boolean onContextItemSelected(MenuItem item) {
			// The copy and the toast happen only when Eventi returns true. False is returned in
			// every case, so the platform goes on with its normal menu handling.
			if (myMenu.Eventi(item, edResult.getText().toString(),this)){
				copy(edResult.getText().toString());
				Toast  toast = Toast.makeText(this,"Copied!", Toast.LENGTH_SHORT);
				toast.show();
				
			}
			return false;
			
	}
}
