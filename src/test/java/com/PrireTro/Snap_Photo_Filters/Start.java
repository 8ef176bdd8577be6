package com.PrireTro.Snap_Photo_Filters;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;


import com.PrireTro.Snap_Photo_Filters.snap.Snap_ResizeActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: does the host's part under Robolectric, as a user sharing a photo to the app does. It
 * opens the editor with the photo named first as a SEND intent (image/jpeg), grants the storage
 * read permission, lets the device report OpenGL ES 2.0 as a phone does, brings the editor to
 * resumed and writes a PNG of its window to the path named second.
 *
 * Usage: mvn -q test-compile exec:java -Dexec.args="photo.jpg screen.png"
 */
public class Start {

	public static void main(String[] args) {
		if (args.length < 2) {
			System.err.println("usage: Start <photo> <screenshot.png>");
			System.exit(2);
		}
		// The paths reach the test through system properties, as JUnitCore builds the test class
		// without arguments.
		System.setProperty("start.photo", new File(args[0]).getAbsolutePath());
		System.setProperty("start.screen", new File(args[1]).getAbsolutePath());
		Result result = JUnitCore.runClasses(Run.class);
		result.getFailures().forEach(f -> System.err.println(f.getTrace()));
		// Robolectric's main thread is not a daemon: end here.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	public static class Run {

		@Test
		public void open() throws Exception {
			android.app.Application app = RuntimeEnvironment.getApplication();
			// Granted before the activity is built, so it already holds the permission when it
			// starts.
			shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
			ConfigurationInfo gles = new ConfigurationInfo();
			// reqGlEsVersion keeps the major version in its upper 16 bits: 0x20000 is 2.0.
			gles.reqGlEsVersion = 0x20000;
			shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles);

			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("image/jpeg");
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(System.getProperty("start.photo"))));
			// setup() takes the activity through create, start and resume and makes it visible.
			Snap_ResizeActivity activity = Robolectric.buildActivity(Snap_ResizeActivity.class, intent).setup().get();
			// Work the activity posted to the main thread runs before the window is drawn.
			ShadowLooper.idleMainLooper();
			// A toast is not part of the window's drawing, so it is printed instead.
			if (ShadowToast.getTextOfLatestToast() != null) {
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			}

			View window = activity.getWindow().getDecorView();
			// The decor view must already be laid out; a zero width or height makes createBitmap
			// throw.
			Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
			window.draw(new Canvas(screen));
			try (FileOutputStream out = new FileOutputStream(System.getProperty("start.screen"))) {
				// PNG is lossless; the quality argument does not affect it.
				screen.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("screenshot: " + System.getProperty("start.screen"));
		}
	}
}
