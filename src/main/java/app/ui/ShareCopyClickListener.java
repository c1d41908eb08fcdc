/*
 * Acts on a name shown by a NamesAdapter in one of two ways. Action 0 sends the text as plain text
 * through a SEND intent, and every other action copies it to the clipboard and shows a short toast
 * quoting it. Both reach the platform through owner.activity.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.listeners.ToastCancelRunnable;

public class ShareCopyClickListener implements View.OnClickListener {
    public final int action;
    public final NamesAdapter owner;
    public final String text;

    public ShareCopyClickListener(NamesAdapter owner, String text, int action) {
        this.action = action;
        this.owner = owner;
        this.text = text;
    }

    // Our handy little OnClickListener implementation with parameters
    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                Intent sendIntent = new Intent();
                sendIntent.setAction("android.intent.action.SEND");
                sendIntent.putExtra("android.intent.extra.TEXT", text);
                sendIntent.setType("text/plain");
                // Started directly, without a chooser, so the system resolves the SEND intent
                // itself.
                owner.activity.startActivity(sendIntent);
                break;
            default:
                ((ClipboardManager) owner.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(
                        ClipData.newPlainText("text", text));
                String textMessage = "Copied to clipboard! Your copied text is " + text;
                Toast mToast = Toast.makeText(owner.activity, textMessage, Toast.LENGTH_SHORT);
                // The runnable holding the toast is posted to run 1500 ms later on this thread's
                // looper, ahead of show.
                new Handler().postDelayed(new ToastCancelRunnable(mToast, 1), 1500L);
                if (mToast != null) {
                    mToast.show();
                }
        }
    }
}
