package com.PrireTro.Snap_Photo_Filters.share;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.GridView;

import com.PrireTro.Snap_Photo_Filters.R;
import com.pelvitix.base.constants.ShareTargets;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;

import java.io.File;
import java.io.FileOutputStream;

/** The share screen, opened with an image URI as the editor's Next opens it. */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Uri image;
	private ShareActivity activity;
	private GridView grid;

	@Before
	public void open() throws Exception {
		File file = folder.newFile("export.jpg");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// The save test compares the stored stream against exactly these bytes.
			out.write(new byte[] { (byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9 });
		}
		image = Uri.fromFile(file);
		// One other app that takes an image, and the primary app, are installed; the others are not.
		installSendTarget("com.example.gallery");
		installSendTarget(ShareTargets.PRIMARY_APP);
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		activity = Robolectric.buildActivity(ShareActivity.class, new Intent(Intent.ACTION_VIEW, image)).setup().get();
		grid = (GridView) activity.findViewById(R.id.grid_view);
	}

	private static void installSendTarget(String packageName) {
		installSendTarget(packageName, "image/*");
	}

	/**
	 * Registers packageName.Share with an ACTION_SEND filter in the default category for the given
	 * MIME type.
	 */
	private static void installSendTarget(String packageName, String type) {
		ComponentName component = new ComponentName(packageName, packageName + ".Share");
		IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		try {
			filter.addDataType(type);
		} catch (IntentFilter.MalformedMimeTypeException e) {
			throw new AssertionError(e);
		}
		// An existing activity is kept, so calling this again for the same package only adds
		// another filter.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
	}

	/**
	 * Returns null when the click started nothing, as for Save or a missing app; a path the
	 * adapter lacks fails the test.
	 */
	private Intent click(String path) {
		ShareAdapter adapter = (ShareAdapter) grid.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			if (adapter.getItemPath(i).equals(path)) {
				shadowOf(grid).performItemClick(i);
				// getNextStartedActivity takes the intent off the queue, so successive clicks in
				// one test each see only their own.
				return shadowOf(activity).getNextStartedActivity();
			}
		}
		throw new AssertionError("no target " + path);
	}

	@Test
	public void gridListsTheTargetsInOrderWithIcons() {
		ShareAdapter adapter = (ShareAdapter) grid.getAdapter();
		StringBuilder paths = new StringBuilder();
		for (int i = 0; i < adapter.getCount(); i++) {
			paths.append(adapter.getItemPath(i)).append(' ');
			ShareItemView cell = (ShareItemView) adapter.getView(i, null, grid);
			assertTrue(((android.widget.ImageView) ((android.view.ViewGroup) cell.getChildAt(0)).getChildAt(1)).getDrawable() != null);
		}
		// Save and Email come first, then the three ShareTargets apps (installed or not), then the
		// other installed image app, then More.
		assertEquals("Save Email " + ShareTargets.PRIMARY_APP + " " + ShareTargets.SECONDARY_APP + " "
				+ ShareTargets.EXTRA_APP + " com.example.gallery More ", paths.toString());
	}

	@Test
	public void everyTargetIsLaidOutOnTheScreenAndATapOnTheLastOpensIt() {
		// A second extra image app makes eight targets: the seven listed above plus this one.
		installSendTarget("com.example.album");
		activity = Robolectric.buildActivity(ShareActivity.class, new Intent(Intent.ACTION_VIEW, image)).setup().get();
		grid = (GridView) activity.findViewById(R.id.grid_view);
		// Idling the main looper lets layout finish, so the children exist and have positions.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(8, grid.getAdapter().getCount());
		assertEquals(8, grid.getChildCount());
		int screen = activity.getWindow().getDecorView().getHeight();
		int[] at = new int[2];
		for (int i = 0; i < 8; i++) {
			grid.getChildAt(i).getLocationInWindow(at);
			// Each cell must have a height and end within the decor view's height, so no cell is
			// cut off below the screen.
			assertTrue(grid.getChildAt(i).getHeight() > 0 && at[1] + grid.getChildAt(i).getHeight() <= screen);
		}
		grid.getChildAt(7).getLocationInWindow(at);
		// The last cell is More, and no registered activity resolves its chooser intent, so the
		// check is turned off.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
		float x = at[0] + grid.getChildAt(7).getWidth() / 2f, y = at[1] + grid.getChildAt(7).getHeight() / 2f;
		// A real down and up at the cell's centre go through window dispatch, which tests the
		// grid's own tap handling rather than performItemClick.
		activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
		// Idling for a second lets any click the grid posts after the touch run.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void saveWritesTheImageIntoThePicturesAndSaysSo() throws Exception {
		// No media provider runs under Robolectric: the entry's stream (the shadow's insert hands
		// out the id after the one set) is taken here.
		ShadowContentResolver media = shadowOf(activity.getContentResolver());
		media.setNextDatabaseIdForInserts(0);
		ByteArrayOutputStream stored = new ByteArrayOutputStream();
		media.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), stored);

		assertNull(click("Save"));
		// The first insert is the image's entry; its values carry the folder and MIME type the
		// activity chose.
		ContentValues entry = media.getInsertStatements().get(0).getContentValues();
		assertEquals(Environment.DIRECTORY_PICTURES, entry.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
		assertEquals("image/jpeg", entry.getAsString(MediaStore.Images.Media.MIME_TYPE));
		// The stream registered for the entry's URI must receive the file's bytes unchanged.
		assertArrayEquals(Files.readAllBytes(new File(image.getPath()).toPath()), stored.toByteArray());
		assertEquals(activity.getString(com.pelvitix.base.R.string.share_saved), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void emailAndAppsGetTheImage() {
		// A message/rfc822 target lets the Email intent resolve while checkActivities is on.
		installSendTarget("com.example.mail", "message/rfc822");
		Intent email = click("Email");
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals("message/rfc822", email.getType());
		assertEquals(image, email.getParcelableExtra(Intent.EXTRA_STREAM));

		Intent primary = click(ShareTargets.PRIMARY_APP);
		// App targets are aimed at their package, with the image in EXTRA_STREAM.
		assertEquals(ShareTargets.PRIMARY_APP, primary.getPackage());
		assertEquals(image, primary.getParcelableExtra(Intent.EXTRA_STREAM));

		Intent other = click("com.example.gallery");
		assertEquals("com.example.gallery", other.getPackage());
		assertEquals(image, other.getParcelableExtra(Intent.EXTRA_STREAM));

		// The system always has its chooser.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
		Intent more = click("More");
		assertEquals(Intent.ACTION_CHOOSER, more.getAction());
		// The chooser wraps the send intent in EXTRA_INTENT, so the stream is checked on the inner
		// intent.
		Intent inner = more.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(image, inner.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void anAppThatIsNotInstalledGivesTheWarning() {
		// SECONDARY_APP has no registered activity, so nothing starts and the warning toast is
		// shown instead.
		assertNull(click(ShareTargets.SECONDARY_APP));
		assertEquals(activity.getString(com.pelvitix.resizeeditor.R.string.warning_no_installed),
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backLeavesTheScreen() {
		// The back action must finish the activity.
		activity.findViewById(R.id.action_back).performClick();
		assertTrue(activity.isFinishing());
	}
}
