/*
 * Client for the training server, in which one shared NetworkRequest carries every call. Each
 * public method fills in the request's path, parameters and listener, then executes it. Calls are
 * grouped by NetworkCallback slots: a method stores the caller's callback in its group's slot, and
 * that group's listener reports the reply to the slot and then sets it back to null. A non-null
 * slot or a busy request makes most methods refuse with false, so a caller must wait for its
 * callback before starting another call in the same group. The global instance exists only after
 * initialize has run.
 */
package com.galrelin.divecomputertraining;

import android.util.Log;

import com.galrelin.common.networking.NameValue;
import com.galrelin.common.networking.NetworkCallback;
import com.galrelin.common.networking.NetworkListener;
import com.galrelin.common.networking.NetworkRequest;
import com.galrelin.common.networking.RequestMethod;
import com.galrelin.common.networking.login.LoginService;
import com.galrelin.common.widgets.NavigationLoader;

import java.net.CookieStore;

public final class DctServerCommunicator implements LoginService, NavigationLoader
{
	/**
	 * Stays null until initialize runs.
	 */
	private static DctServerCommunicator instance = null;

	/**
	 * Each listener is built once with a reference to this instance, so it can read and clear the
	 * package-private slots below. videoContentListener serves viewVideo, loadQuiz and loadTest
	 * alike.
	 */
	private NetworkListener          loginListener             = new LoginCallback(this);
	private NetworkListener          registerListener          = new RegisterCallback(this);
	private NetworkListener          passwordResetListener     = new PasswordResetCallback(this);
	private NetworkListener          logoutListener            = new LogoutCallback(this);
	private NetworkListener          manufacturerListener      = new ManufacturerListCallback(this);
	private NetworkListener          classListListener         = new DctClassListCallback(this);
	private NetworkListener          loadClassListener         = new ClassSectionCallback(this);
	private NetworkListener          videoContentListener      = new ResponseTextCallback(this);
	private NetworkListener          sectionNotesListener      = new NotesCallback(this);
	private NetworkListener          liabilityListener         = new LiabilityContentCallback(this);
	private NetworkListener          moduleListListener        = new ModuleListCallback(this);
	private NetworkListener          sectionListListener       = new SectionListCallback(this);
	private NetworkListener          signLiabilityListener     = new SignLiabilityCallback(this);
	private NetworkListener          appStoreListener          = new AppStoreItemCallback(this);
	private NetworkListener          billingListener           = new BillingVerifyCallback(this);
	private NetworkListener          videoListener             = new VideoCallback(this);

	/**
	 * This single object is reused for every call, and its path, parameters and listener are
	 * overwritten each time. Most methods therefore check isBusy first, so a call in progress is
	 * not rewritten.
	 */
	private NetworkRequest request;

	/**
	 * LoginCallback sets this to true on a 40-character reply, and LogoutCallback sets it to false
	 * on an empty reply. It is package-private so those listeners can write it.
	 */
	boolean loggedIn = false;
	/**
	 * Stored when login is called, before the server has answered. getPersonalId hides it until
	 * loggedIn is true.
	 */
	private String personalId;
	/**
	 * Sent as app_id by most calls, as id by getAppStoreItem and as mobile_app_id by
	 * beginRemoteBillingVerify.
	 */
	private String appId;

	/**
	 * Shared slots: login and logout both use sessionCallback. contentCallback serves viewVideo,
	 * loadSectionNotes, loadQuiz, loadTest and liabilityRelease. listCallback serves fetchModules
	 * and fetchSections. classListCallback serves the four class-list loaders. A non-null slot
	 * means a call of that group is waiting for its reply.
	 */
	NetworkCallback sessionCallback;
	NetworkCallback registerCallback;
	NetworkCallback passwordResetCallback;
	NetworkCallback manufacturersCallback;
	NetworkCallback classListCallback;
	NetworkCallback loadClassCallback;
	NetworkCallback contentCallback;
	NetworkCallback listCallback;
	NetworkCallback appStoreCallback;
	NetworkCallback billingCallback;
	NetworkCallback videoCallback;
	NetworkCallback signLiabilityCallback;

