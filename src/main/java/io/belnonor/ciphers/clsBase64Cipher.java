/*
 * Converts text to single-line Base64 of its UTF-8 bytes and back; input that fails to decode
 * returns a fixed message instead of throwing.
 */
package io.belnonor.ciphers;

import android.util.Base64;

import java.nio.charset.Charset;

public class clsBase64Cipher {
	private Charset utf8 = Charset.forName("UTF-8");

	public String Encrypt(String testo){
		return Base64.encodeToString(testo.getBytes(utf8), Base64.NO_WRAP);
	}

	public String Decrypt(String testo){
		try {
			return new String(Base64.decode(testo, Base64.NO_WRAP), utf8);
		} catch (IllegalArgumentException e) {
			return "Text not valid Base64";
		}
	}
}
