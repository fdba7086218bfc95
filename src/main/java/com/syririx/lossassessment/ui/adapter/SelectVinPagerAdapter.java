/*
 * Pages through candidate vehicles, one ac_detailvin view per VehicleBean, showing name, colour,
 * engine, fuel, drive, gearbox and remark. instantiateItem builds and fills a page, adds it to the
 * ViewPager and returns the view itself as the page key. That is why isViewFromObject compares by
 * identity and destroyItem can remove the key directly. Each of the seven detail fields other than
 * the name is drawn in color_FF6633 when its matching flag on the bean is set, and in color_000000
 * otherwise.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.VinBean;

import java.util.List;

public class SelectVinPagerAdapter extends PagerAdapter {
    Context context;
    List<VinBean.VehicleBean> vehicles;

    public SelectVinPagerAdapter(Context context,List<VinBean.VehicleBean> vehicles) {
        this.context=context;
        this.vehicles=vehicles;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so the pager shows nothing instead of throwing.
        return vehicles==null?0:vehicles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity check works only because instantiateItem returns the page view itself as
        // its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inflated with no parent and only becomes part of the pager through the
        // addView call below.
        View viewV = LayoutInflater.from(context).inflate(R.layout.ac_detailvin, null);
        TextView carName=(TextView) viewV.findViewById(R.id.carname);
        TextView carColor=(TextView) viewV.findViewById(R.id.carcolor);
        TextView carMotor=(TextView) viewV.findViewById(R.id.carmotor);
        TextView supplyOil=(TextView) viewV.findViewById(R.id.supplyoil);
        TextView carOil=(TextView) viewV.findViewById(R.id.caroil);
        TextView carDrive=(TextView) viewV.findViewById(R.id.cardrive);
        TextView carGearbox=(TextView) viewV.findViewById(R.id.cargearbox);
        TextView carRemark=(TextView) viewV.findViewById(R.id.carremark);

        // The position indexes vehicles directly, so it must be below getCount.
        carName.setText(vehicles.get(position).getVehicleName());
        carColor.setText(vehicles.get(position).getVehicleColor());
        carMotor.setText(vehicles.get(position).getEngineModel());
        supplyOil.setText(vehicles.get(position).getFuelJetType());
        carOil.setText(vehicles.get(position).getSupplyOil());
        carDrive.setText(vehicles.get(position).getDrivenType());
        carGearbox.setText(vehicles.get(position).getGearboxType());
        carRemark.setText(vehicles.get(position).getRemark());
        // Each flag colours only its own field. For example, if isIscarmotor alone is true, the
        // engine text is drawn in color_FF6633 and the other fields stay color_000000.
        if (vehicles.get(position).isIscarcolor()) {
            carColor.setTextColor(context.getResources().getColor(R.color.color_FF6633));
        }else{
            carColor.setTextColor(context.getResources().getColor(R.color.color_000000));
        }
        if (vehicles.get(position).isIscarmotor()) {
            carMotor.setTextColor(context.getResources().getColor(R.color.color_FF6633));
        }else{
            carMotor.setTextColor(context.getResources().getColor(R.color.color_000000));
        }
        if (vehicles.get(position).isIssupplyoil()) {
            supplyOil.setTextColor(context.getResources().getColor(R.color.color_FF6633));
        }else{
            supplyOil.setTextColor(context.getResources().getColor(R.color.color_000000));
        }
        if (vehicles.get(position).isIscaroil()) {
            carOil.setTextColor(context.getResources().getColor(R.color.color_FF6633));
        }else{
            carOil.setTextColor(context.getResources().getColor(R.color.color_000000));
        }
        if (vehicles.get(position).isIscardrive()) {
            carDrive.setTextColor(context.getResources().getColor(R.color.color_FF6633));
        }else{
            carDrive.setTextColor(context.getResources().getColor(R.color.color_000000));
        }
        if (vehicles.get(position).isIscargearbox()) {
            carGearbox.setTextColor(context.getResources().getColor(R.color.color_FF6633));
        }else{
            carGearbox.setTextColor(context.getResources().getColor(R.color.color_000000));
        }
        if (vehicles.get(position).isIscarremark()) {
            carRemark.setTextColor(context.getResources().getColor(R.color.color_FF6633));
        }else{
            carRemark.setTextColor(context.getResources().getColor(R.color.color_000000));
        }
        // The container is cast to ViewPager, so this adapter works only when it is attached to a
        // ViewPager.
        ViewPager viewPager = (ViewPager) container;
        viewPager.addView(viewV);
        return viewV;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object
            object) {
        ViewPager viewpager = (ViewPager) container;
        // The object is the view returned by instantiateItem, so removing it detaches exactly that
        // page.
        viewpager.removeView((View) object);

    }

}
