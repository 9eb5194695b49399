/*
 * Prints or returns a 2-D string table as a text grid, and builds a 5x5 table from a 26-letter
 * alphabet with one letter dropped. Both drawing methods walk row by row, then column by column,
 * and start a new line at the first column of each row.
 */
package io.belnonor._tools;

import android.annotation.SuppressLint;

public class cls_toolComponiTabella {

    //tabella disegnata a grafo in console
    public  void DisegnaTabellaConsolle(String[][] tabella ) {
        int righe = tabella.length;
        // The column count comes from the first row, so the table needs at least one row and no
        // row shorter than the first.
        int colonne = tabella[0].length;
        System.out.println("-------GRID--------");
        for(int i = 0; i < righe; i++){
            for (int j = 0; j < colonne; j++){
                // j % colonne is 0 only when j is 0, so each row begins on a new line and every
                // cell is followed by " - ".
                if(j % colonne == 0 ){
                    System.out.print("\n");
                }
                System.out.print(tabella[i][j]+" - ");
            }
        }
    }

    public  String DisegnaTabellaString(String[][] tabella ) {
        int righe = tabella.length;
        int colonne = tabella[0].length;
        String Disegna = "-------GRID--------";
        for(int i = 0; i < righe; i++){
            for (int j = 0; j < colonne; j++){
                if(j % colonne == 0 ){
                    Disegna +="\n";
                }
                Disegna +=tabella[i][j]+" - ";
            }
        }
        return Disegna;
    }
@SuppressLint("DefaultLocale")
	public String[][] _tabellaXAlfabeto (String Alfabeto,String skipchar,String barra) {
		String bar = skipchar.toUpperCase();
		String bar1 =barra.toUpperCase();
		
		if (Alfabeto.length() !=26){
			Alfabeto = "alphabetemusthave25charac";
		}
	    //tolgo la barra
	    String barra1 = "+";String barra2 = "-";
	    // If the letter to skip or the letter to keep is empty, the defaults are to drop J and
	    // keep I.
	    if ("".equals(bar) || "".equals(bar1) || bar == bar1){
	    	bar = "J";bar1 = "I";
	    }
	    
	    // The skip letter is marked '-' and the kept letter '+'. The '-' marks are then deleted
	    // and the '+' marks turned back into the kept letter, so 26 letters with J dropped leave
	    // 25.
	    char[] ctesto =Alfabeto.toUpperCase().replace(bar,barra2).replace(bar1,barra1).replace(barra2, "").replace(barra1, bar1).toCharArray();
        		
		int dim =5;
		String[][] tabella = new String[dim][dim];
		   
		      // Cells fill row by row: i=7 goes to row 7/5=1, column 7%5=2. At most 25 characters
		      // fit, since i=25 would give row 5.
		      for (int i=0;i<ctesto.length;i++) {
		    	  	int rigapos = i / dim;
		    	    int colpos = i % dim;
		                
		    	  tabella[rigapos][colpos] = String.valueOf(ctesto[i]);
		    	
		       }
		
    return tabella;

}

}