	/**
	 * Private, so instances come only from initialize. The request starts with an empty path,
	 * which every call replaces.
	 */
	private DctServerCommunicator(String hostUrl, String applicationId)
	{
		request = new NetworkRequest(hostUrl, "");
		this.appId = applicationId;
		loggedIn = false;
	}

	// ******************************************************************
	/** Gets the global instance of the network DctServerCommunicator.
	 */
	public static DctServerCommunicator getInstance()
	{
		// Returns null if initialize has not been called yet.
		return instance;
	}

	// ******************************************************************
	/** Initializes the global instance of a dct server DctServerCommunicator.
	 */
	public static void initialize(String hostUrl, String applicationId)
	{
		// Each call builds a fresh instance, with empty slots, loggedIn false and a new request.
		instance = new DctServerCommunicator(hostUrl, applicationId);
	}

	/** Frees the slot of each group once its reply has been reported. */
	final void clearManufacturersCallback()
	{
		manufacturersCallback = null;
	}

	final void clearClassListCallback()
	{
		classListCallback = null;
	}

	final void clearLoadClassCallback()
	{
		loadClassCallback = null;
	}

	/**
	 * contentCallback is shared by five loaders, so clearing it unblocks all of them at once.
	 */
	final void clearContentCallback()
	{
		contentCallback = null;
	}

	public final boolean loadTutorialVideos(int moduleId, int sectionId, NetworkCallback callback)
	{
		// Gated only on the shared request being busy.
		if (request.isBusy())
			return false;

		videoCallback = callback;

		request.path = "mobile/divePAL/tutorial/TutorialVideos.php";
		request.addParameter("app_id", appId);
		// Ids are sent as decimal text, so moduleId 2 goes out as "2".
		request.addParameter("module_id", Integer.toString(moduleId));
		request.addParameter("section_id", Integer.toString(sectionId));
		request.addParameter("smallVideo", "1");
		request.listener = videoListener;
		request.execute();

		return true;
	}

	// ******************************************************************
	/** Logs out the user.
	*/
	public final boolean logout(NetworkCallback callback)
	{
		// This shares sessionCallback with login, so a logout is refused while a login reply is
		// pending, and the other way round.
		if (sessionCallback != null || request.isBusy())
			return false;
		sessionCallback = callback;
		request.path = "mobile/dct/user/Logout.php";
		request.listener = logoutListener;
		request.execute();
		return true;
	}

	// ******************************************************************
	/** Loads the content for the specified class section
	*/
	public final boolean loadClass(String identifier, int moduleId, int sectionId, String uuid, NetworkCallback callback)
	{
		if (loadClassCallback != null || request.isBusy())
			return false;

		// The slot is set before execute, so the listener finds the callback even if the reply
		// comes back at once.
		loadClassCallback = callback;

		request.path = "mobile/dct/class/LoadClass.php";
		request.addParameter("app_id", appId);
		request.addParameter("uuid", uuid);
		request.addParameter("class_id", identifier);
		request.addParameter("module_id", Integer.toString(moduleId));
		request.addParameter("section_id", Integer.toString(sectionId));
		request.listener = loadClassListener;
		request.execute();
		return true;
	}

	// ******************************************************************
	/** Loads a list of sections for the specified class
	* The callback should operate on a List<Pair<Integer, String>>
	*/
	@Override
	public final boolean fetchSections(String identifier, int moduleId, NetworkCallback callback)
	{
		// Shares listCallback with fetchModules, so sections and modules cannot be fetched at the
		// same time. SectionListCallback delivers the parsed list.
		if (listCallback != null || request.isBusy())
			return false;

		listCallback = callback;

		request.path = "mobile/dct/class/ListSections.php";
		request.addParameter("app_id", appId);
		request.addParameter("class_id", identifier);
		request.addParameter("module_id", Integer.toString(moduleId));
		request.listener = sectionListListener;
		request.execute();
		return true;
	}

	// ******************************************************************
	/** Issues a password reset for the specified email address.
	*/
	@Override
	public final boolean recoverPassword(String email, NetworkCallback callback)
	{
		// The reply is judged by PasswordResetCallback from its "ok. password reset" prefix.
		if (passwordResetCallback != null)
			return false;

		passwordResetCallback = callback;
		request.path = "mobile/registration/PasswordReset.php";
		request.listener = passwordResetListener;
		// Built with RequestMethod.POST, unlike the two-argument addParameter calls used by the
		// load methods.
		request.addParameter(new NameValue("email", email, RequestMethod.POST));
		request.execute();
		return true;
	}

