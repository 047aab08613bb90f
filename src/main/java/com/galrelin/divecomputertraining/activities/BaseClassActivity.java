/*
 * Abstract base for the class-viewing and quiz screens: it loads one module and section of a
 * class, shows it in a WebView, and steps between sections with Next and Previous. Content arrives
 * in one of three ways: as an intent extra, from a bundled raw XML resource for tutorials, or from
 * the server through sectionCallback. The fields contents, classInfo and currentPosition are
 * shared with the package's listener and callback classes, which read and update them and call
 * back into loadPosition and updateView. Subclasses supply loadContent and the navigator open and
 * dismiss hooks. A menu action clears finishOnPause before it starts another app, so that app can
 * open without this activity finishing.
 */
package com.galrelin.divecomputertraining.activities;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Pair;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.galrelin.common.identity.DeviceIdentity;
import com.galrelin.common.networking.LoadingIndicator;
import com.galrelin.common.networking.NetworkCallback;
import com.galrelin.common.serialize.XmlInputArchive;
import com.galrelin.common.widgets.NavigationDialog;
import com.galrelin.common.widgets.NavigationEntry;
import com.galrelin.divecomputertraining.DctClass;
import com.galrelin.divecomputertraining.DctClassSectionContent;
import com.galrelin.divecomputertraining.DctResourceIds;
import com.galrelin.divecomputertraining.DctServerCommunicator;
import com.galrelin.divecomputertraining.MenuIds;
import com.galrelin.divecomputertraining.StringIds;
import com.galrelin.divecomputertraining.TutorialIds;

import java.util.Objects;

/**
 * Base class for the various class viewing and quiz activities
 */
public abstract class BaseClassActivity extends SherlockFragmentActivity {
	/**
	 * Static, so one navigation dialog is shared by every instance of every subclass; each use
	 * reconfigures it in onOptionsItemSelected before showing it.
	 */
	protected static final NavigationDialog navigator = new NavigationDialog();
	
	protected DctClassSectionContent contents;
	protected DctClass classInfo;
	/**
	 * Position saved by loadPosition before it moves to a new section, as a (module, section)
	 * pair.
	 */
	protected Pair<Integer, Integer> currentPosition;
	
	protected TextView titleView;

	protected ProgressBar progressBar;
    protected WebView webView;
    protected WebViewClient webViewClient = new SectionWebViewClient(this);
	
	protected Button nextButton;
	protected Button previousButton;
	
	protected View enrollLayout;
	protected Button enrollButton;
	
	/**
	 * Package-private so ActivityCancelListener and RetryOnDismissListener can read it; reset to
	 * false each time the navigator is shown.
	 */
	boolean navigatorCancelled = false;
	
	/**
	 * Read by onPause: when true the activity finishes on pause, and when false it survives one
	 * pause and the flag is set back to true.
	 */
	protected boolean finishOnPause;
	
	protected abstract boolean loadContent();
	
	private NetworkCallback sectionCallback = new ClassSectionLauncher(this);
	
	protected abstract void onNavigatorOpened();
	protected abstract void onDialogDismissed();	

	/**
	 * A cancelled navigator keeps its selection from loading when its dismiss follows.
	 */
	final void onDialogCancelled() {
		navigatorCancelled = true;
	}
	
	/**
	 * Initialize the WebView for videos or HTML
	 */
	@SuppressLint("SetJavaScriptEnabled")
	public final void onAttach(WebView wv) {
		webView = wv;
    	if (webView != null) {
            // JavaScript is on because the loaded section pages and video players are HTML that
            // may need scripts.
            webView.getSettings().setJavaScriptEnabled(true);
            // Allows embedded video to start without a tap, so a section's video can begin as soon
            // as its page loads.
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            
            webView.setWebViewClient(webViewClient);
            webView.setWebChromeClient(new WebChromeClient());
    	}
	}

