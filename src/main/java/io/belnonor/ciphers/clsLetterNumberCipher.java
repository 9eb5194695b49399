package io.belnonor.ciphers;

import android.annotation.SuppressLint;

import java.util.ArrayList;

public class clsLetterNumberCipher {

	String[] alfabeto = 	{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
	String[] numeri = 	new String	[alfabeto.length];
	
	int i=0, j=0;
	int scelta = 0;
	
	/**
	 * Cases 2 and 3 pad to two digits ("01".."26"); any other case gives "1".."26". Case 3 has no
	 * separators and depends on the fixed width.
	 */
	private void CompilaCaso(int Caso) {
		if (Caso == 2 || Caso == 3) {
			for (int i=0;i<alfabeto.length;i++) {
				if (i<9) {
					numeri[i]="0"+String.valueOf(i+1);
				} else {
					numeri[i]=String.valueOf(i+1);
				}
			}
		} else {
			for (int i=0;i<alfabeto.length;i++) {
				numeri[i]=String.valueOf(i+1);
			}
		}
		
			
	}
	private void sceltaCaso(int Caso) {
		switch (Caso) {
			case 1:
				CompilaCaso(Caso);
				scelta = Caso;
				break;
			case 2:
				CompilaCaso (Caso);
				scelta = Caso;
				break;
			case 3:
				CompilaCaso(Caso);
				scelta = Caso;
				break;
			// Unknown cases behave like case 1.
			default:
				CompilaCaso(Caso);
				scelta = 1;
		}
	}
	@SuppressLint("DefaultLocale")
	public String Encrypt (int Caso, String testo) {
		
		String cifra = "";
		// Keeps only A-Z and single spaces. "AB C" gives "1-2 3" in case 1, "01-02 03" in case 2
		// and "0102 03" in case 3.
		testo = "".equals(testo)?" ":testo;
		testo = testo.toUpperCase().replaceAll("[^A-Z ]", "").replaceAll("\\s+", " ");
		String[] text = new String[testo.length()];
		for (int i=0; i<text.length; i++) {
			text[i]=testo.substring(i, i+1);
		}
		
		sceltaCaso(Caso);
		
		for(int i=0;i<text.length; i++) {
			for (j=0;j<alfabeto.length;j++) {
				if (alfabeto[j].equals(text[i])) {
					if (scelta<3) {
						
						cifra += numeri[j]+"-";
					} else {
						if (scelta == 3) {
							cifra += numeri[j];
						}
					}
				}
			}
			if (" ".equals(text[i])) {
				cifra += " ";
			}
		}
		if (scelta<3) {
			try {
				cifra = cifra.replace("- ", " ");
				// Drops the trailing "-". An empty code string makes substring throw, and the
				// catch returns "".
				cifra = cifra.substring(0,(cifra.length()-1));
			} catch (Exception e){
				cifra = "";
			}
		}
		
		return cifra;
	}
	public String Decrypt (int Caso, String num) {
		String decifra = "";
		String regex = "";
		if (Caso==1 || Caso==2) {
			regex = "[^0-9\\-\\s]";
		}
		if (Caso==3) {
			regex = "[^0-9\\s]";
			// Purtroppo non essendo con i separatori qua non posso permettere il -
		}
		if (! "".equals(num))
			num = num.replaceAll(regex, "");
		sceltaCaso(Caso);
		if (scelta <3) {
			decifra = _dec_1_2(num);
		} else {
			if (scelta == 3) {
				decifra =_dec_3(num);
			}
		}
		return decifra;
	}
	private String _dec_1_2(String num) {
		ArrayList<String> lettera = new ArrayList<String>();
		String decifra = "";
		// Each space ends the number before it and the appended "-" ends the last one: "1-2 3"
		// becomes "1-2- 3-" and splits into 1, 2, space, 3. Tokens missing from numeri for the
		// chosen case are dropped, so case 1 ignores "01".
		num = num.replace(" ", "- ");
		num = num+"-";
		
		num = num.replace("--", "-");
		num = num.replaceAll("[^0-9\\s\\-]", "");

		// questo if controlla se il numero passato comincia con il segno "-"
		if("-".equals(num.substring(0, 1)))
			num = num.substring(1);
		
		for (int i=0; i<num.length(); i++) {
			if (" ".equals(num.substring(0, 1))) {
				lettera.add(" ");
				num = num.substring(1);
				// questo test serve per risolvere il problema relativo al for
				// che avanza di un posto e lascia il primo carattere fuori misura
				// quindi che non verrebbe preso in considerazione
				// num = " 1-2-3-"
				i=0;
			}
			if ("-".equals(num.substring(i, (i+1)))) {
				lettera.add(num.substring(0, i));
				num = num.substring(i+1);
				// questo test serve per risolvere il problema relativo al for
				// che avanza di un posto e lascia il primo carattere fuori misura
				// quindi che non verrebbe preso in considerazione
				i = 0;
			}
		}
		
		String[] ll = new String[lettera.size()];
		String [] l = lettera.toArray(new String[lettera.size()]);
		
		for (int i=0; i<l.length; i++) {
			for (int j=0;j<numeri.length;j++) {
				if (l[i].equals(numeri[j])) {
					decifra += alfabeto[j];
				}
			}
				if (" ".equals(l[i]))
					decifra += " ";
		}
		
		return decifra;
	}
	
	private String _dec_3(String num) {
		String decifra = "";
		// Each space becomes "//" so it fills one two-character slot. The loop never reads the
		// last slot, so the appended "//" fills it; "0102 03" gives "AB C".
		num = num.replaceAll("[^0-9\\s]", "").replace(" ", "//");
		num = num+"//";
		ArrayList<String> lettera = new ArrayList<String>();
		for (i=0; i<num.length(); i+=2) {
			if (i > 1)
				lettera.add(num.substring(i-2, i));
		}
		String[] ll = new String[lettera.size()];
		String [] l = lettera.toArray(new String[lettera.size()]);
		
		for (i=0; i<l.length; i++) {
			for (j=0;j<numeri.length;j++) {
				if (l[i].equals(numeri[j])) {
					decifra += alfabeto[j];
				}
			}
				if ("//".equals(l[i]))
					decifra += " ";
		}
		return decifra;
	}
}
