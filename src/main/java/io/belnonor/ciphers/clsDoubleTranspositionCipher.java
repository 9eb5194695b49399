package io.belnonor.ciphers;

import java.util.ArrayList;
import java.util.Arrays;

public class clsDoubleTranspositionCipher {
	public String Encrypt(String Key1, String Key2,  String testo) {
		String cifra = _Encrypt(Key1, testo);
		return _Encrypt(Key2, cifra);
	}

	/**
	 * Undoes Encrypt by applying the keys in reverse order: Key2 first, then Key1.
	 */
	public String Decrypt(String Key1, String Key2,  String testo) {
		String decifra = _Decrypt(Key2, testo);
		return _Decrypt(Key1, decifra);
	}

	/*
	 * Encrypt trasposizione colonnare semplice
	 */
	public String _Encrypt(String Key, String Testo) {
		// Writes the text row by row under the key and reads the columns in key-rank order. With
		// key "BAC" (ranks 2,1,3), "HELLO" fills rows HEL and LO, giving columns HL, EO, L and
		// output "EOHLL". An empty key returns the text unchanged.
		String msgCifrato = "";
		if (Key.length() > 0) { // se chiave != 0
			String[] seqCol = sequenza(Key);
			char[] testo = Testo.toCharArray();

			int lenKey = seqCol.length;
			// Row 0 holds the ranks and column 0 is unused. length/lenKey + 2 rows cover the rank
			// row and every text row, a partial last row included.
			String[][] Colonne = new String[((Testo.length() / lenKey) + 1 + 1)][lenKey + 1]; // max numero di righe
																									// (in una colonna)
			for (int i = 0; i < lenKey; i++) { // metto chiave (numeri ordinati) all'interno della matrice
				Colonne[0][i + 1] = String.valueOf(seqCol[i]);
			}
			for (int i = 0; i < testo.length; i++) { // metto testo colonna su colonna
				// Character i lands in row i/lenKey + 1, column i%lenKey + 1; with lenKey 3, i = 4
				// goes to row 2, column 2.
				int colpos = ((i + 1) - lenKey);
				int rigapos;
				if (colpos <= 0) { // prima riga
					rigapos = 1;
					colpos += lenKey;
					Colonne[rigapos][colpos] = String.valueOf(testo[i]);
				} else if (colpos > 0) { // altre righe
					rigapos = 2;

					while (colpos > lenKey) {
						colpos -= lenKey;
						rigapos++;
					}
					Colonne[rigapos][colpos] = String.valueOf(testo[i]);
				}
			}
			String[] arrMsgCifrato = new String[lenKey];

			for (int i = 0; i < lenKey; i++) {
				int posNum = Integer.parseInt(Colonne[0][i + 1]);
				for (int x = 1; x < Colonne.length; x++) {
					String charr = Colonne[x][i + 1];
					if (charr != null) {
						// Storing at rank-1 puts the columns in ascending rank order for the
						// concatenation below.
						arrMsgCifrato[posNum - 1] += charr;
					}
				}
			}
			// ogni colonna comincia con "null" (concatenazione su elemento non inizializzato)
			for (int i = 0; i < arrMsgCifrato.length; i++) {
				if (arrMsgCifrato[i] != null) {
					arrMsgCifrato[i] = arrMsgCifrato[i].substring(4);

				}
			}
			for (int i = 0; i < arrMsgCifrato.length; i++) {
				if (arrMsgCifrato[i] != null) {
					msgCifrato += arrMsgCifrato[i];
				}
			}

		} else { // chiave = 0
			msgCifrato = Testo;
		}
		// A column that received no character stays null and is skipped, as with a two-letter
		// text under a five-letter key.
		return msgCifrato;
	}

