/*
 * Holds the user profile returned by the server and serves as jsondata in both LoginResult and
 * UserResult. Gson fills each field from the JSON key of the same spelling, including the
 * lowercase pinyin, and skips static fields such as CACHE_NAME and serialVersionUID. Because Gson
 * uses the implicit no-argument constructor here, the Sex initializer survives parsing, while
 * every other boxed number starts as null. All remaining members are plain getters and setters
 * with no checks.
 */
package com.lanlavo.xlx.bean;

/**
 * 实体类（用户）
 *
 */
public class User extends BaseEntity {

    /**
     * Fixed at 1 so that Java-serialized copies stay readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 缓存文件名
     */
    public static final String CACHE_NAME = "User";
    /**
     * 唯一标识ID
     */
    private String ID;
    /**
     * 用户编号
     */
    private String UserNO;
    /**
     * 用户姓名
     */
    private String UserName;
    /**
     * 手机号码
     */
    private String Phone;
    /**
     * 用户密码
     */
    private String AppPass;
    /**
     * 用户学校ID
     */
    private String SchoolID;

    /**
     * 服务器用户身份
     */
    private Integer MemType;
    /**
     * 设备IMEI
     */
    private String IMEI;
    /**
     * 性别
     */
    private Integer Sex = 0;
    /**
     * 用户头像
     */
    private String Photo;
    /**
     * 固定电话
     */
    private String Tel;
    /**
     * QQ
     */
    private String QQ;
    /**
     * 星座
     */
    private String XingZuo;
    /**
     * 个人签名
     */
    private String Gxqm;
    /**
     * 用户备注
     */
    private String Memo;

    /**
     * 姓名拼音
     */
    private String pinyin;

    /**
     * Birthday is kept as the raw JSON string, with no date parsing.
     */
    private String Birthday;
    /**
     * 用户头像
     */
    private String HeadImg;
    /**
     * 用户邮箱
     */
    private String Email;
    /**
     * 用户账号余额
     */
    private Float ZHYE;
    /**
     * 用户积分
     */
    private Float Score;
    /**
     * 支付宝账号
     */
    private String AliPayNO;
    /**
     * 用户常用地址
     */
    private String AlwaysAddress;
    /**
     * 用户等级ID
     */
    private String RegionLevelID;

    /**
     * 用户所在地区
     */
    private String RegionID;
    /**
     * 用户年龄
     */
    private Integer Age;
    /**
     * 兴趣爱好
     */
    private String Xqah;

    /**
     * 用户的所在学校名
     */
    private String SchoolName;
    /**
     * 服务器上的用户在配送平台上的ID
     */
    private String CustomerIDForPs;


    /**
     * Returns 0 rather than null when the JSON has no Sex key, because of the field initializer.
     */
    public Integer getSex() {
        return Sex;
    }

    public void setSex(Integer sex) {
        Sex = sex;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    /**
     * AppPass is an ordinary field, so it is included whenever a User goes through Gson's toJson
     * or Java serialization.
     */
    public String getAppPass() {
        return AppPass;
    }

    public void setAppPass(String appPass) {
        AppPass = appPass;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String iMEI) {
        IMEI = iMEI;
    }

    /**
     * pinyin is the only lowercase field, so its JSON key is lowercase too.
     */
    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * ID is a string, not a number, so comparisons between users must use equals.
     */
    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        ID = iD;
    }

    public String getUserNO() {
        return UserNO;
    }

    public void setUserNO(String userNO) {
        UserNO = userNO;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    /**
     * SchoolID and SchoolName are independent fields; setting one does not update the other.
     */
    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    /**
     * MemType is an integer code from the server; this class does not interpret its values.
     */
    public Integer getMemType() {
        return MemType;
    }

    public void setMemType(Integer memType) {
        MemType = memType;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    /**
     * HeadImg is separate from Photo: each maps to its own JSON key, and setting one leaves the
     * other untouched.
     */
    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    /**
     * ZHYE and Score are boxed Floats and read null when the server omits them.
     */
    public Float getZHYE() {
        return ZHYE;
    }

    public void setZHYE(Float zHYE) {
        ZHYE = zHYE;
    }

    public Float getScore() {
        return Score;
    }

    public void setScore(Float score) {
        Score = score;
    }

    public String getAliPayNO() {
        return AliPayNO;
    }

    public void setAliPayNO(String aliPayNO) {
        AliPayNO = aliPayNO;
    }

    public String getAlwaysAddress() {
        return AlwaysAddress;
    }

    public void setAlwaysAddress(String alwaysAddress) {
        AlwaysAddress = alwaysAddress;
    }

    public String getRegionLevelID() {
        return RegionLevelID;
    }

    public void setRegionLevelID(String regionLevelID) {
        RegionLevelID = regionLevelID;
    }

    public String getRegionID() {
        return RegionID;
    }

    public void setRegionID(String regionID) {
        RegionID = regionID;
    }

    public Integer getAge() {
        return Age;
    }

    public void setAge(Integer age) {
        Age = age;
    }

    public String getQQ() {
        return QQ;
    }

    public void setQQ(String qQ) {
        QQ = qQ;
    }

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String memo) {
        Memo = memo;
    }

    public String getXingZuo() {
        return XingZuo;
    }

    public void setXingZuo(String xingZuo) {
        XingZuo = xingZuo;
    }

    public String getXqah() {
        return Xqah;
    }

    public void setXqah(String xqah) {
        Xqah = xqah;
    }

    public String getGxqm() {
        return Gxqm;
    }

    public void setGxqm(String gxqm) {
        Gxqm = gxqm;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    /**
     * CustomerIDForPs is an identifier separate from ID and is filled from its own JSON key.
     */
    public String getCustomerIDForPs() {
        return CustomerIDForPs;
    }

    public void setCustomerIDForPs(String customerIDForPs) {
        CustomerIDForPs = customerIDForPs;
    }

}
