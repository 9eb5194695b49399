/*
 * Vigenère cipher over A-Z: each letter is shifted by the next key letter, and the key position
 * advances only on letters. Other characters are dropped, except that spaces are written again
 * when space is true. When casesensitive is set, lowercase is restored from the original text.
 */
package io.belnonor.ciphers;

import android.annotation.SuppressLint;

@SuppressLint("DefaultLocale")
public class clsVigenereCipher {

	public String Encrypt(String text, String key, boolean space, boolean casesensitive){
		
		key = key.toUpperCase();
		
		int j = 0;
		String res = "";
		
		String txt = text;
		text = text.toUpperCase();
		
		for(int i=0; i<text.length(); i++){
			
			if(" ".equals(txt.substring(i, (i+1))) && space) {
				res += " ";
			}
			
		    char c = text.charAt(i);
		    char ct = txt.charAt(i);
		    
		    if ((c >= 'A') && (c <= 'Z')) {
		        // Both letters are upper case, so subtracting 2*'A' leaves the sum of their
		        // indexes: 'H' with key 'B' gives 8, 'I'.
		        int cint = ((c + key.charAt(j) - 2 * 'A') % 26) + 'A';
		        
		        if(casesensitive){
			        if(Character.isLowerCase(ct)){
			        	res += String.valueOf((char)cint).toLowerCase();
			        } else {
			        	res += (char)cint;
			        }
		        } else {
		        	res += (char)cint;
		        }
		        j++;
		        // An empty key fails at charAt(0) once the first letter is reached.
		        j %= key.length();

		    }
		}
		

		return res;
	}
	
	@SuppressLint("DefaultLocale")
	public String Decrypt(String text, String key, boolean space, boolean casesensitive){
		
		key = key.toUpperCase();
		
		int j = 0;
		String res = "";
		
		String txt = text;
		text = text.toUpperCase();
		
		for(int i=0; i<text.length(); i++){
			
			if(" ".equals(txt.substring(i, (i+1))) && space) {
				res += " ";
			}
			
		    char c = text.charAt(i);
		    char ct = txt.charAt(i);

		    if ((c >= 'A') && (c <= 'Z')) {

		        // Adding 26 keeps the difference non-negative: 'I' with key 'B' gives 7, 'H'.
		        int cint = ((c - key.charAt(j) + 26) % 26) + 'A';

		        if(casesensitive){
			        if(Character.isLowerCase(ct)){
			        	res += String.valueOf((char)cint).toLowerCase();
			        } else {
			        	res += (char)cint;
			        }
		        } else {
		        	res += (char)cint;
		        }
		        j++;
		        j %= key.length();

		    }
		}
		

		return res;
	}
	
	
	
	
	
	
}
