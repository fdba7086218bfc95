/*
 * Maps SurveyInjury objects to and from rows of the SQLite table SURVEY_INJURY through greenDAO's
 * AbstractDao, keyed by a nullable Long in the "_id" column. The static createTable and dropTable
 * methods manage the table schema. The two bindValues overloads write an entity's 51 fields into
 * the numbered parameters of a prepared statement, and the readEntity pair turn a cursor row back
 * into an entity. The Properties ordinals, the CREATE TABLE column order, the bind positions
 * (ordinal plus one) and the cursor offsets (offset plus ordinal) all encode the same column
 * order, so a column added, removed or moved must be changed consistently in every one of those
 * places.
 */
package com.jy.eval.table.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jy.eval.table.model.SurveyInjury;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SURVEY_INJURY".
*/
public class SurveyInjuryDao extends AbstractDao<SurveyInjury, Long> {

    /**
     * The same table name is also written out literally inside the SQL strings of createTable and
     * dropTable, so renaming the table means editing this constant and both of those strings
     * together.
     */
    public static final String TABLENAME = "SURVEY_INJURY";

    /**
     * Properties of entity SurveyInjury.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds, in order, its ordinal, its Java type, the entity field name,
         * whether it is the primary key, and the column name; only Id passes true, which is why
         * readKey, getKey and hasKey all work on this column alone. The ordinal is also the cursor
         * index relative to offset in both readEntity methods, and ordinal plus one is the
         * parameter index used in bindValues, so Id at ordinal 0 is read at offset+0 and bound at
         * position 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SurveyId = new Property(1, Long.class, "surveyId", false, "SURVEY_ID");
        public final static Property ReportCode = new Property(2, String.class, "reportCode", false, "REPORT_CODE");
        public final static Property LossNo = new Property(3, String.class, "lossNo", false, "LOSS_NO");
        public final static Property InjuryName = new Property(4, String.class, "injuryName", false, "INJURY_NAME");
        public final static Property InjuryType = new Property(5, String.class, "injuryType", false, "INJURY_TYPE");
        public final static Property InjuryTypeCode = new Property(6, String.class, "injuryTypeCode", false, "INJURY_TYPE_CODE");
        public final static Property CasualtyType = new Property(7, String.class, "casualtyType", false, "CASUALTY_TYPE");
        public final static Property CasualtyTypeCode = new Property(8, String.class, "casualtyTypeCode", false, "CASUALTY_TYPE_CODE");
        public final static Property CertificateType = new Property(9, String.class, "certificateType", false, "CERTIFICATE_TYPE");
        public final static Property CertificateTypeCode = new Property(10, String.class, "certificateTypeCode", false, "CERTIFICATE_TYPE_CODE");
        public final static Property CertificateNo = new Property(11, String.class, "certificateNo", false, "CERTIFICATE_NO");
        public final static Property LicenseNo = new Property(12, String.class, "licenseNo", false, "LICENSE_NO");
        public final static Property DiagnosisType = new Property(13, String.class, "diagnosisType", false, "DIAGNOSIS_TYPE");
        public final static Property DiagnosisTypeCode = new Property(14, String.class, "diagnosisTypeCode", false, "DIAGNOSIS_TYPE_CODE");
        public final static Property InjuryDescription = new Property(15, String.class, "injuryDescription", false, "INJURY_DESCRIPTION");
        public final static Property Hospital = new Property(16, String.class, "hospital", false, "HOSPITAL");
        public final static Property Sex = new Property(17, String.class, "sex", false, "SEX");
        public final static Property SexCode = new Property(18, String.class, "sexCode", false, "SEX_CODE");
        /**
         * Age is declared with the boxed Integer type, so a missing age travels as null and is
         * stored as SQL NULL, instead of becoming 0.
         */
        public final static Property Age = new Property(19, Integer.class, "age", false, "AGE");
        public final static Property HouseholdRegister = new Property(20, String.class, "householdRegister", false, "HOUSEHOLD_REGISTER");
        public final static Property HouseholdRegisterCode = new Property(21, String.class, "householdRegisterCode", false, "HOUSEHOLD_REGISTER_CODE");
        public final static Property Profession = new Property(22, String.class, "profession", false, "PROFESSION");
        public final static Property ProfessionCode = new Property(23, String.class, "professionCode", false, "PROFESSION_CODE");
        public final static Property ProfessionSecond = new Property(24, String.class, "professionSecond", false, "PROFESSION_SECOND");
        public final static Property ProfessionSecondCode = new Property(25, String.class, "professionSecondCode", false, "PROFESSION_SECOND_CODE");
        public final static Property ProfessionThird = new Property(26, String.class, "professionThird", false, "PROFESSION_THIRD");
        public final static Property ProfessionThirdCode = new Property(27, String.class, "professionThirdCode", false, "PROFESSION_THIRD_CODE");
        public final static Property PlateNo = new Property(28, String.class, "plateNo", false, "PLATE_NO");
        public final static Property PeopleType = new Property(29, String.class, "peopleType", false, "PEOPLE_TYPE");
        public final static Property PeopleTypeCode = new Property(30, String.class, "peopleTypeCode", false, "PEOPLE_TYPE_CODE");
        public final static Property PersonPropertyCode = new Property(31, String.class, "personPropertyCode", false, "PERSON_PROPERTY_CODE");
        public final static Property PersonProperty = new Property(32, String.class, "personProperty", false, "PERSON_PROPERTY");
        public final static Property InjuryGrade = new Property(33, String.class, "injuryGrade", false, "INJURY_GRADE");
        public final static Property InjuryGradeCode = new Property(34, String.class, "injuryGradeCode", false, "INJURY_GRADE_CODE");
        public final static Property IsselfMedical = new Property(35, String.class, "isselfMedical", false, "ISSELF_MEDICAL");
        public final static Property DisabledGrade = new Property(36, String.class, "disabledGrade", false, "DISABLED_GRADE");
        public final static Property DisabledGradeCode = new Property(37, String.class, "disabledGradeCode", false, "DISABLED_GRADE_CODE");
        public final static Property LossId = new Property(38, String.class, "lossId", false, "LOSS_ID");
        public final static Property LossTypeCode = new Property(39, String.class, "lossTypeCode", false, "LOSS_TYPE_CODE");
        public final static Property LossType = new Property(40, String.class, "lossType", false, "LOSS_TYPE");
        public final static Property SerialNo = new Property(41, Integer.class, "serialNo", false, "SERIAL_NO");
        public final static Property AdditionalFlag = new Property(42, String.class, "additionalFlag", false, "ADDITIONAL_FLAG");
        /**
         * PredictSum is the only property declared with a primitive type (double.class), matching
         * the REAL NOT NULL column; it therefore has no null state on either the write path or the
         * read path.
         */
        public final static Property PredictSum = new Property(43, double.class, "predictSum", false, "PREDICT_SUM");
        public final static Property ContactPerson = new Property(44, String.class, "contactPerson", false, "CONTACT_PERSON");
        public final static Property ContactPhone = new Property(45, String.class, "contactPhone", false, "CONTACT_PHONE");
        public final static Property InjuredPart = new Property(46, String.class, "injuredPart", false, "INJURED_PART");
        public final static Property RiskCode = new Property(47, String.class, "riskCode", false, "RISK_CODE");
        public final static Property RiskName = new Property(48, String.class, "riskName", false, "RISK_NAME");
        public final static Property CrudeWay = new Property(49, String.class, "crudeWay", false, "CRUDE_WAY");
        public final static Property CrudeWayCode = new Property(50, String.class, "crudeWayCode", false, "CRUDE_WAY_CODE");
    }


    /**
     * Builds the DAO from a config alone, with no session passed to the base class.
     */
    public SurveyInjuryDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with a config and a session, both passed on to the AbstractDao constructor.
     */
    public SurveyInjuryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes a no-op when the table already exists; with
        // false, SQLite raises an error if the table is already there, so callers choose between
        // idempotent setup and a strict check.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The columns are declared in ordinal order, so the trailing comment numbers match the
        // Properties ordinals. "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert that
        // leaves parameter 1 unbound gets a fresh rowid from SQLite that is larger than every
        // earlier one. PREDICT_SUM is the only column declared NOT NULL; every other column
        // accepts NULL, which is what bindValues produces for a null field.
        db.execSQL("CREATE TABLE " + constraint + "\"SURVEY_INJURY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SURVEY_ID\" INTEGER," + // 1: surveyId
                "\"REPORT_CODE\" TEXT," + // 2: reportCode
                "\"LOSS_NO\" TEXT," + // 3: lossNo
                "\"INJURY_NAME\" TEXT," + // 4: injuryName
                "\"INJURY_TYPE\" TEXT," + // 5: injuryType
                "\"INJURY_TYPE_CODE\" TEXT," + // 6: injuryTypeCode
                "\"CASUALTY_TYPE\" TEXT," + // 7: casualtyType
                "\"CASUALTY_TYPE_CODE\" TEXT," + // 8: casualtyTypeCode
                "\"CERTIFICATE_TYPE\" TEXT," + // 9: certificateType
                "\"CERTIFICATE_TYPE_CODE\" TEXT," + // 10: certificateTypeCode
                "\"CERTIFICATE_NO\" TEXT," + // 11: certificateNo
                "\"LICENSE_NO\" TEXT," + // 12: licenseNo
                "\"DIAGNOSIS_TYPE\" TEXT," + // 13: diagnosisType
                "\"DIAGNOSIS_TYPE_CODE\" TEXT," + // 14: diagnosisTypeCode
                "\"INJURY_DESCRIPTION\" TEXT," + // 15: injuryDescription
                "\"HOSPITAL\" TEXT," + // 16: hospital
                "\"SEX\" TEXT," + // 17: sex
                "\"SEX_CODE\" TEXT," + // 18: sexCode
                "\"AGE\" INTEGER," + // 19: age
                "\"HOUSEHOLD_REGISTER\" TEXT," + // 20: householdRegister
                "\"HOUSEHOLD_REGISTER_CODE\" TEXT," + // 21: householdRegisterCode
                "\"PROFESSION\" TEXT," + // 22: profession
                "\"PROFESSION_CODE\" TEXT," + // 23: professionCode
                "\"PROFESSION_SECOND\" TEXT," + // 24: professionSecond
                "\"PROFESSION_SECOND_CODE\" TEXT," + // 25: professionSecondCode
                "\"PROFESSION_THIRD\" TEXT," + // 26: professionThird
                "\"PROFESSION_THIRD_CODE\" TEXT," + // 27: professionThirdCode
                "\"PLATE_NO\" TEXT," + // 28: plateNo
                "\"PEOPLE_TYPE\" TEXT," + // 29: peopleType
                "\"PEOPLE_TYPE_CODE\" TEXT," + // 30: peopleTypeCode
                "\"PERSON_PROPERTY_CODE\" TEXT," + // 31: personPropertyCode
                "\"PERSON_PROPERTY\" TEXT," + // 32: personProperty
                "\"INJURY_GRADE\" TEXT," + // 33: injuryGrade
                "\"INJURY_GRADE_CODE\" TEXT," + // 34: injuryGradeCode
                "\"ISSELF_MEDICAL\" TEXT," + // 35: isselfMedical
                "\"DISABLED_GRADE\" TEXT," + // 36: disabledGrade
                "\"DISABLED_GRADE_CODE\" TEXT," + // 37: disabledGradeCode
                "\"LOSS_ID\" TEXT," + // 38: lossId
                "\"LOSS_TYPE_CODE\" TEXT," + // 39: lossTypeCode
                "\"LOSS_TYPE\" TEXT," + // 40: lossType
                "\"SERIAL_NO\" INTEGER," + // 41: serialNo
                "\"ADDITIONAL_FLAG\" TEXT," + // 42: additionalFlag
                "\"PREDICT_SUM\" REAL NOT NULL ," + // 43: predictSum
                "\"CONTACT_PERSON\" TEXT," + // 44: contactPerson
                "\"CONTACT_PHONE\" TEXT," + // 45: contactPhone
                "\"INJURED_PART\" TEXT," + // 46: injuredPart
                "\"RISK_CODE\" TEXT," + // 47: riskCode
                "\"RISK_NAME\" TEXT," + // 48: riskName
                "\"CRUDE_WAY\" TEXT," + // 49: crudeWay
                "\"CRUDE_WAY_CODE\" TEXT);"); // 50: crudeWayCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent is silently skipped; with false,
        // SQLite reports an error for a missing table. Dropping removes all stored rows along with
        // the schema.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SURVEY_INJURY\"";
        db.execSQL(sql);
    }

    /**
     * Fills the numbered parameters of a prepared statement from one entity, in the same column
     * order as createTable, for the DatabaseStatement abstraction. The SQLiteStatement overload
     * below does the same work line for line, so any change to one must be mirrored in the other
     * or the two database paths will store different data.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SurveyInjury entity) {
        // Clearing first resets every parameter to NULL; because each nullable field below is
        // bound only when its getter returns non-null, a value bound earlier on the same statement
        // object would otherwise remain in place for a field that is now null.
        stmt.clearBindings();
 
        // When id is null, position 1 stays NULL after clearBindings, and for an insert the
        // AUTOINCREMENT column then gets a new rowid from SQLite; a non-null id is written as
        // given, so inserting an id that already exists collides with the primary key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // The pattern repeated from here on is the same for every nullable field: fetch the value
        // once, bind it only when present, and otherwise leave the parameter NULL as set by
        // clearBindings.
        Long surveyId = entity.getSurveyId();
        if (surveyId != null) {
            stmt.bindLong(2, surveyId);
        }
 
        String reportCode = entity.getReportCode();
        if (reportCode != null) {
            stmt.bindString(3, reportCode);
        }
 
        String lossNo = entity.getLossNo();
        if (lossNo != null) {
            stmt.bindString(4, lossNo);
        }
 
        String injuryName = entity.getInjuryName();
        if (injuryName != null) {
            stmt.bindString(5, injuryName);
        }
 
        String injuryType = entity.getInjuryType();
        if (injuryType != null) {
            stmt.bindString(6, injuryType);
        }
 
        String injuryTypeCode = entity.getInjuryTypeCode();
        if (injuryTypeCode != null) {
            stmt.bindString(7, injuryTypeCode);
        }
 
        String casualtyType = entity.getCasualtyType();
        if (casualtyType != null) {
            stmt.bindString(8, casualtyType);
        }
 
        String casualtyTypeCode = entity.getCasualtyTypeCode();
        if (casualtyTypeCode != null) {
            stmt.bindString(9, casualtyTypeCode);
        }
 
        String certificateType = entity.getCertificateType();
        if (certificateType != null) {
            stmt.bindString(10, certificateType);
        }
 
        String certificateTypeCode = entity.getCertificateTypeCode();
        if (certificateTypeCode != null) {
            stmt.bindString(11, certificateTypeCode);
        }
 
        String certificateNo = entity.getCertificateNo();
        if (certificateNo != null) {
            stmt.bindString(12, certificateNo);
        }
 
        String licenseNo = entity.getLicenseNo();
        if (licenseNo != null) {
            stmt.bindString(13, licenseNo);
        }
 
        String diagnosisType = entity.getDiagnosisType();
        if (diagnosisType != null) {
            stmt.bindString(14, diagnosisType);
        }
 
        String diagnosisTypeCode = entity.getDiagnosisTypeCode();
        if (diagnosisTypeCode != null) {
            stmt.bindString(15, diagnosisTypeCode);
        }
 
        String injuryDescription = entity.getInjuryDescription();
        if (injuryDescription != null) {
            stmt.bindString(16, injuryDescription);
        }
 
        String hospital = entity.getHospital();
        if (hospital != null) {
            stmt.bindString(17, hospital);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(18, sex);
        }
 
        String sexCode = entity.getSexCode();
        if (sexCode != null) {
            stmt.bindString(19, sexCode);
        }
 
        // The Integer age is widened to long for bindLong, since SQLite statements bind integers
        // as 64-bit values; for example age 35 is bound as 35L at position 20, one more than the
        // Age ordinal 19.
        Integer age = entity.getAge();
        if (age != null) {
            stmt.bindLong(20, age);
        }
 
        String householdRegister = entity.getHouseholdRegister();
        if (householdRegister != null) {
            stmt.bindString(21, householdRegister);
        }
 
        String householdRegisterCode = entity.getHouseholdRegisterCode();
        if (householdRegisterCode != null) {
            stmt.bindString(22, householdRegisterCode);
        }
 
        String profession = entity.getProfession();
        if (profession != null) {
            stmt.bindString(23, profession);
        }
 
        String professionCode = entity.getProfessionCode();
        if (professionCode != null) {
            stmt.bindString(24, professionCode);
        }
 
        String professionSecond = entity.getProfessionSecond();
        if (professionSecond != null) {
            stmt.bindString(25, professionSecond);
        }
 
        String professionSecondCode = entity.getProfessionSecondCode();
        if (professionSecondCode != null) {
            stmt.bindString(26, professionSecondCode);
        }
 
        String professionThird = entity.getProfessionThird();
        if (professionThird != null) {
            stmt.bindString(27, professionThird);
        }
 
        String professionThirdCode = entity.getProfessionThirdCode();
        if (professionThirdCode != null) {
            stmt.bindString(28, professionThirdCode);
        }
 
        String plateNo = entity.getPlateNo();
        if (plateNo != null) {
            stmt.bindString(29, plateNo);
        }
 
        String peopleType = entity.getPeopleType();
        if (peopleType != null) {
            stmt.bindString(30, peopleType);
        }
 
        String peopleTypeCode = entity.getPeopleTypeCode();
        if (peopleTypeCode != null) {
            stmt.bindString(31, peopleTypeCode);
        }
 
        String personPropertyCode = entity.getPersonPropertyCode();
        if (personPropertyCode != null) {
            stmt.bindString(32, personPropertyCode);
        }
 
        String personProperty = entity.getPersonProperty();
        if (personProperty != null) {
            stmt.bindString(33, personProperty);
        }
 
        String injuryGrade = entity.getInjuryGrade();
        if (injuryGrade != null) {
            stmt.bindString(34, injuryGrade);
        }
 
        String injuryGradeCode = entity.getInjuryGradeCode();
        if (injuryGradeCode != null) {
            stmt.bindString(35, injuryGradeCode);
        }
 
        String isselfMedical = entity.getIsselfMedical();
        if (isselfMedical != null) {
            stmt.bindString(36, isselfMedical);
        }
 
        String disabledGrade = entity.getDisabledGrade();
        if (disabledGrade != null) {
            stmt.bindString(37, disabledGrade);
        }
 
        String disabledGradeCode = entity.getDisabledGradeCode();
        if (disabledGradeCode != null) {
            stmt.bindString(38, disabledGradeCode);
        }
 
        String lossId = entity.getLossId();
        if (lossId != null) {
            stmt.bindString(39, lossId);
        }
 
        String lossTypeCode = entity.getLossTypeCode();
        if (lossTypeCode != null) {
            stmt.bindString(40, lossTypeCode);
        }
 
        String lossType = entity.getLossType();
        if (lossType != null) {
            stmt.bindString(41, lossType);
        }
 
        // serialNo follows the same Integer-to-long widening as age, landing at position 42 for
        // ordinal 41.
        Integer serialNo = entity.getSerialNo();
        if (serialNo != null) {
            stmt.bindLong(42, serialNo);
        }
 
        String additionalFlag = entity.getAdditionalFlag();
        if (additionalFlag != null) {
            stmt.bindString(43, additionalFlag);
        }
        // predictSum has no null check because the getter returns a primitive double and the
        // column is NOT NULL; it is always bound, so for example 1200.5 goes to position 44 for
        // ordinal 43, while an entity never given a value writes whatever the primitive field
        // holds.
        stmt.bindDouble(44, entity.getPredictSum());
 
        String contactPerson = entity.getContactPerson();
        if (contactPerson != null) {
            stmt.bindString(45, contactPerson);
        }
 
        String contactPhone = entity.getContactPhone();
        if (contactPhone != null) {
            stmt.bindString(46, contactPhone);
        }
 
        String injuredPart = entity.getInjuredPart();
        if (injuredPart != null) {
            stmt.bindString(47, injuredPart);
        }
 
        String riskCode = entity.getRiskCode();
        if (riskCode != null) {
            stmt.bindString(48, riskCode);
        }
 
        String riskName = entity.getRiskName();
        if (riskName != null) {
            stmt.bindString(49, riskName);
        }
 
        String crudeWay = entity.getCrudeWay();
        if (crudeWay != null) {
            stmt.bindString(50, crudeWay);
        }
 
        String crudeWayCode = entity.getCrudeWayCode();
        if (crudeWayCode != null) {
            // The last binding is position 51, matching the 51 columns in createTable; a statement
            // with fewer placeholders than this would reject the bind.
            stmt.bindString(51, crudeWayCode);
        }
    }

    /**
     * Android SQLiteStatement version of the binding above, with identical positions and null
     * handling; keep both overloads in step whenever a column changes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SurveyInjury entity) {
        // As in the other overload, clearing makes every column whose field is null end up as SQL
        // NULL, rather than keeping a value bound earlier on this statement object.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long surveyId = entity.getSurveyId();
        if (surveyId != null) {
            stmt.bindLong(2, surveyId);
        }
 
        String reportCode = entity.getReportCode();
        if (reportCode != null) {
            stmt.bindString(3, reportCode);
        }
 
        String lossNo = entity.getLossNo();
        if (lossNo != null) {
            stmt.bindString(4, lossNo);
        }
 
        String injuryName = entity.getInjuryName();
        if (injuryName != null) {
            stmt.bindString(5, injuryName);
        }
 
        String injuryType = entity.getInjuryType();
        if (injuryType != null) {
            stmt.bindString(6, injuryType);
        }
 
        String injuryTypeCode = entity.getInjuryTypeCode();
        if (injuryTypeCode != null) {
            stmt.bindString(7, injuryTypeCode);
        }
 
        String casualtyType = entity.getCasualtyType();
        if (casualtyType != null) {
            stmt.bindString(8, casualtyType);
        }
 
        String casualtyTypeCode = entity.getCasualtyTypeCode();
        if (casualtyTypeCode != null) {
            stmt.bindString(9, casualtyTypeCode);
        }
 
        String certificateType = entity.getCertificateType();
        if (certificateType != null) {
            stmt.bindString(10, certificateType);
        }
 
        String certificateTypeCode = entity.getCertificateTypeCode();
        if (certificateTypeCode != null) {
            stmt.bindString(11, certificateTypeCode);
        }
 
        String certificateNo = entity.getCertificateNo();
        if (certificateNo != null) {
            stmt.bindString(12, certificateNo);
        }
 
        String licenseNo = entity.getLicenseNo();
        if (licenseNo != null) {
            stmt.bindString(13, licenseNo);
        }
 
        String diagnosisType = entity.getDiagnosisType();
        if (diagnosisType != null) {
            stmt.bindString(14, diagnosisType);
        }
 
        String diagnosisTypeCode = entity.getDiagnosisTypeCode();
        if (diagnosisTypeCode != null) {
            stmt.bindString(15, diagnosisTypeCode);
        }
 
        String injuryDescription = entity.getInjuryDescription();
        if (injuryDescription != null) {
            stmt.bindString(16, injuryDescription);
        }
 
        String hospital = entity.getHospital();
        if (hospital != null) {
            stmt.bindString(17, hospital);
        }
 
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(18, sex);
        }
 
        String sexCode = entity.getSexCode();
        if (sexCode != null) {
            stmt.bindString(19, sexCode);
        }
 
        Integer age = entity.getAge();
        if (age != null) {
            stmt.bindLong(20, age);
        }
 
        String householdRegister = entity.getHouseholdRegister();
        if (householdRegister != null) {
            stmt.bindString(21, householdRegister);
        }
 
        String householdRegisterCode = entity.getHouseholdRegisterCode();
        if (householdRegisterCode != null) {
            stmt.bindString(22, householdRegisterCode);
        }
 
        String profession = entity.getProfession();
        if (profession != null) {
            stmt.bindString(23, profession);
        }
 
        String professionCode = entity.getProfessionCode();
        if (professionCode != null) {
            stmt.bindString(24, professionCode);
        }
 
        String professionSecond = entity.getProfessionSecond();
        if (professionSecond != null) {
            stmt.bindString(25, professionSecond);
        }
 
        String professionSecondCode = entity.getProfessionSecondCode();
        if (professionSecondCode != null) {
            stmt.bindString(26, professionSecondCode);
        }
 
        String professionThird = entity.getProfessionThird();
        if (professionThird != null) {
            stmt.bindString(27, professionThird);
        }
 
        String professionThirdCode = entity.getProfessionThirdCode();
        if (professionThirdCode != null) {
            stmt.bindString(28, professionThirdCode);
        }
 
        String plateNo = entity.getPlateNo();
        if (plateNo != null) {
            stmt.bindString(29, plateNo);
        }
 
        String peopleType = entity.getPeopleType();
        if (peopleType != null) {
            stmt.bindString(30, peopleType);
        }
 
        String peopleTypeCode = entity.getPeopleTypeCode();
        if (peopleTypeCode != null) {
            stmt.bindString(31, peopleTypeCode);
        }
 
        String personPropertyCode = entity.getPersonPropertyCode();
        if (personPropertyCode != null) {
            stmt.bindString(32, personPropertyCode);
        }
 
        String personProperty = entity.getPersonProperty();
        if (personProperty != null) {
            stmt.bindString(33, personProperty);
        }
 
        String injuryGrade = entity.getInjuryGrade();
        if (injuryGrade != null) {
            stmt.bindString(34, injuryGrade);
        }
 
        String injuryGradeCode = entity.getInjuryGradeCode();
        if (injuryGradeCode != null) {
            stmt.bindString(35, injuryGradeCode);
        }
 
        String isselfMedical = entity.getIsselfMedical();
        if (isselfMedical != null) {
            stmt.bindString(36, isselfMedical);
        }
 
        String disabledGrade = entity.getDisabledGrade();
        if (disabledGrade != null) {
            stmt.bindString(37, disabledGrade);
        }
 
        String disabledGradeCode = entity.getDisabledGradeCode();
        if (disabledGradeCode != null) {
            stmt.bindString(38, disabledGradeCode);
        }
 
        String lossId = entity.getLossId();
        if (lossId != null) {
            stmt.bindString(39, lossId);
        }
 
        String lossTypeCode = entity.getLossTypeCode();
        if (lossTypeCode != null) {
            stmt.bindString(40, lossTypeCode);
        }
 
        String lossType = entity.getLossType();
        if (lossType != null) {
            stmt.bindString(41, lossType);
        }
 
        Integer serialNo = entity.getSerialNo();
        if (serialNo != null) {
            stmt.bindLong(42, serialNo);
        }
 
        String additionalFlag = entity.getAdditionalFlag();
        if (additionalFlag != null) {
            stmt.bindString(43, additionalFlag);
        }
        // As above, predictSum is bound unconditionally because it is a primitive and its column
        // forbids NULL.
        stmt.bindDouble(44, entity.getPredictSum());
 
        String contactPerson = entity.getContactPerson();
        if (contactPerson != null) {
            stmt.bindString(45, contactPerson);
        }
 
        String contactPhone = entity.getContactPhone();
        if (contactPhone != null) {
            stmt.bindString(46, contactPhone);
        }
 
        String injuredPart = entity.getInjuredPart();
        if (injuredPart != null) {
            stmt.bindString(47, injuredPart);
        }
 
        String riskCode = entity.getRiskCode();
        if (riskCode != null) {
            stmt.bindString(48, riskCode);
        }
 
        String riskName = entity.getRiskName();
        if (riskName != null) {
            stmt.bindString(49, riskName);
        }
 
        String crudeWay = entity.getCrudeWay();
        if (crudeWay != null) {
            stmt.bindString(50, crudeWay);
        }
 
        String crudeWayCode = entity.getCrudeWayCode();
        if (crudeWayCode != null) {
            stmt.bindString(51, crudeWayCode);
        }
    }

    /**
     * Reads only the primary key from the cursor column at offset, returning null when that column
     * is SQL NULL, so a row with no key yields a null key rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The "+ 0" keeps the same offset-plus-ordinal form as readEntity, where Id has ordinal 0;
        // offset lets the entity's columns start partway into a wider cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SurveyInjury readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the cursor row starting at offset, reading each column at
        // offset plus its ordinal. Arguments are passed by position, so their order must match the
        // SurveyInjury constructor's parameter order exactly. Each nullable column is checked with
        // isNull first, so SQL NULL becomes a Java null instead of a default such as 0 or an empty
        // string; INTEGER columns read into Long or Integer with getLong or getInt. predictSum at
        // offset+43 is the one column read without an isNull check, relying on its NOT NULL
        // constraint. For offset 2, age is read from cursor column 21.
        SurveyInjury entity = new SurveyInjury(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // surveyId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // reportCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // lossNo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // injuryName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // injuryType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // injuryTypeCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // casualtyType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // casualtyTypeCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // certificateType
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // certificateTypeCode
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // certificateNo
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // licenseNo
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // diagnosisType
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // diagnosisTypeCode
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // injuryDescription
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // hospital
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // sex
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // sexCode
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // age
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // householdRegister
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // householdRegisterCode
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // profession
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // professionCode
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // professionSecond
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // professionSecondCode
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // professionThird
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // professionThirdCode
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // plateNo
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // peopleType
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // peopleTypeCode
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // personPropertyCode
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // personProperty
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // injuryGrade
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // injuryGradeCode
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // isselfMedical
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // disabledGrade
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // disabledGradeCode
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // lossId
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // lossTypeCode
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // lossType
            cursor.isNull(offset + 41) ? null : cursor.getInt(offset + 41), // serialNo
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // additionalFlag
            cursor.getDouble(offset + 43), // predictSum
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // contactPerson
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // contactPhone
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // injuredPart
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // riskCode
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // riskName
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // crudeWay
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50) // crudeWayCode
        );
        // The returned entity is newly constructed for each call; unlike the overload below,
        // nothing existing is modified.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SurveyInjury entity, int offset) {
        // Refreshes an existing entity in place from the cursor row at offset, overwriting every
        // field, id included, with the stored values. It uses the same offset-plus-ordinal mapping
        // and null handling as the constructor-based readEntity, so both must change together when
        // a column is added or reordered.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSurveyId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setReportCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLossNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInjuryName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInjuryType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInjuryTypeCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCasualtyType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCasualtyTypeCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCertificateType(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCertificateTypeCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCertificateNo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLicenseNo(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDiagnosisType(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDiagnosisTypeCode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setInjuryDescription(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setHospital(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSex(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSexCode(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // A NULL AGE column sets age back to null on the entity, clearing any value it held before
        // the refresh.
        entity.setAge(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setHouseholdRegister(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setHouseholdRegisterCode(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setProfession(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setProfessionCode(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setProfessionSecond(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setProfessionSecondCode(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setProfessionThird(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setProfessionThirdCode(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setPlateNo(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setPeopleType(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setPeopleTypeCode(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setPersonPropertyCode(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setPersonProperty(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setInjuryGrade(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setInjuryGradeCode(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setIsselfMedical(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setDisabledGrade(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setDisabledGradeCode(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setLossId(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setLossTypeCode(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setLossType(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setSerialNo(cursor.isNull(offset + 41) ? null : cursor.getInt(offset + 41));
        entity.setAdditionalFlag(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        // predictSum is again read without an isNull check because its column is NOT NULL and its
        // field is a primitive double.
        entity.setPredictSum(cursor.getDouble(offset + 43));
        entity.setContactPerson(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setContactPhone(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setInjuredPart(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setRiskCode(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setRiskName(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setCrudeWay(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        // The final read is offset+50, the highest ordinal; after this call every one of the 51
        // fields reflects the row, whatever the entity held before.
        entity.setCrudeWayCode(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SurveyInjury entity, long rowId) {
        // After an insert, the rowid SQLite assigned is stored back into the entity, so an entity
        // inserted with a null id ends up with the key of its new row; for example a rowid of 7
        // sets id to 7 and returns 7 boxed as a Long.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SurveyInjury entity) {
        // A null entity yields a null key instead of an exception, and an entity whose id was
        // never assigned also yields null, so callers cannot tell those two cases apart from the
        // result alone.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SurveyInjury entity) {
        // Unlike getKey, this reads the id directly from the entity, so the entity passed in must
        // be non-null; it returns true exactly when an id is set, for instance after
        // updateKeyAfterInsert has run.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the AbstractDao base class that entities of this type may be
        // changed after they are stored.
        return true;
    }
    
}
