package com.galrelin.divecomputertraining.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galrelin.common.billing.ResponseCode;
import com.galrelin.common.networking.login.LoginActivity;
import com.galrelin.divecomputertraining.DctResourceIds;
import com.galrelin.divecomputertraining.DctSectionType;
import com.galrelin.divecomputertraining.DctServerCommunicator;
import com.galrelin.divecomputertraining.ServerTestCase;
import com.galrelin.divecomputertraining.StringIds;
import com.galrelin.divecomputertraining.billing.BillingManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubs.store.PlayStore;

public class PurchaseTest extends ServerTestCase {

	/**
	 * Lives for the whole test because BillingManager's store is bound with it.
	 * billingIsBoundWithTheLauncher replaces it, and closeApp destroys whichever one is current.
	 */
	private ActivityController<DiveComputerTrainingActivity> launcher;
	/**
	 * The latest screen built by detailsFor, or null if the test opened none. detailsFor
	 * overwrites it, so a test opening several must destroy each one before opening the next.
	 */
	private ActivityController<ClassDetailsPurchaseActivity> details;

	@Before
	public void startApp() {
		launcher = Robolectric.buildActivity(DiveComputerTrainingActivity.class).setup();
	}

	@After
	public void closeApp() {
		// paid is static in PlayStore and outlives the test, so it is reset here to keep the next
		// test's purchases unpaid.
		PlayStore.answerPaid(false);
		if (details != null)
			details.pause().stop().destroy();
		launcher.destroy();
	}

	/** Opens the class at a section that asks for a purchase, and the details screen it leads to. */
	private ClassDetailsPurchaseActivity detailsFor(String manufacturer, String classId, int module, int section) {
		ClassVideoActivity video = Robolectric.buildActivity(ClassVideoActivity.class,
				new Intent().putExtra("com.galrelin.divecomputertraining.Class", course(manufacturer, classId, module, section))).setup().get();
		details = Robolectric.buildActivity(ClassDetailsPurchaseActivity.class, nextScreen(video)).setup();
		waitForServer();
		return details.get();
	}

	private static Button buy(ClassDetailsPurchaseActivity activity) {
		return (Button) activity.findViewById(DctResourceIds.button_buy);
	}

	@Test
	public void signedOutTheDetailsAskForASignIn() {
		// The class screen's enrol bar leads to the details too.
		ClassVideoActivity video = Robolectric.buildActivity(ClassVideoActivity.class,
				new Intent().putExtra("com.galrelin.divecomputertraining.Class", course("10", "nitrox", 1, 1))).setup().get();
		waitForServer();
		Button enrol = (Button) video.findViewById(DctResourceIds.btn_enrollbutton);
		// Signed out, the class screen's enrol button reads as a login button.
		assertEquals(context.getString(StringIds.button_login), enrol.getText().toString());
		enrol.performClick();
		assertEquals(ClassDetailsPurchaseActivity.class.getName(), nextScreen(video).getComponent().getClassName());

		ClassDetailsPurchaseActivity activity = detailsFor("10", "nitrox", 1, 2);
		assertEquals("Reef Instruments Diving with nitrox", ((TextView) activity.findViewById(DctResourceIds.lbl_class_name)).getText().toString());
		assertEquals(View.VISIBLE, activity.findViewById(DctResourceIds.lbl_loginwarning).getVisibility());
		// Signed out, the login warning shows and the buy button is gone entirely rather than
		// disabled.
		assertEquals(View.GONE, buy(activity).getVisibility());
		activity.findViewById(DctResourceIds.button_login).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// Opening the login screen must also point LoginActivity's static loginService at the
		// app's communicator singleton.
		assertEquals(DctServerCommunicator.getInstance(), LoginActivity.loginService);
	}

	@Test
	public void signedInTheButtonShowsTheStorePrice() {
		signIn("diver1", "secret1");
		ClassDetailsPurchaseActivity enrol = detailsFor("10", "nitrox", 1, 2);
		assertEquals(View.VISIBLE, buy(enrol).getVisibility());
		// The label joins the action with the store's price: nitrox is $9.99 in PlayStore's table.
		assertEquals("Buy for $9.99", buy(enrol).getText().toString());
		assertTrue(buy(enrol).isEnabled());
		details.pause().stop().destroy();

		ClassDetailsPurchaseActivity renew = detailsFor("20", "deco", 1, 1);
		assertEquals(DctSectionType.RENEW, renew.contents.sectionType);
		// The label shows $7.99, PlayStore's price for deco.renewal rather than deco's $14.99, so
		// a renewal section prices the renewal product.
		assertEquals("Renew for $7.99", buy(renew).getText().toString());
		details.pause().stop().destroy();

		ClassDetailsPurchaseActivity gauge = detailsFor("20", "gauge", 1, 1);
		// gauge is missing from PlayStore's table, so the store gives no listing and the button
		// shows the not-available text, disabled.
		assertEquals(context.getString(StringIds.class_buyfor_notavail), buy(gauge).getText().toString());
		assertFalse(buy(gauge).isEnabled());
	}

