/*
 * Shows toasts through one shared Toast object, so a new message replaces the text on screen
 * instead of stacking another toast. Calls from background threads are reposted to the main looper
 * before the toast is touched.
 */
package app.util2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastHelper {

    private static ToastHelper instance;
    private ToastHelper(){

    }

    private static Toast toast;


    public static ToastHelper getInstance(){
        if (instance == null){
            instance = new ToastHelper();
        }

        return instance;

    }


    public void showToast(Context context, String content, Integer duration){
        // The toast is made and shown on the main thread; a call from another thread is handed to it.
        if (Looper.myLooper() != Looper.getMainLooper()){
            new Handler(Looper.getMainLooper()).post(() -> showToast(context, content, duration));
            return;
        }
        // The first call builds the toast from its own context, duration and content, even when
        // the content is empty. Later calls keep that context and duration, ignore empty text, and
        // only swap the text.
        if (toast == null){
            toast = Toast.makeText(context,content,duration);
        }else {
            if (TextUtils.isEmpty(content)){
                return;
            }else{
                toast.setText(content);
            }
        }

        toast.show();
    }
}
