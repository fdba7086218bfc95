/*
 * Shows a grid, titled 全部影像, of image files whose paths arrive in the paths intent extra. onCreate
 * builds the grid with an empty PathGridAdapter and then reads the paths, and onResume hands them
 * to the adapter and refreshes it. Each cell decodes its file with loadBitmap into a 74 dp square.
 * Tapping a cell opens ScreenCenterPicPreActivity at that position with the full path list and
 * closes this grid.
 */
package com.jy.eval.bds.image.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TaiPingGridActivity extends Activity {
    private GridView gridView;
    private ArrayList<String> imagePaths;
    private PathGridAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eval_bds_camera_grid_layout);
        initViews();
        readImagePaths();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paths are applied here rather than in onCreate, so the list is reattached and redrawn
        // every time the screen comes back to the foreground.
        adapter.setPaths(imagePaths);
        adapter.notifyDataSetChanged();
    }

    private void readImagePaths() {
        // Keeps the list received from the intent; the same list is later sent on to the preview
        // screen.
        imagePaths = getIntent().getStringArrayListExtra("paths");
    }

    private void initViews() {
        View backBtn = findViewById(R.id.title_back_btn);
        TextView titleTv = (TextView) findViewById(R.id.title_tv);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleTv.setText("全部影像");
        gridView = (GridView) findViewById(R.id.grid_view);
        adapter = new PathGridAdapter(this);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mIntent=new Intent(TaiPingGridActivity.this,ScreenCenterPicPreActivity.class);
                mIntent.putExtra("paths",imagePaths);
                mIntent.putExtra("position",position);
                startActivity(mIntent);
                // The grid closes after launching the preview, so going back from the preview does
                // not return here.
                finish();
            }
        });
    }

    public int dpToPx(Context context,float dp){
        // Scales by screen density and adds 0.5 before truncating, which rounds the result; 74 dp
        // at density 2.0 gives 148.5, so 148 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
    /**
     * Decodes a whole image file into a Bitmap and returns null when the file is missing or cannot
     * be decoded; the stream is closed in every case.
     */
    public static Bitmap loadBitmap(String imgPath) {
        Bitmap bitmap=null;
        FileInputStream in=null;
        try {
            in=new FileInputStream(imgPath);
            bitmap=BitmapFactory.decodeStream(in);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (in!=null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }


    public class PathGridAdapter extends BaseAdapter {
        /**
         * Starts empty so getCount works before setPaths is called; setPaths swaps the reference
         * without copying.
         */
        private List<String> paths=new ArrayList<>();
        private Context context;
        public PathGridAdapter(Context context){
            this.context=context;
        }
        public PathGridAdapter(Context context,List<String> paths){
            this.context=context;
            this.paths=paths;
        }
        public void setPaths(List<String> paths){
            this.paths=paths;
        }
        public List<String> getPaths(){
            return this.paths;
        }
        @Override
        public int getCount() {
            return paths.size();
        }
        @Override
        public Object getItem(int position) {
            return getPath(position);
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        public String getPath(int  position) {
            return paths.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new ImageView is created on each call and convertView is not reused; the bitmap is
            // decoded on the calling thread.
            ImageView imageView=new ImageView(context);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(context,74),dpToPx(context,74)));
            if (paths!=null&&paths.size()>0){
                imageView.setImageBitmap(loadBitmap(paths.get(position)));
            }
            return imageView;
        }
    }

}
