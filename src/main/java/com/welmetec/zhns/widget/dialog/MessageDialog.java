package com.welmetec.zhns.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * A dialog with a title, a message and an OK button.
 */
public class MessageDialog extends DialogFragment {

    public static MessageDialog newInstance(String title, String content) {
        MessageDialog dialog = new MessageDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("title"))
                .setMessage(getArguments().getString("content"))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
