/*
 * Rail-fence transposition: characters are dealt in a zigzag over a number of rails, starting at a
 * phase given by offset, and the rails are read top to bottom. Decoding rebuilds the rails and
 * reads the zigzag back. Encrypt and Decrypt set the direction, and Railfence clamps rails and
 * offset before choosing a coder.
 */
package io.belnonor.ciphers;



public class clsRailfenceCipher {


	int encdec;
	
	public String Encrypt (String text, int rails, int offset){
		
		encdec = 1;
		
		return Railfence(encdec, text, rails, offset);
	}
	
	
	public String Decrypt (String text, int rails, int offset){
		
		encdec = -1;
		
		return Railfence(encdec, text, rails, offset);
	}
	
	
	private String Railfence (int encdec, String text, int rails, int offset){
		
		String strJ = "";
		
		if (text.length() <= 0){
			strJ = "";
		} else if (text.length() > 0 && text.length() < 3){
			strJ = text;
		} else {
			
			// Rails end up between 2 and length-1: for length 3, rails 1 becomes 3, then 2. Texts
			// shorter than 3 are returned unchanged.
			if (rails >= text.length())
				rails = text.length() - 1;

			
			
			if (rails < 2) 
				rails = 3;
			
			if (rails >= text.length())
				rails = text.length() - 1;
			
			while (offset < 0)
				offset += (rails * 2) - 2;
			// Offset is brought into 0 to 2*rails-3, within one zigzag period.
			offset %= (rails * 2) - 2;
					
			
			
			if (encdec < 0)
				strJ = rail_decode(text, rails, offset);
			else
				strJ = rail_encode(text, rails, offset);
		
		}
		
		return strJ;
	}
	
	
	private String rail_encode (String t, int r, int o){
		
		String strJ = "";
		
		int[] o_idx = new int[r * 2 - 2];
		String[] out_a = new String[r];
		
		int i, j;
		for (i = 0; i < r; i++){
			o_idx[i] = i;
			out_a[i] = "";
		}
		
		for (j = 0; j < r - 2; j++)
			o_idx[i+j] = i - (j+2);
					
			
		// With 3 rails the pattern is 0,1,2,1; "HELLO" at offset 0 fills rails "HO", "EL", "L",
		// giving "HOELL".
		for (i = 0; i < t.length(); i++){
			
			out_a[o_idx[o]] += t.charAt(i);
			
			o = (o + 1) % (o_idx.length);
		}
		
		for (i = 0; i < r; i++)
			strJ += out_a[i];
		
		return strJ;
	}
	
	
	private String rail_decode (String t, int r, int o){
		
		String strJ = "";
		
		int[] o_idx = new int[2 *(r-1)];
		String[] out_a = new String[r];
		for (int i = 0; i < o_idx.length; i++){
			int j = (o + i) % o_idx.length;

			if (j < r)
				o_idx[i] = j;
			else
				o_idx[i] = 2 * (r - 1) - j;
		}
		
		for (int i = 0; i < out_a.length; i++)
			out_a[i] = "0";
					
		// Counts how many characters fall on each rail, kept as decimal strings, so t can then be
		// cut into rails in order.
		for (int i = 0; i < t.length(); i++){
		    out_a[o_idx[i % o_idx.length]] = (Integer.parseInt(out_a[o_idx[i % o_idx.length]]) + 1) + "";
		}
		
		int	j = 0;
		for (int i = 0; i < out_a.length; i++){
			out_a[i] = t.substring(j, j+Integer.parseInt(out_a[i]));
			j += out_a[i].length();
		}
		
		for (int i = 0; i < t.length(); i++){
			int k = o_idx[i % o_idx.length];
			strJ += out_a[k].charAt(0);
			out_a[k] = out_a[k].substring(1, out_a[k].length());
		}
		

		return strJ;
	}
}
