/*
 * Stand-in for the YouTube Android Player API (see YouTubeInitializationResult): a(Intent) reads
 * the player's result intent.
 */
package com.google.android.youtube.player;

import android.content.Intent;

public final class e {

	static final String EXTRA_RESULT = "initialization_result";

	/** The reason the player gave for not playing; UNKNOWN_ERROR when it gave none. */
	public static YouTubeInitializationResult a(Intent intent) {
		String name = (intent == null) ? null : intent.getStringExtra(EXTRA_RESULT);
		return (name == null) ? YouTubeInitializationResult.UNKNOWN_ERROR : YouTubeInitializationResult.valueOf(name);
	}
}
