package io.belnonor.ciphers;

import java.io.IOException;

public class clsHexAsciiCipher {
	clsHexNumCipher hn = new clsHexNumCipher();
	
	/**
	 * Return the ASCII of a string encoded to Hexadecimal
	 * @param testo Testo to be encrypted
	 * @return Hexadecimal of the ASCII of each character
	 * @throws NumberFormatException
	 * @throws IOException
	 */
	public String Encrypt(String testo) throws NumberFormatException, IOException {
		// Each code is written as two hex digits, as Decrypt reads them: "A" gives "41" and a
		// newline "0a". A code above 255 has no two digits and is written as "?", "3f".
		String[] c = new String[(testo.length())];
		for (int i = 0; i < testo.length(); i++) {
			c[i] = testo.substring(i, i + 1);
		}

		/* ASCII */
		int[] intC = new int[c.length];
		for (int i = 0; i < intC.length; i++) {
			intC[i] = c[i].charAt(0) > 255 ? '?' : c[i].charAt(0);
		}

		/* HEX */
		String[] hex = new String[intC.length];
		for (int i = 0; i < hex.length; i++) {
			String x = String.valueOf(intC[i]);
			hex[i] = hn.decimalToHex(x);
			if (hex[i].length() < 2) hex[i] = "0" + hex[i];
		}
		String s = "";
		for (int i = 0; i < hex.length; i++) {
			s += hex[i];
		}
		return s;
	}
	
	/**
	 * Decodes a hexadecimal string, ignoring characters that are not hexadecimal digits
	 * @param testo Testo to decrypt
	 * @return plain text if a correct hexadecimal number, "Number not valid" otherwise
	 * @throws IOException 
	 */
	
	public String Decrypt(String testo) throws IOException {
		// Drops every non-hex character, whitespace included, before the rest is read as two-digit
		// pairs.
		String regexHex = "[^0-9A-Fa-f]";
		// Questo regex rimuove qualsiasi carattere diverso
		// da numeri da 0 a 9 e/o alfabeto da A a F.
		String s = testo.replaceAll(regexHex, "");
		s = s.replace("\\s+", "");
		
		String strControl=s;
		boolean numCorretto = false;
		
		/*
		 * Prima si verifica che i caratteri siano in numero PARI,
		 * permette di evitare tutti quegli errori relativi al calcolo del long nel hexToDecimal
		 * poche righe dopo.
		 */
		for (int i=0; i<s.length();i=i+2) {
			if (strControl.length()>=2) {
				// toglie i primi due caratteri
				strControl = strControl.substring(2);
				numCorretto = true;
			} else {
				if (strControl.length()==1 || strControl.length()==-1) {
					numCorretto = false;
					break;
				}
			}
		}
		// questo controllo serve per evitare l'errore di conversione sulla lunghezza della matrice HEX
		if (numCorretto) {
			String[] hex = new String[s.length()];
			int cnt=0;
			for (int i=0; i<s.length();i=i+2) {
				hex[cnt]= s.substring(i, i+2);
				cnt++;
			}
			// Only the first half of hex is filled, one entry per pair, and txt matches that pair
			// count: "4142" gives 65, 66, so "AB".
			long[] txt = new long[hex.length/2];
			
			for (int i=0; i<txt.length;i++) {
				// hexToDecimal rileva l'errore sulla singola lettera (lettera --> num --> lettera)
				txt[i] = hn.hexToDecimal(hex[i]);
			}
			s = "";
			for(int i=0;i<txt.length; i++) {
				s += (char) txt[i];
			}
		} else {
			if (!numCorretto) {
				s = "Number not valid";
			}
		}
		return s;
	}
}
