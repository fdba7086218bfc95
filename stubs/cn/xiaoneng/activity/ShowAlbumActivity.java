// Stand-in for the Xiaoneng customer-service SDK (cn.xiaoneng, not served): picks a picture with the system's gallery and hands it back.
package cn.xiaoneng.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ShowAlbumActivity extends Activity {

    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setResult(resultCode, data);
        finish();
    }
}
