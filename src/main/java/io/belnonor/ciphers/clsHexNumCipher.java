package io.belnonor.ciphers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class clsHexNumCipher {
	
	/**
	 * Strips characters that are not digits of the named base; any other from value returns the
	 * text unchanged.
	 */
	private String pulisciNumDecToHex(String from, String testo) {
		String regexDec = "[^0-9]";
		String regexHex = "[^0-9A-Fa-f]";
		// rimuove i caratteri non validi per la base indicata ("dec" o "hex")
		for (int i=0; i<testo.length(); i++) {
			if ("dec".equals(from)) {
				testo = testo.replaceAll(regexDec, "");
			} else {
				if ("hex".equals(from)) {
					testo = testo.replaceAll(regexHex, "");
				}
			}
		}
		return testo;
		
	}
	
	/**
	 * Converts a decimal string to Hexadecimal
	 * @param strDecimal Stringa da convertire in Hexadecimal 
	 * @return Valore Hexadecimal corrispondente al numero decimale passato
	 * @throws IOException Not valid number!
	 */
	public String decimalToHex(String strDecimal) throws IOException {
		// Stabilito che l'utente può passare tutti i numeri che vuole
		// anche caratteri diversi dai numeri
		String regex = "[^0-9]";
		// Every non-digit is stripped, minus sign included, and an empty result counts as zero.
		// More digits than a long can hold make Long.parseLong throw NumberFormatException.
		String s = strDecimal.replaceAll(regex, "");
		
		//controllo per numeri immessi vuoti
		
		String s2 = "".equals(s)?"0":s;
		
		long decimal = Long.parseLong(pulisciNumDecToHex("dec",String.valueOf(Long.parseLong(s2))));
		int c =1;
		
		long quotient = decimal;
		List<String> hexList = new ArrayList<String>();
		if (Long.signum(decimal) == -1) {
			c=-1;
			decimal=decimal*c;
		}
		// Remainders come out least significant first and are reversed below: 255 gives "ff", 65
		// gives "41". Zero skips the loop and yields "0". Letters a-f come out lowercase.
		while (quotient != 0) {
			quotient = decimal/16;
			long remainder = decimal%16;
			if(Long.toString(remainder).matches("[0123456789]")){
				hexList.add(Long.toString(remainder));
			} else if(remainder == 10){
				hexList.add("a");
			} else if(remainder == 11){
				hexList.add("b");
			} else if(remainder == 12){
				hexList.add("c");
			} else if(remainder == 13){
				hexList.add("d");
			} else if(remainder == 14){
				hexList.add("e");
			} else if(remainder == 15){
				hexList.add("f");
			} else {
				throw new IOException("Attention: conversion error: input number is incorrect!\nExamples:\n 999\n 156789\n 334477990011L\n -4411223");
			}
			decimal = quotient;
		}
		String hex = "";
		if (hexList.size()==0) {
			hex = "0";
		} else {
			if (c==-1)
				hex = hex.concat("-");
			for(int i=hexList.size()-1;i>=0;i--)
				hex = hex.concat(hexList.get(i));
		}
		return hex;
	}
	
	/**
	 * Converts a given hexadecimal string to decimal format
	 * @param hex Hexadecimal string 
	 * @return Decimal value corresponding to the Hexadecimal number passed
	 * @throws IOException 
	 */
	public long hexToDecimal(String hex) throws IOException{
		String regex = "[^0-9A-Fa-f]";
		// Every non-hex character is stripped, minus sign included, and an empty result is read as
		// "0".
		String s = hex.replaceAll(regex, "");

		// stringa vuota trattata come "0"
		String s2= "".equals(s)?"0":s;
		
		String sTmp = pulisciNumDecToHex("hex",s2);
		
		if (!hexControl(sTmp))
			throw new IOException("Attention: the hex number has a wrong format!\nExamples:\n 04f6215a\n 9b44 106f ffa3\n f 5 2 a e c c 4\n -04f6215a");
		String hexCorrect = sTmp.replaceAll("\\s+","");
		long decimal = 0;
		int position = 0;
		int c =1;
		if (hexCorrect.charAt(0) == '-') {
			c = -1;
			hexCorrect = hexCorrect.substring(1);
		}
		long temp;
		// i counts the exponent down while position walks left to right, so "1f" gives 1*16 + 15 =
		// 31. Uppercase A-F reach Character.getNumericValue, which also yields 10 to 15. More than
		// 16 digits overflow the long without an exception.
		for(int i=hexCorrect.length()-1;i>=0;i--) {
			if (hexCorrect.charAt(position) == 'a')
				temp = 10;
			else
				if (hexCorrect.charAt(position) == 'b')
					temp = 11;
				else 
					if (hexCorrect.charAt(position) == 'c')
						temp = 12;
					else 
						if (hexCorrect.charAt(position) == 'd')
							temp = 13;
						else 
							if (hexCorrect.charAt(position) == 'e')
								temp = 14;
							else 
								if (hexCorrect.charAt(position) == 'f')
									temp = 15;
								else
									temp = Character.getNumericValue((hexCorrect.charAt(position)));
			decimal += exp(16, i)*temp;
			position++;
		}
		
		return c*decimal;
	}
	
	/**
	 * Function used by hexToDecimal function for checking if
	 * the hex value has the correct format or not
	 * @param hex
	 * @return True if correct, False otherwise
	 */
	private static boolean hexControl(String hex) {
		// hex must contain a non-whitespace character, since charAt(0) is read at once; one
		// leading minus is allowed.
		String h=hex.replaceAll("\\s+","");
		if (h.charAt(0) == '-')
			h = h.substring(1);
		if (!h.matches("[aAbBcCdDeEfF0123456789]*"))
			return false;
		return true;
	}
	
	/**
	 * Function used by hexToDecimal function for converting
	 * and calculating the decimal value
	 * @param x
	 * @param y
	 * @return long z
	 */
	private static long exp(int x, int y) {
		// x to the power y by repeated multiplication; y of zero or below gives 1.
		long z = 1;
		for (int i=1; i<=y; i++)
			z *= x;
		return z;
	}
}
