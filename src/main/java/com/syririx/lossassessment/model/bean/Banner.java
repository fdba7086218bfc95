/*
 * Plain holder for one banner entry; the constructor sets all five public fields, and nothing
 * checks which of drawableId or imgUrl is filled.
 */
package com.syririx.lossassessment.model.bean;

public class Banner {
    public String type;
    public String imgUrl;
    public String hrefUrl;
    public String title;
    public int drawableId;

    public Banner(int drawableId, String type, String imgUrl, String hrefUrl, String title){
        this.drawableId = drawableId;
        this.type = type;
        this.imgUrl = imgUrl;
        this.hrefUrl = hrefUrl;
        this.title = title;
    }
}
