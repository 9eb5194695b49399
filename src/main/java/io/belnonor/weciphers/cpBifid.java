/*
 * Provides a Bifid cipher screen where a key, the input text, a letter to skip and the letter that
 * replaces it, and the encode or decode direction all feed one computation. Every control change
 * (key or input edit, either spinner, the radio group) calls CambiaTesto. CambiaTesto reads the
 * fields into the shared testo and key, runs the cipher object held in a field, writes the result
 * and refreshes the alphabet label from the key. The skip letters live in fields updated by the
 * spinner listeners, and the mode string by the radio listener. Long-pressing the result offers
 * the shared context menu, which can copy it.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import io.belnonor._tools.cls_ToolCreaMenuContext;
import io.belnonor._tools.cls_toolKeymakerNumOAlfabeto;
import io.belnonor.ciphers.clsBifidCipher;
import io.belnonor.weciphersgen.R;

public class cpBifid extends Activity {
    
    String e = "Encrypt";
    String d = "Decrypt";
    
    /**
     * Current direction, replaced by the checked radio button's label; only an exact "Decrypt"
     * selects decoding.
     */
    String EncDec = e;
    
    EditText edKey;
    EditText edInsert;
    EditText edResult;
    
    TextView tvAlfabeto;
    
    Spinner spSkip;
    Spinner spSkipTo;

    RadioGroup rdgEncDec;
    RadioButton rdButton;
    
    Button btnClear;        // pulsante x clear info box
    Button btnExit; // pulsante x uscita dall'app
    
    /**
     * Overwritten on each CambiaTesto call, so they hold the values read at the latest rerun.
     */
    String testo = "";
    String key = "";
    
    /**
     * Lowercase defaults used until a spinner reports a selection; after that they hold the
     * uppercase letters from the adapter, e.g. "J" and "I".
     */
    String skip = "j";
    String skipto ="i";
    
    boolean spazio = true;
    boolean senscase = true;    // di default uppercase
    
    /**
     * One cipher instance and one key maker are kept for the activity's life and reused on every
     * rerun.
     */
    clsBifidCipher bifid = new clsBifidCipher();
    cls_toolKeymakerNumOAlfabeto sostituisci = new cls_toolKeymakerNumOAlfabeto();
    cls_ToolCreaMenuContext myMenu = new cls_ToolCreaMenuContext();
    
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void copy(String str) {
        // Pre-Honeycomb devices get the string through the text clipboard; later ones get a
        // ClipData labelled "Copy" set as the primary clip.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(str);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = android.content.ClipData.newPlainText("Copy", str);
            clipboard.setPrimaryClip(clip);
        }
    }
    
    // cifra/decifra il testo con la chiave e aggiorna l'alfabeto mostrato
    private void CambiaTesto(String EncDec) {
        testo = edInsert.getText().toString();
        key = edKey.getText().toString();
        
        // Both flags are reset to true on every call and only reach Encrypt; Decrypt takes just
        // the key, the text and the two skip letters.
        spazio = true;      // inserisce lo spazio nei testi
        senscase = true;    // Uppercase
        
        // se testo e' vuoto
        if ("".equals(testo) || testo == null) {
            // Empty input blanks the result, but the alphabet line below is still refreshed from
            // the key.
            edResult.setText("");
        } else {
            String txtCoded = "";
            if(d.equals(EncDec))
            {
                txtCoded = bifid.Decrypt(key, testo, skip, skipto);
            } else {
                txtCoded = bifid.Encrypt(key, testo, skip, skipto, spazio, senscase);
            }
            
            edResult.setText(txtCoded);
        }
        
        // Runs whether or not there is input, so editing the key alone updates the shown alphabet.
        tvAlfabeto.setText("Alphabet: " + sostituisci.KeyMaker(true, key));
        
    }
    
    @SuppressLint("DefaultLocale")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cp_bifid);
        
        rdgEncDec = (RadioGroup) findViewById(R.id.radioGroup1);
        rdButton = (RadioButton) findViewById(rdgEncDec.getCheckedRadioButtonId());
    
        edKey = (EditText) findViewById(R.id.edKey1);
        edInsert = (EditText) findViewById(R.id.editTextInsert);
        edResult = (EditText) findViewById(R.id.edResult1);
        tvAlfabeto = (TextView) findViewById(R.id.edAlfabeto);
        
        spSkip = (Spinner) findViewById(R.id.spNum2);
        spSkipTo = (Spinner) findViewById(R.id.spSkipTo);
        
        btnClear = (Button) findViewById(R.id.btnClear);
        btnExit = (Button) findViewById(R.id.btnExit);
    
        // se si tiene premuto a lungo su edResult
        registerForContextMenu(edResult);
    
        // Set once before any listener is attached, with key still empty, so the label is filled
        // before the user types.
        tvAlfabeto.setText("Alphabet: " + sostituisci.KeyMaker(true, key));
        
        // popolo lo spinner con l'alfabeto
        String alfabeto[] = null;
        String alfa = "abcdefghijklmnopqrstuvwxyz";
        // Builds the 26 single-letter strings A to Z for the spinners; both spinners share this
        // adapter, so its items are the only letters they can report.
        char alf[] = alfa.toUpperCase().toCharArray();
        alfabeto = new String[alf.length];
        for (int i = 0; i < alf.length; i++) {
            alfabeto[i] = String.valueOf(alf[i]);
        }
    
        // Create an ArrayAdapter using the string array and a default spinner layout
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, alfabeto);
    
        // Apply the adapter to the spinner
        spSkip.setAdapter(adapter);
        spSkipTo.setAdapter(adapter);
    
        // forza la posizione a un elemento del vettore alfabeto
        spSkip.setSelection(9);
        // Indexes count from 0 over A to Z, so 9 selects "J" for the skipped letter (previous
        // line) and 8 selects "I" for its replacement, the uppercase forms of the field defaults.
        spSkipTo.setSelection(8);
    
        spSkip.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            
                // Reads the letter from the shared adapter by position, e.g. pos 9 gives "J", then
                // reruns the cipher with it.
                skip   = adapter.getItem(pos);
    
                CambiaTesto(EncDec);
            }
        
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing.
            }
        });
    
        spSkipTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            
                skipto = adapter.getItem(pos);
    
                CambiaTesto(EncDec);
            }
        
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing.
            }
        });
    
        rdgEncDec.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId){
                int selectId = rdgEncDec.getCheckedRadioButtonId();
                rdButton = (RadioButton) findViewById(selectId);
            
                // The label becomes the mode and the text is re-run at once in the new direction.
                EncDec = rdButton.getText().toString();
            
                CambiaTesto(EncDec);
            }});
    
        edKey.addTextChangedListener(new TextWatcher() {
        
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            
                // Every key edit reruns the whole computation, so both the result and the alphabet
                // label follow the key as it is typed.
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
    
        btnClear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each setText("") fires its watcher; the key is cleared last, so the final rerun
                // sees empty input and key and blanks the result.
                edInsert.setText("");
                edResult.setText("");
                edKey.setText("");
                // This blank is replaced at the end of the handler by the alphabet rebuilt from
                // key, which the key field's rerun has already set to empty.
                tvAlfabeto.setText("");
            
                // pulisco gli spinner
                spSkip.setSelection(9);
                // Restores J and I; if the spinners report these selections, their listeners rerun
                // the cipher on the now empty input.
                spSkipTo.setSelection(8);
            
                tvAlfabeto.setText("Alphabet: " + sostituisci.KeyMaker(true, key));
            }
        });
    
        btnExit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    
    }

    // ////////////////////
    // MENU A COMPARSA SU VIEW QUANDO SI TIENE PREMUTO A LUNGO////////////////////
    // ////////////////////
    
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
        
        // Always false, so the platform continues its own handling of the chosen item.
        return false;
    }
    
}