	/**
	 * Save the current position and load a new course section
	 * 
	 * @param newModule	the new module to display
	 * @param newSection the new section to display
	 * @return	true if the section was loaded or the request was accepted, false otherwise
	 */
	protected final boolean loadPosition(int newModule, int newSection) {
		boolean retVal = false;
		if (classInfo == null)
			retVal = false;
		else {
			// If the saved position already equals the current one, the saved position falls back
			// to module 1, section 1; otherwise the current position is saved before it is
			// overwritten below.
			if (currentPosition != null && currentPosition.first == classInfo.currentModuleId &&
					currentPosition.second == classInfo.currentSectionId )
				currentPosition = new Pair<Integer, Integer>(1, 1);
			else
				currentPosition = new Pair<Integer, Integer>(classInfo.currentModuleId, classInfo.currentSectionId);
			// classInfo is moved to the target before any content loads, so callbacks and
			// runnables that read currentModuleId and currentSectionId see the new section.
			classInfo.currentModuleId = newModule;
			classInfo.currentSectionId = newSection;
			if (classInfo.tutorial) {
				// For example, module 2, section 3 gives the raw resource name
				// "tutorial_contents_m2s3".
				String rawName = String.format("tutorial_contents_m%ds%d", newModule, newSection);
				int resId = getResources().getIdentifier(rawName, "raw", getPackageName());
				// getIdentifier returns 0 when no such resource exists, which makes this call
				// return false.
				if (resId > 0) {
				    XmlInputArchive input = new XmlInputArchive(getResources().openRawResource(resId));
				    DctClassSectionContent newContents = new DctClassSectionContent();
				    input.readRecord("class", newContents);
				    // The tutorial path calls the callback directly on this thread, so the section
				    // is delivered before loadPosition returns.
				    sectionCallback.onSuccess(newContents);
				    retVal = true;
				}
				else
					retVal = false;
			}
			else {
				DctServerCommunicator communicator = DctServerCommunicator.getInstance();
				if (communicator == null)
					retVal = false;
				else {
					// The server path is asynchronous: the return value only says whether the
					// request was accepted, and the result arrives later through sectionCallback.
					retVal = communicator.loadClass(classInfo.classId, newModule, newSection, 
							DeviceIdentity.getDeviceUuid(this), sectionCallback);
				}
			} 
		}
		return retVal;
	}

	/**
	 * Update the views when data is loaded
	 */
	protected final void updateView() {
		if (contents != null) {
			if (titleView != null)
				titleView.setText(contents.getFullTitle());
			if (progressBar != null)
				progressBar.setProgress((int)(contents.position * 100));
			if (enrollLayout != null && enrollButton != null)
				if (classInfo.cost > 0.0f)
					switch (contents.enrollment) {
					case LOGIN_REQ:
						enrollLayout.setVisibility(View.VISIBLE);
						enrollButton.setText(StringIds.button_login);
						break;
					case ENROLL_REQ:
						enrollLayout.setVisibility(View.VISIBLE);
						enrollButton.setText(StringIds.button_enrollnow);
						break;
					case RENEW_REQ:
						enrollLayout.setVisibility(View.VISIBLE);
						enrollButton.setText(StringIds.button_renewnow);
						break;
					case ENROLLED:
				    default:
						enrollLayout.setVisibility(View.GONE);
						break;
					}
		}
		
		if (classInfo != null)
			setTitle(classInfo.title);
		
		if (classInfo != null && contents != null) {
			if (nextButton != null) 
				nextButton.setEnabled(classInfo.currentModuleId != contents.nextModule || classInfo.currentSectionId != contents.nextSection);
			if (previousButton != null)
				previousButton.setEnabled(classInfo.currentModuleId != contents.prevModule || classInfo.currentSectionId != contents.prevSection);
		}
	}

	/**
	 * Initialize views, data, and button listeners
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Get data passed from launching class activity
		Intent i=getIntent();
		// The same extra key is written by ClassItemClickListener when it starts a class screen.
		if (i.hasExtra("com.galrelin.divecomputertraining.Class"))
			classInfo = i.getParcelableExtra("com.galrelin.divecomputertraining.Class");
		
		if (i.hasExtra("com.galrelin.divecomputertraining.ClassContents")) {
			contents = i.getParcelableExtra("com.galrelin.divecomputertraining.ClassContents");
			// This runs before findViewById below, so the view fields are still null here and this
			// call can only set the activity title.
			updateView();
			loadContent();
			
		}
		else if (classInfo != null) {
			loadPosition(classInfo.currentModuleId,classInfo.currentSectionId);
			// The indicator covers the wait for the asynchronous server load; onPause hides it if
			// the activity leaves first.
			LoadingIndicator.show(this);
		}
		
		// Set up views
		titleView = (TextView)findViewById(DctResourceIds.lbl_classtitle);
		progressBar = (ProgressBar)findViewById(DctResourceIds.pgb_classprogress);
		webView = (WebView)findViewById(DctResourceIds.web_classcontent);
		nextButton = (Button)findViewById(DctResourceIds.btn_next);
		previousButton = (Button)findViewById(DctResourceIds.btn_previous);
		enrollLayout = findViewById(DctResourceIds.layout_enrollbutton);
		enrollButton = (Button)findViewById(DctResourceIds.btn_enrollbutton);
		
        if (nextButton != null)
            nextButton.setOnClickListener(nextClickListener);
        if (previousButton != null)
            previousButton.setOnClickListener(previousClickListener);
        if (enrollButton != null)
            enrollButton.setOnClickListener(enrollClickListener);
        
        // The saved position starts at module 1, section 1 after the initial load has been
        // requested.
        currentPosition = new Pair<Integer, Integer>(1, 1);
        // Second updateView, now that the view fields are set, so the title, progress and buttons
        // reflect any contents already present.
        updateView();
        finishOnPause = true;
	}
	
	/**
	 * Initialize menu
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(MenuIds.class_menu, menu);
		// Expects classInfo to be set by the launching intent; tutorials have no class notes, so
		// that menu group is hidden.
		if (classInfo.tutorial)
			menu.setGroupVisible(DctResourceIds.menugroup_classnotes, false);
		return true;
	}
	
	/**
	 * Clean up when the activity is destroyed
	 */
	@Override
	protected void onDestroy() {
		if (webView != null)
			webView.loadUrl("about:blank");
		super.onDestroy();
	}
	
