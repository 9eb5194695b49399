/*
 * Shifts each letter a to z by n places around the 26-letter alphabet, keeping its case; Encrypt
 * adds n and Decrypt subtracts it.
 */
package io.belnonor.ciphers;

public class clsCaesarianShiftCipher {
	private char[] alfabeto = "abcdefghijklmnopqrstuvwxyz".toCharArray();

	/**
	 * Returns the index 0 to 25 in the lowercase alphabet, or -1, so upper case must be lowered
	 * first.
	 */
	protected int getNumeroDaLettera(char c){
		int i;

		for (i = 0; i < alfabeto.length; i++) {
			if (c == alfabeto[i])
				return i;
		}

		return -1;
	}

	protected char getLetteraDaNumero(int index) {
		return alfabeto[index];
	}

	public String Encrypt(int n, String testo){
		return Transpose("Encrypt", n, testo);
	}
	
	public String Decrypt(int n, String testo){
		return Transpose("Decrypt", n, testo);
	}
	
	private String Transpose(String Azione, int n, String testo){

		char[] Testo = testo.toCharArray();
		String txtMinuscolo;
		String text  = "";
		
		for(int i = 0; i < Testo.length; i++){
			txtMinuscolo = String.valueOf(Testo[i]).toLowerCase();
			
			
			int NumeroDaLettera = 0;
			if("Encrypt".equals(Azione)){
				NumeroDaLettera = (getNumeroDaLettera(txtMinuscolo.charAt(0)) + n) % alfabeto.length;
			} else if("Decrypt".equals(Azione)){
				NumeroDaLettera = (getNumeroDaLettera(txtMinuscolo.charAt(0))  - n) % alfabeto.length;
			}
			
			// Java's % keeps the sign of the left side, so the value lies between -25 and 25 and
			// one addition of 26 suffices: decrypting 'b' (1) with n = 3 gives -2, then 24, 'y'.
			if (NumeroDaLettera < 0){
				NumeroDaLettera = NumeroDaLettera + alfabeto.length;
			}
			
			
			// Letters a-z keep their original case. Other characters, accented letters too, pass
			// through unchanged.
			if(Character.isLetter(Testo[i]) && getNumeroDaLettera(txtMinuscolo.charAt(0)) != -1){
				if(Character.isLowerCase(Testo[i])){
					text = text + String.valueOf(alfabeto[NumeroDaLettera]).toLowerCase();	
				} else if(Character.isUpperCase(Testo[i])){
					text = text + String.valueOf(alfabeto[NumeroDaLettera]).toUpperCase();
				}
			} else {
				text = text + Testo[i];
			}

		}		

		return text;
	}
}
