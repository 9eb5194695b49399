package io.belnonor.ciphers;

import java.util.ArrayList;

public class clsBinaryAsciiCipher {
	
	/**
	 * The binary digits are read back as a decimal int, so 65 becomes 1000001. Codes up to 255
	 * have at most 8 digits and fit.
	 */
	private int _DecToBinary(Integer Decimale){
		String bin = Integer.toBinaryString(Decimale);
		return Integer.parseInt(bin);
	}
	
	
	private int _BinaryToDec(Integer Binary){
        return Integer.parseInt(String.valueOf(Binary),2);
	}
	
	ArrayList<Integer> intNum = new ArrayList<Integer>();
	ArrayList<String> strC = new ArrayList<String>();
	
	int i;
	
	private void textToInteger(String testo){
	    i = 0;

		intNum.clear();

		char[] c = (testo.toCharArray());

		for(i = 0; i < (testo.length()); i++){
			// A code above 255 has no 8 digits and is written as "?".
			intNum.add(c[i] > 255 ? (int)'?' : (int)c[i]);
		}

	}
	
	public String Encrypt(String testo){

		textToInteger(testo);
		
		String s;
		s = "";

		for(i = 0; i < intNum.size(); i++){
			int y;
			y = _DecToBinary(intNum.get(i));

			int len, j;
			len = String.valueOf(y).length();

			String zeri;
			zeri = "";

			// Each code is left-padded to 8 digits.
			if(len < 8){
				for(j = 0; j < (8 - len); j++){
					zeri = zeri + "0";
				}
			}
			
			s = s + zeri + String.valueOf(y);
		}
		
		return s;
	}

	public String TransformaInBinario(String numero){
		String regex;
		regex = "[^0-1]";
		numero = numero.replaceAll(regex, "");
		numero = numero.replace("\\s+", "");
		return numero;
	}

	public String Decrypt(String testo){
		String s;
		s = TransformaInBinario(testo);
		
		if(!"".equals(s) || s != null){
			strC.clear();
			
			// The input is cut into 8-digit chunks, and trailing bits shorter than 8 are ignored.
			for(i = 8; i <= s.length(); i = i + 8){
				strC.add(s.substring(i-8, i));
			}
			
			intNum.clear();
			
			s = "";
			
			for(i = 0; i < strC.size(); i++){
				int b = _BinaryToDec(Integer.parseInt(strC.get(i)));
				s = s + (char) b;
			}

		}
        return s;
	}
}
