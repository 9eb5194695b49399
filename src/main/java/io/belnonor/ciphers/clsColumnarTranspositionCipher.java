/*
 * sequenza ranks the key's characters, and Encrypt writes the text row by row under the key, then
 * reads the columns out in rank order. Decrypt rebuilds each column's length from the text length,
 * cuts the ciphertext into columns and reads them row by row. Spaces are moved too, and an empty
 * key returns the text unchanged.
 */
package io.belnonor.ciphers;

import java.util.ArrayList;
import java.util.Arrays;

public class clsColumnarTranspositionCipher {
	
	public String Encrypt(String Key, String Testo){
		String msgCifrato = "";
		
		if(Key.length() > 0){
	
			
			String[] seqCol = sequenza(Key);
			char[] testo = Testo.toCharArray();
			
			int lenKey = seqCol.length;
			
			// Row 0 holds the ranks and column 0 stays unused; length / key length + 2 rows cover
			// the header and every text row.
			String[][] Colonne = new String[(Testo.length() / lenKey) + 1 + 1][lenKey + 1];	//una riga e una colonna in più: la riga 0 contiene l'ordine della chiave e parto dalla colonna 1 non 0
			
			for(int i = 0; i < lenKey; i++){
				Colonne[0][i+1] = String.valueOf(seqCol[i]);
			}
			
			// dispongo il testo per righe a partire dalla riga 1
			for(int i = 0; i < testo.length; i++){
				int colpos;
				// With a key of 3, i = 4 lands in row 2, column 2, and i = 6 gives 4, reduced to
				// column 1 of row 3.
				colpos = (i + 1) - lenKey;
				int rigapos;
				
				if(colpos <= 0){
					rigapos = 1;
					colpos = colpos + lenKey;
					Colonne[rigapos][colpos] = String.valueOf(testo[i]);
				} else if(colpos > 0){
					
					rigapos = 2;
					while (colpos > lenKey){
						colpos = colpos - lenKey;
						rigapos++;
					}
					Colonne[rigapos][colpos] = String.valueOf(testo[i]);
					
				}
			}
			
			
			String[] arrMsgCifrato = new String[lenKey];
			
			for(int i = 0; i < lenKey; i++){
				int posNum = Integer.parseInt(Colonne[0][i+1]);
				

				for(int x = 1; x < Colonne.length; x++){
					
					String charr = Colonne[x][i+1];
					
					if(charr != null){
						// The first append onto a null slot yields a leading "null", cut off
						// below. Key "CAB" (ranks 3, 1, 2) on "HELLOW": rows HEL and LOW give "EO"
						// + "LW" + "HL" = "EOLWHL".
						arrMsgCifrato[posNum -1] = arrMsgCifrato[posNum - 1 ] + charr;		// metto le lettere a posto con la chiave
						
					}

				}

			}
			
			
			// tolgo il "null" iniziale dovuto alla concatenazione
			for(int i = 0; i < arrMsgCifrato.length; i++){
				if(arrMsgCifrato[i] != null){
					arrMsgCifrato[i] = arrMsgCifrato[i].substring(4);
				}
			}

			
			for(int i = 0; i < arrMsgCifrato.length; i++){
				if(arrMsgCifrato[i] != null){
					msgCifrato += arrMsgCifrato[i];
				}
			}

			
		} else {
			msgCifrato = Testo;
		}

		
		return msgCifrato;
	}
	
	public String Decrypt(String key, String testo){
		String out = "";

		int tlen = testo.length();

		if(key.length() > 0){
			
			
			String[] seq = sequenza(key);
			int Key[] = new int[seq.length];
			
			for(int i = 0; i < seq.length; i++){
				Key[i] = Integer.parseInt(seq[i]);
			}
			
			int[] num = new int[Key.length];
			int[] back = new int[Key.length];
			
			String[] s = new String[Key.length];
			
			// minNum is the number of complete rows.
			int minNum = testo.length() / Key.length;
			
			for(int i = 0; i < num.length; i++){
				num[i] = minNum;
				back[Key[i] - 1] = i;
			}
			
			// The leftover chars of the partial last row fill the first columns by position, so
			// each of those columns, indexed by rank in num, gets one more.
			for(int j = minNum * Key.length , i = 0; j < testo.length(); j++, i++){
				num[Key[i] - 1]++;
			}
			
			// Cuts pieces in rank order and stores each at its column position through back: for
			// "EOLWHL" with "CAB", s[1] = "EO", s[2] = "LW", s[0] = "HL".
			for(int i = 0; i < Key.length; i++){
				s[back[i]] = testo.substring(0, num[i]);
				testo = testo.substring(num[i], testo.length());
			}
			
			
			for(int i = 0; i < minNum + 1; i++){

				for(int j = 0; j < s.length; j++){
					// In the last row this break skips the short columns once all tlen chars are
					// out.
					if(out.length() == tlen) break;
					out = out + s[j].charAt(i);
				}
				
			}
			
		} else {
			out = testo;
		}

		return out;
	}
	
	
	
	protected String[] sequenza(String k){
		
		char[] chiave = k.toCharArray();
		
		
		String[] numberlist = new String[k.length()];
		int[] numval = new int[k.length()]; 
		
		int x = 0;
		int i;
		
		for(i = 0; i < chiave.length; i++){
			numval[i] = chiave[i];
		}
		
		// Each round raises every entry but the returned one, until no code repeats: "AA" becomes
		// 66, 65, so the ranks are 2 and 1.
		while(x != -1){
			
			int pos = ultimoDoppio(numval);
			x = pos;
			
			if(pos > -1){
				for(i = 0; i < numval.length; i++){
					if(i != pos){
						numval[i]++;
					}
				}
			} else if (pos == -1){
				x = -1;
			}
			
			
		}
		
		
		
		int[] numtemp = new int[numval.length];
		
		for(i = 0; i < numval.length; i++){
			numtemp[i] = numval[i];
		}
		
		
		Arrays.sort(numtemp);
		
		for(i = 0; i < numval.length; i++){
			for(x = 0; x < numval.length; x++){
				if(numtemp[x] == numval[i]){
					numberlist[i] = String.valueOf(x+1);
				}
			}
		}
		
		
		return numberlist;
		
	}
	
	/**
	 * Returns the last index holding the smallest repeated value, or -1 when all values differ.
	 */
	protected int ultimoDoppio(int[] numval){
		
		int pos = 0;
		
		ArrayList<Integer> arrDoppi = new ArrayList<>();
		int i, j;
		
		for(i = 0; i < numval.length; i++){

			for(j = 0; j < numval.length; j++){
				if(j != i){
					if(numval[j] == numval[i]){
						if(!arrDoppi.contains(numval[j])){
							arrDoppi.add(numval[j]);
						}
					}
				}
			}

		}
		
		
		if(arrDoppi.size() > 0){
			
			int[] ordinati = new int[arrDoppi.size()];
			
			for(i = 0; i < ordinati.length; i++){
				ordinati[i] = arrDoppi.get(i);
			}
			
			Arrays.sort(ordinati);
			
			
			int piuBasso = ordinati[0];
			
			for(i = 0; i < numval.length; i++){
				if(numval[i] == piuBasso){
					pos = i;
				}
			}
			return pos;
		} else {
			pos = -1;
			return pos;
		}

	}

}
