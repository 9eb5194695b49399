/*
 * Tests the cipher screens of index page 3 with giro from Pagina1Test and known values. It also
 * covers the letter-number output formats picked on a spinner, Morse groups that match no code,
 * Playfair padding, and the railfence limits on input too large for an int. Vigenère is checked
 * separately because its input stays disabled until a key is typed.
 */
package io.belnonor.weciphers;

import static io.belnonor.weciphers.Pagina1Test.giro;
import static io.belnonor.weciphers.Schermo.apri;
import static io.belnonor.weciphers.Schermo.leggi;
import static io.belnonor.weciphers.Schermo.scegli;
import static io.belnonor.weciphers.Schermo.scrivi;
import static io.belnonor.weciphers.Schermo.tocca;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import io.belnonor.weciphersgen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The screens of index page 3.
 */
@RunWith(RobolectricTestRunner.class)
public class Pagina3Test {

	@Test
	public void letterNumber() {
		// Spinner positions 0 to 2 pick, in order: dash-separated numbers, two-digit numbers with
		// dashes, and two-digit numbers with no separator. Decryption gives upper case.
		String[] formati = {"8-5-12-12-15 23-15-18-12-4", "08-05-12-12-15 23-15-18-12-04", "0805121215 2315181204"};
		for (int i = 0; i < formati.length; i++) {
			// A fresh activity is opened for each format because giro leaves the screen in Decrypt
			// mode.
			Activity a = apri(cpLetterNumber.class);
			scegli(a, R.id.sp_rails, i);
			giro(a, R.id.edInsert, R.id.edResult1, "Hello World", formati[i], "HELLO WORLD");
		}
	}

	@Test
	public void morse() {
		Activity a = apri(cpMorse.class);
		giro(a, R.id.edInsert, R.id.edResult1, "SOS", "... --- ...", "SOS");
		// a group that is no code keeps the last result
		scrivi(a, R.id.edInsert, "...");
		scrivi(a, R.id.edInsert, "... ......");
		// "......" matches no code, so the result stays "S" from the earlier "...".
		assertEquals("S", leggi(a, R.id.edResult1));
	}

	@Test
	public void oneTimePad() {
		Activity a = apri(cpOneTimePad.class);
		// H(7)+X(23)=30, which is 4 mod 26, so E. e(4)+M(12)=16, so q. Here the five key letters
		// cover "Hello", and the rest comes back unchanged.
		scrivi(a, R.id.edKey1, "XMCKL");
		giro(a, R.id.edInsert, R.id.edResult1, "Hello, World", "Eqnvz, World", "Hello, World");
	}

	@Test
	public void playfair() {
		Activity a = apri(cpPlayfair.class);
		scrivi(a, R.id.edKey1, "playfair example");
		// Decryption gives upper case with no spaces, and an X between the doubled E of "tree".
		giro(a, R.id.edInsert, R.id.edResult1, "Hide the gold in the tree stump", "BMODZBXDNABEKUDMUIXMMOUVIF",
				"HIDETHEGOLDINTHETREXESTUMP");
		// an odd last letter is padded with X
		scrivi(a, R.id.edKey1, "playfair example");
		scrivi(a, R.id.edInsert, "Hid");
		assertEquals("BMGE", leggi(a, R.id.edResult1));
	}

	@Test
	public void railfence() {
		Activity a = apri(cpRailfence.class);
		scrivi(a, R.id.edRails, "3");
		giro(a, R.id.edInsert, R.id.edResult1, "WEAREDISCOVERED", "WECRERDSOEEAIVD", "WEAREDISCOVERED");
		scrivi(a, R.id.edRails, "3");
		scrivi(a, R.id.edInsert, "WEAREDISCOVERED");
		// The label shows the rails in use, followed by two spaces.
		assertEquals("Rails=3  ", leggi(a, R.id.tvRails));
		// numbers too long for an int: rails capped by the text, offset reduced into a period of 4
		scrivi(a, R.id.edRails, "99999999999");
		// The text has 15 letters, so the rails are capped at 15-1=14.
		assertEquals("Rails=14  ", leggi(a, R.id.tvRails));
		scrivi(a, R.id.edRails, "3");
		scrivi(a, R.id.edOffset, "10000000001");
		// With 3 rails the period is 2·(3-1)=4, and 10000000001 mod 4 is 1.
		assertEquals(" Offset=1  ", leggi(a, R.id.tvOffset));
	}

	@Test
	public void rot13() {
		giro(apri(cpRot13.class), R.id.edInsert, R.id.edResult1, "Hèllo, World", "Uèyyb, Jbeyq", "Hèllo, World");
	}

	@Test
	public void vigenere() {
		Activity a = apri(cpVigenere.class);
		// The input is disabled until a key is typed.
		assertFalse(a.findViewById(R.id.editTextInsert).isEnabled());
		scrivi(a, R.id.edKey1, "LEMON");
		assertTrue(a.findViewById(R.id.editTextInsert).isEnabled());
		scrivi(a, R.id.editTextInsert, "Attack at dawn");
		// LEMON repeats over the letters only. A(0)+L(11) gives L, and the spaces are kept.
		assertEquals("Lxfopv ef rnhr", leggi(a, R.id.edResult1));
		tocca(a, R.id.rdDecrypt);
		scrivi(a, R.id.editTextInsert, "Lxfopv ef rnhr");
		assertEquals("Attack at dawn", leggi(a, R.id.edResult1));
		tocca(a, R.id.btnClear);
		assertEquals("", leggi(a, R.id.edResult1));
		// Clear also empties the key, so the input is disabled again.
		assertFalse(a.findViewById(R.id.editTextInsert).isEnabled());
		// with the key removed, changing mode does not run the cipher
		scrivi(a, R.id.edKey1, "LEMON");
		scrivi(a, R.id.editTextInsert, "Attack");
		scrivi(a, R.id.edKey1, "");
		tocca(a, R.id.rdEncrypt);
		assertEquals("", leggi(a, R.id.edResult1));
	}
}
