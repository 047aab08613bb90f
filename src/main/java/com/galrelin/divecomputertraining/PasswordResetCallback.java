/*
 * Checks a password-reset reply by its "ok. password reset" prefix. Matching text goes to
 * passwordResetCallback as success, and any other text is routed through onError; the slot is
 * freed either way.
 */
package com.galrelin.divecomputertraining;

import com.galrelin.common.networking.NetworkListener;

final class PasswordResetCallback implements NetworkListener
{
	final DctServerCommunicator communicator;

	PasswordResetCallback(DctServerCommunicator comm)
	{
		this.communicator = comm;
	}

	@Override
	public final void onSuccess(String content)
	{
		// content must not be null, since startsWith is called on it directly.
		if (content.startsWith("ok. password reset"))
		{
			if (communicator.passwordResetCallback != null)
			{
				communicator.passwordResetCallback.onSuccess(content);
				communicator.passwordResetCallback = null;
			}
		}
		else
			onError(content);
	}

	@Override
	public final void onError(String message)
	{
		if (communicator.passwordResetCallback != null)
		{
			communicator.passwordResetCallback.onError(message);
			communicator.passwordResetCallback = null;
		}
	}
}
