/*
 * Builds a string by taking substrings of stringa at each entry of posizioni.
 */
package io.belnonor._tools;

public class cls_Tool_RestituisciCharsInPosizioni {
	public String	_restituisci (char chardaPassare,String stringa,int[] posizioni)  {
		int x=0;
		String y="";
		for (int i=0;i<stringa.length()+posizioni.length;i++){
			// Entries in posizioni are reached only in ascending order; with "abcdef" and {2,4}
			// this appends "ab", then substring(1,4) "bcd", giving "abbcd".
			if (x<posizioni.length && i==posizioni[x]){
				  y = y + stringa.substring(x,i);
				  x +=1;
				  i +=1;//x e i si muovono all'unisono
	                  
			}
		}
		return y;
	
	}
	
}
