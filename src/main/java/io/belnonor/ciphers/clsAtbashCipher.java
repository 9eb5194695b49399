/*
 * Swaps each letter a to z for its mirror in the alphabet, keeping its case, and copies any other
 * character unchanged.
 */
package io.belnonor.ciphers;

public class clsAtbashCipher {
	private char[] alfabeto = "abcdefghijklmnopqrstuvwxyz".toCharArray();

	protected int getNumeroDaLettera(char c){
		for (int i = 0; i < alfabeto.length; i++) {
			if (c == alfabeto[i])
				return i;
		}
		return -1;
	}

	/**
	 * The alphabet is reversed (a-z, b-y, ...), so the same call encrypts and decrypts.
	 */
	public String EncryptDecrypt(String testo){
		char[] Testo = testo.toCharArray();
		String text = "";

		for (int i = 0; i < Testo.length; i++){
			int x = getNumeroDaLettera(Character.toLowerCase(Testo[i]));

			if (x < 0){
				text = text + Testo[i];
			} else {
				// Index x maps to 25 - x: c (2) becomes x (23), and x (23) maps back to c (2).
				char lettera = alfabeto[alfabeto.length - 1 - x];
				if (Character.isUpperCase(Testo[i])){
					text = text + Character.toUpperCase(lettera);
				} else {
					text = text + lettera;
				}
			}
		}

		return text;
	}
}
