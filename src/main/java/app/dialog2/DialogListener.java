/*
 * Callbacks ActionDialog fires after closing, one per button.
 */
package app.dialog2;

public interface DialogListener {
    void onCancel();
    void onConfirm();
}
