/*
 * Runs the frames download as an AsyncTask and reports its phases to one listener: started first,
 * running once the zip is fully fetched, then completed or failed. The background step streams the
 * pack into a zip file, then unpacks each entry. Both the copy loop and the entry loop stop once
 * the task is cancelled.
 */
package com.pelvavex.async;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.android.utils.Constant;
import com.android.utils.Debug;
import com.pelvavex.photosuit.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Downloads the frames pack to RootDirPath + "snow_frame.zip" and unpacks its category folders
 * into RootDirPath + "frames/".
 */
public class DownloadFramesFromServerAsync extends AsyncTask<Void, Void, Boolean> {

    public interface OnTaskStateListner {
        void onTaskCompleted();

        void onTaskFail();

        void onTaskRunning();

        void onTaskStarted();
    }

    private final Context context;
    private final boolean showProgress;
    private final OnTaskStateListner listener;
    /**
     * Stays null when showProgress is false, which dismissProgress checks for.
     */
    private ProgressDialog progressDialog;

    public DownloadFramesFromServerAsync(Context context, boolean showProgress, OnTaskStateListner listener) {
        this.context = context;
        this.showProgress = showProgress;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        if (showProgress) {
            progressDialog = ProgressDialog.show(context, null, context.getString(R.string.downloading_frames), true);
        }
        listener.onTaskStarted();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        File zip = new File(Constant.RootDirPath + "snow_frame.zip");
        try {
            // Creates RootDirPath itself on a first run, since the zip sits directly in it.
            zip.getParentFile().mkdirs();
            try (InputStream in = new URL(Constant.FRAMES_PACK_URL).openStream();
                 OutputStream out = new FileOutputStream(zip)) {
                copy(in, out);
            }
            // Leads to onTaskRunning on the main thread, between the download and the unpacking.
            publishProgress();
            File frames = new File(Constant.RootDirPath + "frames/");
            try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
                ZipEntry entry;
                // isCancelled is checked first, so a cancel stops the loop before another entry is
                // read.
                while (!isCancelled() && (entry = in.getNextEntry()) != null) {
                    File file = new File(frames, entry.getName());
                    if (entry.isDirectory()) {
                        file.mkdirs();
                        continue;
                    }
                    // A file entry may come before any entry for its folder, so its parent folder
                    // is created here as well.
                    file.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(file)) {
                        // copy stops at the end of the current entry, because a ZipInputStream
                        // reports -1 there.
                        copy(in, out);
                    }
                }
            }
            return !isCancelled();
        } catch (IOException e) {
            Debug.PrintException(e);
            return false;
        }
    }

    private void copy(InputStream in, OutputStream out) throws IOException {
        // The buffer holds 8 KB. A read may return fewer bytes, so only the count actually read is
        // written.
        byte[] buffer = new byte[8192];
        int read;
        while (!isCancelled() && (read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        listener.onTaskRunning();
    }

    @Override
    protected void onPostExecute(Boolean done) {
        dismissProgress();
        if (done) {
            listener.onTaskCompleted();
        } else {
            listener.onTaskFail();
        }
    }

    /**
     * When the task is cancelled, AsyncTask calls this instead of onPostExecute, so the listener
     * then hears neither completion nor failure.
     */
    @Override
    protected void onCancelled() {
        dismissProgress();
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
