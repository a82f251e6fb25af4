/*
 * Mutable holder for a logged-in user's account, company and server details. Most fields start
 * null, but rentid, chainid, iferp, usertoken, userid and rentname start with preset values.
 */
package bean;

public class UserBean {

    public String pwd;
    public String pass;
    public String username;
    public  int id;
    public String rentid = "4353";
    public String xpartscompanyid;
    public String datecenterId;
    public String vendorxpartsid;
    public String vendorrentid;
    public String userXpartsId;
    public String userRentId;
    public String webServiceUrl;
    public String iferp = "1";
    public String wDays;
    public String beginTime;
    public String endTime;
    /**
     * userToken and usertoken differ only in case and are separate fields, as are dateCenterId and
     * datecenterId, and userName and username; setting one leaves the other unchanged.
     */
    public String userToken;
    public String userChainId;
    public String chainid = "6569";
    public String vendorchainid;
    public String loginToken;
    public String dateCenterId;
    public String usertoken="MQAyADAAMQAyADoANAAwADMANAAxADAAOAA4ADQAMgA=";
    public String vendorname;
    public String chaintel;
    public String chainname;
    public String isERP;
    public String vendoriserp;
    public String userid="12012";
    public String erpServiceUrl;
    public String rentname = "";
    public String userName;
    public String series_type;
    public long experienceEndTime;
    public String experiencePhone;
    public String phoneNumber;
    public String loginUrlStr;
    public String name;
    public ServiceManageBean serviceManageBean;
}
