/*
 * Represents one damaged part in a loss assessment, both as a greenDAO entity stored locally and
 * as a Serializable object that can also be turned into JSON with Gson. Most members are plain
 * fields with accessors. The persistence side is getPartPhotos, resetPartPhotos, delete, refresh
 * and update, which work only after __setDaoSession has attached a DaoSession. The part's photos
 * are loaded lazily from CarPhotoBeanDao by this part's id and cached until reset. Several flags
 * have two accessor pairs sharing one field, and the transient fields are skipped by Java
 * serialization and by Gson's default rules.
 */
package com.syririx.lossassessment.model.bean.loss_assessment_order;

import com.google.gson.annotations.Expose;
import com.syririx.lossassessment.gen.CarPhotoBeanDao;
import com.syririx.lossassessment.gen.DaoSession;
import com.syririx.lossassessment.gen.PartBeanDao;
import com.syririx.lossassessment.model.bean.creatcase.DamagePicture;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;

public class PartBean implements Serializable {
    /**
     * Java serialization compares this value when reading a PartBean back; a stream written under
     * a different value fails with InvalidClassException.
     */
    private static final long serialVersionUID = 3L;
	/**
	 * Local database key of this part; getPartPhotos passes it to the photo query, so photos are
	 * found only for rows linked to this exact id.
	 */
	private Long id;
	private String userName;
	private Long lossAssessmentId;
	private String partsName;
	private String partsNameId;
	private String referenceType;
	private String number;
	private String remark;
	private String image;
	private String  prefix;

	private String SrcPartName;
	private String partsOe;
	private List<String> partsOeList;
	private String partRemark;
	private boolean  isCustom;
	/**
	 * Starts as true, so a part built with the no-argument constructor counts as a custom OE until
	 * setCustomOE or setIsCustomOE changes it; the full constructor overwrites it with its
	 * argument.
	 */
	private boolean  isCustomOE = true;
	private String  organizaCode;
	private String isMuOE;
	private String damagePrice;
	private String  partLocPrice;
	private String factoryPrice;
	private String  locPrice;
	/**
	 * Both are Strings despite the is prefix, each with its own getter and setter, and the full
	 * constructor sets both.
	 */
	private String isCustChangePrice,isCustPart;
	private String qrCode;
	private boolean ischangeprice;
	/**被损部位的图片id*/
	private List<String> partphotoIds;
	/**
	 * String form kept beside the partphotoIds list; nothing in this class converts one into the
	 * other, so a caller updating one must update the other itself.
	 */
	private String partphotoIdsstr;
	private String part_group_id;
	private String refPartPrice;
	
	@Expose
    private List<CarPhotoBean> partPhotos;
	
	@Expose
	private boolean isClick = false;
	/**
	 * Neither constructor sets this, so every new part starts at 1 until setState is called.
	 */
	private int state = 1;

	/**故障图片*/
	private List<DamagePicture> damagePicture;
	/**损坏程度*/
	private String  damageExtent;
	private String materialType;
	private String materialName;

	private String oe_id;
	/**
	 * Transient, so both Java serialization and Gson's default settings skip it: after a round
	 * trip price is null, and the full constructor never sets it either.
	 */
	private transient String price;

	private String pic_id;
    private String pic_url;

	/**
	 * 是否为EPC查询
	 */
	private transient boolean isEPCClick = false;

	/**
	 * Separate from partsOe above; getPartOe and getPartsOe read different fields, and setting one
	 * leaves the other unchanged.
	 */
	private String partOe;

	public String getPartOe() {
		return partOe;
	}

	public void setPartOe(String partOe) {
		this.partOe = partOe;
	}

	private String egImg;
	public String getEgImg() {
		return egImg;
	}

	public void setEgImg(String egImg) {
		this.egImg = egImg;
	}
	public String getPartRemark() {
		return partRemark;
	}

	public void setPartRemark(String partRemark) {
		this.partRemark = partRemark;
	}

	public boolean isCustom() {
		return isCustom;
	}

	public void setCustom(boolean isCustom) {
		this.isCustom = isCustom;
	}

	public boolean isCustomOE() {
		return isCustomOE;
	}

	public void setCustomOE(boolean isCustomOE) {
		this.isCustomOE = isCustomOE;
	}

	public String getIsMuOE() {
		return isMuOE;
	}

	public void setIsMuOE(String isMuOE) {
		this.isMuOE = isMuOE;
	}

	public List<String> getPartsOeList() {
		return partsOeList;
	}

	public void setPartsOeList(List<String> partsOeList) {
		this.partsOeList = partsOeList;
	}
	
	/**
	 * Leaves every field at its declared default (isCustomOE true, state 1, isClick false) and no
	 * DaoSession, so the DAO methods throw until __setDaoSession is called.
	 */
	public PartBean() {
	}
	
