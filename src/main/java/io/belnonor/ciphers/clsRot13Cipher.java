/*
 * Rotates each ASCII letter 13 places within a-z, keeping its case and copying every other
 * character. Because 13 is half of 26, Encrypt and Decrypt give the same result.
 */
package io.belnonor.ciphers;

public class clsRot13Cipher {

	private char [] 	alfabeto = "abcdefghijklmnopqrstuvwxyz".toCharArray();

	
	/**
	 * Returns the index of the lowercase letter in alfabeto, or -1 when it is not there.
	 */
	protected int getNumeroDaLettera(char lettera) {
		int NumeroDaLettera = -1;
		for (int i = 0; i < alfabeto.length; i++){
			char c = alfabeto[i];
			if (lettera == c)
				NumeroDaLettera = i;
		}

		return NumeroDaLettera;
	}


	/**
	 * There is no range check, so numero_lettera must be 0 to 25.
	 */
	protected char getLetteraDaNumero(int numero_lettera) {
		return alfabeto[numero_lettera];
	}


	
	public String Encrypt(String testo) {
		return Transpose("Encrypt", testo);
	}
	
	public String Decrypt(String testo) {
		return Transpose("Decrypt", testo);
	}

	private String Transpose(String Azione, String testo) {
		
		char[] Testo = testo.toCharArray();
		String text = "";

		for (int i=0;i<Testo.length;i++){
			String txtMinuscolo = (String.valueOf(Testo[i])).toLowerCase();

			
			int NumeroDaLettera = 0;

			if ("Encrypt".equals(Azione)){
				NumeroDaLettera = (this.getNumeroDaLettera(txtMinuscolo.charAt(0)) + 13) % this.alfabeto.length;
			} else if ("Decrypt".equals(Azione)){
				NumeroDaLettera = (this.getNumeroDaLettera(txtMinuscolo.charAt(0)) - 13) % this.alfabeto.length;
			}
			
			// Java's % keeps the sign of the left operand, so decrypting 'b' gives (1-13)%26 =
			// -12, moved here to 14, 'o'.
			if ( NumeroDaLettera < 0 ) NumeroDaLettera += this.alfabeto.length;
	
			// Case comes from the original character; anything outside a-z is copied as it is.
			if (Character.isLetter(Testo[i]) && this.getNumeroDaLettera(txtMinuscolo.charAt(0)) != -1) {
				if ( Character.isLowerCase( Testo[i] ) ){
					text += (String.valueOf(this.alfabeto[NumeroDaLettera])).toLowerCase();
				} else if ( Character.isUpperCase( Testo[i] ) ) {
					text += (String.valueOf(this.alfabeto[NumeroDaLettera])).toUpperCase();
				}
			} else {
				text += Testo[i];
			}

		}

		return text;
	}
	
	
	
	
	
}
