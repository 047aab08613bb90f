/*
 * Shows one class's detail page and lets the user buy or renew it. onCreate wires the views and
 * registers this screen with PurchaseNotifier, and onDestroy unregisters it. onResume redraws the
 * page, asks the server communicator for the class's store item (classListener gets the reply) and
 * points the shared purchase observer at purchaseListener. Purchase events for this class arrive
 * through onPurchaseResponse and onPurchaseFinished. They update price, purchase and
 * classInfo.enrolled, which refreshPurchaseState reads to choose the buy button's visibility, text
 * and enabled state.
 */
package com.galrelin.divecomputertraining.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.galrelin.common.billing.PurchaseListener;
import com.galrelin.common.billing.service.PurchaseNotifier;
import com.galrelin.common.billing2.Purchase;
import com.galrelin.common.billing2.SkuDetails;
import com.galrelin.common.networking.LoadingIndicator;
import com.galrelin.common.networking.NetworkCallback;
import com.galrelin.divecomputertraining.DctRequestType;
import com.galrelin.divecomputertraining.DctResourceIds;
import com.galrelin.divecomputertraining.DctSectionType;
import com.galrelin.divecomputertraining.DctServerCommunicator;
import com.galrelin.divecomputertraining.LayoutIds;
import com.galrelin.divecomputertraining.StringIds;
import com.galrelin.divecomputertraining.billing.BillingManager;

