/*
 * Drives a rail fence encrypt/decrypt screen with rails and offset fields. Every change to the
 * text, rails, offset or radio mode calls CambiaTesto. It first clamps the rail count against the
 * text length, then reads the offset, runs the cipher and shows the values actually used in
 * tvRails and tvOffset. The fields rails and offset hold those last values and feed both the
 * cipher and the labels. The mode string EncDec is shared by all listeners, and the result can be
 * copied through its context menu.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import io.belnonor._tools.cls_ToolCreaMenuContext;
import io.belnonor.ciphers.clsRailfenceCipher;
import io.belnonor.weciphersgen.R;

import java.math.BigInteger;

public class cpRailfence extends Activity {
	EditText edInsert;
	EditText edOffset;
	EditText edRails;
	EditText edResult;
	ArrayAdapter<String> adapterRail;
	String[] numeriRails;
	TextView tvRails;
	TextView tvOffset;
	Button btnClear;
	Button btnExit;
	RadioGroup rdgEncDec;
	RadioButton rdButton;
	String e = "Encrypt";
	String d = "Decrypt";
	/**
	 * Holds the checked radio button's label; any value other than exactly Decrypt encrypts.
	 */
	String EncDec = e;
	/**
	 * The last values passed to the cipher. The defaults match the texts put into edRails and
	 * edOffset at start-up.
	 */
	int offset = 0; int rails = 2;
	String rail = "Rails=";
    String offs = " Offset=";
    String testoDinam = "";
	clsRailfenceCipher railfence = new clsRailfenceCipher();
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
	 * Rails must be settled before the offset, because an offset too long for an int is reduced
	 * modulo the zigzag period 2*rails-2.
	 */
	private void CambiaTesto(String EncDec){
		String testo = edInsert.getText().toString();
		if (("".equals(edRails.getText().toString()))){
			rails = 2;
		}else{
			int x;
			try {
				x = Integer.parseInt(edRails.getText().toString());
			} catch (NumberFormatException e) {
				// More digits than an int holds: the length cap below applies.
				x = Integer.MAX_VALUE;
			}
			// A blank field or a value below 3 gives 2 rails; anything else is capped at text
			// length minus 1. For a 6-character text, 10 becomes 5 and 4 stays 4. For a
			// 2-character text, 5 caps to 1, which the next check lifts back to 2.
			if (x < 3) {
				rails = 2;
				}else{
					if (x > (testo.length()-1)){
						rails = (testo.length()-1);
					}else{
					rails = x;
					}
			}
			// Catches caps that fall below 3, such as -1 for an empty text.
			if (rails < 3) {rails = 2;}
			}
			if (("".equals(edOffset.getText().toString()))){
				offset = 0;
			}else{
				try {
					// An offset that fits in an int, negative ones included, goes to the cipher as
					// typed. Only the overflow branch reduces it: with 3 rails the period is 4, so
					// any longer offset becomes 0 to 3.
					offset = Integer.parseInt(edOffset.getText().toString());
				} catch (NumberFormatException e) {
					// More digits than an int holds: reduced into one zigzag period, as the
					// cipher does.
					offset = new BigInteger(edOffset.getText().toString()).mod(BigInteger.valueOf(rails * 2 - 2)).intValue();
				}
			}	
		// The labels below are written on every call, even for empty text, so they show the
		// clamped rails and the offset in use.
		if (("".equals(testo)) || (testo == null)){
			edResult.setText("");
		}else{
			String txt ;
			if (d.equals(EncDec)){
				txt = railfence.Decrypt(testo, rails,offset);
				}else{
					txt = railfence.Encrypt(testo, rails,offset);
				}
					edResult.setText(txt);			
		}
		tvRails.setText(rail + String.valueOf(rails) + "  ");
		tvOffset.setText(offs + String.valueOf(offset) + "  ");
		
	}
	@Override
    protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.cp_railfence);
    rdgEncDec = (RadioGroup)findViewById(R.id.radioGroup1);
    rdButton = (RadioButton)findViewById(rdgEncDec.getCheckedRadioButtonId());
    edInsert = (EditText) findViewById(R.id.edInsert);
    edResult = (EditText) findViewById(R.id.edResult1);
    edRails = (EditText) findViewById(R.id.edRails);
    edOffset = (EditText) findViewById(R.id.edOffset);
    tvRails = (TextView) findViewById(R.id.tvRails);
    tvOffset = (TextView) findViewById(R.id.tvOffset);
    btnClear = (Button) findViewById(R.id.btnClear);
    btnExit = (Button) findViewById(R.id.btnExit);
    registerForContextMenu(edResult);
    // These texts are set before the watchers are attached, so they do not trigger CambiaTesto.
    // That is why the labels are filled by hand on the next lines.
    edRails.setText("2"); edOffset.setText("0");
    tvRails.setText(rail + String.valueOf(rails) + "  ");
	tvOffset.setText(offs + String.valueOf(offset) + "  ");
    rdgEncDec.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            int selectId = rdgEncDec.getCheckedRadioButtonId();
            rdButton = (RadioButton) findViewById(selectId);
            EncDec = rdButton.getText().toString();
            CambiaTesto(EncDec);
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
   edRails.addTextChangedListener(new TextWatcher() { 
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
   edOffset.addTextChangedListener(new TextWatcher() { 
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
	    	edInsert.setText("");
	    	edResult.setText("");
	    	// Resetting these fields fires their watchers, which recompute on the already emptied
	    	// text. The result stays blank and the labels end at Rails=2 Offset=0.
	    	edRails.setText("2");
	    	edOffset.setText("0");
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
			// Copies only when Eventi returns true. Returning false lets the platform continue its
			// normal menu handling.
			if (myMenu.Eventi(item, edResult.getText().toString(),this)){
				copy(edResult.getText().toString());
				Toast  toast = Toast.makeText(this,"Copied!", Toast.LENGTH_SHORT);
				toast.show();
				
			}
			return false;
			
	}
}
