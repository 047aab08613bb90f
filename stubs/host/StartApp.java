/*
 * The start: Android is the host of this app, and here Robolectric plays it. This launch class is
 * the host's part only: it starts the training server replacement, opens the launcher activity as
 * Android would, prints what the screen shows (title, rows, menu) and writes a screenshot to
 * target/start.png. Run it as the README says: mvn -q test -Dtest=StartApp
 */
package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.view.MenuItem;
import com.galrelin.divecomputertraining.activities.DiveComputerTrainingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import stubs.server.TrainingServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		TrainingServer server = TrainingServer.start(TrainingServer.configuredPort());
		try {
			DiveComputerTrainingActivity activity = Robolectric.buildActivity(DiveComputerTrainingActivity.class).setup().get();
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("== " + activity.getTitle());
			for (int i = 0; i < activity.getListView().getAdapter().getCount(); i++)
				System.out.println("  " + activity.getListView().getAdapter().getItem(i));
			// The menu is built and prepared here by direct calls, where Android would do this
			// itself when the action bar or menu is shown.
			MenuBuilder menu = new MenuBuilder(activity);
			activity.onCreateOptionsMenu(menu);
			activity.onPrepareOptionsMenu(menu);
			System.out.println("== menu");
			for (int i = 0; i < menu.size(); i++) {
				MenuItem item = menu.getItem(i);
				if (item.isVisible())
					System.out.println("  " + item.getTitle());
			}
			View screen = activity.getWindow().getDecorView();
			// The window is measured and laid out at a fixed 480 by 800 pixels, not at the size of
			// a device's screen.
			screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
			screen.layout(0, 0, 480, 800);
			Bitmap shot = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(shot));
			try (FileOutputStream out = new FileOutputStream("target/start.png")) {
				shot.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("== screenshot: target/start.png");
		} finally {
			server.stop();
		}
	}
}
