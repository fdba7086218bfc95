package app.util2;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastHelper {

    private static ToastHelper instance;
    private ToastHelper(){

    }

    /**
     * One Toast is shared. Context and duration are used only when it is first created; later
     * calls change only the text.
     */
    private static Toast toast;


    public static ToastHelper getInstance(){
        if (instance == null){
            instance = new ToastHelper();
        }

        return instance;

    }


    public void showToast(Context context, String content, Integer duration){
        if (toast == null){
            if (Looper.myLooper() == null){
                Looper.prepare();
            }
            toast = Toast.makeText(context,content,duration);
        }else {
            // Once the toast exists, empty content is ignored and nothing is shown.
            if (TextUtils.isEmpty(content)){
                return;
            }else{
                toast.setText(content);
            }
        }

        toast.show();
        // prepare lets a thread without a looper create a Toast. loop() then runs that thread's
        // message queue and does not return until the looper quits.
        Looper.loop();
    }
}
