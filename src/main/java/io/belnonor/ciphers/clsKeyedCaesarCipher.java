/*
 * Shifts letters with a keyed Caesar cipher over the 26 lowercase letters. KeyMaker builds a keyed
 * alphabet from the key's distinct letters followed by the unused ones, and Transpose moves each
 * letter's index in one alphabet by n, then reads the other alphabet at that index. Decrypt swaps
 * the roles of the two alphabets, so it undoes Encrypt for the same n and key.
 */
package io.belnonor.ciphers;

import android.annotation.SuppressLint;

import java.util.ArrayList;

@SuppressLint("DefaultLocale")
public class clsKeyedCaesarCipher {
	String strAlfabeto = "abcdefghijklmnopqrstuvwxyz";
	private char[] alfabeto = strAlfabeto.toCharArray();
	private char[] alfabetoKey = "abcdefghijklmnopqrstuvwxyz".toCharArray();

	String canc = "/";
	int i=0, j=0;
	
	/**
	 * Leaves alfabeto keyed and alfabetoKey plain, the reverse of Encrypt's setup, so Transpose
	 * finds letters in the keyed alphabet and writes plain ones.
	 */
	protected void noKeyedAlfabeto(String key) {
		KeyMaker(true, key);
		alfabeto = alfabetoKey;
		alfabetoKey = strAlfabeto.toCharArray();
	}
	
	/**
	 * Keeps the first occurrence of each lowercased character, then turns non-letters (non-digits
	 * when lettera is false) into canc and strips it, so "Hello 1" gives "helo".
	 */
	private String pulisciKey(boolean lettera, String key) {
		char[] cKey = key.toLowerCase().toCharArray();
		
		// Toglie simboli e caratteri inutili
		String keytmp = "";
		ArrayList<String> let = new ArrayList<String>();
		for (int i=0; i<cKey.length; i++) {
			// controllo su caratteri duplicati
			if (!let.contains(String.valueOf(cKey[i]))) {
				let.add(String.valueOf(cKey[i]));
				keytmp += String.valueOf(cKey[i]);
			}
		}
		
		// tolgo caratteri
		int len = keytmp.length();
		char[] c;
		for (int i=0; i<len;i++) {
			c = keytmp.toCharArray();
			if (lettera) {
				if (!Character.isLetter(c[i]))
					keytmp = keytmp.replace(String.valueOf(c[i]), canc);
			}
			if (!lettera) {
				if (!Character.isDigit(c[i]))
					keytmp = keytmp.replace(String.valueOf(c[i]), canc);
			}
		}
		return keytmp.replace(canc, "");
	}
	
	/**
	 * With key "zebra" the keyed alphabet is "zebracdfghijklmnopqstuvwxy".
	 */
	public void KeyMaker(boolean alfabeto, String key) {
		String s = pulisciKey(alfabeto, key);
		String out=strAlfabeto;
		for (i=0; i<s.length(); i++) {
			// tolgo le lettere della key dalla stringa alfabeto
			// e le lascio dove sono rappresentate dalla key
			String strK = s.substring(i, i+1);
			out = out.replace(strK, "");
		}
		alfabetoKey = (s+out).toCharArray();
	}

	protected int getNumeroDaLettera(char c) {
		/* Ritorna il numero che rappresenta la lettera passata */
		for (int i=0; i < alfabeto.length; i++) {
			if (c == alfabeto[i]) {
				return i;
			}
		}
		return -1;
	}
	
	protected char getLetteraDaNumero(int index) {
		/* Ritorna la lettera che viene rappresentata dal numero */
		return alfabeto[index];
	}
	
	public String Encrypt(int n, String key, String testo) {
		// Needed because an earlier Decrypt leaves alfabeto holding the keyed alphabet.
		alfabeto = strAlfabeto.toCharArray();
		KeyMaker(true,key);
		return Transpose("Encrypt",n, testo);
	}
	public String Decrypt(int n, String key, String testo) {
		noKeyedAlfabeto(key);
		return Transpose("Decrypt",n, testo);
	}
	
	private String Transpose(String Azione, int n, String testo){
		char Testo[] = testo.toCharArray();
		String text = "";
		for (int i=0;i<Testo.length; i++) {
			String txtMinuscolo = String.valueOf(Testo[i]).toLowerCase();
			int NumeroDaLettera = 0;
		
			if ("Encrypt".equals(Azione)) {
				// With key "zebra" and n = 1, 'a' has index 0, which becomes 1, and alfabetoKey[1]
				// is 'e'. A character missing from alfabeto gives -1 here, but the check below
				// copies it unchanged.
				NumeroDaLettera = (getNumeroDaLettera(txtMinuscolo.charAt(0)) + n) % alfabeto.length;
			} else { 
				if ("Decrypt".equals(Azione)) {
					NumeroDaLettera = (getNumeroDaLettera(txtMinuscolo.charAt(0)) - n) % alfabeto.length;
				}
			}
			
			// Java's % keeps the dividend's sign, so index 0 shifted back by 3 gives -3, which
			// becomes 23.
			if(NumeroDaLettera < 0)
                NumeroDaLettera += alfabeto.length;

			// Letters outside a-z, such as accented ones, are copied as they are.
			if (Character.isLetter(Testo[i]) && getNumeroDaLettera(txtMinuscolo.charAt(0)) != -1) {
				if (Character.isLowerCase(Testo[i])) {
					text+=String.valueOf(alfabetoKey[NumeroDaLettera]).toLowerCase();
				} else {
					if (Character.isUpperCase(Testo[i])) {
						text+=String.valueOf(alfabetoKey[NumeroDaLettera]).toUpperCase();
					}	
				}
			} else {
				text+=Testo[i];
			}
		}
		return text;
	}
}
