/*
 * Runs a class's quiz, test or spec section. loadContent posts a runnable chosen by section type
 * to a main-thread Handler, so the section starts after the current lifecycle callback returns,
 * and listener receives the server's quiz results. An unknown section type shows a centered error
 * toast instead. loadContent returns true either way.
 */
package com.galrelin.divecomputertraining.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.galrelin.common.networking.NetworkCallback;
import com.galrelin.divecomputertraining.DctResourceIds;
import com.galrelin.divecomputertraining.DctSectionType;
import com.galrelin.divecomputertraining.LayoutIds;
import com.galrelin.divecomputertraining.StringIds;

public class ClassQuizActivity extends BaseClassActivity
{
	protected NetworkCallback listener = new QuizResultCallback(this);

	@Override
	protected final boolean loadContent()
	{
		// The Handler is bound to the calling thread, so the posted runnables run after
		// loadContent and the caller have finished.
		Handler handler = new Handler();
		
		if (contents.sectionType == DctSectionType.QUIZ)
		{
			handler.post(new QuizStartRunnable(this));
		}
		else if (contents.sectionType == DctSectionType.TEST)
		{
			handler.post(new TestStartRunnable(this));
		}
		else if (contents.sectionType == DctSectionType.SPEC)
		{
			handler.post(new QuizSubmitRunnable(this));
		}
		else
		{
			Toast toast = Toast.makeText(this, StringIds.error_class_unknowntype, Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
		
		return true;
	}

	@Override
	protected final void onNavigatorOpened()
	{

	}

	@Override
	protected final void onDialogDismissed()
	{

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The layout is set before super.onCreate, so it already exists while the base class sets
		// itself up.
		setContentView(LayoutIds.class_quiz);
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Class notes are hidden on quiz screens; a false result from the base class is passed
		// through unchanged.
		if (super.onCreateOptionsMenu(menu))
		{
			menu.setGroupVisible(DctResourceIds.menugroup_classnotes, false);
			return true;
		}
		else
		{
			return false;
		}
	}
}
