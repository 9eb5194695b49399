/*
 * Runs a Vigenère screen whose input stays disabled until a key is typed. Every control funnels
 * into edKeyStateText: the key, the text, the radio mode, and the case and space checkboxes. That
 * method enables or disables the input by key length and, when a key exists, calls CambiaTesto to
 * recompute edResult. The fields testo and key hold the last values read and are shared between
 * those two methods. The result can be copied through its context menu.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import io.belnonor._tools.cls_ToolCreaMenuContext;
import io.belnonor.ciphers.clsVigenereCipher;
import io.belnonor.weciphersgen.R;

public class cpVigenere extends Activity {
	EditText edInsert;
	EditText edKey;
	EditText edResult;
	CheckBox cbCaseS;
	CheckBox cbSpace;
	Button btnClear;
	Button btnExit;
	RadioGroup rdgEncDec;
	RadioButton rdButton;
	String e = "Encrypt";
	String d = "Decrypt";
	String EncDec = e;
	/**
	 * The last input and key read, written by CambiaTesto and edKeyStateText.
	 */
	String testo="";
	String key="";
	int num = 0;
	clsVigenereCipher vigenere = new clsVigenereCipher();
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
	 * Reads both checkbox states fresh on each call and passes them to the cipher along with the
	 * text and key. An empty input blanks the result without calling the cipher.
	 */
	private void CambiaTesto(String EncDec){
		testo = edInsert.getText().toString();
		key = edKey.getText().toString();
		boolean spazio = cbSpace.isChecked();
		boolean caseS = cbCaseS.isChecked();
		if (("".equals(testo)) || (testo == null)){
			edResult.setText("");
		}else{
			String txt ;
			if (d.equals(EncDec)){
				txt = vigenere.Decrypt(testo, key, spazio, caseS);
				}else{
					txt = vigenere.Encrypt(testo, key, spazio, caseS);
				}
					edResult.setText(txt);			
		}
	}
	/**
	 * Gate for every recompute. With a non-empty key it re-enables the input, makes it focusable
	 * and recomputes. With an empty key it disables the input and blanks the result without
	 * calling the cipher, so CambiaTesto never receives an empty key.
	 */
	private void edKeyStateText(){
		key = edKey.getText().toString();
		if (key.length() > 0){
			edInsert.setEnabled(true);
			edInsert.setFocusable(true);
			edInsert.setFocusableInTouchMode(true);
			edInsert.setHint("Insert text here");
			CambiaTesto(EncDec);
		}else{
			edInsert.setEnabled(false);
			edResult.setText("");
			edInsert.setHint("DISABLED: Before write here insert a key for have one result");			
		}
	}
	@SuppressLint("DefaultLocale")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.cp_vigenere);
    rdgEncDec = (RadioGroup)findViewById(R.id.radioGroup1);
    rdButton = (RadioButton)findViewById(rdgEncDec.getCheckedRadioButtonId());
    edKey = (EditText) findViewById(R.id.edKey1);
    edInsert = (EditText) findViewById(R.id.editTextInsert);
    edResult = (EditText) findViewById(R.id.edResult1);
    cbSpace = (CheckBox) findViewById(R.id.cbSpace);
    cbCaseS = (CheckBox) findViewById(R.id.cbCaseS);
    btnClear = (Button) findViewById(R.id.btnClear);
    btnExit = (Button) findViewById(R.id.btnExit);
    
registerForContextMenu(edResult);
// Disabled from the start because the key field begins empty and no watcher has run yet.
edInsert.setEnabled(false);
    rdgEncDec.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            // find which radio button is selected
            int selectId = rdgEncDec.getCheckedRadioButtonId();
            rdButton = (RadioButton) findViewById(selectId);
            EncDec = rdButton.getText().toString();
          
            // Like the other controls, this goes through the key check.
            edKeyStateText();
            }
          });
    edKey.addTextChangedListener(new TextWatcher() { 
	    @Override
	    public void onTextChanged(CharSequence s, int start, int before, int count) {
	    	edKeyStateText();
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
	    	edKeyStateText();
	    }
	    @Override
	    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	    }
	    @Override
	    public void afterTextChanged(Editable s) {
	    }
	});
	// The checkboxes use click listeners, so toggling one recomputes with its new state at once.
	cbCaseS.setOnClickListener(new View.OnClickListener(){
	    @Override
	    public void onClick(View v) {
	    	edKeyStateText();
	    }
	});	
	cbSpace.setOnClickListener(new View.OnClickListener(){
	    @Override
	    public void onClick(View v) {
	    	edKeyStateText();
	    }
	});	
  btnClear.setOnClickListener(new View.OnClickListener(){
	    @Override
	    public void onClick(View v) {
	    	// Clearing the input first recomputes with the old key on empty text. Clearing the key
	    	// then disables the input, and the last call runs the empty-key branch again, leaving
	    	// the result blank.
	    	edInsert.setText("");
	    	edKey.setText("");
	    	edKeyStateText();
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
			// Copies only when Eventi returns true. False is returned in every case, so normal
			// menu handling continues.
			if (myMenu.Eventi(item, edResult.getText().toString(),this)){
				copy(edResult.getText().toString());
				Toast  toast = Toast.makeText(this,"Copied!", Toast.LENGTH_SHORT);
				toast.show();
				
			}
			return false;
			
	}
}