	/**
	 * Handle menu selections
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retVal = true;
	    if (item.getItemId() == DctResourceIds.mnu_dct) {
	    	Intent intent = new Intent(getBaseContext(), DiveComputerTrainingActivity.class);
	    	// CLEAR_TOP returns to an existing main screen and removes the activities above it,
	    	// rather than stacking a new copy.
	    	intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    	startActivity(intent);
	    }
	    else if (item.getItemId() == DctResourceIds.mnu_idc) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.addCategory(Intent.CATEGORY_DEFAULT);
			// Only the companion app gets the intent, with the stored credentials it carries.
			intent.setPackage("com.galrelin.idivecomputer");
			// The class folder names the computer file; for example, folder "abc" gives
			// ".../computer/galrelin/abc.dvcp".
			intent.setDataAndType(Uri.parse("content://com.galrelin.idivecomputer/computer/galrelin/" + classInfo.folder + ".dvcp"),"vnd.android.cusror.item/vnd.galrelin.divecomputer");
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			String login = prefs.getString("user", null);
			String password = prefs.getString("hashed_password", null);
			// Credentials are forwarded only when both the user name and the hashed password are
			// stored.
			if (login != null && password != null) {
				intent.putExtra("com.galrelin.idivecomputer.Login", login);
				intent.putExtra("com.galrelin.idivecomputer.HashedPassword", password);
			}
			int mfrName = getResources().getIdentifier("limit_mfr_name", "string", getPackageName());  
			int mfrId = getResources().getIdentifier("limit_mfr_idc_id", "string", getPackageName());  
			// getIdentifier gives 0 for a missing resource, so manufacturer extras are added only
			// in builds that define both strings.
			if (mfrName > 0 && mfrId > 0) {
				intent.putExtra("com.galrelin.idivecomputer.ManufacturerName", getString(mfrName));
				intent.putExtra("com.galrelin.idivecomputer.ManufacturerID", getString(mfrId));
			}
			try{
				startActivity(intent);
				// Cleared so the pause caused by the other app opening does not finish this
				// activity.
				finishOnPause = false;
			}
			catch (ActivityNotFoundException e) {
				// With no app to take the intent, the store page for the companion app opens
				// instead.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.galrelin.idivecomputer")));
				finishOnPause = false;
			}
	    }
	    else if (item.getItemId() == DctResourceIds.mnu_nav) {
			NavigationEntry entry = new NavigationEntry(Objects.requireNonNull(navigator));
			entry.key = classInfo.classId;
			entry.title = classInfo.title;
			entry.moduleIndex = classInfo.currentModuleId;
			entry.sectionIndex = classInfo.currentSectionId;
	    	// Tutorials navigate from a bundled module list; resId 0 leaves the navigator to use
	    	// the server communicator passed below.
	    	if (classInfo.tutorial)
	    		entry.resId = TutorialIds.tutorial_modules;
	    	else
	    		entry.resId = 0;
			navigator.configure(this, entry, DctServerCommunicator.getInstance());
			navigator.setOnCancelListener(cancelListener);
			navigator.setOnDismissListener(dismissListener);
			// Reset before show so a cancel from an earlier opening does not affect this one.
			navigatorCancelled = false;
			navigator.show();
			onNavigatorOpened();
	    }
	    else
	        retVal = super.onOptionsItemSelected(item);
	    
	    return retVal;
	}
	
	/**
	 * Finish unless another activity was started from the menu
	 */
	@Override
	protected void onPause() {
		// Pausing without a menu-started activity ends this screen. The flag is set back to true,
		// so only one pause is excused.
		super.onPause();
		
		if (finishOnPause)
			this.finish();
		else
			finishOnPause = true;
		
		if (LoadingIndicator.isShowing())
			LoadingIndicator.hide();
	}
	
	/**
	 * Handle Previous button clicks
	 */
	protected View.OnClickListener previousClickListener = new StartAltClassClickListener(this);
		
	/**
	 * Handle Enroll button clicks
	 */
	private View.OnClickListener enrollClickListener = new PurchaseClickListener(this);
		
	/**
	 * Handle Next button clicks
	 */
	private View.OnClickListener nextClickListener = new StartClassClickListener(this);
	
	/**
	 * Handler for navigator cancelled event
	 */
	private DialogInterface.OnCancelListener cancelListener = new ActivityCancelListener(this);

	/**
	 * Handler for navigator dismissed event
	 */
	private DialogInterface.OnDismissListener dismissListener = new RetryOnDismissListener(this);
	
	/**
	 * Package-private callbacks used by other classes in this package to deliver server results
	 * back to this activity.
	 */
	NetworkCallback dataCallback = new LiabilityDialogCallback(this);

    NetworkCallback contentCallback = new ClassLoadCallback(this);
}
