/*
 * Inserts and updates part photo rows through a generated DAO, shared as one lazily created
 * instance; unlike the neighbouring managers it puts no user name on the rows.
 */
package app.query;

import android.content.Context;

import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.gen.PartPhotoBeanDao;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartPhotoBean;

public class PartPhotoManager {
    private static PartPhotoManager instance;
    private Context context;
    private PartPhotoBeanDao dao;

    private PartPhotoManager(Context context) {
        this.context = context;
        this.dao = AppApplication.getInstance().getDaoSession().getPartPhotoBeanDao();
    }

    public static PartPhotoManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PartPhotoManager.class) {
                if (instance == null) {
                    instance = new PartPhotoManager(context);
                }
            }
        }
        return instance;
    }

    public long save(PartPhotoBean bean) {
        // Returns the new row id; update later writes over the row that has the bean's key.
        return this.dao.insert(bean);
    }

    public void update(PartPhotoBean bean) {
        this.dao.update(bean);
    }
}
