/*
 * Shows one goods item's details and lets the user add it to the shopping cart. On start it reads
 * the goods id and the isShop flag from the launching Intent and sends a "G04" request for the
 * item. It then fills the name, price, certification icons, quality tag, detail list and image
 * carousel from the returned part. The loaded part is kept in a field and gates the confirm
 * button: a "CS01" add-to-cart request goes out only if the part has a supplier goods id and its
 * supply flag is set. Every carousel update goes through setBanners. When a request fails, or the
 * part has no images, a single local placeholder banner is shown instead.
 */
package com.syririx.lossassessment.model.bbyp;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.syririx.common.picture.PictureSelectorHelper;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.base.BaseLoader;
import com.syririx.lossassessment.model.bbyp.adapter.GoodsDetailItemAdapter;
import com.syririx.lossassessment.model.bean.Banner;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.model.bean.bbyp.BBYPItemResponse;
import com.syririx.lossassessment.model.bean.bbyp.BBYPPartBean;
import com.syririx.lossassessment.model.bean.bbyp.BbypItemDetRequest;
import com.syririx.lossassessment.model.bean.bbyp.GoodsDetailBean;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.ui.banner.CycleViewPagerFragment;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class BbypItemDetailsActivity extends BaseActivity {

    /**
     * Unlike the other bindings, the toolbar id resolves through the OCR library's R class rather
     * than the app's own R.
     */
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_capa)
    ImageView iv_capa;
    @BindView(R.id.iv_capa1)
    ImageView iv_capa1;
    @BindView(R.id.tv_partName)
    TextView tv_partName;
    @BindView(R.id.iv_toshop)
    ImageView iv_toshop;
    @BindView(R.id.bt_confirm)
    Button bt_confirm;
    @BindView(R.id.tv_pinzhi)
    TextView tv_pinzhi;
    //轮播图
    CycleViewPagerFragment bannerFragment;
    //图片地址
    List<String> imageUrls = new ArrayList<>();
    /**
     * Stays null until a G04 response carries goods, so a confirm click before loading finishes,
     * or after it fails, shows the cannot-add toast.
     */
    private BBYPPartBean part=null;
    /**
     * Intent extra keys: callers put the supplier goods id as a String under the first and a
     * boolean under the second.
     */
    public static String EXTRA_GOODS_ID="goodsId" ;
    public static String EXTRA_IS_SHOP="isShop" ;
    private String goodsId = "";
    /**
     * Read in loadGoodsDetail. When false, tapping the shop icon finishes this screen; when true,
     * that tap does nothing.
     */
    private boolean isShop = false;

    //商品详情
    @BindView(R.id.rv_goods_details)
    RecyclerView rv_goods_details;
    private GoodsDetailItemAdapter goodsAdapter;
    /**
     * The same list instance is handed to the adapter, so showGoodsDetail refills it in place and
     * then notifies the adapter instead of creating a new list.
     */
    private List<GoodsDetailBean> goodsDetails = new ArrayList<>();
    @Override
    protected int getLayout() {
        return R.layout.activity_bbyp_item_details;
    }

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar,"商品详情");


        // The adapter and layout manager are attached before loadGoodsDetail runs, because the
        // response callback writes into goodsDetails and notifies this adapter.
        goodsAdapter=new GoodsDetailItemAdapter(this,goodsDetails);
        rv_goods_details.setLayoutManager(new LinearLayoutManager(mContext));
        rv_goods_details.setAdapter(goodsAdapter);

        loadGoodsDetail();
    }

    /**
     * A single handler serves both clickable views and branches on the clicked view's id.
     */
    @OnClick({R.id.bt_confirm,R.id.iv_toshop})
    public void bt_confirm(View v){
        switch (v.getId()){
            case R.id.bt_confirm:
                // A missing part or an empty supplier id gives the cannot-add toast; a part that
                // has an id but whose supply flag is false gives the out-of-stock toast instead.
                if(part!=null && !TextUtils.isEmpty(part.getSupGoodsId())) {
                    if(part.isSupplyFlag())
                        addToCart(part.getSupGoodsId());
                    else
                        ToastUtil.show(mContext,"暂无库存");
                }else{
                    ToastUtil.show(getContext(),"当前商品不可加入购物车！");
                }
                break;

            case R.id.iv_toshop:
                if(!isShop) finish();
                break;
        }
    }

    /**
     * 加载商品详情
     */
    public void loadGoodsDetail(){
        // getStringExtra returns null when the extra is absent, which overwrites the empty default
        // before the id goes into the request.
        goodsId = getIntent().getStringExtra(EXTRA_GOODS_ID);
        isShop = getIntent().getBooleanExtra(EXTRA_IS_SHOP,false);

        BaseRequest request = new BaseRequest<>();
        // The request carries type "G04" and a BbypItemDetRequest holding only the goods id as its
        // base info.
        request.setRequestType("G04");
        BbypItemDetRequest bbypItemDetRequest = new BbypItemDetRequest();
        bbypItemDetRequest.setSupGoodsId(goodsId);
        request.setRequestBaseInfo(bbypItemDetRequest);

        startLoading("加载中...");
        RetrofitHelper.getNewBaseApis().GetBbypItem(request).enqueue(new CallBackListener<BBYPItemResponse>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<BBYPItemResponse> response) {
                stopLoading();
                BBYPItemResponse info = response.body.baseInfo;
                // If the response has no base info, or no goods in it, only the button is greyed
                // out and the carousel is not changed.
                if(info != null) {
                    part=info.getGoods();
                    if(part != null )
                        showGoodsDetail();
                    else bt_confirm.setBackgroundResource(R.color.color_999999);
                }else bt_confirm.setBackgroundResource(R.color.color_999999);
            }

            @Override
            protected void requestError(String msg) {
                super.requestError(msg);
                // On a failed request the placeholder banner is shown and the button is greyed
                // out, matching the no-goods look.
                showDefaultBanner();
                bt_confirm.setBackgroundResource(R.color.color_999999);
            }
        });
    }

    /**
     * 显示商品详情
     */
    private void showGoodsDetail(){
        if(part != null){
            //商品详情
            goodsDetails.clear();
            goodsDetails.addAll(part.getGoodsDetial());
            goodsAdapter.notifyDataSetChanged();
            //商品名称
            tv_partName.setText(part.getPartName());
            String price=part.getPrice();
            // The yuan sign is added only to a non-empty price, so "128.00" shows as "¥128.00" and
            // an empty price shows nothing.
            tv_price.setText(TextUtils.isEmpty(price)?"":("¥"+part.getPrice()));
            //图标
            List<BBYPPartBean.Certification> certificationBeans=part.getCertificationList();
            // Only the first certification entry decides the icons. Each pair of codes maps to one
            // drawable; the "110002"/"both" pair sets two icons, and an unmatched code leaves both
            // icons as they were.
            if(certificationBeans != null && certificationBeans.size()>0){
                if(certificationBeans.get(0)!=null){
                    String certification=certificationBeans.get(0).getCertification();
                    if(!TextUtils.isEmpty(certification)){
                        if( certification.equals("100001") || certification.equals("1000") ){
                            iv_capa.setBackgroundResource(R.drawable.capatag);
                        }else if( certification.equals("010001") || certification.equals("1001")){
                            iv_capa.setBackgroundResource(R.drawable.aqctag);
                        }else if( certification.equals("bbyp") || certification.equals("bbyp")){
                            iv_capa.setBackgroundResource(R.drawable.bbyp);
                        }else if(certification.equals("001001") || certification.equals("1002")){
                            // This is the only branch that sets the icon's visibility; every other
                            // branch relies on the visibility the layout already gives iv_capa.
                            iv_capa.setVisibility(View.VISIBLE);
                            iv_capa.setBackgroundResource(R.drawable.zhigongtag);
                        }else if(certification.equals("110002") || certification.equals("both")){
                            iv_capa.setBackgroundResource(R.drawable.capatag);
                            iv_capa1.setBackgroundResource(R.drawable.aqctag);
                        }
                    }
                }
            }

            // The button colour follows the same supply flag that bt_confirm checks before adding
            // to the cart.
            if(part.isSupplyFlag())
                bt_confirm.setBackgroundResource(R.color.main_color);
            else bt_confirm.setBackgroundResource(R.color.color_999999);

            // The quality tag is hidden when the quality text is empty and shown with that text
            // otherwise.
            if(TextUtils.isEmpty(part.getQuality()))tv_pinzhi.setVisibility(View.GONE);
            else{
                tv_pinzhi.setVisibility(View.VISIBLE);
                tv_pinzhi.setText(part.getQuality());
            }


            // Replaces the shared imageUrls field, which the banner click handler in setBanners
            // later reads to build the full-screen preview.
            imageUrls = part.getOssKey();
            if(imageUrls != null && imageUrls.size()>0) {
                showImageBanners(imageUrls);
            }else showDefaultBanner();

        }else showDefaultBanner();
    }

    /**
     * 网络加载代码
     *
     * @param images
     */
    private void showImageBanners(final List<String> images) {
        // Each URL becomes a Banner whose drawable is home_banner; createBannerView prefers the
        // URL whenever it is non-empty.
        if(images != null && images.size()>0)
        setBanners(new ArrayList<Banner>() {
            {
                for (int i = 0; i < images.size(); i++) {
                    add(new Banner(R.drawable.home_banner,"",images.get(i),"",""));
                }
            }
        });
        else showDefaultBanner();
    }

    /**
     * 创建ImageView
     *
     * @param banner
     * @return
     */
    private ImageView createBannerView(Banner banner) {
        ImageView view = new ImageView(getContext());
        // FIT_XY stretches the image to fill the view without keeping its aspect ratio.
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        if (!TextUtils.isEmpty(banner.imgUrl)) {
            // Glide shows banner_loding while the image downloads and home_banner if the download
            // fails.
            Glide.with(getContext()).load(banner.imgUrl).placeholder(R.drawable.banner_loding)
                    .error(R.drawable.home_banner).into(view);
        } else {
            // An empty URL means a local-only banner, such as the placeholder from
            // showDefaultBanner, so its drawable id is used directly.
            view.setImageResource(banner.drawableId);
        }

        return view;
    }

    /**
     * 默认的本地图片加载代码
     *
     *
     */
    private void showDefaultBanner() {
        setBanners(new ArrayList<Banner>() {{
            // The placeholder has an empty image URL, so the click handler in setBanners ignores
            // taps on it.
            add(new Banner(R.drawable.home_banner, "normal", "", "",""));
        }});

    }

    /**
     * 设置轮播图
     *
     */
    public void setBanners(List<Banner> list) {
        //获取资源对象
        if (bannerFragment == null) {
            // The fragment is looked up from the layout on the first call and then cached for
            // later calls.
            bannerFragment = (CycleViewPagerFragment) getSupportFragmentManager().findFragmentById(R.id.bannerFragment);
            bannerFragment.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        //判断是否存在图片，存在进行图片加载
        if (list.size() > 0) {
            List<ImageView> views = new ArrayList<>();
            // A single banner gets no looping, no auto-play and no indicator.
            if (list.size() == 1) {
                //一张图的时不进行轮播
                bannerFragment.setLooping(false);
                bannerFragment.setAutoPlay(false);
                bannerFragment.setIndicatorVisible(false);
            } else {
                bannerFragment.setLooping(true);
                bannerFragment.setAutoPlay(true);
                bannerFragment.setIndicatorVisible(true);
            }

            //将最后一个ImageView添加进来
            views.add(createBannerView(list.get(list.size() - 1)));
            for (int i = 0; i < list.size(); i++) {
                views.add(createBannerView(list.get(i)));
            }
            //将第一个ImageView添加进来
            views.add(createBannerView(list.get(0)));

            //设置图片资源:url或本地资源，图片点击事件监听
            bannerFragment.setData(views, list, new CycleViewPagerFragment.OnBannerClickListener() {
                @Override
                public void onBannerClick(Banner banner, int position, View imageView) {
                    // The preview always lists every URL in imageUrls and starts at position - 1,
                    // so a position of 1 opens the first URL.
                    if (banner != null && !TextUtils.isEmpty(banner.imgUrl)) {
                        ArrayList<LocalMedia> medias = new ArrayList<>();
                        for(String url : imageUrls){
                            LocalMedia media = new LocalMedia();
                            media.setPath(url);
                            medias.add(media);
                        }
                        PictureSelectorHelper.openExternalPreviewFromActivity(mContext,medias,position -1);
                    }
                }
            });


            //设置轮播时间
            bannerFragment.setInterval(5 * 1000);

        } else {
            //隐藏控件
            bannerFragment.hideContent();
        }
    }


    /**
     * 添加至购物车
     * @param goodsId 商品id
     */
    private void addToCart(String goodsId){
        // The "CS01" request carries the same BbypItemDetRequest shape as G04, filled with the
        // supplier goods id.
        BaseRequest request = new BaseRequest<>("CS01");
        BbypItemDetRequest bbypItemDetRequest = new BbypItemDetRequest();
        bbypItemDetRequest.setSupGoodsId(goodsId);
        request.setRequestBaseInfo(bbypItemDetRequest);

        BaseLoader.addShopItem(request, new CallBackListener<ShopCartItem>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<ShopCartItem> response) {

                // Only a non-null base info gives the success toast and the Utils.tada animation
                // on the shop icon; a null base info leaves the screen unchanged.
                ShopCartItem info = response.body.baseInfo;
                if(info != null) {
                    ToastUtil.show(getContext(),"成功加入购物车");
                    Utils.tada(iv_toshop, 2.0f).start();
                }
            }
        });

    }



}
