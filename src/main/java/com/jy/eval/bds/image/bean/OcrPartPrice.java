package com.jy.eval.bds.image.bean;

/**
 * Price record for one part, nested inside OcrPartInfo: ids, a standard price and several regional
 * market prices. Unlike the other beans it does not extend BaseDTO. Every price is a primitive
 * double, so a price the sender left out reads 0.0 and cannot be told apart from a real zero.
 */
public class OcrPartPrice {

    //    零件Id
    private String oeId;
    //    品牌Id
    private String brandId;
    /**
     * Shares its name with OcrPartInfo.searchOe, but nothing here links the two values.
     */
    private String searchOe;
    //    标准价
    private double guidePrice;
    /**
     * Market price with no label here; like its sibling fields it defaults to 0.0 when unset.
     */
    private double marketPriceSh;
    //    华东主流价
    private double marketPriceHd;
    //    华北主流价
    private double marketPriceHb;
    /**
     * Another unlabelled market price that also reads 0.0 when absent.
     */
    private double marketPriceHn;
    //    西部主流价
    private double marketPriceXb;
    //    东北主流价
    private double marketPriceDb;

    public String getOeId() {
        return oeId;
    }

    public void setOeId(String oeId) {
        this.oeId = oeId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getSearchOe() {
        return searchOe;
    }

    public void setSearchOe(String searchOe) {
        this.searchOe = searchOe;
    }

    public double getMarketPriceDb() {
        return marketPriceDb;
    }

    public void setMarketPriceDb(double marketPriceDb) {
        this.marketPriceDb = marketPriceDb;
    }

    public double getMarketPriceHd() {
        return marketPriceHd;
    }

    public void setMarketPriceHd(double marketPriceHd) {
        this.marketPriceHd = marketPriceHd;
    }

    public double getGuidePrice() {
        return guidePrice;
    }

    public void setGuidePrice(double guidePrice) {
        this.guidePrice = guidePrice;
    }

    public double getMarketPriceHb() {
        return marketPriceHb;
    }

    public void setMarketPriceHb(double marketPriceHb) {
        this.marketPriceHb = marketPriceHb;
    }

    public double getMarketPriceXb() {
        return marketPriceXb;
    }

    public void setMarketPriceXb(double marketPriceXb) {
        this.marketPriceXb = marketPriceXb;
    }

    public double getMarketPriceSh() {
        return marketPriceSh;
    }

    public void setMarketPriceSh(double marketPriceSh) {
        this.marketPriceSh = marketPriceSh;
    }

    public double getMarketPriceHn() {
        return marketPriceHn;
    }

    public void setMarketPriceHn(double marketPriceHn) {
        this.marketPriceHn = marketPriceHn;
    }
}
