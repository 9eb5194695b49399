/*
 * Tests the cipher screens of index page 1 against known values. The screens recompute the result
 * whenever text is set, so each result is read right after scrivi with no button press. giro, the
 * shared round trip, is also used by Pagina2Test and Pagina3Test. Further cases cover the
 * parameter buttons, characters with no code and invalid input.
 */
package io.belnonor.weciphers;

import static io.belnonor.weciphers.Schermo.apri;
import static io.belnonor.weciphers.Schermo.leggi;
import static io.belnonor.weciphers.Schermo.scrivi;
import static io.belnonor.weciphers.Schermo.tocca;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import io.belnonor.ciphers.clsBifidCipher;
import io.belnonor.weciphersgen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The screens of index page 1: type, read the result, switch to Decrypt, read it back, Clear.
 */
@RunWith(RobolectricTestRunner.class)
public class Pagina1Test {

	/** Encrypts chiaro into cifrato, decrypts cifrato back to decifrato, and Clear empties both. */
	static void giro(Activity a, int ins, int res, String chiaro, String cifrato, String decifrato) {
		// giro taps rdDecrypt but never rdEncrypt, so it needs a screen that is still in Encrypt
		// mode. A freshly opened activity is that case.
		scrivi(a, ins, chiaro);
		assertEquals(cifrato, leggi(a, res));
		tocca(a, R.id.rdDecrypt);
		scrivi(a, ins, cifrato);
		assertEquals(decifrato, leggi(a, res));
		tocca(a, R.id.btnClear);
		// Clear must empty both the input and the result.
		assertEquals("", leggi(a, ins));
		assertEquals("", leggi(a, res));
	}

	@Test
	public void affine() {
		cpAffine a = apri(cpAffine.class);
		// With A=3 and B=2, "Hi" becomes "Xa". H is 7, and 3·7+2=23 is X. i is 8, and 3·8+2=26,
		// which is 0 mod 26, so a. Case is kept.
		tocca(a, R.id.btnAPiu);
		tocca(a, R.id.btnBPiu);
		assertEquals("3", leggi(a, R.id.editTextA));
		assertEquals("2", leggi(a, R.id.EditTextB));
		// the screen gives its result field the id 1
		giro(a, R.id.editTextInsert, 1, "Hi", "Xa", "Hi");
		// Clear sets A and B back to 1.
		assertEquals("1", leggi(a, R.id.editTextA));
		assertEquals("1", leggi(a, R.id.EditTextB));
		// A steps over 13, which has no inverse modulo 26
		for (int i = 0; i < 6; i++) {
			tocca(a, R.id.btnAPiu);
		}
		assertEquals("15", leggi(a, R.id.editTextA));
		tocca(a, R.id.btnAMeno);
		assertEquals("11", leggi(a, R.id.editTextA));
	}

	@Test
	public void ascii() {
		// Each character becomes its decimal code followed by "-": H is 72 and i is 105.
		giro(apri(cpAscii.class), R.id.editTextInsert, R.id.edResult, "Hi", "72-105-", "Hi");
	}

	@Test
	public void atbash() {
		cpAtbash a = apri(cpAtbash.class);
		scrivi(a, R.id.edInsert, "Hello");
		assertEquals("Svool", leggi(a, R.id.edResult));
		scrivi(a, R.id.edInsert, "Svool");
		assertEquals("Hello", leggi(a, R.id.edResult));
		tocca(a, R.id.btnClear);
		assertEquals("", leggi(a, R.id.edResult));
	}

	@Test
	public void baconian() {
		// "!" is dropped. H (7, binary 00111) becomes AABBB and I (8, binary 01000) becomes ABAAA.
		// Decryption gives upper case.
		giro(apri(cpBaconian.class), R.id.editTextInsert, R.id.edResult, "Hi!", "AABBB ABAAA", "HI");
	}

	@Test
	public void base64() {
		// The two bytes of "Hi" fill only part of a 3-byte group, so the output ends with one "=".
		giro(apri(cpBase64.class), R.id.editTextInsert, R.id.edResult, "Hi", "SGk=", "Hi");
	}

	@Test
	public void bifid() {
		cpBifid a = apri(cpBifid.class);
		scrivi(a, R.id.edKey1, "zebra");
		// The alphabet is the key followed by the unused letters in order, 26 in all. After giro's
		// Clear it shows the plain alphabet.
		assertEquals("Alphabet: zebracdfghijklmnopqstuvwxy", leggi(a, R.id.edAlfabeto));
		giro(a, R.id.editTextInsert, R.id.edResult1, "Attack at dawn", "Rofrcw yy eyhn", "Attack at dawn");
		assertEquals("Alphabet: abcdefghijklmnopqrstuvwxyz", leggi(a, R.id.edAlfabeto));
		// no skip letters fold J into I; without kept case the letters stay upper case
		clsBifidCipher bifid = new clsBifidCipher();
		assertEquals("Rofrcw yy eyhn", bifid.Encrypt("zebra", "Attack at dawn", "", "", true, true));
		assertEquals("ROFRCW YY EYHN", bifid.Encrypt("zebra", "Attack at dawn", "J", "I", true, false));
	}

	@Test
	public void binaryAscii() {
		Activity a = apri(cpBinaryAscii.class);
		// a code above 255 has no 8 digits: it is written as "?"
		scrivi(a, R.id.edInsert, "Ж");
		// "?" is code 63, which is 00111111 in 8 digits.
		assertEquals("00111111", leggi(a, R.id.edResult1));
		giro(a, R.id.edInsert, R.id.edResult1, "Hi", "0100100001101001", "Hi");
	}

	@Test
	public void erroriInnocui() {
		cpBase64 base64 = apri(cpBase64.class);
		tocca(base64, R.id.rdDecrypt);
		scrivi(base64, R.id.editTextInsert, "SGk=x");
		// Invalid Base64 shows a message in the result field, and the screen goes on working.
		assertEquals("Text not valid Base64", leggi(base64, R.id.edResult));

		cpBaconian baconian = apri(cpBaconian.class);
		tocca(baconian, R.id.rdDecrypt);
		// BBBBB is 31 and matches no letter, so that group is dropped and AABBB still decodes to
		// H.
		scrivi(baconian, R.id.editTextInsert, "BBBBB AABBB");
		assertEquals("H", leggi(baconian, R.id.edResult));
	}
}