	/** Buy, then the store's answer, with the screen paused under the store's as on a device. */
	private void buyAndAnswer(ClassDetailsPurchaseActivity activity) {
		buy(activity).performClick();
		ShadowActivity.IntentForResult store = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(PlayStore.ACTION_BUY, store.intent.getAction());
		// The buy screen must be started for a result with request code 256.
		assertEquals(256, store.requestCode);
		// Pausing before the result and resuming after it follow the order a device uses while the
		// store's screen covers this one.
		details.pause();
		Instrumentation.ActivityResult answer = PlayStore.answer(store.intent);
		answer(activity, store.intent, answer);
		details.resume();
		// Waits in case the answer led to a server call.
		waitForServer();
	}

	@Test
	public void anUnpaidAnswerEnrolsNothing() {
		signIn("diver1", "secret1");
		ClassDetailsPurchaseActivity activity = detailsFor("10", "nitrox", 1, 2);
		buyAndAnswer(activity);
		// After a cancelled answer the button stays enabled for another try, and the class is not
		// marked enrolled.
		assertTrue(buy(activity).isEnabled());
		assertFalse(activity.classInfo.enrolled);
		details.pause().stop().destroy();
		// The server still asks for enrolment.
		assertEquals(DctSectionType.ENROLL, detailsFor("10", "nitrox", 1, 2).contents.sectionType);
	}

	@Test
	public void aPaidPurchaseIsVerifiedByTheServerAndOpensTheClass() {
		signIn("diver1", "secret1");
		PlayStore.answerPaid(true);
		ClassDetailsPurchaseActivity activity = detailsFor("20", "deco", 1, 1);
		buy(activity).performClick();
		ShadowActivity.IntentForResult store = shadowOf(activity).getNextStartedActivityForResult();
		Instrumentation.ActivityResult paid = PlayStore.answer(store.intent);
		answer(activity, store.intent, paid);
		// A verified purchase starts the class video screen and shows the approval toast.
		assertEquals(ClassVideoActivity.class.getName(), nextScreen(activity).getComponent().getClassName());
		assertTrue(ShadowToast.showedToast(context.getString(StringIds.billing_purchaseapproved)));

		// The same purchase again is refused and shown.
		buy(activity).performClick();
		// The same paid result, with the same order and token, is delivered again without a new
		// store answer.
		answer(activity, shadowOf(activity).getNextStartedActivityForResult().intent, paid);
		waitForServer();
		// The refusal toast names the server's response code, DuplicateRequest here.
		assertEquals("The purchase was not approved: DuplicateRequest", lastToast());
	}

	/**
	 * Asks the communicator directly, with a Result as callback, and returns whatever value the
	 * callback held after the server was waited on.
	 */
	private Object verify(String data, String signature, String product) {
		Result verdict = new Result();
		DctServerCommunicator.getInstance().beginRemoteBillingVerify(data, signature, product, uuid(), verdict);
		waitForServer();
		return verdict.value;
	}

	@Test
	public void theServerRefusesWhatItCannotCheck() {
		signIn("diver1", "secret1");
		PlayStore.answerPaid(true);
		// A paid answer to a nitrox buy intent yields signed purchase data and its signature.
		Intent paid = PlayStore.answer(PlayStore.getBuyIntent("nitrox")).getResultData();
		String data = paid.getStringExtra("INAPP_PURCHASE_DATA"), signature = paid.getStringExtra("INAPP_DATA_SIGNATURE");
		// Swapping nitrox for deco in the data breaks the signature, so it fails as
		// SignatureNotValid even though the data and the claimed product now agree.
		assertEquals(ResponseCode.SignatureNotValid, verify(data.replace("nitrox", "deco"), signature, "deco"));
		// The data is intact and names nitrox, but deco is claimed, so the products do not match.
		assertEquals(ResponseCode.ProductIdsNotMatching, verify(data, signature, "deco"));
		assertEquals(ResponseCode.MissingParameters, verify(data, "", "nitrox"));
		assertEquals(ResponseCode.OK, verify(data, signature, "nitrox"));
		// The server remembers what it approved, so this check must follow the OK above to get
		// DuplicateRequest.
		assertEquals(ResponseCode.DuplicateRequest, verify(data, signature, "nitrox"));
	}

	@Test
	public void billingIsBoundWithTheLauncher() {
		assertNotNull(BillingManager.store.getSkuDetails("nitrox"));
		launcher.pause().stop().destroy();
		// Destroying the launcher releases the store, after which it lists nothing.
		assertNull(BillingManager.store.getSkuDetails("nitrox"));
		launcher = Robolectric.buildActivity(DiveComputerTrainingActivity.class).setup();
		// The new launcher is kept in the field so closeApp destroys it too.
		assertEquals("$9.99", BillingManager.store.getSkuDetails("nitrox").getPrice());
	}
}
