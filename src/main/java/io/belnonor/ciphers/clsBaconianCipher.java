package io.belnonor.ciphers;

public class clsBaconianCipher {
	private char[] alfabeto = "abcdefghijklmnopqrstuvwxyz".toCharArray();

	/**
	 * Returns -1 for anything outside lowercase a to z.
	 */
	protected int getNumeroDaLettera(char c){
		for (int i = 0; i < alfabeto.length; i++) {
			if (c == alfabeto[i])
				return i;
		}
		return -1;
	}

	public String Encrypt(String testo){
		char[] Testo = testo.toLowerCase().toCharArray();
		String text = "";

		for (int i = 0; i < Testo.length; i++){
			int x = getNumeroDaLettera(Testo[i]);
			if (x < 0)
				continue;	// non-letters are dropped

			// The letter's index in 5-bit binary, A for 0 and B for 1: C (2) gives AAABA.
			String gruppo = "";
			for (int bit = 4; bit >= 0; bit--){
				gruppo = gruppo + (((x >> bit) & 1) == 0 ? "A" : "B");
			}

			if (text.length() > 0)
				text = text + " ";
			text = text + gruppo;
		}

		return text;
	}

	public String Decrypt(String testo){
		// Only A and B count; everything else, spaces included, is ignored.
		String ab = testo.toUpperCase().replaceAll("[^AB]", "");
		String text = "";

		// A trailing incomplete group is ignored.
		for (int i = 0; i + 5 <= ab.length(); i += 5){
			int x = 0;
			for (int j = i; j < i + 5; j++){
				x = x * 2 + (ab.charAt(j) == 'B' ? 1 : 0);
			}
			// Codes 26 to 31 are no letter's code.
			if (x < alfabeto.length)
				text = text + Character.toUpperCase(alfabeto[x]);
		}

		return text;
	}
}
