/*
 * Maps PartBean entities to the PART_BEAN SQLite table for greenDAO, and back again. The
 * Properties ordinals, the CREATE TABLE column order, the statement bind positions (ordinal plus
 * one) and the cursor offsets (offset plus ordinal) must all stay aligned across 37 columns;
 * changing one without the others silently shifts values into the wrong fields. Writes go through
 * bindValues, reads go through readEntity, and the damage-picture list is turned to and from text
 * by a shared converter on each pass. A lazily built, cached query returns the parts whose
 * LOSS_ASSESSMENT_ID matches a given loss assessment.
 */
package com.syririx.lossassessment.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syririx.lossassessment.model.bean.creatcase.DamagePicture;
import com.syririx.lossassessment.model.bean.creatcase.DamagePictureConvert;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "PART_BEAN".
*/
public class PartBeanDao extends AbstractDao<PartBean, Long> {

    /**
     * createTable and dropTable spell the name "PART_BEAN" themselves instead of reading this
     * constant, so renaming the table means editing all three places.
     */
    public static final String TABLENAME = "PART_BEAN";

    /**
     * Properties of entity PartBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal: cursor column offset+N and bind position N+1.
         * Only Id is flagged as the primary key, and it maps to the "_id" column rather than to
         * its field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property LossAssessmentId = new Property(2, Long.class, "lossAssessmentId", false, "LOSS_ASSESSMENT_ID");
        public final static Property PartsName = new Property(3, String.class, "partsName", false, "PARTS_NAME");
        public final static Property PartsNameId = new Property(4, String.class, "partsNameId", false, "PARTS_NAME_ID");
        public final static Property ReferenceType = new Property(5, String.class, "referenceType", false, "REFERENCE_TYPE");
        public final static Property Number = new Property(6, String.class, "number", false, "NUMBER");
        public final static Property Remark = new Property(7, String.class, "remark", false, "REMARK");
        public final static Property Image = new Property(8, String.class, "image", false, "IMAGE");
        public final static Property Prefix = new Property(9, String.class, "prefix", false, "PREFIX");
        /**
         * The field name starts with a capital letter while the column is SRC_PART_NAME; queries
         * must use this constant rather than a hand-written name.
         */
        public final static Property SrcPartName = new Property(10, String.class, "SrcPartName", false, "SRC_PART_NAME");
        public final static Property PartsOe = new Property(11, String.class, "partsOe", false, "PARTS_OE");
        public final static Property PartRemark = new Property(12, String.class, "partRemark", false, "PART_REMARK");
        /**
         * Java booleans are stored as INTEGER NOT NULL, holding 1 for true and 0 for false; see
         * the bindLong calls and the getShort reads.
         */
        public final static Property IsCustom = new Property(13, boolean.class, "isCustom", false, "IS_CUSTOM");
        public final static Property IsCustomOE = new Property(14, boolean.class, "isCustomOE", false, "IS_CUSTOM_OE");
        public final static Property OrganizaCode = new Property(15, String.class, "organizaCode", false, "ORGANIZA_CODE");
        public final static Property IsMuOE = new Property(16, String.class, "isMuOE", false, "IS_MU_OE");
        public final static Property DamagePrice = new Property(17, String.class, "damagePrice", false, "DAMAGE_PRICE");
        public final static Property PartLocPrice = new Property(18, String.class, "partLocPrice", false, "PART_LOC_PRICE");
        public final static Property FactoryPrice = new Property(19, String.class, "factoryPrice", false, "FACTORY_PRICE");
        public final static Property LocPrice = new Property(20, String.class, "locPrice", false, "LOC_PRICE");
        public final static Property IsCustChangePrice = new Property(21, String.class, "isCustChangePrice", false, "IS_CUST_CHANGE_PRICE");
        public final static Property IsCustPart = new Property(22, String.class, "isCustPart", false, "IS_CUST_PART");
        public final static Property QrCode = new Property(23, String.class, "qrCode", false, "QR_CODE");
        public final static Property Ischangeprice = new Property(24, boolean.class, "ischangeprice", false, "ISCHANGEPRICE");
        public final static Property PartphotoIdsstr = new Property(25, String.class, "partphotoIdsstr", false, "PARTPHOTO_IDSSTR");
        /**
         * Declared as String because the column holds the converter's text form, while the entity
         * itself holds a List<DamagePicture>.
         */
        public final static Property DamagePicture = new Property(26, String.class, "damagePicture", false, "DAMAGE_PICTURE");
        public final static Property Oe_id = new Property(27, String.class, "oe_id", false, "OE_ID");
        public final static Property Part_group_id = new Property(28, String.class, "part_group_id", false, "PART_GROUP_ID");
        public final static Property RefPartPrice = new Property(29, String.class, "refPartPrice", false, "REF_PART_PRICE");
        public final static Property Pic_id = new Property(30, String.class, "pic_id", false, "PIC_ID");
        public final static Property Pic_url = new Property(31, String.class, "pic_url", false, "PIC_URL");
        public final static Property DamageExtent = new Property(32, String.class, "damageExtent", false, "DAMAGE_EXTENT");
        public final static Property MaterialType = new Property(33, String.class, "materialType", false, "MATERIAL_TYPE");
        public final static Property MaterialName = new Property(34, String.class, "materialName", false, "MATERIAL_NAME");
        public final static Property Order_no = new Property(35, String.class, "order_no", false, "ORDER_NO");
        public final static Property Part_num = new Property(36, String.class, "part_num", false, "PART_NUM");
    }

    /**
     * Stays null when the single-argument constructor is used, so attachEntity then hands null to
     * each loaded entity.
     */
    private DaoSession daoSession;

    /**
     * One converter instance serves every write in bindValues and every read in readEntity for
     * this DAO.
     */
    private final DamagePictureConvert damagePictureConverter = new DamagePictureConvert();
    /**
     * Built on first use in _queryLossAssessmentBean_Parts and reused afterwards; access is
     * guarded by synchronizing on this DAO.
     */
    private Query<PartBean> lossAssessmentBean_PartsQuery;

    /**
     * Builds the DAO without a session; entities attached through it receive a null session.
     */
    public PartBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session so attachEntity can give it to every entity this DAO loads or inserts.
     */
    public PartBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "PART_BEAN" (...),
        // so calling it again on an existing table is a no-op instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here matches the Properties ordinals. Because "_id" is INTEGER PRIMARY KEY,
        // SQLite chooses the row id whenever the bound id is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PART_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"LOSS_ASSESSMENT_ID\" INTEGER," + // 2: lossAssessmentId
                "\"PARTS_NAME\" TEXT," + // 3: partsName
                "\"PARTS_NAME_ID\" TEXT," + // 4: partsNameId
                "\"REFERENCE_TYPE\" TEXT," + // 5: referenceType
                "\"NUMBER\" TEXT," + // 6: number
                "\"REMARK\" TEXT," + // 7: remark
                "\"IMAGE\" TEXT," + // 8: image
                "\"PREFIX\" TEXT," + // 9: prefix
                "\"SRC_PART_NAME\" TEXT," + // 10: SrcPartName
                "\"PARTS_OE\" TEXT," + // 11: partsOe
                "\"PART_REMARK\" TEXT," + // 12: partRemark
                "\"IS_CUSTOM\" INTEGER NOT NULL ," + // 13: isCustom
                "\"IS_CUSTOM_OE\" INTEGER NOT NULL ," + // 14: isCustomOE
                "\"ORGANIZA_CODE\" TEXT," + // 15: organizaCode
                "\"IS_MU_OE\" TEXT," + // 16: isMuOE
                "\"DAMAGE_PRICE\" TEXT," + // 17: damagePrice
                "\"PART_LOC_PRICE\" TEXT," + // 18: partLocPrice
                "\"FACTORY_PRICE\" TEXT," + // 19: factoryPrice
                "\"LOC_PRICE\" TEXT," + // 20: locPrice
                "\"IS_CUST_CHANGE_PRICE\" TEXT," + // 21: isCustChangePrice
                "\"IS_CUST_PART\" TEXT," + // 22: isCustPart
                "\"QR_CODE\" TEXT," + // 23: qrCode
                "\"ISCHANGEPRICE\" INTEGER NOT NULL ," + // 24: ischangeprice
                "\"PARTPHOTO_IDSSTR\" TEXT," + // 25: partphotoIdsstr
                "\"DAMAGE_PICTURE\" TEXT," + // 26: damagePicture
                "\"OE_ID\" TEXT," + // 27: oe_id
                "\"PART_GROUP_ID\" TEXT," + // 28: part_group_id
                "\"REF_PART_PRICE\" TEXT," + // 29: refPartPrice
                "\"PIC_ID\" TEXT," + // 30: pic_id
                "\"PIC_URL\" TEXT," + // 31: pic_url
                "\"DAMAGE_EXTENT\" TEXT," + // 32: damageExtent
                "\"MATERIAL_TYPE\" TEXT," + // 33: materialType
                "\"MATERIAL_NAME\" TEXT," + // 34: materialName
                "\"ORDER_NO\" TEXT," + // 35: order_no
                "\"PART_NUM\" TEXT);"); // 36: part_num
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this becomes DROP TABLE IF EXISTS "PART_BEAN", which does not fail
        // when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PART_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PartBean entity) {
        // Statements are reused between entities, and null fields below are skipped rather than
        // bound. Without this clear, a null field would keep the previous entity's value instead
        // of being written as NULL.
        stmt.clearBindings();
 
        // A null id leaves position 1 as NULL, so SQLite assigns a new row id;
        // updateKeyAfterInsert then copies that id back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        // Holds the link to the owning loss assessment; _queryLossAssessmentBean_Parts filters on
        // this column.
        Long lossAssessmentId = entity.getLossAssessmentId();
        if (lossAssessmentId != null) {
            stmt.bindLong(3, lossAssessmentId);
        }
 
        String partsName = entity.getPartsName();
        if (partsName != null) {
            stmt.bindString(4, partsName);
        }
 
        String partsNameId = entity.getPartsNameId();
        if (partsNameId != null) {
            stmt.bindString(5, partsNameId);
        }
 
        String referenceType = entity.getReferenceType();
        if (referenceType != null) {
            stmt.bindString(6, referenceType);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(7, number);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(9, image);
        }
 
        String prefix = entity.getPrefix();
        if (prefix != null) {
            stmt.bindString(10, prefix);
        }
 
        String SrcPartName = entity.getSrcPartName();
        if (SrcPartName != null) {
            stmt.bindString(11, SrcPartName);
        }
 
        String partsOe = entity.getPartsOe();
        if (partsOe != null) {
            stmt.bindString(12, partsOe);
        }
 
        String partRemark = entity.getPartRemark();
        if (partRemark != null) {
            stmt.bindString(13, partRemark);
        }
        // The three boolean fields are always bound, with no null check, because their columns are
        // NOT NULL. Example: getIsCustom() true binds 1 at position 14.
        stmt.bindLong(14, entity.getIsCustom() ? 1L: 0L);
        stmt.bindLong(15, entity.getIsCustomOE() ? 1L: 0L);
 
        String organizaCode = entity.getOrganizaCode();
        if (organizaCode != null) {
            stmt.bindString(16, organizaCode);
        }
 
        String isMuOE = entity.getIsMuOE();
        if (isMuOE != null) {
            stmt.bindString(17, isMuOE);
        }
 
        String damagePrice = entity.getDamagePrice();
        if (damagePrice != null) {
            stmt.bindString(18, damagePrice);
        }
 
        String partLocPrice = entity.getPartLocPrice();
        if (partLocPrice != null) {
            stmt.bindString(19, partLocPrice);
        }
 
        String factoryPrice = entity.getFactoryPrice();
        if (factoryPrice != null) {
            stmt.bindString(20, factoryPrice);
        }
 
        String locPrice = entity.getLocPrice();
        if (locPrice != null) {
            stmt.bindString(21, locPrice);
        }
 
        String isCustChangePrice = entity.getIsCustChangePrice();
        if (isCustChangePrice != null) {
            stmt.bindString(22, isCustChangePrice);
        }
 
        String isCustPart = entity.getIsCustPart();
        if (isCustPart != null) {
            stmt.bindString(23, isCustPart);
        }
 
        String qrCode = entity.getQrCode();
        if (qrCode != null) {
            stmt.bindString(24, qrCode);
        }
        stmt.bindLong(25, entity.getIschangeprice() ? 1L: 0L);
 
        String partphotoIdsstr = entity.getPartphotoIdsstr();
        if (partphotoIdsstr != null) {
            stmt.bindString(26, partphotoIdsstr);
        }
 
        // A non-null list is stored as the converter's string at position 27. A null list leaves
        // the column NULL, and readEntity turns that back into null without calling the converter.
        List<DamagePicture> damagePicture = entity.getDamagePicture();
        if (damagePicture != null) {
            stmt.bindString(27, damagePictureConverter.convertToDatabaseValue(damagePicture));
        }
 
        String oe_id = entity.getOe_id();
        if (oe_id != null) {
            stmt.bindString(28, oe_id);
        }
 
        String part_group_id = entity.getPart_group_id();
        if (part_group_id != null) {
            stmt.bindString(29, part_group_id);
        }
 
        String refPartPrice = entity.getRefPartPrice();
        if (refPartPrice != null) {
            stmt.bindString(30, refPartPrice);
        }
 
        String pic_id = entity.getPic_id();
        if (pic_id != null) {
            stmt.bindString(31, pic_id);
        }
 
        String pic_url = entity.getPic_url();
        if (pic_url != null) {
            stmt.bindString(32, pic_url);
        }
 
        String damageExtent = entity.getDamageExtent();
        if (damageExtent != null) {
            stmt.bindString(33, damageExtent);
        }
 
        String materialType = entity.getMaterialType();
        if (materialType != null) {
            stmt.bindString(34, materialType);
        }
 
        String materialName = entity.getMaterialName();
        if (materialName != null) {
            stmt.bindString(35, materialName);
        }
 
        String order_no = entity.getOrder_no();
        if (order_no != null) {
            stmt.bindString(36, order_no);
        }
 
        String part_num = entity.getPart_num();
        if (part_num != null) {
            stmt.bindString(37, part_num);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload above for the Android SQLiteStatement type; the two
     * bodies must stay identical in positions and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PartBean entity) {
        // Cleared first for the same reason as above: skipped null fields must not inherit the
        // previous row's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        Long lossAssessmentId = entity.getLossAssessmentId();
        if (lossAssessmentId != null) {
            stmt.bindLong(3, lossAssessmentId);
        }
 
        String partsName = entity.getPartsName();
        if (partsName != null) {
            stmt.bindString(4, partsName);
        }
 
        String partsNameId = entity.getPartsNameId();
        if (partsNameId != null) {
            stmt.bindString(5, partsNameId);
        }
 
        String referenceType = entity.getReferenceType();
        if (referenceType != null) {
            stmt.bindString(6, referenceType);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(7, number);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(9, image);
        }
 
        String prefix = entity.getPrefix();
        if (prefix != null) {
            stmt.bindString(10, prefix);
        }
 
        String SrcPartName = entity.getSrcPartName();
        if (SrcPartName != null) {
            stmt.bindString(11, SrcPartName);
        }
 
        String partsOe = entity.getPartsOe();
        if (partsOe != null) {
            stmt.bindString(12, partsOe);
        }
 
        String partRemark = entity.getPartRemark();
        if (partRemark != null) {
            stmt.bindString(13, partRemark);
        }
        // Always bound as 1 or 0 to satisfy the NOT NULL boolean columns.
        stmt.bindLong(14, entity.getIsCustom() ? 1L: 0L);
        stmt.bindLong(15, entity.getIsCustomOE() ? 1L: 0L);
 
        String organizaCode = entity.getOrganizaCode();
        if (organizaCode != null) {
            stmt.bindString(16, organizaCode);
        }
 
        String isMuOE = entity.getIsMuOE();
        if (isMuOE != null) {
            stmt.bindString(17, isMuOE);
        }
 
        String damagePrice = entity.getDamagePrice();
        if (damagePrice != null) {
            stmt.bindString(18, damagePrice);
        }
 
        String partLocPrice = entity.getPartLocPrice();
        if (partLocPrice != null) {
            stmt.bindString(19, partLocPrice);
        }
 
        String factoryPrice = entity.getFactoryPrice();
        if (factoryPrice != null) {
            stmt.bindString(20, factoryPrice);
        }
 
        String locPrice = entity.getLocPrice();
        if (locPrice != null) {
            stmt.bindString(21, locPrice);
        }
 
        String isCustChangePrice = entity.getIsCustChangePrice();
        if (isCustChangePrice != null) {
            stmt.bindString(22, isCustChangePrice);
        }
 
        String isCustPart = entity.getIsCustPart();
        if (isCustPart != null) {
            stmt.bindString(23, isCustPart);
        }
 
        String qrCode = entity.getQrCode();
        if (qrCode != null) {
            stmt.bindString(24, qrCode);
        }
        stmt.bindLong(25, entity.getIschangeprice() ? 1L: 0L);
 
        String partphotoIdsstr = entity.getPartphotoIdsstr();
        if (partphotoIdsstr != null) {
            stmt.bindString(26, partphotoIdsstr);
        }
 
        // Serialized through the same converter as the other overload, so both write paths produce
        // the same text.
        List<DamagePicture> damagePicture = entity.getDamagePicture();
        if (damagePicture != null) {
            stmt.bindString(27, damagePictureConverter.convertToDatabaseValue(damagePicture));
        }
 
        String oe_id = entity.getOe_id();
        if (oe_id != null) {
            stmt.bindString(28, oe_id);
        }
 
        String part_group_id = entity.getPart_group_id();
        if (part_group_id != null) {
            stmt.bindString(29, part_group_id);
        }
 
        String refPartPrice = entity.getRefPartPrice();
        if (refPartPrice != null) {
            stmt.bindString(30, refPartPrice);
        }
 
        String pic_id = entity.getPic_id();
        if (pic_id != null) {
            stmt.bindString(31, pic_id);
        }
 
        String pic_url = entity.getPic_url();
        if (pic_url != null) {
            stmt.bindString(32, pic_url);
        }
 
        String damageExtent = entity.getDamageExtent();
        if (damageExtent != null) {
            stmt.bindString(33, damageExtent);
        }
 
        String materialType = entity.getMaterialType();
        if (materialType != null) {
            stmt.bindString(34, materialType);
        }
 
        String materialName = entity.getMaterialName();
        if (materialName != null) {
            stmt.bindString(35, materialName);
        }
 
        String order_no = entity.getOrder_no();
        if (order_no != null) {
            stmt.bindString(36, order_no);
        }
 
        String part_num = entity.getPart_num();
        if (part_num != null) {
            stmt.bindString(37, part_num);
        }
    }

    /**
     * Runs the base attach first and then gives the entity this DAO's session, which may be null
     * if the one-argument constructor was used.
     */
    @Override
    protected final void attachEntity(PartBean entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row segment starting at offset. Example: with offset
        // 0 it reads column 0; with offset 37 (a second entity in a joined row) it reads column
        // 37.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PartBean readEntity(Cursor cursor, int offset) {
        // The constructor arguments must follow PartBean's constructor parameter order exactly.
        // Every nullable column is checked with isNull so SQL NULL becomes Java null rather than 0
        // or an empty value.
        PartBean entity = new PartBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // lossAssessmentId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // partsName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // partsNameId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // referenceType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // number
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // remark
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // image
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // prefix
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // SrcPartName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // partsOe
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // partRemark
            cursor.getShort(offset + 13) != 0, // isCustom
            cursor.getShort(offset + 14) != 0, // isCustomOE
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // organizaCode
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // isMuOE
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // damagePrice
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // partLocPrice
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // factoryPrice
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // locPrice
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // isCustChangePrice
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // isCustPart
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // qrCode
            cursor.getShort(offset + 24) != 0, // ischangeprice
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // partphotoIdsstr
            cursor.isNull(offset + 26) ? null : damagePictureConverter.convertToEntityProperty(cursor.getString(offset + 26)), // damagePicture
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // oe_id
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // part_group_id
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // refPartPrice
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // pic_id
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // pic_url
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // damageExtent
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // materialType
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // materialName
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // order_no
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36) // part_num
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place from the same columns and offsets that the constructor
     * form reads; both read paths must change together.
     */
    @Override
    public void readEntity(Cursor cursor, PartBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLossAssessmentId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setPartsName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPartsNameId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setReferenceType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNumber(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRemark(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setImage(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPrefix(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSrcPartName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPartsOe(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPartRemark(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // No isNull check here because the boolean columns are NOT NULL; any nonzero stored value
        // reads as true.
        entity.setIsCustom(cursor.getShort(offset + 13) != 0);
        entity.setIsCustomOE(cursor.getShort(offset + 14) != 0);
        entity.setOrganizaCode(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIsMuOE(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDamagePrice(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPartLocPrice(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setFactoryPrice(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setLocPrice(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIsCustChangePrice(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setIsCustPart(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setQrCode(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setIschangeprice(cursor.getShort(offset + 24) != 0);
        entity.setPartphotoIdsstr(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        // The converter is called only for non-NULL text, so a NULL column yields a null list
        // rather than an empty one.
        entity.setDamagePicture(cursor.isNull(offset + 26) ? null : damagePictureConverter.convertToEntityProperty(cursor.getString(offset + 26)));
        entity.setOe_id(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setPart_group_id(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setRefPartPrice(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setPic_id(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setPic_url(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setDamageExtent(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setMaterialType(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setMaterialName(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setOrder_no(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setPart_num(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
     }
    
    /**
     * Called after an insert with SQLite's row id. Example: an entity inserted with a null id that
     * gets row 42 has setId(42) called and 42 returned as its key.
     */
    @Override
    protected final Long updateKeyAfterInsert(PartBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Unlike hasKey, this accepts a null entity and returns null for it.
     */
    @Override
    public Long getKey(PartBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * The entity must not be null; a null id means the row has not been inserted yet.
     */
    @Override
    public boolean hasKey(PartBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets the base class run UPDATE statements for PartBean rows.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "parts" to-many relationship of LossAssessmentBean. */
    public List<PartBean> _queryLossAssessmentBean_Parts(Long lossAssessmentId) {
        // The synchronized block ensures that only one thread builds and stores the shared query
        // when several call this at once.
        synchronized (this) {
            if (lossAssessmentBean_PartsQuery == null) {
                QueryBuilder<PartBean> queryBuilder = queryBuilder();
                // The null passed here is only a placeholder for parameter 0; each call sets the
                // real id through setParameter.
                queryBuilder.where(Properties.LossAssessmentId.eq(null));
                lossAssessmentBean_PartsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns an instance owned by the calling thread, so setting the
        // parameter here does not change the query another thread is running.
        Query<PartBean> query = lossAssessmentBean_PartsQuery.forCurrentThread();
        // Parameter 0 is the single where condition above. Passing null produces the condition
        // LOSS_ASSESSMENT_ID = NULL, which matches no rows in SQL.
        query.setParameter(0, lossAssessmentId);
        return query.list();
    }

}
