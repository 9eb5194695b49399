/*
 * Converts a decimal number string to its binary digits and back, within the non-negative int
 * range. Values past that range give ErroreNumero plus the limit, and _BinaryToDec reads such a
 * message as empty, giving "0".
 */
package io.belnonor.ciphers;

import java.math.BigInteger;

public class clsBinaryNumCipher {
	
	public String ErroreNumero = "Error, the number is too much big, max ";
	
	/**
	 * Non-digits are stripped, so "-10" reads as 10 and gives "1010", and an empty result counts
	 * as 0.
	 */
	public String _DecToBinary(String Decimale){
		String out = "";
		
		String x;
		x = Decimale.replaceAll("[^0-9]", "");
		if("".equals(x)){
			x = "0";
		}

		
		if(x == "0"){
			out = Integer.toBinaryString(0);
		} else {
			BigInteger num = new BigInteger(x);
			// With this limit, parseInt below cannot overflow.
			BigInteger max = BigInteger.valueOf(Integer.MAX_VALUE);
			
			int compare = num.compareTo(max);
			
			if(compare == -1 || compare == 0){
				int y = Integer.parseInt(x);
				out = Integer.toBinaryString(y);
			}
			if(compare == 1){
				out = ErroreNumero + max;
			}
		}

		
		

		return out;
	}
	
	public String _BinaryToDec(String Binary){
		String out = "";
		
		// Detects this class's own error message, ErroreNumero and the limit, by its first five
		// characters.
		if(Binary.length() >= ErroreNumero.length() && ErroreNumero.substring(0, 5).equals(Binary.substring(0, 5))){
			Binary = "";
		}
			Binary = Binary.replaceAll("[^01]", "");
			
			String strMax = "1111111111111111111111111111111";
			
			if("".equals(Binary)){
				out = "0";
			}
			
			// 31 ones is Integer.MAX_VALUE, so parseInt here cannot overflow, and 32 or more
			// digits give the error.
			if(Binary.length() < 32) {
				if(out != "0"){
					int num = Integer.parseInt(Binary, 2);
					out = String.valueOf(num);
				}
			} else {
				out = ErroreNumero + strMax;
			}

		return out;
	}
}
