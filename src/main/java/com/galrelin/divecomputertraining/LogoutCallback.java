/*
 * Reads the logout reply: an empty body ends the session by clearing loggedIn. The result is
 * reported through the sessionCallback slot shared with login, and the slot is cleared afterwards.
 */
package com.galrelin.divecomputertraining;

import com.galrelin.common.identity.Flag;
import com.galrelin.common.networking.NetworkListener;

final class LogoutCallback implements NetworkListener
{
	final DctServerCommunicator communicator;

	LogoutCallback(DctServerCommunicator comm)
	{
		this.communicator = comm;
	}

	@Override
	public final void onSuccess(String content)
	{
		// A null body leaves loggedIn unchanged and reports its current value, so an open session
		// still reports Flag(true).
		if (content == null)
		{
			if (communicator.sessionCallback != null)
				communicator.sessionCallback.onSuccess(new Flag(communicator.loggedIn));
		}
		else
		{
			if (content.length() == 0) // an empty response means the logout succeeded
			{
				communicator.loggedIn = false;
				if (communicator.sessionCallback != null)
					communicator.sessionCallback.onSuccess(new Flag(false));
			}
			else // this is a message, usually an error
			{
				if (communicator.sessionCallback != null)
					communicator.sessionCallback.onError(content);
			}
		}
		communicator.sessionCallback = null;
	}

	@Override
	public final void onError(String message)
	{
		if (communicator.sessionCallback != null)
		{
			communicator.sessionCallback.onError(message);
			communicator.sessionCallback = null;
		}
	}
}
