/*
 * Fragment whose view is a single button. Clicks do nothing until prepare() has been called. After
 * that, each click calls the callback's onRelease, if there is one, and starts the standalone
 * YouTube player for videoId through the fragment's startActivityForResult. The video id, callback
 * and prepared flag are plain fields, set by the hosting code before the button is used.
 */
package com.galrelin.common.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galrelin.common.ui.LayoutIds;
import com.galrelin.common.ui.WebViewCallback;
import com.google.android.youtube.player.YouTubeStandalonePlayer;

/**
 * Shows a button that plays a YouTube video in the YouTube app. Showing the fragment plays
 * nothing by itself. The player's answer comes back to the activity's onActivityResult under
 * request code 1.
 */
public final class YoutubeFragment extends Fragment implements View.OnClickListener {

	private String videoId;
	private WebViewCallback callback;
	private boolean prepared = false;

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	public void setCallback(WebViewCallback callback) {
		this.callback = callback;
	}

	/** Readies the fragment to play: its button then starts the player. */
	public void prepare() {
		prepared = true;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout's root must be a Button, or this cast throws.
		Button play = (Button) inflater.inflate(LayoutIds.fragment_youtube_video, container, false);
		play.setOnClickListener(this);
		return play;
	}

	@Override
	public void onClick(View view) {
		// A click before prepare() is ignored.
		if (prepared) {
			// The player pauses the activity, which must not finish for it.
			if (callback != null)
				callback.onRelease();
			// No developer key is bundled with the app.
			startActivityForResult(YouTubeStandalonePlayer.createVideoIntent(getActivity(), null, videoId), 1);
		}
	}
}
