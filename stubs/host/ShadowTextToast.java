/*
 * Part of the host (Robolectric plays Android): Robolectric's toasts have no view, but Android
 * gives a text toast one for an app that targets SDK 29 or lower, as this one does, and the app
 * colours it. This shadow gives each text toast a view, as the device would.
 */
package stubs.host;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

@Implements(Toast.class)
public class ShadowTextToast extends ShadowToast {

	@Implementation
	protected static Toast makeText(Context context, CharSequence text, int duration) {
		Toast toast = ShadowToast.makeText(context, text, duration);
		// A bare TextView holds the text, unlike Android, which inflates its own styled toast
		// layout.
		TextView view = new TextView(context);
		view.setText(text);
		toast.setView(view);
		return toast;
	}

	@Implementation
	protected static Toast makeText(Context context, int resId, int duration) {
		return makeText(context, context.getString(resId), duration);
	}
}