	// ******************************************************************
	/** Loads any classes specific to a manufacturer
	*/
	public final boolean classesForManufacturer(String manufacturerId, String uuid, NetworkCallback callback)
	{
		// Same gate as the other class-list loaders, written as a positive condition. It fails
		// when classListCallback is taken or the request is busy.
		if (classListCallback == null && !request.isBusy())
		{
			classListCallback = callback;

			request.path = "mobile/dct/class/ClassesForManufacturer.php";
			request.addParameter("app_id", appId);
			request.addParameter("uuid", uuid);
			request.addParameter("dcId", manufacturerId);
			request.listener = classListListener;
			request.execute();
			return true;
		}
		return false;
	}

	// ******************************************************************
	/** Logs into the server with the user's information.
	*/
	@Override
	public final boolean login(String identifier, String password, String uuid, NetworkCallback callback)
	{
		if (sessionCallback == null && !request.isBusy())
		{
			// Stored before the reply arrives, so a failed login still leaves this id in place.
			// getPersonalId keeps it hidden while loggedIn is false.
			personalId = identifier;
			sessionCallback = callback;

			request.path = "mobile/dct/user/Login.php";
			request.addParameter(new NameValue("app_id", appId, RequestMethod.POST));
			request.addParameter(new NameValue("personalId", identifier, RequestMethod.POST));
			// Password and uuid are sent with RequestMethod.POST, like the other login fields.
			request.addParameter(new NameValue("password", password, RequestMethod.POST));
			request.addParameter(new NameValue("uuid", uuid, RequestMethod.POST));
			request.listener = loginListener;
			request.execute();
			return true;
		}
		return false;
	}

	// ******************************************************************
	/** Verifies an in-app purchase with the server.
		*
		*/
	public final boolean beginRemoteBillingVerify(String signedData, String signature, String productIdentifier, String udid, NetworkCallback callback)
	{
		Log.d("DctServerCommunicator", "beginRemoteBillingVerify");
		// Gated only on the busy request. BillingVerifyCallback later maps the server's numeric
		// reply to a ResponseCode.
		if (request.isBusy())
		{
			Log.w("DctServerCommunicator", "  busy");
			return false;
		}

		billingCallback = callback;

		request.path = "mobile/dct/AndroidInAppPurchase.php";

		request.addParameter(new NameValue("signedData", signedData, RequestMethod.POST));
		request.addParameter(new NameValue("signature", signature, RequestMethod.POST));
		request.addParameter(new NameValue("productIdentifier", productIdentifier, RequestMethod.POST));
		// The app id goes out under the name mobile_app_id for this call.
		request.addParameter(new NameValue("mobile_app_id", appId, RequestMethod.POST));
		request.addParameter(new NameValue("udid", udid, RequestMethod.POST));
		request.listener = billingListener;
		request.execute();

		Log.w("DctServerCommunicator", "  asyncBegin");

		return true;
	}

	// ******************************************************************
	/** Registers a user with the given infomation.
	*/
	@Override
	public final boolean register(String identifier, String password, String email, String firstName, String lastName, NetworkCallback callback)
	{
		// RegisterCallback accepts the reply only if it starts with "ok. account created:".
		if (registerCallback != null)
			return false;

		registerCallback = callback;
		request.path = "mobile/registration/RegisterNew.php";
		request.listener = registerListener;
		request.addParameter(new NameValue("personalId", identifier, RequestMethod.POST));
		request.addParameter(new NameValue("email", email, RequestMethod.POST));
		request.addParameter(new NameValue("password", password, RequestMethod.POST));
		request.addParameter(new NameValue("first_name", firstName, RequestMethod.POST));
		request.addParameter(new NameValue("last_name", lastName, RequestMethod.POST));
		request.execute();
		return true;
	}

