/*
 * One image record for the loss image endpoints of ImageUploadApi. It is the JSON body of the
 * delete, lookup, sorting and part-upload calls, and the element type of the lists those lookups
 * return. UpLoadImageService builds one from each local ScreenCenterPicInfo and sends a list of
 * them through uploadImageList.
 */
package com.jy.eval.bds.image.bean;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class ImageUploadTDO extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String imageName;
    private String imageUrl;
    private String imagePath;
    /**
     * UpLoadImageService copies the picture's type here, except type "03", which it sends as "10".
     */
    private String imageType;
    private Long id;
    /**
     * UpLoadImageService puts the picture's subtype here, for example "0201" for a 45° shot; it
     * stays null for type "03".
     */
    private String imageTypeSecond;
    /**
     * UpLoadImageService sets this to the loss id (defLossId) for every picture except type "03",
     * which leaves it null.
     */
    private Long positionId;
    private String defLossNo;
    /**
     * The file content as a String, filled from ImageFileUtil.readImageFile with the local path.
     * The picture therefore travels inside the JSON body and not as a multipart part.
     */
    private String imageFile;
    /**
     * Defaults to false; getSelect and isSelect both return it.
     */
    private boolean select;
    private String createBy;
    private String updateBy;
    private String deleteType;
    /**
     * UpLoadImageService writes the local picture id here as text.
     */
    private String serialNo;

    public ImageUploadTDO() {
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImageTypeSecond() {
        return imageTypeSecond;
    }

    public void setImageTypeSecond(String imageTypeSecond) {
        this.imageTypeSecond = imageTypeSecond;
    }

    public Long getPositionId() {
        return positionId;
    }

    public void setPositionId(Long positionId) {
        this.positionId = positionId;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public String getImageFile() {
        return imageFile;
    }

    public void setImageFile(String imageFile) {
        this.imageFile = imageFile;
    }

    public boolean getSelect() {
        return select;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getDeleteType() {
        return deleteType;
    }

    public void setDeleteType(String deleteType) {
        this.deleteType = deleteType;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

}
