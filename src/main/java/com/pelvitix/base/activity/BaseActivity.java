package com.pelvitix.base.activity;

/*
 * Stand-in: the ad slot (getAdContainer / hasAdSpace / onAdReady) is kept for the screens that
 * override it, but no ad network is built in: hasAdSpace is false and no ad is ever loaded or shown.
 */

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.pelvitix.base.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Base of the editor's screens. onCreate sets up the window and the content view from
 * getLayoutId(), then runs loadIntentData, initViews, loadData (once the storage read permission
 * is granted; otherwise it is asked for with request code 16 and the subclass retries loadData in
 * onRequestPermissionsResult), initListeners and afterInit. A screen whose loading set loadFailed
 * shows the no-image warning and is closed. release() runs on destroy.
 */
public abstract class BaseActivity extends Activity {

    /** Request code of the storage read permission. */
    protected static final int REQUEST_READ_STORAGE = 16;

    /** This screen, for the listeners and views it creates. */
    public Activity context;
    /** Set by the load steps when there is nothing to show; the screen then warns and closes. */
    protected boolean loadFailed = false;
    /** Set by loadData once it has run. */
    protected boolean dataLoaded = false;
    /** Screen size in dp. */
    protected int screenWidth;
    protected int screenHeight;
    /** One toast for warnings; callers set its text and show it. */
    protected Toast warningToast;

    /** True while an export is being written, so it is not started twice. */
    public boolean exporting = false;
    /** The bitmap startSave writes. */
    public Bitmap outputBitmap;
    /** Told the URI of the file startSave wrote. */
    public UriCallback saveCallback;

    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so every hook below can use it.
        context = this;
        setupWindow();
        setContentView(getLayoutId());
        // Made before the hooks run, so any of them may use it; the loadFailed check below uses it
        // too.
        warningToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);

        loadIntentData();
        initViews();
        // Without the permission, loadData waits for the request's answer, so initListeners and
        // afterInit run before any data is loaded.
        if (hasReadPermission()) {
            loadData();
        } else {
            requestPermissions(new String[] { Manifest.permission.READ_EXTERNAL_STORAGE }, REQUEST_READ_STORAGE);
        }
        initListeners();
        afterInit();
        // Checked after every step, so any hook may set loadFailed; the remaining steps still run
        // before the screen closes.
        if (loadFailed) {
            warningToast.setText(R.string.warning_no_image);
            warningToast.show();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Subclass resources are freed before the activity itself is torn down.
        release();
        super.onDestroy();
    }

    private boolean hasReadPermission() {
        // Below Android 6 storage permission comes with the install, so there is nothing to ask.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
            || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    protected abstract int getLayoutId();

    /** Full screen hides the status bar. */
    protected boolean isFullScreen() {
        // Read once, in setupWindow, which runs before the content view is set.
        return false;
    }

    /** Reads what the screen was opened with. */
    protected void loadIntentData() {
    }

    /** Looks up the views of the content. */
    protected void initViews() {
    }

    /** Loads what the screen shows; runs only with the storage read permission. */
    protected void loadData() {
    }

    protected void initListeners() {
    }

    /** Last step, once the views, data and listeners are in place. */
    protected void afterInit() {
    }

    /** Frees what the screen holds; called on destroy. */
    public void release() {
    }

    /**
     * Applies full screen when isFullScreen(), and measures the screen into screenWidth and
     * screenHeight (dp).
     */
    protected void setupWindow() {
        if (isFullScreen()) {
            // Flags go on before onCreate calls setContentView.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Truncated to whole dp, e.g. 1080 px at density 2.75 gives 392.
        screenWidth = (int) (metrics.widthPixels / metrics.density);
        screenHeight = (int) (metrics.heightPixels / metrics.density);
    }

    /** The view an ad would go in; none by default. */
    protected ViewGroup getAdContainer() {
        return null;
    }

    /** Whether the layout keeps room for an ad: never, as no ad network is built in. */
    protected boolean hasAdSpace() {
        return false;
    }

    /** Would be called once an ad is shown; never called here. */
    protected void onAdReady() {
    }

    /** Shows a spinner over the content until hideProgress. */
    public void showProgress() {
        // The spinner is added once, centred over the content, and reused by later calls.
        if (progressBar == null) {
            progressBar = new ProgressBar(this);
            addContentView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Writes outputBitmap to a new JPEG file off the main thread. Back on the main thread the
     * file's URI goes to saveCallback (when the file was written), then exporting is cleared and
     * the progress hidden.
     */
    public void startSave() {
        // Read now, so setting outputBitmap while the save runs does not change what is written.
        final Bitmap bitmap = outputBitmap;
        final File file = new File(getSaveFolder(), "IMG_" + System.currentTimeMillis() + ".jpg");
        new Thread(new Runnable() {
            @Override
            public void run() {
                Uri uri = null;
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        // Quality 100. A failed compress leaves uri null, so the callback is
                        // skipped but exporting is still cleared.
                        if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                            uri = Uri.fromFile(file);
                        }
                    } finally {
                        // Closed whether or not compress succeeded.
                        out.close();
                    }
                } catch (IOException e) {
                    // not written: no URI to hand on
                }
                final Uri savedUri = uri;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread after a write or an IOException; exporting is
                        // only cleared here, the caller sets it.
                        if (savedUri != null && saveCallback != null) {
                            saveCallback.onUriReady(savedUri);
                        }
                        exporting = false;
                        hideProgress();
                    }
                });
            }
        }).start();
    }

    /** The app's pictures folder, made when missing. */
    private File getSaveFolder() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return dir;
    }
}
