/*
 * Builds and shows a two-button alert in one chain. The caller supplies the title and message. The
 * positive button opens the system wireless settings screen, and the negative button only closes
 * the dialog.
 */
package com.android.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.pelvavex.photosuit.R;

public class AlertDialogManager {

    /**
     * Tells that there is no connection and offers the network settings.
     */
    public void showNointernetSettingDialog(final Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener captures the caller's context, which is why that parameter
                        // is final.
                        context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
