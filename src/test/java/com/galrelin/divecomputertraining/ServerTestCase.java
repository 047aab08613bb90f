/*
 * Base class for tests that talk to the training server. Each test gets a server on the configured
 * port, cleared preferences, and a communicator initialised with the app's target server and app
 * id. Helpers bridge the asynchronous network replies and Robolectric's main looper. waitFor polls
 * a condition while idling the looper, and the navigation helpers read started intents from the
 * shadows and build the next activity from them. Helpers that start a call, such as signIn and
 * course, return only once the communicator is idle.
 */
package com.galrelin.divecomputertraining;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;


import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.galrelin.common.identity.DeviceIdentity;
import com.galrelin.common.networking.NetworkCallback;
import com.actionbarsherlock.view.Menu;
import com.galrelin.divecomputertraining.activities.BaseClassActivity;
import com.galrelin.divecomputertraining.activities.MainMenuActivity;
import com.galrelin.divecomputertraining.activities.DiveComputerTrainingActivity;

import org.robolectric.Robolectric;

import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.TrainingServer;

/**
 * Starts the training server replacement for each test and points a fresh communicator at it, as
 * the launcher does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {

	/** Keeps the last result or error. */
	public static final class Result implements NetworkCallback {
		/**
		 * Stays null until a reply arrives; a test reads whichever of the two fields its call
		 * filled.
		 */
		public Object value;
		public String error;

		@Override
		public void onSuccess(Object result) {
			value = result;
		}

		@Override
		public void onError(String error) {
			this.error = error;
		}
	}

	protected TrainingServer server;
	protected Context context;

	@Before
	public void startServer() throws Exception {
		server = TrainingServer.start(TrainingServer.configuredPort());
		context = RuntimeEnvironment.getApplication();
		// Clearing the default preferences keeps stored state from one test out of the next.
		PreferenceManager.getDefaultSharedPreferences(context).edit().clear().commit();
		// Runs after the server starts and before any activity is built, because tests and screens
		// reach the communicator through getInstance.
		DctServerCommunicator.initialize(context.getString(StringIds.network_targetserver), context.getString(StringIds.app_id));
	}

	@After
	public void stopServer() {
		if (server != null)
			server.stop();
	}

	/** Runs the main thread until the condition holds, as replies arrive from the server. */
	public static void waitFor(BooleanSupplier condition) {
		// The deadline is 10 seconds. The do-while idles the looper and checks the condition at
		// least once, even if the deadline has already passed.
		long end = System.currentTimeMillis() + 10000;
		do {
			// Replies are delivered on the main looper, so it must be idled for callbacks to run
			// before the condition is checked.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
				return;
			try {
				// A short pause lets network threads make progress between polls.
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		} while (System.currentTimeMillis() < end);
		throw new AssertionError("timed out");
	}

	/** Waits until the communicator has no call in flight. */
	public static void waitForServer() {
		waitFor(() -> !DctServerCommunicator.getInstance().isBusy());
	}

	public static String lastToast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** The options menu as the action bar shows it. */
	public static Menu menuOf(MainMenuActivity activity) {
		MenuBuilder menu = new MenuBuilder(activity);
		// The menu is created and then prepared, the order the action bar uses, so items hidden
		// during preparation show as hidden here.
		activity.onCreateOptionsMenu(menu);
		activity.onPrepareOptionsMenu(menu);
		return menu;
	}

	public static Menu menuOf(BaseClassActivity activity) {
		MenuBuilder menu = new MenuBuilder(activity);
		activity.onCreateOptionsMenu(menu);
		activity.onPrepareOptionsMenu(menu);
		return menu;
	}

	public static boolean select(MainMenuActivity activity, int itemId) {
		// Builds the menu afresh on each call and passes the matching item to the activity's
		// handler, returning whatever the handler returns.
		return activity.onOptionsItemSelected(menuOf(activity).findItem(itemId));
	}

	public static boolean select(BaseClassActivity activity, int itemId) {
		return activity.onOptionsItemSelected(menuOf(activity).findItem(itemId));
	}

	/** Opens the activity that the given one started last, as Android would. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T next(Activity from) {
		// Takes one started intent off the shadow's record. If nothing was started, the intent is
		// null and the call fails.
		Intent intent = shadowOf(from).getNextStartedActivity();
		try {
			// Builds the class named in the intent, with that intent, and takes it through setup:
			// created, started and resumed.
			return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	protected DiveComputerTrainingActivity launcher() {
		return Robolectric.buildActivity(DiveComputerTrainingActivity.class).setup().get();
	}

	protected String uuid() {
		return DeviceIdentity.getDeviceUuid(context);
	}

	protected void signIn(String user, String password) {
		// The callback is null because only the communicator's own sign-in state matters here.
		DctServerCommunicator.getInstance().login(user, DeviceIdentity.hashMd5(password), uuid(), null);
		waitForServer();
	}

	/** The class as the server lists it, at the given section, as a list row hands it on. */
	protected DctClass course(String manufacturer, String id, int module, int section) {
		Result result = new Result();
		// The manufacturer's class list is fetched fresh, so the class carries what the server
		// lists.
		DctServerCommunicator.getInstance().classesForManufacturer(manufacturer, uuid(), result);
		waitForServer();
		for (Object o : (List<?>) result.value)
			if (((DctClass) o).classId.equals(id)) {
				((DctClass) o).currentModuleId = module;
				((DctClass) o).currentSectionId = section;
				return (DctClass) o;
			}
		// Fails with the missing class id as the message.
		throw new AssertionError(id);
	}

	/** The next screen the activity opened, past the videos it handed to the player. */
	public static Intent nextScreen(Activity activity) {
		Intent[] found = new Intent[1];
		waitFor(() -> {
			Intent intent = shadowOf(activity).getNextStartedActivity();
			// Skips intents that have no component, such as those handed to a video player; each
			// read removes the intent it returns.
			while (intent != null && intent.getComponent() == null)
				intent = shadowOf(activity).getNextStartedActivity();
			found[0] = intent;
			return intent != null;
		});
		// The one-element array lets the lambda hand the found intent out.
		return found[0];
	}

	/** Hands another app's answer to the activity that started it for a result, as Android does. */
	public static void answer(Activity activity, Intent started, Instrumentation.ActivityResult result) {
		// Delivers the result code and data as if the started activity had returned them.
		shadowOf(activity).receiveResult(started, result.getResultCode(), result.getResultData());
	}
}
