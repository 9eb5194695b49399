/*
 * Checks the three index pages on Robolectric: Next and Prev start the neighbouring page and
 * finish the current one, and the exit toggle finishes each page. It also checks that page 3 hides
 * Next and that each cipher button starts its own screen. Every navigation check goes through
 * apre, which taps through Schermo.tocca and then reads the activity the shadow recorded as
 * started.
 */
package io.belnonor.weciphers;

import static io.belnonor.weciphers.Schermo.apri;
import static io.belnonor.weciphers.Schermo.tocca;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import io.belnonor.weciphersgen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndiceTest {

	/**
	 * Class names are compared because the started intent carries only a component name.
	 * getNextStartedActivity takes the recorded intent off the queue, so each call sees only the
	 * intent of its own tap.
	 */
	private static void apre(Activity pagina, int bottone, Class<?> schermo) {
		tocca(pagina, bottone);
		assertEquals(schermo.getName(), shadowOf(pagina).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void nextEPrevScambianoLePagine() {
		// Four separate activities are opened, with indice2 twice, because each navigation tap
		// should finish its page, and a page already tapped would already be finishing.
		Activity[] pagine = {apri(indice1.class), apri(indice2.class), apri(indice2.class), apri(indice3.class)};
		apre(pagine[0], R.id.btnNext, indice2.class);
		apre(pagine[1], R.id.btnNext, indice3.class);
		apre(pagine[2], R.id.btnPrev, indice1.class);
		apre(pagine[3], R.id.btnPrev, indice2.class);
		// Every page must be finishing after its tap, so moving between pages does not leave the
		// old one open.
		for (Activity pagina : pagine) {
			assertTrue(pagina.isFinishing());
		}
	}

	@Test
	public void esciChiudeLaPaginaEPagina3NonHaNext() {
		// Each page is opened fresh and its exit toggle is tapped once.
		for (Class<? extends Activity> c : new Class[] {indice1.class, indice2.class, indice3.class}) {
			Activity pagina = apri(c);
			tocca(pagina, R.id.tgBtnEsci);
			assertTrue(pagina.isFinishing());
		}
		// Page 3 is the last one, so Next must be GONE, which also takes it out of the layout.
		assertEquals(View.GONE, apri(indice3.class).findViewById(R.id.btnNext).getVisibility());
	}

	@Test
	public void ogniBottoneApreIlSuoCifrario() {
		// The 21 buttons are split seven per page, and all buttons of a page are tapped on one
		// open activity, with one started screen checked per tap.
		Activity p1 = apri(indice1.class);
		apre(p1, R.id.btnAffine, cpAffine.class);
		apre(p1, R.id.btnAscii, cpAscii.class);
		apre(p1, R.id.btnAtbash, cpAtbash.class);
		apre(p1, R.id.btnBaconian, cpBaconian.class);
		apre(p1, R.id.btnBase64, cpBase64.class);
		apre(p1, R.id.btnBifid, cpBifid.class);
		apre(p1, R.id.btnBinaryAscii, cpBinaryAscii.class);
		Activity p2 = apri(indice2.class);
		apre(p2, R.id.btnBinaryNum, cpBinaryNum.class);
		apre(p2, R.id.btnCaesarianShift, cpCaesarianShift.class);
		apre(p2, R.id.btnColumnarTrans, cpColumnarTransposition.class);
		apre(p2, R.id.btnDoubleTrans, cpDoubleTransposition.class);
		apre(p2, R.id.btnHexAscii, cpHexAscii.class);
		apre(p2, R.id.btnHexNum, cpHexNumber.class);
		apre(p2, R.id.btnKeyedCaesar, cpKeyedCaesar.class);
		Activity p3 = apri(indice3.class);
		apre(p3, R.id.btnLetterNumber, cpLetterNumber.class);
		apre(p3, R.id.btnMorse, cpMorse.class);
		apre(p3, R.id.btnOneTimePad, cpOneTimePad.class);
		apre(p3, R.id.btnPlayFair, cpPlayfair.class);
		apre(p3, R.id.btnRailfence, cpRailfence.class);
		apre(p3, R.id.btnRot13, cpRot13.class);
		apre(p3, R.id.btnVigenere, cpVigenere.class);
	}
}
