/*
 * Stand-in for the YouTube Android Player API (see YouTubeInitializationResult): the intent that
 * plays a video in the YouTube app, the reason it gave for not playing, and, for the host, the
 * app's answer to it.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;

public final class YouTubeStandalonePlayer {

	public static final String ACTION_PLAY = "com.google.android.youtube.api.StandalonePlayerActivity.START";

	static final String EXTRA_RESULT = "initialization_result";

	public static Intent createVideoIntent(Activity activity, String developerKey, String videoId) {
		return new Intent(ACTION_PLAY).putExtra("developer_key", developerKey).putExtra("video_id", videoId)
				.putExtra("app_package", activity.getPackageName());
	}

	/** The reason the player gave for not playing; UNKNOWN_ERROR when it gave none. */
	public static YouTubeInitializationResult getReturnedInitializationResult(Intent intent) {
		String name = (intent == null) ? null : intent.getStringExtra(EXTRA_RESULT);
		return (name == null) ? YouTubeInitializationResult.UNKNOWN_ERROR : YouTubeInitializationResult.valueOf(name);
	}

	/**
	 * What the player returns when it closes: RESULT_OK once an 11-character video id has played,
	 * else the reason it could not, as getReturnedInitializationResult reads it.
	 */
	public static Instrumentation.ActivityResult answer(Intent playIntent) {
		String videoId = playIntent.getStringExtra("video_id");
		// Only the id's length is checked here, while the real player loads the video; every
		// failure reported is INTERNAL_ERROR.
		if (videoId != null && videoId.length() == 11)
			return new Instrumentation.ActivityResult(Activity.RESULT_OK, null);
		return new Instrumentation.ActivityResult(Activity.RESULT_CANCELED,
				new Intent().putExtra(EXTRA_RESULT, YouTubeInitializationResult.INTERNAL_ERROR.name()));
	}
}
