/*
 * Acts as a user on a screen for the tests. tocca and scegli idle the main looper after acting, so
 * work posted by the listeners has run before the caller reads. scrivi does not idle, so it relies
 * on the screens' text listeners running synchronously.
 */
package io.belnonor.weciphers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;

/**
 * What a user does on a screen, for the tests: open it, type, tap, pick, read.
 */
final class Schermo {

	static <T extends Activity> T apri(Class<T> schermo) {
		// setup takes the activity through create, start and resume and makes it visible.
		return Robolectric.buildActivity(schermo).setup().get();
	}

	static void scrivi(Activity a, int id, String testo) {
		((TextView) a.findViewById(id)).setText(testo);
	}

	static String leggi(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void tocca(Activity a, int id) {
		a.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void scegli(Activity a, int id, int posizione) {
		((Spinner) a.findViewById(id)).setSelection(posizione);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
