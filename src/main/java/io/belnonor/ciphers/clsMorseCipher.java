package io.belnonor.ciphers;

import java.io.IOException;

public class clsMorseCipher {
	private String alfabeto = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

	// Codes in the same order as alfabeto.
	private String[] codici = {
		".-", "-...", "-.-.", "-..", ".", "..-.", "--.", "....", "..", ".---",
		"-.-", ".-..", "--", "-.", "---", ".--.", "--.-", ".-.", "...", "-",
		"..-", "...-", ".--", "-..-", "-.--", "--..",
		"-----", ".----", "..---", "...--", "....-", ".....", "-....", "--...", "---..", "----."
	};

	/**
	 * Letters are separated by one space and words by " / ". Characters without a code are
	 * dropped.
	 */
	public String Encrypt(String testo){
		String[] parole = testo.toUpperCase().trim().split("\\s+");
		String text = "";

		for (int i = 0; i < parole.length; i++){
			String parola = "";
			for (int j = 0; j < parole[i].length(); j++){
				int x = alfabeto.indexOf(parole[i].charAt(j));
				if (x < 0)
					continue;
				if (parola.length() > 0)
					parola = parola + " ";
				parola = parola + codici[x];
			}

			// A word left with no codes adds no separator.
			if (parola.length() == 0)
				continue;
			if (text.length() > 0)
				text = text + " / ";
			text = text + parola;
		}

		return text;
	}

	/**
	 * Reads Morse back to upper-case text; throws IOException for a group that is no code.
	 */
	public String Decrypt(String testo) throws IOException {
		String[] parole = testo.split("/");
		String text = "";

		for (int i = 0; i < parole.length; i++){
			String parola = "";
			String[] gruppi = parole[i].trim().split("\\s+");
			for (int j = 0; j < gruppi.length; j++){
				if (gruppi[j].length() == 0)
					continue;
				parola = parola + getLettera(gruppi[j]);
			}

			if (parola.length() == 0)
				continue;
			if (text.length() > 0)
				text = text + " ";
			text = text + parola;
		}

		return text;
	}

	private char getLettera(String codice) throws IOException {
		for (int i = 0; i < codici.length; i++){
			if (codici[i].equals(codice))
				return alfabeto.charAt(i);
		}
		throw new IOException("Morse code not valid: " + codice);
	}
}