	public final boolean getAppStoreItem(String productId, boolean enrolled, NetworkCallback callback)
	{
		if (appStoreCallback != null || request.isBusy())
			return false;

		appStoreCallback = callback;

		request.path = "mobile/GetAppStoreItem.php";

		// The app id goes out under the name id for this call, not app_id.
		request.addParameter("id", appId);
		request.addParameter("class_id", productId);
		// service_type is added only when enrolled is true, so a lookup with enrolled false sends
		// just id and class_id.
		if (enrolled)
			request.addParameter("service_type", "4");
		request.listener = appStoreListener;
		request.execute();

		return true;
	}

	// ******************************************************************
	/** Returns true if there is a valid session.
	*/
	public final boolean isLoggedIn()
	{
		// Starts false and reflects only the latest login or logout reply that was handled.
		return loggedIn;
	}

	// ******************************************************************
	/** Loads the list of manufacturers.
	*/
	public final boolean loadManufacturers(NetworkCallback callback)
	{
		if (manufacturersCallback != null || request.isBusy())
			return false;

		manufacturersCallback = callback;

		request.path = "mobile/ManufacturerList.php";
		request.addParameter("app_id", appId);
		request.listener = manufacturerListener;
		request.execute();
		return true;
	}

	// ******************************************************************
	/** Fetches the set of videos required by the specified dct and sections
	*/
	public final boolean viewVideo(String identifier, int moduleId, int sectionId, String uuid, NetworkCallback callback)
	{
		// One of five methods that share contentCallback. Its reply goes through
		// videoContentListener, the same listener used by loadQuiz and loadTest.
		if (contentCallback != null || request.isBusy())
			return false;

		contentCallback = callback;

		request.path = "mobile/dct/class/ViewVideo.php";
		request.addParameter("app_id", appId);
		request.addParameter("uuid", uuid);
		request.addParameter("class_id", identifier);
		request.addParameter("module_id", Integer.toString(moduleId));
		request.addParameter("section_id", Integer.toString(sectionId));
		request.listener = videoContentListener;
		request.execute();
		return true;
	}

	// ******************************************************************
	/** Loads a list of modules for the specified class
	* The callback should operate on a List<Pair<Integer, String>>
	*/
	@Override
	public final boolean fetchModules(String identifier, NetworkCallback callback)
	{
		// Shares listCallback with fetchSections. ModuleListCallback delivers a List of
		// Pair(module_id, module_title).
		if (listCallback != null || request.isBusy())
			return false;

		listCallback = callback;

		request.path = "mobile/dct/class/ListModules.php";
		request.addParameter("app_id", appId);
		request.addParameter("class_id", identifier);
		request.listener = moduleListListener;
		request.execute();
		return true;
	}

	// ******************************************************************
	/** Signs a liability release for the specified class
	*/
	public final boolean signLiability(String identifier, String uuid, NetworkCallback callback)
	{
		// On success, SignLiabilityCallback calls onSuccess with null, so callers should read only
		// completion from it.
		if (signLiabilityCallback != null || request.isBusy())
			return false;

		signLiabilityCallback = callback;
		request.path = "mobile/dct/class/SignLiability.php";
		request.addParameter(new NameValue("app_id", appId, RequestMethod.POST));
		request.addParameter(new NameValue("class_id", identifier, RequestMethod.POST));
		request.addParameter(new NameValue("uuid", uuid, RequestMethod.POST));
		request.listener = signLiabilityListener;
		request.execute();
		return true;
	}

