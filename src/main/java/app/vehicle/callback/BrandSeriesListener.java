/*
 * Callback contract for a brand and series picker, with one method each for a chosen brand bean,
 * brand info and series info.
 */
package app.vehicle.callback;

import com.jy.eval.bds.vehicle.bean.BrandBean;
import com.jy.eval.bds.vehicle.bean.BrandInfo;
import com.jy.eval.bds.vehicle.bean.SeriesInfo;

public interface BrandSeriesListener {


    /**
     * 选定品牌回调
     */
    void onBrandSelected(BrandBean brandBean);

    /**
     * 选出品牌
     */
    void onBrandInfoSelected(BrandInfo brandInfo);

    /**
     * 选定车系
     */
    void onSeriesSelected(SeriesInfo seriesInfo);

}
