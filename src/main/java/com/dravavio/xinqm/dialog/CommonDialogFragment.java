/*
 * Builds an AlertDialog that shows the title, message and image resource given to the constructor.
 */
package com.dravavio.xinqm.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog with a title, a text and an image, such as the customer service's QR code.
 */
public class CommonDialogFragment extends DialogFragment {

    private String title;
    private String content;
    /**
     * A drawable resource id, passed to setImageResource unchanged.
     */
    private int imageRes;

    public CommonDialogFragment(String title, String content, int imageRes) {
        this.title = title;
        this.content = content;
        this.imageRes = imageRes;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The image goes in as the dialog's custom view, which AlertDialog places below the
        // message.
        ImageView imageView = new ImageView(requireContext());
        imageView.setImageResource(imageRes);
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(content)
                .setView(imageView)
                .create();
    }
}
