package io.belnonor.ciphers;

public class clsAffineCipher {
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

	public String Encrypt(String testo, int a, int b, int m){
		return Transpose(testo, a, b, m);
	}

	public String Decrypt(String testo, int a, int b, int m){
		int aInv = inverso(a, m);
		if (aInv < 0){
			return "A = " + a + " has no inverse modulo " + m;
		}
		// x = aInv * (y - b) = aInv * y + (-aInv * b), so the same transposition is reused.
		return Transpose(testo, aInv, -aInv * b, m);
	}

	/**
	 * Modular inverse of a mod m, or -1 when a and m are not coprime.
	 */
	private int inverso(int a, int m){
		int aMod = ((a % m) + m) % m;
		for (int i = 1; i < m; i++) {
			if ((aMod * i) % m == 1)
				return i;
		}
		return -1;
	}

	private String Transpose(String testo, int a, int b, int m){
		char[] Testo = testo.toCharArray();
		String text = "";

		for (int i = 0; i < Testo.length; i++){
			int x = getNumeroDaLettera(Character.toLowerCase(Testo[i]));

			// Only a to z (either case) are changed; everything else passes through.
			if (x < 0){
				text = text + Testo[i];
			} else {
				// Java's % keeps the sign, so the result is lifted back to 0..m-1.
				int y = ((a * x + b) % m + m) % m;
				if (Character.isUpperCase(Testo[i])){
					text = text + Character.toUpperCase(alfabeto[y]);
				} else {
					text = text + alfabeto[y];
				}
			}
		}

		return text;
	}
}
