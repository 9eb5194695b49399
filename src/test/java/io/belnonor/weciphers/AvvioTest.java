/*
 * Runs under Robolectric with native graphics so the decor view draws into a real bitmap, and
 * looks up the launcher class from the package manager instead of naming it.
 */
package io.belnonor.weciphers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import io.belnonor.weciphersgen.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the launcher activity named in the manifest opens, shows its button (a picture of the
 * screen goes to target/avvio.png), and the button opens index page 1.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvvioTest {

	@Test
	public void avvia() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Without a launcher activity in the manifest this is null, and the next line fails with a
		// NullPointerException.
		Intent avvio = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> schermo = Class.forName(avvio.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() takes the activity through create, start and resume and makes it visible, so
		// views are laid out before being checked and drawn.
		Activity main = Robolectric.buildActivity(schermo, avvio).setup().get();

		View btnIndice = main.findViewById(R.id.btnIndice);
		assertTrue(btnIndice.isShown());

		View decor = main.getWindow().getDecorView();
		Bitmap foto = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(foto));
		// The target directory must already exist, or FileOutputStream throws; the stream is
		// closed afterwards.
		try (FileOutputStream out = new FileOutputStream("target/avvio.png")) {
			foto.compress(Bitmap.CompressFormat.PNG, 100, out);
		}

		btnIndice.performClick();
		// The click's startActivity is recorded rather than run; with no started activity this
		// returns null and the test fails.
		assertEquals(indice1.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
