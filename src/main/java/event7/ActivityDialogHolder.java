package event7;

import android.app.Activity;
import android.app.Dialog;

/**
 * Posted by the update dialog: the apk address to download, the screen and the dialog itself.
 */
public class ActivityDialogHolder {

    private String title;
    private Activity activity;
    private Dialog dialog;

    public ActivityDialogHolder(String title, Activity activity, Dialog dialog) {
        this.title = title;
        this.activity = activity;
        this.dialog = dialog;
    }

    public String getTitle() {
        return title;
    }

    public Activity getActivity() {
        return activity;
    }

    public Dialog getDialog() {
        return dialog;
    }
}
