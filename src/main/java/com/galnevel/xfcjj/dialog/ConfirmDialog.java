/*
 * Collects the dialog text and a listener in a Builder; show then builds and displays a platform
 * AlertDialog whose buttons call the listener. The confirm button always exists, and the cancel
 * button appears only after a non-null setCancelText.
 */
package com.galnevel.xfcjj.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A title, a message, a confirm button and an optional cancel button.
 */
public class ConfirmDialog {

    /**
     * Told which button was pressed.
     */
    public interface ClickListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * A ClickListener whose callers override only what they need.
     */
    public static class DialogListener implements ClickListener {
        @Override
        public void onConfirm() {
        }

        @Override
        public void onCancel() {
        }
    }

    public static class Builder {
        private final Context context;
        private final String title;
        private final String message;
        private final String confirmText;
        private String cancelText;
        /**
         * Defaults to a listener that does nothing, so show works without setListener.
         * setListener(null) would make any click throw NullPointerException.
         */
        private ClickListener listener = new DialogListener();

        public Builder(Context context, String title, String message, String confirmText) {
            this.context = context;
            this.title = title;
            this.message = message;
            this.confirmText = confirmText;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setListener(ClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * cancelable: whether back or a touch outside closes the dialog without an answer.
         */
        public AlertDialog show(boolean cancelable) {
            // Each call builds a new dialog from the current fields, so one Builder can show
            // several. The listener field is read when a button is pressed, not when show runs.
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(cancelable)
                    .setPositiveButton(confirmText, (dialog, which) -> listener.onConfirm());
            // Closing with back or an outside touch calls neither callback; only the negative
            // button reaches onCancel.
            if (cancelText != null) {
                builder.setNegativeButton(cancelText, (dialog, which) -> listener.onCancel());
            }
            return builder.show();
        }
    }
}
