/*
 * Turns text into each char's decimal code followed by a separator, and back. The separator is a
 * hyphen, or with nascosto a random capital from separatore. Decrypt needs the same flag: it keeps
 * only digits and separators, cuts at each separator and turns each number back into a char.
 */
package io.belnonor.ciphers;

import java.util.ArrayList;
import java.util.Random;

public class clsAsciiCipher {
	clsHexNumCipher hn = new clsHexNumCipher();

    /**
     * Picks one of A to E, since nextInt(5) gives 0 to 4, and leaves that index in field x.
     */
    private String separatore(){
        String[] lettere = new String[]{"A","B","C","D","E","F"};
        Random rnd = new Random();
        x = rnd.nextInt(5);
        return lettere[x];
    }
	int x;
	/**
	 * Example without nascosto: "Hi" gives "72-105-", each code followed by its own separator.
	 */
	public String Encrypt(boolean nascosto, String testo){
		String[] c = new String[testo.length()];
		int i = 0;

		for(i = 0; i < testo.length(); i++){
			c[i] = testo.substring(i, i+1);
		}

		int[] intC = new int[c.length];

		for(i = 0; i < intC.length; i++){
			intC[i] = c[i].charAt(0);
		}

		String s = "";
		for(i = 0; i < intC.length; i++){
		    if(nascosto) {
                s = s + intC[i] + separatore();
            } else if (!nascosto){
                s = s + intC[i] + "-";
            }
		}

		return s;
	}

	public String Decrypt(boolean nascosto, String testo){

		for(int i = 0; i < testo.length(); i++){
			testo = testo.replace("--","-");
		}

		String regexHex = "";

		if(nascosto){
			regexHex = "[^0-9A-F]";
		} else if(!nascosto){
			regexHex = "[^0-9\\-]";
		}

		testo = testo.replaceAll(regexHex, "");
		testo = testo.replace("\\s+", "");


		ArrayList<String> separa = new ArrayList<String>();

		char[] c_perConfronto = testo.toCharArray();
		int y = 0;

		separa.clear();

		// A number is kept only when a separator follows it, so digits after the last separator
		// are dropped.
		for(int i = 0; i < testo.length(); i++){
            char c = c_perConfronto[i];
            if(nascosto) {
                if (Character.isLetter(c)) {
                    separa.add(testo.substring(y, i));
                    y = i + 1;
                }
            }
            char oC = c_perConfronto[i];
            if(!nascosto) {
                if (!Character.isDigit(oC)) {
                    separa.add(testo.substring(y, i));
                    y = i + 1;
                }

            }
		}



        testo = "";
        for (int i = 0; i < separa.size(); i++) {
            try {
                char result = (char) Integer.parseInt(separa.get(i));
                testo = testo + String.valueOf(result);
            } catch (Exception e){
                // An empty piece, from a leading separator or two adjacent ones, fails to parse
                // and empties the whole result.
                testo = "";
                break;
            }
        }


		return testo;
	}
}
