package io.belnonor.ciphers;

import android.annotation.SuppressLint;

import io.belnonor._tools.cls_toolComponiTabella;
import io.belnonor._tools.cls_toolKeymakerNumOAlfabeto;
import io.belnonor._tools.cls_tool_CercaCharTxt;

import java.util.ArrayList;

public class clsBifidCipher {

	cls_toolComponiTabella comptabe = new cls_toolComponiTabella();
	cls_toolKeymakerNumOAlfabeto sostituisci = new cls_toolKeymakerNumOAlfabeto();
	cls_tool_CercaCharTxt cerca = new cls_tool_CercaCharTxt();
	
	String alfabeto = "";

	public String Encrypt(String key, String testo, String skip, String skipto, boolean spazio, boolean senscase){
		return EncDec("cifra", key, testo, skip, skipto, spazio, senscase);
	}
	
	public String Decrypt(String key, String testo, String skip, String skipto){
		return EncDec("decifra", key, testo, skip, skipto, true, true);
	}
	
	@SuppressLint("DefaultLocale")
	public String EncDec(String encdec, String key, String testo, String skip, String skipto, boolean spazio, boolean senscase){
		String regex = "[^A-Za-z]";
		
		// The cipher alphabet is derived from the key.
		alfabeto = sostituisci.KeyMaker(true, key);
		skip = skip.replaceAll(regex, "");
		skipto = skipto.replaceAll(regex, "");
		
		// After stripping non-letters, an empty skip or skipto reads as 0.
		char a = skip.isEmpty() ? 0 : skip.toUpperCase().charAt(0);
		char b = skipto.isEmpty() ? 0 : skipto.toUpperCase().charAt(0);

		// Equal skip letters move skipto to the next letter, and Z wraps to A; a missing letter
		// becomes the one after the given letter.
		if(a == b && a != 0){
			
			if(a == 'A'){
				skipto = "B";
			}
			if(a > 'A' && a < 'Z'){
				a++;
				skipto = String.valueOf(a);
			}
			else if(a == 'Z'){
				skipto = "A";
			}
			
		} else if(a == 0x00 && b != 0x00){
			
			if(b == 'A') skip = "B";
			if(b > 'A' && b < 'Z'){
				b++;
				skip = String.valueOf(b);
			}
			else if(b == 'Z') skip = "A";
			
		} else if(a != 0x00 && b == 0x00){
			
			if(a == 'A') skipto = "B";
			if(a > 'A' && a < 'Z'){
				a++;
				skipto = String.valueOf(a);
			}
			else if(a == 'Z'){
				skipto = "A";
			}
		} else if(a == 0x00 && b == 0x00){
			// With no letters given, J is folded into I.
			skip = "J";
			skipto = "I";
		}
		
		
		String[][] tabella = comptabe._tabellaXAlfabeto(alfabeto, skip, skipto);

		// prendo il testo
		char[] temp = testo.toCharArray();

		//lo escludo se il valore è 128 o più e creo la stringa
		String testoCompleto = "";
		// Characters with codes of 128 or more are dropped, and double spaces are collapsed while
		// building.
		for(int i = 0; i < temp.length; i++){
			int x = temp[i];
			if(x < 128) {
				testoCompleto = testoCompleto + temp[i];
			}
			testoCompleto = testoCompleto.replace("  ", " ");
		}
		
		
		
		ArrayList<Integer> listaNumRiga = new ArrayList<>();
		ArrayList<Integer> listaNumColonna = new ArrayList<>();
		
		// Only letters are kept, in upper case, with skip replaced by skipto so that every letter
		// can be found in the table.
		char[] c = testoCompleto.replaceAll(regex, "").toUpperCase().replace(skip.toUpperCase(), skipto.toUpperCase()).toCharArray();
		char[] tc = testoCompleto.toCharArray();
		
		int[] riga = new int[c.length];	// righe di ogni lettera per la riga
		int[] colonna = new int[c.length];	// colonna di ogni lettera per la riga
		
		//tutti i numeri di ogni lettera per le righe e colonne.
		for(int i = 0; i < c.length; i++){
			// Only the first match of each letter in the table is used.
			riga[i] = Integer.parseInt(cerca._Matrice_rows(c[i], tabella)[0]);
			colonna[i] = Integer.parseInt((cerca._Matrice_columns(c[i], tabella))[0]);
		}
		
		
		//procedo e trovo i numeri per la ricerca
		ArrayList<Integer> num = new ArrayList<>();
		//cifro:
		//prima tutte le righe, le metto nell'arrival, poi tutte le colonne dopo

		if("cifra".equals(encdec)){
			// All rows then all columns are regrouped into pairs. Rows 1,2 and columns 3,4 give
			// 1,2,3,4, so the pairs are (1,2) and (3,4).
			num.clear();
			for(int i = 0; i < riga.length; i++){
				num.add(riga[i]);
			}
			for(int i = 0; i < colonna.length; i++){
				num.add(colonna[i]);
			}
			
			listaNumRiga.clear();
			listaNumColonna.clear();

			for(int i = 0; i < num.size(); i+=2){
				listaNumRiga.add(num.get(i));
			}
			for(int i = 1; i < num.size(); i+=2){
				listaNumColonna.add(num.get(i));
			}
		}

		if("decifra".equals(encdec)){
			// This is the inverse of encryption: pairs are interleaved, then the first half is
			// read as rows and the second half as columns.
			num.clear();
			for(int i = 0; i < riga.length; i++){
				num.add(riga[i]);
				num.add(colonna[i]);	// inserimento alterno
			}
				
			listaNumRiga.clear();
			listaNumColonna.clear();
			for(int i = 0; i < num.size(); i++){
				if(i < num.size()/2){
					listaNumRiga.add(num.get(i));
				} else {
					listaNumColonna.add(num.get(i));
				}
			}
			
		}


		int nriga;	// numero della riga
		int ncolonna;	//numero della colonna

		ArrayList<String> text = new ArrayList<>();

		int j = 0;
		for (int i = 0; i < c.length; i++) {

			nriga = listaNumRiga.get(j);
			ncolonna = listaNumColonna.get(j);

			if(c[i] == " ".charAt(0)){
				text.add(" ");
			} else {
				text.add(tabella[nriga][ncolonna]);
				j++;
			}
		}
		
		String tmp = "";
		
		// Non-letters from the filtered text are put back at their original positions. j1 counts
		// letters only.
		for(int i = 0, j1 = 0; i < testoCompleto.length(); i++) {
			if(Character.isLetter(tc[i])) {
				tmp = tmp + text.get(j1);
				j1++;
			} else if(!Character.isLetter(tc[i])){
				tmp = tmp + tc[i];
			}
		}
		

		String out = tmp;
		
		text.clear();
		
		for(int i = 0; i < out.length(); i++){
			text.add(out.substring(i, i+1));
		}

		out = "";
		// The original case is restored at each position. Decrypt always passes true. When false,
		// the letters stay upper case.
		if(senscase){
			for (int i = 0; i < (testoCompleto.length()); i++) {
				if (Character.isUpperCase(tc[i])) {
					out = out + text.get(i).toUpperCase();
				} else if(Character.isLowerCase(tc[i])) {
					out = out + text.get(i).toLowerCase();
				} else {
					out = out + text.get(i);
				}
			}
		} else {
			out = tmp;
		}
		
		if(!spazio){		//rimuove ' ' (spazio)
			out = out.replace(" ", "");
		}
		
		return out;
	}

}