	///// Da qui inizia la Decrypt della tr. col. semplice
	public String _Decrypt(String key, String testo) {
		// Column lengths follow from the text length alone: the first length%keyLength columns
		// hold one extra character. For "EOHLL" under "BAC" the lengths by rank are 2,2,1, so
		// "EO", "HL" and "L" go back to columns 2, 1 and 3.
		String out = "";
		int tlen = testo.length();
		if (key.length() > 0) {
			String[] seq = sequenza(key);
			int[] NumberList = new int[seq.length];
			for (int i = 0; i < seq.length; i++) {
				NumberList[i] = Integer.parseInt(seq[i]);
			}
			/*
			 * Conto i caratteri per ogni num della key <br />
			 * Calcolo le posizioni di ogni parola salvandole in una lista
			 */
			int[] num = new int[NumberList.length], back = new int[NumberList.length];
			String[] s = new String[NumberList.length];

			int minNum = testo.length() / NumberList.length; // numero di caratteri minimo per ogni
																				// lettera (key)
			for (int i = 0; i < num.length; i++) {
				num[i] = minNum;
				back[NumberList[i] - 1] = i;

			}
			// salvo in num[] ogni num troppo lungo

			for (int i = minNum * NumberList.length, j =0; i < testo.length(); i++) {
				num[NumberList[j] - 1]++;
				j++;
			}

			for (int i = 0; i < NumberList.length; i++) {
				s[back[i]] = testo.substring(0, num[i]); // array con le lettere (decifrate)
				testo = testo.substring(num[i], testo.length());
			}

			// Leggo le lettere della colonna 1, una alla volta, all'interno di ogni parola
			// e salvo in out il risultato.

			for (int i = 0; i < minNum + 1; i++) { // per ogni riga
				for (int j = 0; j < s.length; j++) { // per ogni parola
					// Short columns are always the rightmost ones, so when the last row reaches
					// them out already holds tlen characters and charAt is skipped.
					if (out.length() != tlen) {
						out += s[j].charAt(i);
					}
				}
			}
		} else { // chiave = 0
			out = testo;
		}
		return out;
	}

	/*
	 * FINE DECRYPT
	 */
	protected String[] sequenza(String k) {
		// Ranks the key by character code, 1-based: "BAC" gives 2,1,3. Repeats are first separated
		// by raising every other entry by one, so "AA" becomes codes 66,65 and ranks 2,1.
		char[] chiave = k.toCharArray();
		String[] numberlist = new String[k.length()];
		int[] numval = new int[k.length()];
		int x = 0, pos;
		for (int i = 0; i < chiave.length; i++) {
			numval[i] = chiave[i];
		}
		while (x != -1) {
			pos= ultimoDoppio(numval);

			x=pos;
			if (pos > -1) {
				for (int i = 0; i < numval.length; i++) {
					if (i != pos) {
						numval[i]++;
					}
				}
			} else if (pos== -1) {
				x = -1;
			}
		}
		int[] numtemp = new int[numval.length];
		for (int i = 0; i < numval.length; i++) {
			numtemp[i] = numval[i];
		}
		Arrays.sort(numtemp);
		for (int i = 0; i < numval.length; i++) {
			for (x = 0; x < numval.length; x++) {
				if (numtemp[x] == numval[i]) {
					numberlist[i] = String.valueOf(x+1);
				}
			}
		}
		return numberlist;
	}
	/**
	 * Returns the index of the last occurrence of the smallest repeated value, or -1 when all
	 * values differ.
	 */
	protected int ultimoDoppio(int[] numval) {
		int piuBasso, pos = 0;
		
		ArrayList<Integer> arrDoppi = new ArrayList<>();
		
		for (int i = 0; i < numval.length; i++) {
			for (int j = 0; j < numval.length; j++) {
				if (j != i) {
					if (numval[j] == numval[i]) {
						if (!arrDoppi.contains(numval[j]))
							arrDoppi.add(numval[j]);
					}
				}
			}
		}
		if (arrDoppi.size() > 0) {
			int[] ordinati = new int[arrDoppi.size()];
			for (int i = 0; i < ordinati.length; i++) {
				ordinati[i] = arrDoppi.get(i);
			}
			Arrays.sort(ordinati);
			//Prendo il valore più basso
			piuBasso = ordinati[0];
			
			for (int i = 0; i < numval.length; i++) {
				if (numval[i] == piuBasso) {
					pos = i;
				}
			}
			return pos;
		} else {
			return -1;
		}
	}

}
