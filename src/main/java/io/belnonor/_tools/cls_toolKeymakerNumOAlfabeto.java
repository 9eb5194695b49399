/*
 * Builds a key alphabet: the cleaned key's characters first, then the rest of a-z or 0-9 in order.
 * The field i is the loop counter for both methods and is reset to 0 before each loop.
 */
package io.belnonor._tools;

import android.annotation.SuppressLint;

import java.util.ArrayList;

public class cls_toolKeymakerNumOAlfabeto {

	String strAlfabeto = "abcdefghijklmnopqrstuvwxyz";
	String strNumeri = "0123456789";
	String canc = "/";
	
	
	 int i =0;
	 int j = 0;

@SuppressLint("DefaultLocale")
private String pulisciKey (boolean lettera,String key) {
  //ritorna la chiave con lettere o numeri solamente
	key = key.toLowerCase();
	char[]cKey = key.toCharArray(); 
	String keytmp=""; ArrayList<String> let = new ArrayList<String>();
	i=0;
	while (i<cKey.length)
	{
				// Keeps only the first occurrence of each character, so "hello" becomes "helo".
				if (!let.contains(String.valueOf(cKey[i]))){
					let.add(String.valueOf(cKey[i]));//ok non presente
					keytmp +=String.valueOf(cKey[i]);
				}
	i+=1;
	}
	int len = keytmp.length();
	i=0;
	while (i<len) {
		char[] c = keytmp.toCharArray();
	// Each rejected character is swapped for the one-character "/", so keytmp keeps length len and
	// c[i] stays valid until the final removal. Character.isLetter also accepts letters outside
	// a-z, and such a letter stays in the key.
	if ((lettera) && (!Character.isLetter(c[i]))) {
    keytmp=keytmp.replace(String.valueOf(c[i]), canc);
    	} 
	if (!lettera && !Character.isDigit(c[i])){
		keytmp=keytmp.replace(String.valueOf(c[i]), canc);
	}
	i+=1;
	}
	keytmp = keytmp.replace(canc, "");
	
	return keytmp;
}

	public String KeyMaker (boolean alfabeto,String key){
		
		   String out;String k = pulisciKey(alfabeto,key);
		   
		   if (alfabeto) {
			   out = strAlfabeto;
		   }
		   else {
			   out = strNumeri;
		   }
		   
		   // togli dall'alfabeto i caratteri della key
		   i=0;
		   while (i<k.length()){
			   String strK = k.substring(i,i+1);//carattere presente nella key
			   out = (out.replace(strK, ""));
			   i+=1;
		   }
		   // With key "Hello World", the cleaned key "helowrd" comes first, then
		   // "abcfgijkmnpqstuvxyz". With key "3141", the result is "314" + "0256789".
		   out = k + out;
		
		
		return out;
	}

}