	/**
	 * Copies each argument into the field of the same name. partsOeList, partphotoIds, partPhotos,
	 * price, partOe, egImg and isEPCClick are not parameters and keep their defaults, and isClick
	 * and state stay false and 1. No DaoSession is attached here.
	 */
	public PartBean(Long id, String userName, Long lossAssessmentId,
			String partsName, String partsNameId, String referenceType,
			String number, String remark, String image,
			String prefix, String SrcPartName, String partsOe,
			String partRemark, boolean isCustom, boolean isCustomOE,
			String organizaCode, String isMuOE, String damagePrice,
			String partLocPrice, String factoryPrice, String locPrice,
			String isCustChangePrice, String isCustPart, String qrCode,
			boolean ischangeprice, String partphotoIdsstr, List<DamagePicture> damagePicture,
			String oe_id, String part_group_id,
			String refPartPrice,  String pic_id, String pic_url, String damageExtent, String materialType,
						String materialName,
			String order_no, String part_num) {
		this.id = id;
		this.userName = userName;
		this.lossAssessmentId = lossAssessmentId;
		this.partsName = partsName;
		this.partsNameId = partsNameId;
		this.referenceType = referenceType;
		this.number = number;
		this.remark = remark;
		this.image = image;
		this.prefix = prefix;
		this.SrcPartName = SrcPartName;
		this.partsOe = partsOe;
		this.partRemark = partRemark;
		this.isCustom = isCustom;
		this.isCustomOE = isCustomOE;
		this.organizaCode = organizaCode;
		this.isMuOE = isMuOE;
		this.damagePrice = damagePrice;
		this.partLocPrice = partLocPrice;
		this.factoryPrice = factoryPrice;
		this.locPrice = locPrice;
		this.isCustChangePrice = isCustChangePrice;
		this.isCustPart = isCustPart;
		this.qrCode = qrCode;
		this.ischangeprice = ischangeprice;
		this.partphotoIdsstr = partphotoIdsstr;
		this.damagePicture = damagePicture;
		this.oe_id = oe_id;
		this.part_group_id = part_group_id;
		this.refPartPrice = refPartPrice;
		this.pic_id = pic_id;
		this.pic_url = pic_url;
		this.damageExtent = damageExtent;
		this.materialType = materialType;
		this.materialName = materialName;
		this.order_no = order_no;
		this.part_num = part_num;
	}
	
	public String getOrganizaCode() {
		return organizaCode;
	}

	public void setOrganizaCode(String organizaCode) {
		this.organizaCode = organizaCode;
	}
	
	public String getDamagePrice() {
		return damagePrice;
	}

	public void setDamagePrice(String damagePrice) {
		this.damagePrice = damagePrice;
	}

	public String getIsCustChangePrice() {
		return isCustChangePrice;
	}

	public void setIsCustChangePrice(String isCustChangePrice) {
		this.isCustChangePrice = isCustChangePrice;
	}

	public String getIsCustPart() {
		return isCustPart;
	}

	public void setIsCustPart(String isCustPart) {
		this.isCustPart = isCustPart;
	}

	public boolean isIschangeprice() {
		return ischangeprice;
	}

	public void setIschangeprice(boolean ischangeprice) {
		this.ischangeprice = ischangeprice;
	}

	public String getPartLocPrice() {
		return partLocPrice;
	}

	public void setPartLocPrice(String partLocPrice) {
		this.partLocPrice = partLocPrice;
	}

	public String getFactoryPrice() {
		return factoryPrice;
	}

	public void setFactoryPrice(String factoryPrice) {
		this.factoryPrice = factoryPrice;
	}

	public String getLocPrice() {
		return locPrice;
	}

	public void setLocPrice(String locPrice) {
		this.locPrice = locPrice;
	}

