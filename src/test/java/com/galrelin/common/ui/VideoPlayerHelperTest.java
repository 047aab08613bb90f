/*
 * Checks the video helper's two jobs: classifying a link or embed snippet by its host and pulling
 * out its video id, and turning each player start-up failure reason into a dialog or a toast. Both
 * tests call the helper statically. The second test needs a live activity from Robolectric so that
 * dialogs and toasts can be shown and then read back through the shadows.
 */
package com.galrelin.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerHelperTest {

	@Test
	public void detectsTheSourceAndExtractsTheVideoId() {
		assertEquals(VideoSource.Youtube, VideoPlayerHelper.detectSource("http://www.youtube.com/embed/5cjn9XF-8_I"));
		assertEquals(VideoSource.Vzaar, VideoPlayerHelper.detectSource("http://view.vzaar.com/3403771/player"));
		assertEquals(VideoSource.Unknown, VideoPlayerHelper.detectSource("http://example.com/video"));

		assertEquals("5cjn9XF-8_I", VideoPlayerHelper.extractVideoId("http://www.youtube.com/embed/5cjn9XF-8_I"));
		// The id is also found inside a full iframe snippet, and under a "/v/" path rather than
		// "/embed/".
		assertEquals("5cjn9XF-8_I", VideoPlayerHelper.extractVideoId(
				"<iframe width=\"420\" height=\"315\" src=\"http://www.youtube.com/v/5cjn9XF-8_I\" frameborder=\"0\"></iframe>"));
		assertEquals("3403771", VideoPlayerHelper.extractVideoId("http://view.vzaar.com/3403771/player"));
		// An unrecognised host gives a null id rather than an empty string.
		assertEquals(null, VideoPlayerHelper.extractVideoId("http://example.com/video"));
	}

	/**
	 * Builds the result intent that a failed player start-up returns, with the reason under the
	 * key the helper reads.
	 */
	private static Intent error(String reason) {
		return new Intent().putExtra("initialization_result", reason);
	}

	@Test
	public void showsEachPlayerErrorAsItsDialogOrToast() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		VideoPlayerHelper.showError(activity, error("SERVICE_MISSING"));
		// A missing service is the only reason here that opens a dialog. The others each replace
		// the latest toast, so every assertion below reads only its own call's text.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		VideoPlayerHelper.showError(activity, error("NETWORK_ERROR"));
		assertEquals(activity.getString(StringIds.toast_error_youtube_network), ShadowToast.getTextOfLatestToast());
		VideoPlayerHelper.showError(activity, error("DEVELOPER_KEY_INVALID"));
		assertEquals(activity.getString(StringIds.toast_error_youtube_developer), ShadowToast.getTextOfLatestToast());
		VideoPlayerHelper.showError(activity, error("ERROR_CONNECTING_TO_SERVICE"));
		assertEquals(activity.getString(StringIds.toast_error_youtube_api), ShadowToast.getTextOfLatestToast());
	}
}