public class ClassDetailsPurchaseActivity extends BaseClassActivity implements PurchaseListener
{
	private View.OnClickListener buyClickListener = new BuyClickListener(this);
	private View.OnClickListener loginClickListener = new LoginClickListener(this);
	private NetworkCallback classListener = new ClassNetworkCallback(this);
	NetworkCallback purchaseListener = new PurchaseNetworkCallback(this);
	Button buyButton;
	private Button loginButton;
	private View loginWarning;
	private TextView expirationText;
	/**
	 * Store item details, null until loaded; while null and with no purchase, the buy button shows
	 * the not-available text and is disabled.
	 */
	SkuDetails price;
	String className;
	/**
	 * Set only by a successful onPurchaseFinished; when non-null the buy button switches to the
	 * redeem text.
	 */
	Purchase purchase;

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		// Request code 256 is passed to the billing store; every other code goes to the base
		// class.
		if (requestCode == 256)
		{
			BillingManager.store.handleActivityResult(requestCode, resultCode, data);
		}
		else
		{
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed()
	{
		// Content sections go back to the class's current module and section; any other section
		// type goes to module 1, section 1.
		switch (this.contents.sectionType)
		{
			case VIDEO:
			case QUIZ:
			case TEST:
			case SPEC:
			{
				loadPosition(this.classInfo.currentModuleId, this.classInfo.currentSectionId);
				break;
			}
			default:
			{
				loadPosition(1, 1);
				break;
			}
		}
		
		// Raised after navigating away; onResume clears it again, so it stays set only while
		// leaving through back.
		finishOnPause = true;
	}

	@Override
	protected final boolean loadContent()
	{
		// Nothing to fetch here: the page is built in onCreate and refreshed in onResume.
		return true;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		PurchaseNotifier.addListener(this);
		
		setContentView(LayoutIds.class_details);

		buyButton = ((Button)findViewById(DctResourceIds.button_buy));
		buyButton.setOnClickListener(buyClickListener);
		loginButton = ((Button)findViewById(DctResourceIds.button_login));
		loginButton.setOnClickListener(loginClickListener);
		loginWarning = findViewById(DctResourceIds.lbl_loginwarning);		
		expirationText = (TextView)findViewById(DctResourceIds.lbl_expiration);
		
		// Manufacturer and class title joined by one space, used as both the activity title and
		// the class name label.
		String title = classInfo.manufacturer + " " + classInfo.title;
		this.setTitle(title);
		((TextView)findViewById(DctResourceIds.lbl_class_name)).setText(title);

		// With no bitmap on classInfo, classInfo.index is used as an image resource id.
		if (classInfo.image == null)
		{
			((ImageView)findViewById(DctResourceIds.img_divecomputer)).setImageResource(classInfo.index);
		}
		else
		{
			((ImageView)findViewById(DctResourceIds.img_divecomputer)).setImageBitmap(classInfo.image);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Does not call the base class and adds no items.
		return true;
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		
		PurchaseNotifier.removeListener(this);
	}

	@Override
	protected final void onDialogDismissed()
	{

	}

	/**
	 * Not logged in, or no communicator yet, shows the login button and warning and hides the buy
	 * button and expiry text. Logged in, the button text follows this priority: purchase (redeem),
	 * then price (buy or renew for the price), then not available. Example: a new class, not
	 * enrolled, with price loaded and no purchase, shows the buy-for text and an enabled button.
	 */
	final void refreshPurchaseState()
	{
		if ((DctServerCommunicator.getInstance() == null) || !DctServerCommunicator.getInstance().isLoggedIn())
		{
			loginButton.setVisibility(View.VISIBLE);
			loginWarning.setVisibility(View.VISIBLE);
			buyButton.setVisibility(View.GONE);
			expirationText.setVisibility(View.GONE);
		}
		else
		{
			// INVISIBLE, not GONE, so the login controls still hold their space in the layout.
			loginButton.setVisibility(View.INVISIBLE);
			loginWarning.setVisibility(View.INVISIBLE);
			expirationText.setVisibility(View.VISIBLE);
			
			// Renewals always show the buy button. New classes hide it once classInfo.enrolled is
			// set.
			if (this.contents.enrollment == DctRequestType.RENEW_REQ)
			{
				expirationText.setText(StringIds.class_expires_renew);
				buyButton.setVisibility(View.VISIBLE);
				
				if (purchase != null)
				{
					buyButton.setText(String.format(getString(StringIds.class_format_redeem), price.getPrice()));
					buyButton.setEnabled(true);
				}
				else if (price != null)
				{
					buyButton.setText(String.format(getString(StringIds.class_format_renewfor), price.getPrice()));
					buyButton.setEnabled(true);
				}
				else
				{
					buyButton.setText(StringIds.class_buyfor_notavail);
					buyButton.setEnabled(false);
				}
			}
			else
			{
				// enrolled is set by onPurchaseFinished, so after a successful purchase the next
				// refresh hides the buy button.
				if (classInfo.enrolled)
				{
					expirationText.setText(StringIds.class_format_expires_when);
					buyButton.setVisibility(View.INVISIBLE);
				}
				else
				{
					expirationText.setText(StringIds.class_expires_buynow);
					buyButton.setVisibility(View.VISIBLE);
					if (purchase != null)
					{
						buyButton.setText(String.format(getString(StringIds.class_format_redeem), price.getPrice()));
						buyButton.setEnabled(true);
					}
					else if (price != null)
					{
						buyButton.setText(String.format(getString(StringIds.class_format_buyfor), price.getPrice()));
						buyButton.setEnabled(true);
					}
					else
					{
						buyButton.setText(StringIds.class_buyfor_notavail);
						buyButton.setEnabled(false);
					}
				}
			}
		}
	}

	@Override
	protected final void onNavigatorOpened()
	{

	}

	@Override
	protected void onResume()
	{
		super.onResume();
		
		// Draws with the cached state first; the store item request below updates it later through
		// classListener.
		refreshPurchaseState();

		finishOnPause = false;

		// Renewal pricing is requested when either the enrollment or the section type says renew;
		// the boolean argument carries that choice.
		if ((this.contents.enrollment == DctRequestType.RENEW_REQ) || (this.contents.sectionType == DctSectionType.RENEW))
		{
			DctServerCommunicator.getInstance().getAppStoreItem(classInfo.classId, true, classListener);
		}
		else
		{
			DctServerCommunicator.getInstance().getAppStoreItem(classInfo.classId, false, classListener);
		}
		
		// The observer holds one callback, so whichever screen resumed last receives the server's
		// purchase verification reply.
		BillingManager.purchaseObserver.listener = purchaseListener;
	}

	@Override
	public final void onPurchaseResponse(final String item, final int success)
	{
		// Events for any other product are ignored.
		if (classInfo.classId.equals(item))
		{
			// A zero status disables the button and shows the loading indicator while waiting. Any
			// other status re-enables the button and brings back the login prompt if the user is
			// signed out.
			if (success == 0)
			{
				buyButton.setEnabled(false);
				LoadingIndicator.show(this);
				
				loginWarning.setVisibility(View.INVISIBLE);
				loginButton.setVisibility(View.INVISIBLE);
			}
			else
			{
				buyButton.setEnabled(true);
				
				if (!DctServerCommunicator.getInstance().isLoggedIn())
				{
					loginWarning.setVisibility(View.VISIBLE);
					loginButton.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	@Override
	public final void onPurchaseFinished(final Purchase value)
	{
		if (classInfo.classId.equals(value.getProductId()))
		{
			// A zero result code marks the class enrolled and keeps the purchase without
			// redrawing; any other code redraws from the current state.
			if (value.getResultCode() == 0)
			{
				classInfo.enrolled = true;
				purchase = value;
				Toast.makeText(this, StringIds.billing_purchaseapproved, Toast.LENGTH_LONG).show();
			}
			else
			{
				refreshPurchaseState();
			}
		}
	}
}