	public String getQrCode() {
		return qrCode;
	}

	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}

	public List<String> getPartphotoIds() {
		return partphotoIds;
	}

	public void setPartphotoIds(List<String> partphotoIds) {
		this.partphotoIds = partphotoIds;
	}
	/**
	 * Storing a non-null list here makes getPartPhotos return it without querying, even while
	 * detached; storing null makes the next getPartPhotos query again.
	 */
	public void setPartPhotos(List<CarPhotoBean> partPhotos) {
		this.partPhotos = partPhotos;
	}

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

	public List<DamagePicture> getDamagePicture() {
		return damagePicture;
	}

	public void setDamagePicture(List<DamagePicture> damagePicture) {
		this.damagePicture = damagePicture;
	}

	public String getDamageExtent() {
		return damageExtent;
	}

	public void setDamageExtent(String damageExtent) {
		this.damageExtent = damageExtent;
	}
	public String getMaterialName() {
		return materialName;
	}

	public void setMaterialName(String materialName) {
		this.materialName = materialName;
	}

	public String getMaterialType() {
		return materialType;
	}

	public void setMaterialType(String materialType) {
		this.materialType = materialType;
	}

    public String getOe_id() {
        return oe_id;
    }

    public void setOe_id(String oe_id) {
        this.oe_id = oe_id;
    }

	public String getPart_group_id() {
		return part_group_id;
	}

	public void setPart_group_id(String part_group_id) {
		this.part_group_id = part_group_id;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

    public String getPic_id() {
        return pic_id;
    }

    public void setPic_id(String pic_id) {
        this.pic_id = pic_id;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

	/**
	 * The flag is transient, so it reads false again after the object is deserialized, whatever it
	 * held before.
	 */
	public boolean isEPCClick() {
		return isEPCClick;
	}

	public void setEPCClick(boolean EPCClick) {
		isEPCClick = EPCClick;
	}

	public String getOrder_no() {
		return order_no;
	}

	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}

	private String order_no;
	
	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}
	
	private String part_num;

	public String getPart_num() {
		return part_num;
	}

	public void setPart_num(String part_num) {
		this.part_num = part_num;
	}

	public String getSrcPartName() {
		return SrcPartName;
	}

	public void setSrcPartName(String srcPartName) {
		SrcPartName = srcPartName;
	}

	public boolean isClick() {
		return isClick;
	}

	public void setClick(boolean isClick) {
		this.isClick = isClick;
	}
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Long getLossAssessmentId() {
		return lossAssessmentId;
	}

	public void setLossAssessmentId(Long lossAssessmentId) {
		this.lossAssessmentId = lossAssessmentId;
	}

	public String getPartsName() {
		return partsName;
	}

	public void setPartsName(String partsName) {
		this.partsName = partsName;
	}

	public String getPartsNameId() {
		return partsNameId;
	}

	public void setPartsNameId(String partsNameId) {
		this.partsNameId = partsNameId;
	}

	public String getReferenceType() {
		return referenceType;
	}

	public void setReferenceType(String referenceType) {
		this.referenceType = referenceType;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getPartsOe() {
		return partsOe;
	}

	public void setPartsOe(String partsOe) {
		this.partsOe = partsOe;
	}
    /**
     * Both are transient, so a PartBean rebuilt by Java serialization has no DAO or session:
     * delete, refresh, update and a getPartPhotos with no cached list throw DaoException until
     * __setDaoSession attaches one again.
     */
    private transient PartBeanDao myDao;
    private transient DaoSession daoSession;


	/** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<CarPhotoBean> getPartPhotos() {
        // A cached list, even an empty one, is returned as is; only null triggers a query, so rows
        // added to the database afterwards stay unseen until resetPartPhotos.
        if (partPhotos == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CarPhotoBeanDao targetDao = daoSession.getCarPhotoBeanDao();
            // The query runs outside the lock, so two threads making the first call together may
            // both query; the check inside the lock keeps only the first result, and both callers
            // get that one list back.
            List<CarPhotoBean> partPhotosNew = targetDao
                    ._queryPartBean_PartPhotos(id);
            synchronized (this) {
                if (partPhotos == null) {
                    partPhotos = partPhotosNew;
                }
            }
        }
        return partPhotos;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetPartPhotos() {
        // Clearing the cache means the next getPartPhotos needs an attached DaoSession, or it
        // throws DaoException.
        partPhotos = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is set only by __setDaoSession, so a part created with new or deserialized must be
        // attached first; the same rule guards refresh and update below.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the part: myDao becomes null, so the DAO methods throw, while an
        // already loaded partPhotos list stays cached.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getPartBeanDao() : null;
    }

	/**
	 * This pair shares the isCustom field with isCustom() and setCustom(), so either pair sees
	 * changes made through the other; the same holds for the isCustomOE pairs below.
	 */
	public boolean getIsCustom() {
		return this.isCustom;
	}

	public void setIsCustom(boolean isCustom) {
		this.isCustom = isCustom;
	}

	public boolean getIsCustomOE() {
		return this.isCustomOE;
	}

	public void setIsCustomOE(boolean isCustomOE) {
		this.isCustomOE = isCustomOE;
	}

	public String getPartphotoIdsstr() {
		return this.partphotoIdsstr;
	}

	public void setPartphotoIdsstr(String partphotoIdsstr) {
		this.partphotoIdsstr = partphotoIdsstr;
	}

	public String getRefPartPrice() {
		return this.refPartPrice;
	}

	public void setRefPartPrice(String refPartPrice) {
		this.refPartPrice = refPartPrice;
	}

	/**
	 * Reads the same field as isIschangeprice; only setIschangeprice writes it.
	 */
	public boolean getIschangeprice() {
		return this.ischangeprice;
	}
	
}
