/*
 * Drives the Morse screen's options menu and the result field's long-click menu. Menu item 0 plays
 * the Morse result through a SoundPool, and the static cls_Internaltool_Morse_sound.playState
 * shows whether playback is running. Menu item 1 starts cpMorseLight with the result in the
 * "testo" extra. Playback goes on while the test thread sleeps, so the sound checks poll with real
 * sleeps and read the player's static pool by reflection.
 */
package io.belnonor.weciphers;

import static io.belnonor.weciphers.Schermo.apri;
import static io.belnonor.weciphers.Schermo.leggi;
import static io.belnonor.weciphers.Schermo.scrivi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.os.Looper;
import android.widget.ListView;

import io.belnonor._tools.cls_Internaltool_Morse_sound;
import io.belnonor._tools.cls_tool_Android_SoundPlayer;
import io.belnonor.weciphersgen.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The Morse screen's sound and light, and copying a result from its context menu.
 */
@RunWith(RobolectricTestRunner.class)
public class MorseCopiaTest {

	/**
	 * Polls at most 100 times 50 ms, about 5 s, then asserts the flag cleared, so a playback that
	 * never ends fails the test instead of hanging it.
	 */
	private static void aspettaFineSuono() throws InterruptedException {
		for (int i = 0; i < 100 && cls_Internaltool_Morse_sound.playState; i++) {
			Thread.sleep(50);
		}
		assertFalse(cls_Internaltool_Morse_sound.playState);
	}

	@Test
	public void suonoMorse() throws Exception {
		cpMorse a = apri(cpMorse.class);
		// The word gap in "e t" is written as " / ", and all three sound resources must have been
		// played for this text.
		scrivi(a, R.id.edInsert, "e t");
		assertEquals(". / -", leggi(a, R.id.edResult1));
		shadowOf(a).clickMenuItem(0);
		aspettaFineSuono();
		// soundPool is read by field name through ReflectionHelpers, so renaming that static field
		// in cls_tool_Android_SoundPlayer breaks this test.
		SoundPool pool = ReflectionHelpers.getStaticField(cls_tool_Android_SoundPlayer.class, "soundPool");
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.bipcorto));
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.spazio));
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.biplungo));

		// stopped and chosen again while the old text sleeps, the new text plays to its end
		shadowOf(pool).clearPlayed();
		scrivi(a, R.id.edInsert, "t");
		shadowOf(a).clickMenuItem(0);
		// Waits at most about 1 s, in 10 ms steps, for the dash of "t" to start, so that the next
		// click lands while the old text is still playing.
		for (int i = 0; i < 100 && !shadowOf(pool).wasResourcePlayed(R.raw.biplungo); i++) {
			Thread.sleep(10);
		}
		// This click stops "t". Then "s" is typed and played from a fresh start.
		shadowOf(a).clickMenuItem(0);
		scrivi(a, R.id.edInsert, "s");
		shadowOf(a).clickMenuItem(0);
		aspettaFineSuono();
		// S is "..." (see the SOS case in Pagina3Test), so exactly three bipcorto playbacks show
		// that "s" ran in full after the restart.
		assertEquals(3, shadowOf(pool).getResourcePlaybacks(R.raw.bipcorto).size());

		// chosen again while playing, it stops before the end
		shadowOf(pool).clearPlayed();
		scrivi(a, R.id.edInsert, "ooo");
		shadowOf(a).clickMenuItem(0);
		// The flag is already true when the click returns, so the second click finds playback
		// running and stops it.
		assertTrue(cls_Internaltool_Morse_sound.playState);
		shadowOf(a).clickMenuItem(0);
		aspettaFineSuono();
		// The assertion expects a full run of "ooo" to play spazio, so its absence shows that the
		// second click cut playback short.
		assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.spazio));
	}

	@Test
	public void luceMorse() throws Exception {
		cpMorse morse = apri(cpMorse.class);
		scrivi(morse, R.id.edInsert, "E");
		shadowOf(morse).clickMenuItem(1);
		Intent intent = shadowOf(morse).getNextStartedActivity();
		assertEquals(".", intent.getStringExtra("testo"));

		// The light screen is built from the very intent cpMorse started, so it reads the extra as
		// a real launch would deliver it.
		cpMorseLight luce = Robolectric.buildActivity(cpMorseLight.class, intent).setup().get();
		List<Integer> colori = new ArrayList<>();
		// Samples the background every 50 ms for at most 3 s. Idling the main looper lets the
		// posted colour changes run, and only changes are recorded. For "." the expected sequence
		// is white, then black, and then the screen finishes by itself.
		for (int i = 0; i < 60 && !luce.isFinishing(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			int colore = ((ColorDrawable) luce.findViewById(R.id.tvLight).getBackground()).getColor();
			// The stored Integer is unboxed for the != comparison, so equal colours count as no
			// change.
			if (colori.isEmpty() || colori.get(colori.size() - 1) != colore) {
				colori.add(colore);
			}
		}
		assertEquals(List.of(0xffffffff, 0xff000000), colori);
		assertTrue(luce.isFinishing());
	}

	@Test
	public void copiaIlRisultato() {
		cpRot13 a = apri(cpRot13.class);
		scrivi(a, R.id.edInsert, "Hello");
		ClipboardManager appunti = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);

		// A long click opens a list dialog with "Copia" at 0 and "Cancel" at 1. Cancel must leave
		// the clipboard empty.
		a.findViewById(R.id.edResult1).performLongClick();
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		ListView voci = menu.getListView();
		assertEquals("Cancel", voci.getAdapter().getItem(1).toString());
		shadowOf(voci).performItemClick(1);
		assertNull(appunti.getPrimaryClip());

		// Each long click builds a new dialog, so the latest one is fetched again before its list
		// is read.
		a.findViewById(R.id.edResult1).performLongClick();
		voci = ShadowAlertDialog.getLatestAlertDialog().getListView();
		assertEquals("Copia", voci.getAdapter().getItem(0).toString());
		shadowOf(voci).performItemClick(0);
		// ROT13 of "Hello" is "Uryyb", and the copy is confirmed with a "Copied!" toast.
		assertEquals("Uryyb", appunti.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Copied!", ShadowToast.getTextOfLatestToast());
	}
}
