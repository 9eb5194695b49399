/*
 * Shifts each ASCII letter of a text by successive key letters, forward to encrypt and back to
 * decrypt, keeping case. Encrypt and Decrypt call posCharAndSpazi to record each non-letter and
 * its index in the shared lists, then EncDec, then mettiCharAndSpazi to put those characters back
 * at the recorded indexes.
 */
package io.belnonor.ciphers;

import android.annotation.SuppressLint;

import java.util.ArrayList;

public class clsOneTimePadCipher {

	int encdec = 0;
	
	/**
	 * Index k of listSpaziNum holds the position of the character stored at index k of
	 * listSpaziChar.
	 */
	ArrayList<Integer> listSpaziNum = new ArrayList<Integer>();
	ArrayList<String> listSpaziChar = new ArrayList<String>();
	
	private void posCharAndSpazi(String testo){
		
		String regex = "[^A-Za-z]";
		listSpaziNum.clear();
		listSpaziChar.clear();
		for(int i=0;i<testo.length();i++){
			
			if (" ".equals(testo.substring(i, (i+1)))){
				listSpaziNum.add(i);
				listSpaziChar.add(testo.substring(i, (i+1)));
			}
			if((testo.substring(i, (i+1)).matches(regex))){
				listSpaziNum.add(i);
				listSpaziChar.add(testo.substring(i, (i+1)));
			}
			
		}
	}
	
	private String mettiCharAndSpazi (String testo){
		
		for(int i=0;i<listSpaziNum.size();i++){
			
			int pos = listSpaziNum.get(i);
			String c = listSpaziChar.get(i); 
			if(" ".equals(c)){
				testo = testo.substring(0, pos)+" "+ testo.substring((pos+1));
			} else {
				testo = testo.substring(0, pos)+ c + testo.substring((pos+1));
			}
		}
		
		return testo;
	}
			

	
	public String Encrypt (String key, String testo){
		posCharAndSpazi(testo);
		String cifra = EncDec(1,key,testo);
		return mettiCharAndSpazi(cifra);
	}
	
	public String Decrypt (String key, String testo){
		posCharAndSpazi(testo);
		String decifra = EncDec(-1,key,testo);
		return mettiCharAndSpazi(decifra);
	}
	
	@SuppressLint("DefaultLocale")
	private String EncDec(int encdec, String key, String testo){
		String pad = "";
		String strC = "";
		
		key = key.toUpperCase();
		int i=0, intC = 0;
		for (i = 0; i<key.length(); i++){
			char c = key.charAt(i);
			if (c >= 'A' && c <= 'Z') pad = pad + c;
		}
		
		String out = "";
		for (i=0; i<testo.length(); i++){
			char c = testo.charAt(i);
			
		    char uc = ' ';
		    if (c >= 'A' && c <= 'Z') uc = 'A';
		    if (c >= 'a' && c <= 'z') uc = 'a';

		    if (uc != ' ')
		    {
		    	// When the key's letters run out, or it had none, the pad becomes eight A's, which
		    	// shift by zero: key "D" turns "cab" into "fab".
		    	if(pad.length() == 0){
		    		pad = "AAAAAAAA";
		    	}
		        intC = c - uc + (pad.charAt(0) - 'A') * encdec; 
		        // Adding 26 keeps a decrypt result non-negative: 'a' with pad 'D' gives -3, and 23
		        // + 'a' is 'x'.
		        strC = String.valueOf((char)((intC + 26) % 26 + uc)); 
		        pad = pad.substring(1, (pad.length()));
		    } else {
		        // keep the output aligned with the input so the saved characters can be put back
		        strC = String.valueOf(c);
		    }
		    
		    out = out + strC;
		}


		return out;
	}
	
	
	
	
	
	
	
	
}
