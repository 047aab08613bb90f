/*
 * Exercises the class player screens against the training server. It covers a video section shown
 * in the class screen, next and previous moves, quiz, test and spec pages, notes, the navigator,
 * and the liability release. It also covers the sign-in, enrol, renew and grading gates that keep
 * a user on a section. Classes come from course() at a chosen module and section and are passed to
 * ClassVideoActivity as a parcelable extra. Section loads go through the shared communicator, so
 * most steps wait for its reply; screens it opens are read back as started intents and built when
 * needed.
 */
package com.galrelin.divecomputertraining.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.galrelin.common.networking.login.LoginActivity;
import com.galrelin.common.ui.fragments.VzaarFragment;
import com.galrelin.common.ui.fragments.YoutubeFragment;
import com.galrelin.common.widgets.ViewIds;
import com.galrelin.divecomputertraining.DctClass;
import com.galrelin.divecomputertraining.DctResourceIds;
import com.galrelin.divecomputertraining.DctSectionType;
import com.galrelin.divecomputertraining.DctServerCommunicator;
import com.galrelin.divecomputertraining.ServerTestCase;
import com.galrelin.divecomputertraining.StringIds;
import com.google.android.youtube.player.YouTubeStandalonePlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ClassPlayerTest extends ServerTestCase {

	private static Intent classIntent(DctClass dctClass) {
		// The class is passed under the extra key that the class screens read.
		return new Intent().putExtra("com.galrelin.divecomputertraining.Class", dctClass);
	}

	private static ClassVideoActivity open(DctClass dctClass) {
		return Robolectric.buildActivity(ClassVideoActivity.class, classIntent(dctClass)).setup().get();
	}

	private static ClassVideoActivity play(DctClass dctClass) {
		ClassVideoActivity activity = open(dctClass);
		// contents is set once the section's content has been loaded and applied.
		waitFor(() -> activity.contents != null);
		return activity;
	}

	private static <T extends BaseClassActivity> T openNextScreen(ClassVideoActivity activity, Class<T> type) {
		// Builds whichever class screen the video screen opened next, from its started intent.
		return Robolectric.buildActivity(type, nextScreen(activity)).setup().get();
	}

	private static ClassVideoActivity shown(ClassVideoActivity activity) {
		// Waits for the content link and for no call in flight, so later clicks start from a
		// settled section.
		waitFor(() -> activity.contentUrl != null && !DctServerCommunicator.getInstance().isBusy());
		return activity;
	}

	/** Taps the YouTube section's play button; the player's intent is handed back. */
	private ShadowActivity.IntentForResult tapPlay(ClassVideoActivity activity) {
		Fragment shownFragment = activity.getSupportFragmentManager().findFragmentById(DctResourceIds.classcontent);
		assertTrue(shownFragment instanceof YoutubeFragment);
		// Nothing may be waiting in the result queue before the tap, so the intent read after it
		// is the one the button started.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		// The support library wraps the fragment's view in a frame.
		Button playButton = (Button) ((ViewGroup) shownFragment.getView()).getChildAt(0);
		assertEquals(context.getString(com.galrelin.divecomputertraining.R.string.button_playvideo), playButton.getText().toString());
		playButton.performClick();
		// Returns the intent that was started for a result, together with its request code.
		return shadowOf(activity).getNextStartedActivityForResult();
	}

	@Test
	public void aYoutubeSectionPlaysInTheYoutubeAppWhenTapped() {
		ActivityController<ClassVideoActivity> controller = Robolectric.buildActivity(ClassVideoActivity.class, classIntent(course("10", "basics", 1, 1))).setup();
		ClassVideoActivity activity = shown(controller.get());
		assertEquals("Dive computer basics", activity.getTitle());
		assertEquals("First dive - Switching on", ((TextView) activity.findViewById(DctResourceIds.lbl_classtitle)).getText().toString());
		// Section 1.1 is the first, so previous is disabled and next is enabled.
		assertFalse(activity.findViewById(DctResourceIds.btn_previous).isEnabled());
		assertTrue(activity.findViewById(DctResourceIds.btn_next).isEnabled());
		ShadowActivity.IntentForResult play = tapPlay(activity);
		assertEquals(YouTubeStandalonePlayer.ACTION_PLAY, play.intent.getAction());
		assertEquals("5cjn9XF-8_I", play.intent.getStringExtra("video_id"));
		// The support library puts the fragment's index in the upper 16 bits of a request code
		// started from a fragment. The low 16 bits are the fragment's own code, here 1.
		assertEquals(1, play.requestCode & 0xFFFF);
		// Leaving for the player must not finish the class screen.
		assertFalse(activity.finishOnPause);

		// The player pauses the class screen; back from it, the section waits for another tap.
		controller.pause().stop();
		// The player's answer is delivered while the screen is stopped, and the screen then comes
		// back through restart.
		answer(activity, play.intent, YouTubeStandalonePlayer.answer(play.intent));
		controller.restart().start().resume();
		assertFalse(activity.isFinishing());
		// A clean return shows no toast.
		assertNull(lastToast());
		play = tapPlay(activity);
		// A player error comes back as its message.
		play.intent.putExtra("video_id", "bad");
		controller.pause().stop();
		answer(activity, play.intent, YouTubeStandalonePlayer.answer(play.intent));
		controller.restart().start().resume();
		assertEquals(context.getString(com.galrelin.common.ui.StringIds.toast_error_youtube_internal), lastToast());
		// The play button still works after an error.
		tapPlay(activity);
	}

	@Test
	public void nextAndPreviousMoveThroughTheSections() {
		ClassVideoActivity activity = shown(play(course("10", "basics", 1, 1)));
		activity.findViewById(DctResourceIds.btn_next).performClick();
		// Next loads section 1.2, whose video plays inside the screen's web view instead of
		// through an external player.
		waitFor(() -> "http://view.vzaar.com/3403771/player".equals(activity.contentUrl));
		assertEquals("First dive - The dive screen", ((TextView) activity.findViewById(DctResourceIds.lbl_classtitle)).getText().toString());
		waitFor(() -> activity.getSupportFragmentManager().findFragmentById(DctResourceIds.classcontent) instanceof VzaarFragment);
		WebView player = activity.webView;
		assertEquals("http://view.vzaar.com/3403771/player", shadowOf(player).getLastLoadedUrl());
		// The embedded player needs JavaScript enabled in the web view.
		assertTrue(player.getSettings().getJavaScriptEnabled());

		activity.findViewById(DctResourceIds.btn_previous).performClick();
		// Previous returns to section 1.1 and its video link.
		waitFor(() -> activity.contentUrl.contains("youtube") && activity.classInfo.currentSectionId == 1);
		assertEquals("First dive - Switching on", activity.contents.getFullTitle());

		// From a video, the quiz opens its own screen.
		activity.findViewById(DctResourceIds.btn_next).performClick();
		// The first move must finish so that the second one starts from section 1.2.
		waitForServer();
		// Section 1.3 is a quiz, which the video screen hands to a screen of its own.
		activity.findViewById(DctResourceIds.btn_next).performClick();
		ClassQuizActivity quiz = openNextScreen(activity, ClassQuizActivity.class);
		assertEquals(DctSectionType.QUIZ, quiz.contents.sectionType);
	}

	private ClassQuizActivity quiz(DctClass dctClass) {
		ClassQuizActivity quiz = openNextScreen(open(dctClass), ClassQuizActivity.class);
		// The quiz screen is ready once its web view has been given page data.
		waitFor(() -> shadowOf(quiz.webView).getLastLoadDataWithBaseURL() != null);
		return quiz;
	}

	@Test
	public void quizTestAndSpecPagesShowInTheClassWebView() {
		ClassQuizActivity quiz = quiz(course("10", "basics", 1, 3));
		// Section 1.3 is a quiz page, with its question in the page data.
		assertTrue(shadowOf(quiz.webView).getLastLoadDataWithBaseURL().data.contains("Which button switches the computer on?"));
		assertTrue(quiz.webView.getSettings().getJavaScriptEnabled());

		ClassQuizActivity spec = quiz(course("10", "basics", 1, 4));
		// Section 1.4 is the spec, and its text reaches the web view as loaded, line breaks
		// included.
		assertEquals("Depth range 0 to 120 m.\nBattery life 300 dives.", shadowOf(spec.webView).getLastLoadDataWithBaseURL().data);

		// Section 2.1 is the module 2 test.
		ClassQuizActivity test = quiz(course("10", "basics", 2, 1));
		assertTrue(shadowOf(test.webView).getLastLoadDataWithBaseURL().data.contains("Where is the depth shown?"));
	}

	@Test
	public void notesComeFromTheMenuAndCloseBackToTheVideo() {
		ClassVideoActivity activity = shown(play(course("10", "basics", 1, 1)));
		// The notes item fetches the section's notes and shows them in a dialog.
		assertTrue(select(activity, DctResourceIds.mnu_notes));
		waitForServer();
		Dialog notes = ShadowDialog.getLatestDialog();
		assertEquals("Hold the left button for two seconds.\nThe display shows the battery level first.",
				((TextView) notes.findViewById(DctResourceIds.lbl_notetext)).getText().toString());
		// Closing the dialog leaves the video screen as it was.
		notes.findViewById(DctResourceIds.button_close).performClick();
		assertFalse(notes.isShowing());
	}

	private static AlertDialog openNavigator(BaseClassActivity activity) {
		assertTrue(select(activity, DctResourceIds.mnu_nav));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// Module 1 of basics has four sections, so a count of 4 means the titles have loaded.
		waitFor(() -> ((android.widget.Spinner) dialog.findViewById(ViewIds.cmb_section)).getCount() == 4);
		return dialog;
	}

	@Test
	public void theNavigatorLoadsTheChosenSectionOrNothingWhenCancelled() {
		ClassVideoActivity activity = shown(play(course("10", "basics", 1, 1)));
		AlertDialog navigator = openNavigator(activity);
		android.widget.Spinner modules = navigator.findViewById(ViewIds.cmb_module);
		android.widget.Spinner sections = navigator.findViewById(ViewIds.cmb_section);
		assertEquals("First dive", modules.getItemAtPosition(0));
		assertEquals("Certification", modules.getItemAtPosition(1));
		assertEquals("Specifications", sections.getItemAtPosition(3));

		modules.setSelection(1);
		// Picking module 2 reloads the section spinner with that module's two sections.
		waitFor(() -> sections.getCount() == 2 && "Well done".equals(sections.getItemAtPosition(1)) && !DctServerCommunicator.getInstance().isBusy());
		sections.setSelection(1);
		waitFor(() -> sections.getSelectedItemPosition() == 1);
		((Button) navigator.findViewById(ViewIds.btn_cancel)).performClick();
		// Cancel must load nothing, so the class stays on section 1.
		waitForServer();
		assertEquals(1, activity.classInfo.currentSectionId);

		navigator = openNavigator(activity);
		android.widget.Spinner again = navigator.findViewById(ViewIds.cmb_section);
		// It opens again on the module being shown, not the one last picked.
		assertEquals("First dive", ((android.widget.Spinner) navigator.findViewById(ViewIds.cmb_module)).getSelectedItem());
		// Picking section 2 of module 1 and confirming loads that section.
		again.setSelection(1);
		waitFor(() -> again.getSelectedItemPosition() == 1);
		((Button) navigator.findViewById(ViewIds.btn_ok)).performClick();
		waitFor(() -> "First dive - The dive screen".equals(activity.contents.getFullTitle()));
		assertEquals(2, activity.classInfo.currentSectionId);
	}

	@Test
	public void theLiabilityReleaseIsSignedOrDeclined() {
		// This account reaches the nitrox release prompt when it moves past section 1.1.
		signIn("diver2", "secret2");
		ClassVideoActivity activity = shown(play(course("10", "nitrox", 1, 1)));
		activity.findViewById(DctResourceIds.btn_next).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !DctServerCommunicator.getInstance().isBusy());
		AlertDialog release = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(context.getString(StringIds.liability_title), shadowOf(release).getTitle().toString());
		assertTrue(shadowOf(release).getMessage().toString().contains("oxygen toxicity"));
		// Declining keeps the class on section 1 and shows the liability error.
		release.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		waitFor(() -> activity.classInfo.currentSectionId == 1 && !DctServerCommunicator.getInstance().isBusy());
		assertEquals(context.getString(StringIds.error_class_liability), lastToast());

		activity.findViewById(DctResourceIds.btn_next).performClick();
		// A new dialog, not the declined one, must appear before it can be accepted.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != release && !DctServerCommunicator.getInstance().isBusy());
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Accepting loads section 1.2, which is a video.
		waitFor(() -> "Enriched air - Setting the mix".equals(activity.contents.getFullTitle()) && activity.contentUrl.contains("vzaar"));
		assertEquals(DctSectionType.VIDEO, activity.contents.sectionType);
	}

	private static String startedBy(ClassVideoActivity activity) {
		// Gives the class of the next screen opened, skipping intents handed to the player.
		return nextScreen(activity).getComponent().getClassName();
	}

	/** No screen was opened, only videos handed to the player. */
	private static void stayed(ClassVideoActivity activity) {
		// Drains every started intent; each must be an implicit one, such as a video handed to the
		// player.
		for (Intent intent = shadowOf(activity).getNextStartedActivity(); intent != null; intent = shadowOf(activity).getNextStartedActivity())
			assertNull(intent.getComponent());
	}

	@Test
	public void signInEnrolAndRenewAnswersOpenTheirScreens() {
		// When signed out, a section past 1.1 of nitrox opens the sign-in screen with a toast, and
		// the sign-in screen is set to use the shared communicator.
		assertEquals(LoginActivity.class.getName(), startedBy(open(course("10", "nitrox", 1, 2))));
		assertEquals(context.getString(StringIds.error_class_login), lastToast());
		assertEquals(DctServerCommunicator.getInstance(), LoginActivity.loginService);

		signIn("diver1", "secret1");
		// Once signed in but not enrolled, the same section opens the purchase screen with the
		// enroll toast; the deco class opens it with the renew toast.
		assertEquals(ClassDetailsPurchaseActivity.class.getName(), startedBy(open(course("10", "nitrox", 1, 2))));
		assertEquals(context.getString(StringIds.error_class_enroll), lastToast());
		assertEquals(ClassDetailsPurchaseActivity.class.getName(), startedBy(open(course("20", "deco", 1, 1))));
		assertEquals(context.getString(StringIds.error_class_renew), lastToast());
	}

	private void grade(String classId, String section, String answer) throws Exception {
		// Posts straight to the server's grading endpoint, outside the app, to record an answer
		// for this device.
		HttpURLConnection post = (HttpURLConnection) new URL(context.getString(StringIds.network_targetserver) + "mobile/dct/class/Grade.php").openConnection();
		post.setDoOutput(true);
		try (OutputStream out = post.getOutputStream()) {
			// The body is form-encoded, so spaces in the answer become plus signs; q0 carries the
			// first answer.
			out.write(("class_id=" + classId + "&section=" + section + "&uuid=" + uuid() + "&q0=" + answer.replace(" ", "+")).getBytes("UTF-8"));
		}
		assertEquals(200, post.getResponseCode());
	}

	@Test
	public void aTestNotPassedOrSectionsNotViewedStayOnTheSection() throws Exception {
		ClassVideoActivity activity = shown(play(course("10", "basics", 1, 1)));
		// Moves the state to module 2, section 2, so the next click asks for a section that lies
		// past the ungraded test in 2.1.
		activity.classInfo.currentModuleId = 2;
		activity.classInfo.currentSectionId = 2;
		activity.contents.nextModule = 2;
		activity.contents.nextSection = 2;
		activity.findViewById(DctResourceIds.btn_next).performClick();
		// The server refuses with the test error, and the screen falls back to section 1.1.
		waitFor(() -> context.getString(StringIds.error_class_test).equals(lastToast()) && !DctServerCommunicator.getInstance().isBusy());
		waitFor(() -> activity.classInfo.currentSectionId == 1 && activity.classInfo.currentModuleId == 1);
		stayed(activity);

		// With the test answered, the same move now fails because the earlier sections were not
		// all viewed.
		grade("basics", "2.1", "top left");
		// The target is set again on the contents now shown.
		activity.contents.nextModule = 2;
		activity.contents.nextSection = 2;
		activity.findViewById(DctResourceIds.btn_next).performClick();
		waitFor(() -> context.getString(StringIds.error_class_viewall).equals(lastToast()) && !DctServerCommunicator.getInstance().isBusy());
		stayed(activity);
	}

	@Test
	public void theTutorialPlaysFromTheAppsOwnFiles() {
		DiveComputerTrainingActivity main = launcher();
		assertTrue(select(main, DctResourceIds.mnu_tutorial));
		ClassVideoActivity tutorial = shown(next(main));
		// The tutorial flag marks a class read from the app's own files, and the notes item is
		// hidden for it.
		assertTrue(tutorial.classInfo.tutorial);
		assertEquals("Getting started - The main screen", tutorial.contents.getFullTitle());
		assertEquals("http://www.youtube.com/embed/5cjn9XF-8_I", tutorial.contentUrl);
		assertFalse(menuOf(tutorial).findItem(DctResourceIds.mnu_notes).isVisible());

		AlertDialog navigator = (AlertDialog) openTutorialNavigator(tutorial);
		android.widget.Spinner modules = navigator.findViewById(ViewIds.cmb_module);
		// Three tutorial modules are listed, the last one being about buying a class.
		assertEquals(3, modules.getCount());
		assertEquals("Buying a class", modules.getItemAtPosition(2));
		((Button) navigator.findViewById(ViewIds.btn_cancel)).performClick();

		tutorial.findViewById(DctResourceIds.btn_next).performClick();
		// Next moves on to the second tutorial video.
		waitFor(() -> "http://www.youtube.com/embed/aqz-KE-bpKQ".equals(tutorial.contentUrl));
		assertEquals("Getting started - Your account", tutorial.contents.getFullTitle());
	}

	private static Dialog openTutorialNavigator(BaseClassActivity activity) {
		assertTrue(select(activity, DctResourceIds.mnu_nav));
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The first tutorial module has two sections, so this count means its titles have loaded.
		waitFor(() -> ((android.widget.Spinner) dialog.findViewById(ViewIds.cmb_section)).getCount() == 2);
		return dialog;
	}

	@Test
	public void theLauncherRoutesEachSectionTypeToItsScreen() {
		ClassVideoActivity activity = shown(play(course("10", "basics", 1, 1)));
		// Contents are fed to the launcher directly to see where each section type leads.
		ClassSectionLauncher launcher = new ClassSectionLauncher(activity);
		for (DctSectionType type : new DctSectionType[] { DctSectionType.TEST, DctSectionType.SPEC }) {
			activity.contents.sectionType = type;
			launcher.onSuccess(activity.contents);
			// Test and spec sections open the quiz screen, just as quizzes do.
			assertEquals(ClassQuizActivity.class.getName(), nextScreen(activity).getComponent().getClassName());
		}
		activity.contents.sectionType = DctSectionType.CLOSING;
		launcher.onSuccess(activity.contents);
		// A closing section leaves its contents as they were.
		assertEquals(DctSectionType.CLOSING, activity.contents.sectionType);
		activity.contents.sectionType = DctSectionType.UNKNOWN;
		launcher.onSuccess(activity.contents);
		// An unknown type is reported by a toast only.
		assertEquals(context.getString(StringIds.error_class_unknowntype), lastToast());
		waitForServer();
		// The two quiz screens were taken above, so anything left must be an intent handed to the
		// player.
		stayed(activity);
	}
}
