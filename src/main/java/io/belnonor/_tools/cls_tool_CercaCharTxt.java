/*
 * Finds a character in a string or in a 2-D table of strings. For text, _IndexDaTesto collects
 * every index where the character occurs, and the existence and count checks use the length of
 * that array. Every table method goes through the private _IndexDaMatrice. It scans the cells row
 * by row and, for each occurrence inside a cell, adds one entry whose form depends on a mode
 * string. The public table methods pass that mode and then join, parse or count the result.
 */
package io.belnonor._tools;

import java.util.ArrayList;

public class	cls_tool_CercaCharTxt {
  //cerca un carattere in un testo e restituisce la posizione del carattere utile x accoppiare stringa carattere
	
	//cerca in un testo
	public boolean _String_seEsisteChar	(char chardaCercare,String testoInput) {
		boolean seEsiste = true;
		int[] cs = null; 
		cs=	_IndexDaTesto(chardaCercare,testoInput);
		     if (cs.length>0 ) {
		    	 seEsiste = true;
		     }
		     else {
		    	 seEsiste = false;
		    	 }
		return seEsiste;
	}
	//quante volte esiste
	//cerca in un testo 
	public int _String_QuanteVolteEsiste (char chardaCercare,String testoInput) {
	//esito = quantità volte esiste
	int esito=0;
	int[] cs = null; 
		cs=	_IndexDaTesto(chardaCercare,testoInput);
		esito = cs.length;
	return esito;
	}
	
	
	// index presenta tutte le posizioni del carattere nel testo
			//indexDaTesto
			public int[] _IndexDaTesto (char chardaCercare,String testo) {
				int i=0;
				ArrayList<Integer> x = new ArrayList<Integer>();
				String ctesto = testo; 
				while (i<ctesto.length()) {
							// Compares the one-character substring at i with the character turned
							// into a string.
							if (String.valueOf(chardaCercare).equals(ctesto.substring(i, i + 1))) {
										x.add(i);
								}
							i+=1;
						
						} 
					
					  	 i =0;
			         	 // When nothing matches, the array has length 0 and is never null, so
			         	 // callers can read its length.
			         	 int[] xtmp = new int[x.size()];
			         	//lista convertita in array
			         	  while (i<xtmp.length)	{
			         		  xtmp[i] =x.get(i);
			         		  i+=1;
			         		  }
					
					 return xtmp;
				}
			
			//CERCA NELLA MATRICE
			public String _Matrice_All	(char chardaCercare,String[][] tabella) {
		//tutti i dati
			 String out = ""; 
			String[]	Tmp=_IndexDaMatrice(chardaCercare,tabella,"All");
			
			if (Tmp.length>0) {
		             for (int i=0;i<Tmp.length;i++) { 
		            	 out += Tmp[i]+",";}//tolgo la virgola
			          // Drops the trailing comma. A match at row 0, column 1 of a 5-column table
			          // gives "(r:0 c:1[2])".
			          out = out.substring(0, out.length()-1);
			return out;
					}
			          else {
			// With no match this returns null rather than an empty string, and _Matrice_seEsiste
			// relies on that null.
			return null;
			}
		  }
			
		//coordinate
			public String[] _Matrice_Coordinates	(char chardaCercare,String[][] tabella) {
			//array di coordinate
				String	Tmp[]=_IndexDaMatrice(chardaCercare,tabella,"coordinate");
			// Each match adds four entries, "r=…", "c=…", "posChar=…" and a null, so the array
			// length is four times the number of matches.
			return Tmp;
			}
			
			//quali caselle
			public int[] _Matrice_boxes	(char chardaCercare,String[][] tabella) {
			String[] Tmp=_IndexDaMatrice(chardaCercare,tabella,"casella");
			//tmp converto in int
			int[] c	= new int[Tmp.length];
			for (int i =0;i<c.length;i++)	{
				  // Entries are 1-based cell numbers. A cell holding the character twice gives its
				  // number twice.
				  c[i] =Integer.parseInt(Tmp[i]);//converto in int
			}
			    return c;
			}
			//quali righe
			public String[] _Matrice_rows	(char chardaCercare,String[][] tabella) {
				// Single-character cells give "r", and longer cells give "r,i", where i is the
				// position inside the cell.
				String[] out = _IndexDaMatrice(chardaCercare,tabella,"riga");
				return out;
						}
			
			
			//quali colonne
			public String[] _Matrice_columns	(char chardaCercare,String[][] tabella) {
				String[] out = _IndexDaMatrice(chardaCercare,tabella,"colonna");
				return out;
				}
			//tot numero caselle
			public int _Matrice_totBoxes	(String[][] tabella) {
				//totale
				int esito = 0;
				//tot_row *tot_col
				int row=tabella.length;
				// The total uses the first row's length, so the table is taken as rectangular.
				int col=tabella[0].length;
				   esito =row*col;
				   
			
			return esito;
			}
			
