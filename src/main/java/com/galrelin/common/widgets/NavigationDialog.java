/*
 * Shows a two-level picker, a module spinner and a section spinner, for a NavigationEntry and
 * reports the chosen ids. configure must run before show or the listener setters; it builds the
 * dialog per Context, takes the entry's module list from loadedCache, a raw XML resource or the
 * NavigationLoader, and caches that list by entry key. Sections are loaded lazily for each module
 * in updateSectionSpinner and stored on the Module. The spinner listeners and the fetch callbacks
 * share moduleIndex, sectionIndex, modules and dialog with this class, and getSelection reads
 * them.
 */
package com.galrelin.common.widgets;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.galrelin.common.serialize.Holder;
import com.galrelin.common.serialize.InputArchive;
import com.galrelin.common.serialize.XmlInputArchive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class NavigationDialog
{
	/**
	 * Package-private so the listener and callback classes can test, cancel or dismiss it; null
	 * until the first configure.
	 */
	Dialog dialog;
	Context context;

	/**
	 * The current entry's Module list; the same object sits in loadedCache and may be filled later
	 * by ModuleListCallback.
	 */
	List modules;
	/**
	 * Zero-based spinner positions; -1, from an entry index of 0 or from onNothingSelected, means
	 * none, and every reader range-checks first.
	 */
	int moduleIndex;
	int sectionIndex;

	private NavigationLoader loader;
	private String currentKey;

	private Spinner moduleSpinner;
	private Spinner sectionSpinner;
	private Button okButton;
	private Button cancelButton;
	/**
	 * True when the current entry's modules came from raw XML, so missing sections are parsed from
	 * each module's resId instead of fetched.
	 */
	private boolean loadingFromResource;

	private int spinnerLayout = android.R.layout.simple_spinner_item;
	private int dropDownLayout = android.R.layout.simple_spinner_dropdown_item;

	private AdapterView.OnItemSelectedListener sectionSelectListener = new SectionSelectListener(this);

	private AdapterView.OnItemSelectedListener moduleSelectListener = new ModuleSelectListener(this);

	private View.OnClickListener okListener = new DismissClickListener(this);

	private View.OnClickListener cancelListener = new CancelClickListener(this);

	/**
	 * Maps entry key to its module list, so modules and their lazily loaded sections are read only
	 * once per key across configure calls.
	 */
	HashMap loadedCache = new HashMap();

	/**
	 * Replaces the contents of modules with the module_list/module records of a raw XML resource,
	 * then refreshes the spinners. Each module_res_id names another raw resource and is resolved
	 * with getIdentifier, which yields 0 when no such resource exists; sections stay null. With no
	 * module_list element the list stays empty.
	 */
	private void loadModules(int resId)
	{
		modules.clear();

		InputArchive ar = new XmlInputArchive(context.getResources().openRawResource(resId));

		// The holders are reused, so each read overwrites value and it is unboxed before the next
		// read.
		Holder intHolder = new Holder();
		Holder stringHolder = new Holder();

		if(ar.startElement("module_list"))
		{
			Object node = ar.nextIndex(null, "module");
			while(node != null)
			{
				Module module = new Module(this);

				ar.readInt("module_id",intHolder);
				module.id = ((Integer)intHolder.value).intValue();
				ar.readString("module_title",stringHolder);
				module.title = (String)stringHolder.value;
				ar.readString("module_res_id",stringHolder);
				module.resId = context.getResources().getIdentifier((String) stringHolder.value, "raw", context.getPackageName());

				modules.add(module);

				// Moves on from the current node; the loop ends when nextIndex returns null.
				node = ar.nextIndex(node, "module");
			}

			ar.endElement();
		}
		updateModuleSpinner();
	}

	/**
	 * Needs configure to have run first, since dialog is null before that.
	 */
	public final void show()
	{
		dialog.show();
	}

	/**
	 * Builds a new dialog unless the existing one's getContext() is the very same object as
	 * context, and rewires the buttons and spinners when it does. Listeners passed to
	 * setOnCancelListener or setOnDismissListener belong to the old dialog and must be set again
	 * after a rebuild.
	 */
	public final void configure(Context context, NavigationEntry entry, NavigationLoader loader)
	{
		this.context = context;
		this.loader = loader;

		if((dialog == null) || (dialog.getContext() != context))
		{
			// Build dialog
			LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View layout_dialog = inflater.inflate(LayoutIds.dialog_class_navigation, null);

			AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
			builder.setView(layout_dialog);
			dialog = builder.create();

			okButton      = (Button)layout_dialog.findViewById(ViewIds.btn_ok);
			cancelButton  = (Button)layout_dialog.findViewById(ViewIds.btn_cancel);
			moduleSpinner = (Spinner)layout_dialog.findViewById(ViewIds.cmb_module);
			sectionSpinner = (Spinner)layout_dialog.findViewById(ViewIds.cmb_section);

			// Setup listeners for spinners and buttons
			sectionSpinner.setOnItemSelectedListener(sectionSelectListener);
			moduleSpinner.setOnItemSelectedListener(moduleSelectListener);
			okButton.setOnClickListener(okListener);
			cancelButton.setOnClickListener(cancelListener);
		}

		currentKey = entry.key;
		// Configure dialog controls
		moduleIndex = entry.moduleIndex-1;
		// Entry indexes are one-based: 3 means position 2, and 0 gives -1, for which
		// updateModuleSpinner leaves the module spinner unchanged.
		sectionIndex = entry.sectionIndex-1;

		// Restore cached lists if possible
		modules = (List)loadedCache.get(entry.key);

		// If we didn't have the modules cached, lets reinit the spinners
		if(modules == null)
		{
			// The callback and the cache both keep this object, so a late result fills this
			// entry's cached list even after modules points at another entry's list.
			modules = new ArrayList();

			// Init modules spinner
			ArrayAdapter<String> loadingAdapter = new ArrayAdapter<String>(
					context, spinnerLayout, new String[] { context.getString(StringResourceIds.combo_loading) });

			loadingAdapter.setDropDownViewResource(dropDownLayout);
			moduleSpinner.setAdapter(loadingAdapter);
			// Both spinners show the single loading entry until real titles arrive.
			sectionSpinner.setAdapter(loadingAdapter);

			// If ResId specified, load module list from xml resource
			if(entry.resId != 0)
			{
				loadingFromResource = true;
				loadModules(entry.resId);
			}
			// Otherwise, try to fetch from network asynchronously
			else
			{
				loadingFromResource = false;
				// Each fetch gets its own callback, which knows the list it fills.
				loader.fetchModules(entry.key, new ModuleListCallback(this, entry.key, modules));
			}
		}
		// Otherwise lets show the previously cached values 
		else
		{
			// Set from the entry because the flag still holds the previous entry's source.
			loadingFromResource = (entry.resId != 0);
			updateModuleSpinner();
		}

		// The list is cached even while a network fetch is pending. ModuleListCallback later fills
		// this same object, or drops it from the cache if the fetch fails.
		loadedCache.put(entry.key, modules);

		// Set title
		dialog.setTitle(entry.title);
	}

	/**
	 * Applies to the dialog built by the last configure, so call it after configure.
	 */
	public final void setOnCancelListener(DialogInterface.OnCancelListener listener)
	{
		dialog.setOnCancelListener(listener);
	}
	public final void setOnDismissListener(DialogInterface.OnDismissListener listener)
	{
		dialog.setOnDismissListener(listener);
	}

	/**
	 * Returns (module id, section id) as Integers, each 0 when its index is out of range or its
	 * list is null. Example: moduleIndex 1 with that module's sections not yet loaded gives
	 * (second module's id, 0).
	 */
	public final Pair getSelection()
	{
		int sectionId = 0;
		int moduleId = 0;

		// Fetch selected module and selected section
		if(modules != null && moduleIndex >= 0 && moduleIndex < modules.size())
		{
			Module module = (Module)modules.get(moduleIndex);
			moduleId = module.id;
			if((module.sections != null) && (sectionIndex >= 0 && sectionIndex < module.sections.size()))
			{
				Section section = (Section)module.sections.get(sectionIndex);
				sectionId = section.id;
			}
		}

		// Return selection
		return new Pair(Integer.valueOf(moduleId), Integer.valueOf(sectionId));
	}


	/**
	 * Puts the current titles into a new adapter, selects moduleIndex, then refreshes sections.
	 * Returns without touching either spinner when moduleIndex is outside the list, for example an
	 * empty list while a fetch is pending.
	 */
	final void updateModuleSpinner()
	{
		if(modules == null || moduleIndex < 0 || moduleIndex >= modules.size())
		{
			return;
		}

		// Init modules spinner
		String[] moduleTitles = new String[modules.size()]; 
		for(int i=0; i<modules.size(); i++)
		{
			moduleTitles[i] = ((Module)modules.get(i)).title;
		}

		ArrayAdapter<String> moduleAdapter = new ArrayAdapter<String>(context, spinnerLayout, moduleTitles);
		moduleAdapter.setDropDownViewResource(dropDownLayout);

		moduleSpinner.setAdapter(moduleAdapter);
		moduleSpinner.setSelection(moduleIndex);

		updateSectionSpinner();
	}

	/**
	 * The while loop runs at most twice. A module with sections shows them and breaks. A resource
	 * module without sections has them parsed and stored, and the loop continues to show them. A
	 * network module starts a fetch, shows the loading entry and breaks. Out-of-range moduleIndex
	 * ends the loop at once.
	 */
	final void updateSectionSpinner()
	{
		while(modules != null && moduleIndex >= 0 && moduleIndex < modules.size())
		{

			List sections = ((Module)modules.get(moduleIndex)).sections;
			// We have sections for the current module
			if(sections != null)
			{
				// A remembered position that no longer fits, such as 4 after switching to a module
				// with 2 sections, falls back to the first section.
				if(sectionIndex < 0 || sectionIndex >= sections.size())
				{
					sectionIndex = 0;
				}

				String[] sectionTitles = new String[sections.size()];
				for(int i=0; i<sections.size(); i++)
				{
					sectionTitles[i] = ((Section)sections.get(i)).title;
				}

				ArrayAdapter<String> sectionAdapter = new ArrayAdapter<String>(context, spinnerLayout, sectionTitles);
				sectionAdapter.setDropDownViewResource(dropDownLayout);

				sectionSpinner.setAdapter(sectionAdapter);
				sectionSpinner.setSelection(sectionIndex);

				break;
			}
			else
			{
				// If we have no sections for the current module, but we are loading from the resource entry
				if(loadingFromResource)
				{
					// Resolved by getIdentifier in loadModules.
					int resId = ((Module)modules.get(moduleIndex)).resId;

					List module_sections = new ArrayList();

					InputArchive ar = new XmlInputArchive(context.getResources().openRawResource(resId));

					Holder intHolder = new Holder();
					Holder stringHolder = new Holder();

					if(ar.startElement("section_list"))
					{
						Object node = ar.nextIndex(null, "section");
						while(node != null)
						{
							Section section = new Section(this);

							ar.readInt("section_id",intHolder);
							section.id = ((Integer)intHolder.value).intValue();
							ar.readString("section_title",stringHolder);
							section.title = (String)stringHolder.value;
							ar.readString("section_res_id",stringHolder);
							section.resId = context.getResources().getIdentifier((String) stringHolder.value, "raw", context.getPackageName());

							module_sections.add(section);

							node = ar.nextIndex(node, "section");
						}

						ar.endElement();
					}
					((Module)modules.get(moduleIndex)).sections = module_sections;
					// The list is stored even when empty, so the next pass finds non-null sections
					// and cannot parse again.
					continue;
				}
				// Otherwise lets fetch them asynchronously from our network interface
				else
				{
					// The result is handled by SectionListCallback, which attaches it to the
					// module it was fetched for.
					loader.fetchSections(currentKey, ((Module)modules.get(moduleIndex)).id, new SectionListCallback(this, (Module)modules.get(moduleIndex)));

					// Show the loading entry in the sections spinner
					ArrayAdapter<String> loadingAdapter = new ArrayAdapter<String>(context, spinnerLayout, new String[] { context.getString(StringResourceIds.combo_loading) });
					loadingAdapter.setDropDownViewResource(dropDownLayout);
					sectionSpinner.setAdapter(loadingAdapter);

					// Each call while sections is still null starts another fetch, for example
					// when the module is reselected before the result arrives.
					break;
				}
			}
		}


	}

}
