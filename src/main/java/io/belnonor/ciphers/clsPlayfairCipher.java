package io.belnonor.ciphers;

import io.belnonor._tools.cls_toolComponiTabella;
import io.belnonor._tools.cls_toolKeymakerNumOAlfabeto;
import io.belnonor._tools.cls_tool_CercaCharTxt;

public class clsPlayfairCipher {

	cls_toolComponiTabella comptabe = new cls_toolComponiTabella();
	cls_toolKeymakerNumOAlfabeto sostituisci = new cls_toolKeymakerNumOAlfabeto();
	cls_tool_CercaCharTxt cerca = new cls_tool_CercaCharTxt();

	public String Encrypt(String key, String testo){
		return EncDec(1, key, testo);
	}

	public String Decrypt(String key, String testo){
		return EncDec(-1, key, testo);
	}

	/**
	 * verso is 1 to encrypt (right / below) and -1 to decrypt (left / above).
	 */
	private String EncDec(int verso, String key, String testo){
		// 5x5 keyed square, J folded into I.
		String alfabeto = sostituisci.KeyMaker(true, key);
		String[][] tabella = comptabe._tabellaXAlfabeto(alfabeto, "J", "I");

		char[] c = testo.replaceAll("[^A-Za-z]", "").toUpperCase().replace('J', 'I').toCharArray();

		String text = "";
		int i = 0;
		while (i < c.length){
			char a = c[i];
			char b;
			if (i + 1 >= c.length){
				// An odd last letter is padded with X.
				b = 'X';
				i += 1;
			} else if (verso == 1 && c[i] == c[i + 1]){
				// A doubled letter in a pair gets an X in between; the second letter starts the
				// next pair.
				b = 'X';
				i += 1;
			} else {
				b = c[i + 1];
				i += 2;
			}

			int rigaA = Integer.parseInt(cerca._Matrice_rows(a, tabella)[0]);
			int colA = Integer.parseInt(cerca._Matrice_columns(a, tabella)[0]);
			int rigaB = Integer.parseInt(cerca._Matrice_rows(b, tabella)[0]);
			int colB = Integer.parseInt(cerca._Matrice_columns(b, tabella)[0]);

			if (rigaA == rigaB){
				text = text + tabella[rigaA][(colA + verso + 5) % 5] + tabella[rigaB][(colB + verso + 5) % 5];
			} else if (colA == colB){
				text = text + tabella[(rigaA + verso + 5) % 5][colA] + tabella[(rigaB + verso + 5) % 5][colB];
			} else {
				// Rectangle: each letter keeps its row and takes the other's column.
				text = text + tabella[rigaA][colB] + tabella[rigaB][colA];
			}
		}

		return text;
	}
}
