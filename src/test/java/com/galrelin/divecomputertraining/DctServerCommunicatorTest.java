/*
 * Drives the server communicator against the local training server. The happy path covers sign-in,
 * the enrolled-class list and a section load; the error path covers refused replies and a stopped
 * server. Each call returns at once and marks the communicator busy. waitForServer then idles the
 * main thread until the reply has reached the callback held in a Result.
 */
package com.galrelin.divecomputertraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galrelin.common.identity.DeviceIdentity;
import com.galrelin.common.identity.Flag;

import org.junit.Test;

import java.util.List;

public class DctServerCommunicatorTest extends ServerTestCase {

	@Test
	public void signsInListsClassesAndLoadsASectionOverHttp() {
		DctServerCommunicator communicator = DctServerCommunicator.getInstance();
		Result login = new Result();
		assertTrue(communicator.login("diver1", DeviceIdentity.hashMd5("secret1"), "device-1", login));
		// The call has only been started; busy stays true until its reply is handled.
		assertTrue(communicator.isBusy());
		waitForServer();
		assertTrue(((Flag) login.value).enabled);
		assertTrue(communicator.isLoggedIn());
		assertEquals("diver1", communicator.getPersonalId());

		// The session cookie from the sign-in makes this the account's own list.
		Result enrolled = new Result();
		assertTrue(communicator.loadEnrolledClasses("device-1", enrolled));
		waitForServer();
		List<?> classes = (List<?>) enrolled.value;
		assertEquals(1, classes.size());
		assertEquals("deco", ((DctClass) classes.get(0)).classId);

		Result section = new Result();
		assertTrue(communicator.loadClass("basics", 1, 2, "device-1", section));
		waitForServer();
		DctClassSectionContent content = (DctClassSectionContent) section.value;
		assertEquals(DctSectionType.VIDEO, content.sectionType);
		assertEquals("First dive - The dive screen", content.getFullTitle());
		// The content of section 1.2 points on to module 1, section 3.
		assertEquals(1, content.nextModule);
		assertEquals(3, content.nextSection);

		// Each slot is free again for the next call of its group.
		assertTrue(communicator.loadClass("basics", 1, 1, "device-1", new Result()));
		waitForServer();
	}

	@Test
	public void errorsReachTheCallbackAndFreeTheSlot() {
		DctServerCommunicator communicator = DctServerCommunicator.getInstance();
		Result wrong = new Result();
		communicator.login("diver1", DeviceIdentity.hashMd5("wrong"), "device-1", wrong);
		waitForServer();
		// A refused sign-in reaches onError with the server's code and leaves the communicator
		// signed out.
		assertEquals("incorrect_login", wrong.error);
		assertFalse(communicator.isLoggedIn());

		// A reply that is not a class record goes to onError.
		Result unknown = new Result();
		communicator.loadClass("no-such-class", 1, 1, "device-1", unknown);
		waitForServer();
		assertEquals("unknown_section", unknown.error);

		server.stop();
		// Cleared so that the teardown does not stop the server a second time.
		server = null;
		Result down = new Result();
		assertTrue(communicator.loadManufacturers(down));
		waitForServer();
		// The connection failure's message is passed on as the error, and it is printed if the
		// check fails.
		assertTrue(down.error, down.error.contains("Connect"));
		// The failed call must also free its slot, or this second call would be refused.
		assertTrue(communicator.loadManufacturers(new Result()));
		waitForServer();
	}
}
