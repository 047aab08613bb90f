/*
 * Exercises the shared widget library. The signature pad turns touches into glyphs of normalised
 * points and draws them, the archive layer moves records through parcels, bundles and XML, and the
 * navigation dialog caches each class's module and section titles. Signatures are recorded through
 * real touch events on a laid-out view, then parcelled or rendered into a bitmap. The navigator
 * tests drive a fake loader whose callbacks the test fires by hand, so replies can arrive late,
 * fail, or land after another class has been configured.
 */
package com.galrelin.common.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;

import com.galrelin.common.networking.NetworkCallback;
import com.galrelin.common.serialize.Holder;
import com.galrelin.common.serialize.InputArchive;
import com.galrelin.common.serialize.OutputArchive;
import com.galrelin.common.serialize.Serializable;
import com.galrelin.common.serialize.XmlInputArchive;
import com.galrelin.divecomputertraining.TutorialIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryTest {

	/**
	 * Measures and lays out the view at exactly 200 by 100, so its smaller side is 100 and touch
	 * coordinates divide evenly into fractions.
	 */
	private static SignatureView view() {
		SignatureView view = new SignatureView(RuntimeEnvironment.getApplication());
		view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 200, 100);
		return view;
	}

	private static boolean touch(SignatureView view, int action, float x, float y) {
		// Every event is built with a down time of 0; the view's return value says whether it
		// consumed the touch.
		return view.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
	}

	@Test
	public void theViewCapturesTouchesAsGlyphsAndDrawsThem() {
		SignatureView view = view();
		// Without a signature listener the view ignores touches and records nothing.
		assertFalse(touch(view, MotionEvent.ACTION_DOWN, 50, 20));
		assertNull(view.getSignature());

		view.setOnSignatureListener(() -> true);
		assertTrue(touch(view, MotionEvent.ACTION_DOWN, 50, 20));
		assertTrue(touch(view, MotionEvent.ACTION_MOVE, 100, 40));
		// Down, move and up at (50,20), (100,40) and (150,60) form one glyph of three points; the
		// next down starts a second glyph.
		assertTrue(touch(view, MotionEvent.ACTION_UP, 150, 60));
		touch(view, MotionEvent.ACTION_DOWN, 20, 80);
		Signature signature = view.getSignature();
		assertEquals(2, signature.glyphCount());
		assertEquals(3, signature.getGlyph(0).size());
		assertEquals(1, signature.getGlyph(1).size());
		// Points are kept as fractions of the smaller side, 100 here.
		assertEquals(0.5f, signature.getGlyph(0).get(0).point.x, 0.001f);
		// The move at y=40 over a smaller side of 100 gives 0.4.
		assertEquals(0.4f, signature.getGlyph(0).get(1).point.y, 0.001f);

		view.setSignatureStrokeBaseline(4);
		Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		// (75,30) is the midpoint of the segment from (50,20) to (100,40), so it lies on the
		// stroked line. (20,80) is the lone point of the second glyph, drawn as a dot. (150,20) is
		// off every stroke and stays transparent, which reads as 0.
		assertEquals(Color.BLACK, bitmap.getPixel(75, 30));
		assertEquals(Color.BLACK, bitmap.getPixel(20, 80));
		assertEquals(0, bitmap.getPixel(150, 20));
	}

	/**
	 * Writes the value into a fresh parcel, rewinds to the start and reads it back with the given
	 * creator, so only what writeToParcel emits survives.
	 */
	private static <T extends Serializable> T roundTrip(Serializable value, android.os.Parcelable.Creator<T> creator) {
		Parcel parcel = Parcel.obtain();
		value.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		return creator.createFromParcel(parcel);
	}

	@Test
	@SuppressWarnings("unchecked")
	public void aSignatureSurvivesAParcelAndReadsFromXml() {
		SignatureView view = view();
		view.setOnSignatureListener(() -> true);
		touch(view, MotionEvent.ACTION_DOWN, 10, 10);
		touch(view, MotionEvent.ACTION_MOVE, 20, 30);
		// A second down without an up still closes the first glyph. (10,10) and (20,30) become one
		// glyph and (70,50) starts another, giving 0.2, 0.3 and 0.7 after the copy.
		touch(view, MotionEvent.ACTION_DOWN, 70, 50);
		Signature copy = roundTrip(view.getSignature(), (android.os.Parcelable.Creator<Signature>) Signature.CREATOR);
		assertEquals(2, copy.glyphCount());
		assertEquals(0.2f, copy.getGlyph(0).get(1).point.x, 0.001f);
		assertEquals(0.3f, copy.getGlyph(0).get(1).point.y, 0.001f);
		assertEquals(0.7f, copy.getGlyph(1).get(0).point.x, 0.001f);

		Signature fromXml = new Signature();
		// Each glyph element holds stroke elements. Their x and y become the point and their w
		// becomes the pressure, as the 0.5 check shows.
		new XmlInputArchive("<signature><glyph><stroke x=\"0.1\" y=\"0.2\" w=\"1\"/><stroke x=\"0.3\" y=\"0.4\" w=\"0.5\"/></glyph>"
				+ "<glyph><stroke x=\"0.9\" y=\"0.8\" w=\"1\"/></glyph></signature>").readRecord("signature", fromXml);
		assertEquals(2, fromXml.glyphCount());
		assertEquals(0.3f, fromXml.getGlyph(0).get(1).point.x, 0.001f);
		assertEquals(0.5f, fromXml.getGlyph(0).get(1).pressure, 0.001f);
		assertEquals(0.8f, fromXml.getGlyph(1).get(0).point.y, 0.001f);
	}

	/** A caller's own record, written and read by name. */
	public static final class Dive extends Serializable {
		String site;
		float depth;

		Dive() {
		}

		/**
		 * Rebuilds the record from a parcel through the base class; the parcel test relies on this
		 * to restore both site and depth.
		 */
		Dive(Parcel parcel) {
			super(parcel);
		}

		@Override
		public void serialize(OutputArchive archive) {
			try {
				archive.writeString("site", site);
			} catch (com.galrelin.common.serialize.ArchiveException e) {
				throw new AssertionError(e);
			}
			// The depth sits in its own nested sample element, so reading it back needs a matching
			// nested record.
			archive.startElement("sample");
			archive.writeFloat("depth", depth);
			archive.endElement();
		}

		@Override
		public boolean deserialize(InputArchive archive) {
			// The holders receive the values that are read; a value that is not found leaves its
			// holder empty.
			Holder<String> text = new Holder<String>();
			Holder<Float> number = new Holder<Float>();
			archive.readString("site", text);
			site = text.value;
			// The anonymous inner record only reads. It stores into the outer holder so the value
			// outlives the nested read.
			archive.readRecord("sample", new Serializable() {
				@Override
				public boolean deserialize(InputArchive inner) {
					inner.readFloat("depth", number);
					return true;
				}
			});
			// A missing depth becomes -1 instead of unboxing a null.
			depth = number.value == null ? -1 : number.value;
			return true;
		}
	}

	@Test
	public void aSerializableGetsItsValuesBackAfterAParcel() {
		Dive dive = new Dive();
		dive.site = "Blue Hole";
		dive.depth = 32.5f;
		Parcel parcel = Parcel.obtain();
		dive.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		Dive copy = new Dive(parcel);
		assertEquals("Blue Hole", copy.site);
		assertEquals(32.5f, copy.depth, 0.001f);
	}

	@Test
	public void theParcelArchiveNamesElementsByPathAndIndex() {
		// Builds glyph 0 with two default points and glyph 1 with one.
		Signature signature = new Signature();
		signature.addGlyph().add(new SignaturePoint());
		signature.getGlyph(0).add(new SignaturePoint());
		signature.addGlyph().add(new SignaturePoint());
		Parcel parcel = Parcel.obtain();
		signature.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		// Reading the parcel as a bundle exposes the flat key scheme. The first element of a name
		// uses the bare name and later ones append their index, a child joins its parent's key
		// with an underscore, attributes follow a star, and each element key holds its own index.
		Bundle bundle = parcel.readBundle();
		assertEquals(0, bundle.getInt("glyph", -1));
		assertEquals(1, bundle.getInt("glyph_stroke1", -1));
		assertEquals(1, bundle.getInt("glyph1", -1));
		assertEquals(0, bundle.getInt("glyph1_stroke", -1));
		// The default point's x comes back as the string "0", so attribute values are stored as
		// text.
		assertEquals("0", bundle.getString("glyph1_stroke*x"));
		// Only two glyphs were added, so no key exists for a third.
		assertFalse(bundle.containsKey("glyph2"));
	}

	/** Keeps each fetch and its callback, so a test answers them in any order. */
	private static final class Loader implements NavigationLoader {
		/**
		 * Keys are kept in call order, and section fetches appear as "key/module".
		 */
		final List<String> fetched = new ArrayList<String>();
		/**
		 * A repeated key replaces the earlier callback, so a test always answers the latest fetch
		 * for that key.
		 */
		final Map<String, NetworkCallback> callbacks = new HashMap<String, NetworkCallback>();

		@Override
		public boolean fetchModules(String key, NetworkCallback callback) {
			fetched.add(key);
			callbacks.put(key, callback);
			return true;
		}

		@Override
		public boolean fetchSections(String key, int moduleId, NetworkCallback callback) {
			return fetchModules(key + "/" + moduleId, callback);
		}

		/**
		 * Throws if nothing has been fetched yet.
		 */
		String last() {
			return fetched.get(fetched.size() - 1);
		}
	}

	private static NavigationEntry entry(NavigationDialog navigator, String key, int module, int section, int resId) {
		NavigationEntry entry = new NavigationEntry(navigator);
		entry.key = key;
		entry.title = key;
		entry.moduleIndex = module;
		entry.sectionIndex = section;
		entry.resId = resId;
		return entry;
	}

	private static List<Pair<Integer, String>> titles(String... titles) {
		List<Pair<Integer, String>> list = new ArrayList<Pair<Integer, String>>();
		// Titles are paired with ids counting from 1, so a module or section index of 2 picks the
		// second title.
		for (int i = 0; i < titles.length; i++)
			list.add(new Pair<Integer, String>(i + 1, titles[i]));
		return list;
	}

	/** Shows the dialog, as the class screens do, and gives the spinner's chosen title. */
	private static Object shown(NavigationDialog navigator, int spinner) {
		navigator.show();
		// Runs posted main-thread work so the spinner's selection is in place before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		return ((Spinner) navigator.dialog.findViewById(spinner)).getSelectedItem();
	}

	@Test
	public void theNavigatorKeepsEachClassesListsAndShowsItsPlace() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		NavigationDialog navigator = new NavigationDialog();
		Loader loader = new Loader();
		navigator.configure(activity, entry(navigator, "a", 2, 2, 0), loader);
		// Class b is opened while a's modules are on their way; b's fetch fails.
		navigator.configure(activity, entry(navigator, "b", 1, 1, 0), loader);
		// a's modules arrive after b was configured, yet they must still be kept for a. b's
		// failure leaves nothing cached for b.
		loader.callbacks.get("a").onSuccess(titles("A1", "A2"));
		loader.callbacks.get("b").onError("offline");

		// With a's modules cached, configuring a again fetches only the sections of module 2, and
		// the module spinner shows the second title.
		navigator.configure(activity, entry(navigator, "a", 2, 2, 0), loader);
		assertEquals("A2", shown(navigator, ViewIds.cmb_module));
		assertEquals("a/2", loader.last());
		// b's earlier failure was not cached, so its module list is fetched again under the plain
		// key.
		navigator.configure(activity, entry(navigator, "b", 1, 1, 0), loader);
		assertEquals("b", loader.last());
		loader.callbacks.get("a/2").onSuccess(titles("A2.1", "A2.2"));
		loader.callbacks.get("b").onSuccess(titles("B1"));

		// Both of a's lists are now cached. The section spinner therefore shows the second section
		// title, and the selection reads back as module 2, section 2.
		navigator.configure(activity, entry(navigator, "a", 2, 2, 0), loader);
		assertEquals("A2.2", shown(navigator, ViewIds.cmb_section));
		assertEquals(new Pair<Integer, Integer>(2, 2), navigator.getSelection());
	}

	@Test
	public void theTutorialsNavigatorReadsItsOwnFilesAfterAnotherClass() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		NavigationDialog navigator = new NavigationDialog();
		Loader loader = new Loader();
		// A non-zero resource id makes the navigator read the tutorial titles from the app's own
		// files instead of calling the loader.
		navigator.configure(activity, entry(navigator, "tutorial", 1, 1, TutorialIds.tutorial_modules), loader);
		navigator.configure(activity, entry(navigator, "a", 1, 1, 0), loader);
		navigator.configure(activity, entry(navigator, "tutorial", 2, 1, TutorialIds.tutorial_modules), loader);
		// Section 1 of tutorial module 2 is read locally even after another class was configured.
		assertEquals("Videos and quizzes", shown(navigator, ViewIds.cmb_section));
		// Only class a reached the loader; the tutorial was read locally both before and after it.
		assertEquals(1, loader.fetched.size());
	}
}
