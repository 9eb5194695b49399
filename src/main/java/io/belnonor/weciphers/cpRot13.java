/*
 * Shows a keyless encrypt/decrypt screen backed by clsRot13Cipher. Editing the input or switching
 * the radio mode calls CambiaTesto, which sends the text to the cipher and puts the output into
 * edResult. The mode lives in EncDec as the checked radio button's label, shared by the listeners.
 * Long-pressing the result opens a menu that can copy it.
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
import io.belnonor.ciphers.clsRot13Cipher;
import io.belnonor.weciphersgen.R;

import java.io.IOException;

public class cpRot13 extends Activity {
	EditText edInsert;
	EditText edResult;
	Button btnClear;
	Button btnExit;
	RadioGroup rdgEncDec;
	RadioButton rdButton;
	String e = "Encrypt";
	String d = "Decrypt";
	/**
	 * Starts as Encrypt and is replaced by the label of whichever radio button gets checked.
	 */
	String EncDec = e;
	clsRot13Cipher rot13 = new clsRot13Cipher();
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
	 * The direction is read from the field EncDec, and only the exact label Decrypt decrypts. An
	 * empty input blanks the result without calling the cipher. An IOException from the cipher is
	 * left to the callers.
	 */
	public void CambiaTesto(String encdec) throws IOException{
		String testo = edInsert.getText().toString();
		if (("".equals(testo)) || (testo == null)){
			edResult.setText("");
		}else{
			String txt ;
			if (d.equals(EncDec)){
				txt = rot13.Decrypt(testo);
				}else{
					txt = rot13.Encrypt(testo);
				}
					edResult.setText(txt);			
		}
	}
	@Override
    protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.cp_rot13);
    rdgEncDec = (RadioGroup)findViewById(R.id.radioGroup1);
    rdButton = (RadioButton)findViewById(rdgEncDec.getCheckedRadioButtonId());
    edInsert = (EditText) findViewById(R.id.edInsert);
    edResult = (EditText) findViewById(R.id.edResult1);
    btnClear = (Button) findViewById(R.id.btnClear);
    btnExit = (Button) findViewById(R.id.btnExit);
    
// Only the result field gets the copy menu.
registerForContextMenu(edResult);
    rdgEncDec.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            // find which radio button is selected
            int selectId = rdgEncDec.getCheckedRadioButtonId();
            rdButton = (RadioButton) findViewById(selectId);
            EncDec = rdButton.getText().toString();
      
			// An IOException here is swallowed, so edResult keeps whatever it showed before the
			// failed call.
			try {
				CambiaTesto(EncDec);
			} catch (IOException e) {
			}
            }
          });
    edInsert.addTextChangedListener(new TextWatcher() { 
	    @Override
	    public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Same handling as the radio listener: a failure leaves the previous result in place.
			try {
				CambiaTesto(EncDec);
			} catch (IOException e) {
			}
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
	    	// Clearing the input fires its watcher, which blanks the result before edResult is
	    	// emptied again.
	    	edInsert.setText("");
	    	edResult.setText("");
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
		myMenu.CREA(menu);
	}
	 @Override
	 public boolean onContextItemSelected(MenuItem item) {
			// The copy and the toast run only when Eventi returns true for the chosen item.
			if (myMenu.Eventi(item, edResult.getText().toString(),this)){
				copy(edResult.getText().toString());
				Toast  toast = Toast.makeText(this,"Copied!", Toast.LENGTH_SHORT);
				toast.show();
			}
		// Returning false lets the platform carry on with its normal menu handling.
		return false;	
	}
}