			//esiste o no
			public boolean	_Matrice_seEsiste (char chardaCercare,String[][] tabella) {
	    		boolean out = true;
			if (_Matrice_All(chardaCercare,tabella)==null) {
			     out = false;}
			else {
				out=true;
			}
			return out;
			}
			
			//quante volte esiste
			public int _Matrice_QuanteVolteEsiste	(char chardaCercare,String[][] tabella) {
				int out = 0;
				int[] tmp =_Matrice_boxes	(chardaCercare,tabella);//lista array completa
				
				// Counts occurrences rather than cells, so a cell "AA" counts twice.
				out = tmp.length;
			
			return out;
			}
			
			//stringa da matrice in row,col
			public String	_getStringFromMatrice (int in_row,int in_col,String[][] tabella) {
			// Row or column indexes out of range throw ArrayIndexOutOfBoundsException.
			return tabella[in_row][in_col];
			}
			
			
			private String[] _IndexDaMatrice (char chardaCercare,String[][] tabella,String RigaColonnaCasella   ) {
			//motore di ricerca
				String[] x = new String[]{};
		       int posR=0;int posC=0;
		       //dati tabella
		       ArrayList<String> xList = new ArrayList<String>();
		       int riga = tabella.length;
		       int colonna = tabella[0].length;
		       //caselle
		       int casella = 1;
		       int cosacerca=0;
		       
		       // Any other mode string leaves cosacerca at 0, so every match adds "ERRORE ".
		       if (RigaColonnaCasella == "riga") {cosacerca=1;}
		       if (RigaColonnaCasella == "colonna") {cosacerca=2;}
		       if (RigaColonnaCasella == "casella") {cosacerca=3;}
		       if (RigaColonnaCasella == "coordinate") {cosacerca=4;}
		       if (RigaColonnaCasella == "All") {cosacerca=5;}
		       
		       if (riga>0 || colonna >0) { 
		    	   while (posR	< riga)	{
		    		   while (posC < colonna)   {
		    			   String xtesto = (tabella[posR][posC]);
		    			   // A null cell is scanned as empty and matches nothing.
		    			   if (xtesto ==null) {xtesto="";}
		    			   // A cell longer than one character makes the row and All formats
		    			   // include the match's position inside the cell.
		    			   boolean piucaratteri =(xtesto.length()>1);
		    			   int i =0;
		    			   while (i<xtesto.length()) {
		    				   if (chardaCercare ==xtesto.charAt(i)) {
		    			     		switch 	(cosacerca) {
		    		case 1:	if (piucaratteri==false) {xList.add(String.valueOf(posR));}
		    				if (piucaratteri) {xList.add(String.valueOf(posR)+","+String.valueOf(i));}
		    				break;
		    		case 2: xList.add(String.valueOf(posC));
		    				break;
		    		case 3: xList.add(String.valueOf(casella));
		    				break;
		    		case 4:	xList.add("r="+posR+" ");xList.add("c="+posC+" ");
		    			xList.add("posChar="+i+" "); xList.add(null);
		    			break;
		    		case 5: if (!piucaratteri) {xList.add("(r:"+String.valueOf(posR)+" c:"+String.valueOf(posC)+"["+casella+"])");}
		    			    if (piucaratteri) {xList.add("(r:"+String.valueOf(posR)+" c:"+String.valueOf(posC)+",s:"+String.valueOf(i)+"["+casella+"])");}
		    			    break;
		    		default: xList.add("ERRORE ");
		    			break;
		    		
		    			}//switch
		    			  
		    				 }
		    				  i+=1;
		    				  }
		    			   casella +=1;
		    			   posC +=1;
		    		   }
		    		   // Without this reset, posC would stay at colonna and only the first row
		    		   // would be scanned.
		    		   posC =0;//resetta le colonne
		    		   posR +=1;//scala le righe
		    	   }
		    	   if (xList.size()>0) {
		    		    x  = new String[xList.size()];
		        		  int i =0;
		        		  while (i<xList.size())	{
		        			  x[i] =xList.get(i);
		        			  i+=1;
		        		  }
		        		 
		    		   }
		    		   xList.clear();//svuoto la lista
		    	  
		    	  	   
		    	   
		       }
			return x;
		       
			}
}