	public final String getPersonalId()
	{
		// Returns null while logged out, even though a login attempt may already have stored an
		// id.
		if (loggedIn)
			return personalId;
		return null;
	}
	// ******************************************************************
	/** Fetches the set of notes required by the specified dct and sections
	*/
	public final boolean loadSectionNotes(String identifier, int moduleId, int sectionId, String uuid, NetworkCallback callback)
	{
		// Uses contentCallback but has its own listener, sectionNotesListener.
		if (contentCallback != null || request.isBusy())
			return false;

		contentCallback = callback;

		request.path = "mobile/dct/class/SectionNotes.php";
		request.addParameter("app_id", appId);
		request.addParameter("uuid", uuid);
		request.addParameter("class_id", identifier);
		request.addParameter("module_id", Integer.toString(moduleId));
		request.addParameter("section_id", Integer.toString(sectionId));
		request.listener = sectionNotesListener;
		request.execute();
		return true;
	}
	// ******************************************************************
	/** Fetches a list of classes the user is enrolled in
	*/
	public final boolean loadEnrolledClasses(String uuid, NetworkCallback callback)
	{
		// Shares classListCallback and classListListener with the recent, most-common and
		// manufacturer class lists.
		if (classListCallback != null || request.isBusy())
			return false;

		classListCallback = callback;

		request.path = "mobile/dct/class/EnrolledClasses.php";
		request.addParameter("app_id", appId);
		request.addParameter("uuid", uuid);
		request.listener = classListListener;
		request.execute();
		return true;
	}
	// ******************************************************************
	/** Returns true if there is a pending request
	*/
	public final boolean isBusy()
	{
		// Reports the same busy flag that gates most request methods, so a caller can check it
		// before starting a call.
		return request.isBusy();
	}
	// ******************************************************************
	/** Fetches the set of quiz required by the specified dct and sections
	*/
	public final boolean loadQuiz(String identifier, int moduleId, int sectionId, String uuid, NetworkCallback callback)
	{
		if (contentCallback != null || request.isBusy())
			return false;

		contentCallback = callback;

		request.path = "mobile/dct/class/Quiz.php";
		request.addParameter("app_id", appId);
		request.addParameter("uuid", uuid);
		request.addParameter("class_id", identifier);
		request.addParameter("module_id", Integer.toString(moduleId));
		request.addParameter("section_id", Integer.toString(sectionId));
		request.listener = videoContentListener;
		request.execute();
		return true;
	}
	// ******************************************************************
	/** Fetches a list of recently-accessed classes
	*/
	public final boolean loadRecentClasses(String uuid, NetworkCallback callback)
	{
		// Another class-list loader, refused while any class-list call is still pending.
		if (classListCallback != null || request.isBusy())
			return false;

		classListCallback = callback;

		request.path = "mobile/dct/class/RecentClasses.php";
		request.addParameter("app_id", appId);
		request.addParameter("uuid", uuid);
		request.listener = classListListener;
		request.execute();
		return true;
	}
	// ******************************************************************
	/** Returns the server's cookie store
	*/
	public final CookieStore getCookieStore()
	{
		return request.cookieManager.getCookieStore();
	}
	// ******************************************************************
	/** Fetches the set of test required by the specified dct and sections
	*/
	public final boolean loadTest(String identifier, int moduleId, int sectionId, String uuid, NetworkCallback callback)
	{
		// Handled by videoContentListener, like viewVideo and loadQuiz.
		if (contentCallback != null || request.isBusy())
			return false;

		contentCallback = callback;

		request.path = "mobile/dct/class/Test.php";
		request.addParameter("app_id", appId);
		request.addParameter("uuid", uuid);
		request.addParameter("class_id", identifier);
		request.addParameter("module_id", Integer.toString(moduleId));
		request.addParameter("section_id", Integer.toString(sectionId));
		request.listener = videoContentListener;
		request.execute();
		return true;
	}
	// ******************************************************************
	/** Fetches a list of the most common classes
	*/
	public final boolean loadMostCommonClasses(String uuid, NetworkCallback callback)
	{
		// The last of the four loaders that share classListCallback.
		if (classListCallback != null || request.isBusy())
			return false;

		classListCallback = callback;

		request.path = "mobile/dct/class/MostCommonClasses.php";
		request.addParameter("app_id", appId);
		request.addParameter("uuid", uuid);
		request.listener = classListListener;
		request.execute();
		return true;
	}
	// ******************************************************************
	/** Fetches the liability release statement for the specified class
	*/
	public final boolean liabilityRelease(String classId, NetworkCallback callback)
	{
		// Sends only class_id, with no app_id or uuid. LiabilityContentCallback extracts the
		// liability_content text from the reply.
		if (contentCallback != null || request.isBusy())
			return false;

		contentCallback = callback;

		request.path = "mobile/dct/class/LiabilityRelease.php";
		request.addParameter("class_id", classId);
		request.listener = liabilityListener;
		request.execute();
		return true;
	}
}
