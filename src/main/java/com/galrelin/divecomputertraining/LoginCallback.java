/*
 * Reads the login reply and decides whether a session is now open. It updates loggedIn and reports
 * the result through sessionCallback, which is always cleared once a reply has been handled.
 */
package com.galrelin.divecomputertraining;

import com.galrelin.common.identity.Flag;
import com.galrelin.common.networking.NetworkListener;

final class LoginCallback implements NetworkListener
{
	final DctServerCommunicator communicator;

	LoginCallback(DctServerCommunicator comm)
	{
		this.communicator = comm;
	}

	@Override
	public final void onSuccess(String content)
	{
		// A null body reports Flag(false) and leaves loggedIn unchanged.
		if (content == null)
		{
			if (communicator.sessionCallback != null)
				communicator.sessionCallback.onSuccess(new Flag(false));
		}
		else
		{
			// Only a reply of exactly 40 characters counts as success. Any other length, for
			// example a 12-character message, is passed to onError and loggedIn is left as it was.
			if (content.length() == 40) // this is a session token, given when logged in
			{
				communicator.loggedIn = true;
				if (communicator.sessionCallback != null)
					communicator.sessionCallback.onSuccess(new Flag(true));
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
		if (communicator.sessionCallback == null)
			return;
		communicator.sessionCallback.onError(message);
		communicator.sessionCallback = null;
	}
}
