/*
 * Tests the cipher screens of index page 2 with giro from Pagina1Test, using known values where
 * there is one. Shifts are picked on the spinner with scegli, and keys are typed before the text,
 * so the result that is read already uses them. Several cases also check that Clear empties the
 * key, and that characters with no two-digit or 8-bit code are written as "?".
 */
package io.belnonor.weciphers;

import static io.belnonor.weciphers.Pagina1Test.giro;
import static io.belnonor.weciphers.Schermo.apri;
import static io.belnonor.weciphers.Schermo.leggi;
import static io.belnonor.weciphers.Schermo.scegli;
import static io.belnonor.weciphers.Schermo.scrivi;
import static io.belnonor.weciphers.Schermo.tocca;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;

import io.belnonor.weciphersgen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The screens of index page 2.
 */
@RunWith(RobolectricTestRunner.class)
public class Pagina2Test {

	@Test
	public void binaryNum() {
		// The input is read as a decimal number: 10 is 1010 in binary.
		giro(apri(cpBinaryNum.class), R.id.edInsert, R.id.edResult1, "10", "1010", "10");
	}

	@Test
	public void caesarianShift() {
		Activity a = apri(cpCaesarianShift.class);
		// Position 3 gives a shift of 3: H becomes K, and è, comma and space are left as they are.
		scegli(a, R.id.spNum2, 3);
		giro(a, R.id.editTextInsert, R.id.edResult1, "Hèllo, World", "Kèoor, Zruog", "Hèllo, World");
	}

	@Test
	public void columnarTransposition() {
		Activity a = apri(cpColumnarTransposition.class);
		scrivi(a, R.id.edKey1, "ZEBRAS");
		giro(a, R.id.edInsert, R.id.edResult1, "WEAREDISCOVEREDFLEEATONCE", "EVLNACDTESEAROFODEECWIREE",
				"WEAREDISCOVEREDFLEEATONCE");
	}

	@Test
	public void doubleTransposition() {
		Activity a = apri(cpDoubleTransposition.class);
		// With both keys empty, the text comes back unchanged.
		scrivi(a, R.id.edInsert, "annulla");
		assertEquals("annulla", leggi(a, R.id.edResult1));
		scrivi(a, R.id.edKey1, "BAC");
		scrivi(a, R.id.edKey2, "ZEBRA");
		scrivi(a, R.id.edInsert, "HELLO WORLD");
		String cifrato = leggi(a, R.id.edResult1);
		// Only a change and the round trip are checked, not a fixed ciphertext.
		assertNotEquals("HELLO WORLD", cifrato);
		tocca(a, R.id.rdDecrypt);
		scrivi(a, R.id.edInsert, cifrato);
		assertEquals("HELLO WORLD", leggi(a, R.id.edResult1));
		tocca(a, R.id.btnClear);
		assertEquals("", leggi(a, R.id.edInsert));
		// Clear empties the key as well as the text.
		assertEquals("", leggi(a, R.id.edKey1));
	}

	@Test
	public void hexAscii() {
		Activity a = apri(cpHexAscii.class);
		tocca(a, R.id.rdDecrypt);
		// "486" has an odd number of digits, so it is rejected.
		scrivi(a, R.id.edInsert, "486");
		assertEquals("Number not valid", leggi(a, R.id.edResult1));
		tocca(a, R.id.rdEncrypt);
		// a code above 255 has no two digits: it is written as "?"
		scrivi(a, R.id.edInsert, "Ж");
		// "?" is code 63, which is 3f.
		assertEquals("3f", leggi(a, R.id.edResult1));
		// The newline is code 10, which is written as 0a.
		giro(a, R.id.edInsert, R.id.edResult1, "Hi!\n", "4869210a", "Hi!\n");
	}

	@Test
	public void hexNumber() {
		// 255 is ff in hexadecimal.
		giro(apri(cpHexNumber.class), R.id.edInsert, R.id.edResult1, "255", "ff", "255");
	}

	@Test
	public void keyedCaesar() {
		Activity a = apri(cpKeyedCaesar.class);
		scrivi(a, R.id.edKey1, "zebra");
		scegli(a, R.id.spNum2, 3);
		// Each letter's alphabet index plus the shift picks a letter from the keyed alphabet
		// zebracdfghijk…. H is 7, and 7+3=10 gives i. The accented è is left as it is.
		giro(a, R.id.editTextInsert, R.id.edResult1, "Hèllo World", "Ièmmp Yptmd", "Hèllo World");
		// Clear empties the key too.
		assertEquals("", leggi(a, R.id.edKey1));
	}
}
