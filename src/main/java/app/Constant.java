/*
 * Holds the app's shared keys, request codes and server addresses, plus static helpers that turn a
 * scanner result into a barcode, a PID or a quantity string, and helpers that build server URLs.
 * Each scan helper trims its input. When the input is an http link, the helper takes the text
 * after a query marker up to the next '&'. The URL helpers read host overrides from the private
 * SharedPreferences file named ERP_FILENAME and fall back to built-in addresses. Of the static
 * fields, only booIsHuoJia is written by these methods, and getBarcode sets and clears it within
 * one call.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;

import com.synetec.keepcarhelp.util.SharepreferenceUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;

/**
 * Intent传值key对象类
 */
public class Constant {
    public static final String GONGSTATE = "gongState";
    public static final String HEZUOSTATE = "heZuoState";
    public static final String KEHUSTATE = "keHuState";
    public static final String LIANSUOSHOP = "lianSuoShop";
    public static final String XINGMING = "xingMing";
    public static final String ZHANGHAO = "zhangHao";
    /**
     * Non-final CharSequence values, so any code can reassign them at run time; no method here
     * reads them.
     */
    public static CharSequence IMAGEWIDTH = "XXX";
    public static CharSequence IMAGETHEIGHT = "YYY";
    /**
     * All int constants in the class hold distinct values: 0 to 3, 6, 7 and 99 here, 105 for
     * DIALOGWIDTH, and 20 to 44 among the scan codes, where 41 is SCAN_CODE_SCAN_NETRECEIPTS_INFO.
     */
    public static final int REQUEST_CODE_CAMERA = 0;
    public static final int REQUEST_CODE_LOCAL = 1;
    public static final int SCALIMAGEVIEW = 2;
    public static final int FLAG_MODIFY_FINISH = 3;
    public static final int REQUEST_ADD_PROD=99;
    public static final  int PRODUCE_TAG = 7;
    public static final  int SALE_TAG = 6;
    public static final int SCAN_CODE_SCAN_NETRECEIPTS_INFO=41;
    public static final String EPC_URL="http://203.0.113.10:10004/hosting/appserver.asmx/Entrance";
    public static final String BASE_URL = "http://192.168.0.18:10001/Hosting/AppServer.asmx/Entrance";
    public static final String DATA_CENETR_URL = "https://dc.shop.example/appservice.asmx/Entrance";
    public static final String UPDATELOADIMAGE = "http://203.0.113.11:10003/ashx/UploadUserImage.ashx";
    public static final String CUSTOMER = "customer";
    public static final String TELPHONE = "telPhone";
    public static final String REMARK = "remark";
    public static final String DELIVERYMODE = "deliverymode";
    public static final String DELIVERYNUMBER = "deliverynumber";
    public static final String SETTLEMENTMETHOD = "settlementmethod";
    public static final String TYPEPURCHASINGNOTES = "typepurchasingnotes";
    public static final String DOC = "doc";
    public static final String PURCHASINGDOCUMENTTYPE = "purchasingdocumenttype";
    public static final String SOURCEUNIT = "sourceunit";
    public static final String TOTALFREIGHT = "totalfreight";
    public static final String USER_KEY="USER_KEY";
    public static final String CLIENT_ORIGIN_KEY="CLIENT_ORIGIN_KEY";
    public static final String CLIENT_LEV_KEY="CLIENT_LEV_KEY";
    public static final String ERP_URL_KEY="ERP_URL_KEY";
    public static final String VISITING_CARD_KEY="VISITING_CARD_KEY";
    /**
     * Non-final format template with two %s slots filled in order, the first after cId= and the
     * second after cNum=; String.format throws MissingFormatArgumentException if given fewer than
     * two arguments.
     */
    public static String QR_CODE="http://r.shop.example?a=mc&cId=%s&cNum=%s";
    /**
     * PCDSTR and PIDSTR are both four characters long, which is why the parsing methods add 4 to
     * indexOf to land just after them.
     */
    public static final String PCDSTR = "pcd=";
    public static final String PIDSTR = "&pid";
    public static final String PLATE_URL = "http://jisucpsb.market.alicloudapi.com/licenseplaterecognition/recognize";
    public static final String TYPE = "android";
    public static final int DIALOGWIDTH = 105;
    public static final String TIME_KEY = "app_time_token";
    public static final String ISQI = "isQi";
    public static final String LINK_MAN="link_man";
    public static final String ADD_ENQUIRY_ORDER_URL = "ADD_ENQUIRY_ORDER_URL";

    /**
     * Fills the AddEnquiryOrderTestUrl template by position, uuid into vehicleUuid and vin into
     * vinCode. When StringUtil.isEmpty(vin) is true, both slots are left blank, so a uuid without
     * a vin is dropped. Example: uuid "u1" and vin "V9" give "...?vehicleUuid=u1&vinCode=V9",
     * while vin "" gives "...?vehicleUuid=&vinCode=". A null uuid with a vin prints as "null".
     */
    public static String getAddEnquiryOrderUrl(String uuid,String vin){
        if (!StringUtil.isEmpty(vin)){
            return String.format(AddEnquiryOrderTestUrl,uuid,vin);
        }
        return String.format(AddEnquiryOrderTestUrl,"","");
    }

    public static final String REGISTER_FILE_NAME="REGISTER_FILE_NAME";
    public static final String CLIENT_INFORMATION_FILE_NAME="CLIENT_INFORMATION_FILE_NAME";
    public static final String ERP_FILENAME="ERP_FILENAME";
    public static final String SAFE_COMPANY_2_KEY="SAFE_COMPANY_2_KEY";

    public static final String AUDITDATE = "auditdate";
    public static final String AUDITPERSON = "auditperson";
    public static final String BILLINGDATE = "billingdate";
    public static final String BILLNUMBER = "billnumber";
    public static final String BILLINGTYPE = "billingtype";
    public static final String DEPARTMENT = "department";
    public static final String EMPLOY = "employ";
    public static final String FREIGHTTYPE = "freighttype";
    public static final String INVENTORYDATE = "inventorydate";
    public static final String INVENTORYINVENTORY = "inventoryinventory";
    public static final String LOGISTICSCOMPANY = "logisticscompany";
    public static final String MOREVALUE = "morevalue";
    public static final String NUMBERLOGISTICS="numberlogistics";
    public static final String PLATENUMBER = "platenumber";
    public static final String PRIORITYLIST = "prioritylist";
    public static final String PROFITLOSSTATUS = "profitlosstatus";
    public static final String PURCHASERETURNSTATUS = "purchasereturnstatus";
    public static final String REDUCTIONAMOUNT = "reductionamount";
    public static final String SALESTATUS = "salestatus";
    public static final String STOCKRETURN = "stockreturn";
    public static final String STORE = "store";
    public static final String SUPPLY = "supply";
    public static final String IGNORECOMPARENUM="ignorecomparenum";
    public static final String QPYSALECARTFRESH="qpysalecartfresh";
    public static final String QPYSALRETURNTFRESH="qpysalreturntfresh";
    public static final String QPYSALRETURNDOC="qpysalreturndoc";
    public static final String APP_CODE = "zxb_advisor_app";
    public static final String APP_SIGN = "_appsign";
    public static final String PROJECT_ID_KEY = "arrageId";
    public static final String REPAIR_ID_KEY = "epairId";
    public static final String BARCODEREGX="barcoderegx";
    public static final String CLOUDPURCHASEFIRST="keepcarhelpfirst";
    public static final String SHOPFRAGMENTREFRESH="shopfragmentrefresh";
    public static final int SCAN_CODE_CAR = 20;
    public static final int SCAN_CODE_CLIENT = 21;
    public static final int SCAN_CODE_ACCOUNTS_RECEIVABLE_CASHIER = 22;
    public static final int SCAN_CODE_SERVICE_CASHIER = 23;
    public static final int SCAN_CODE_FAST_CASHIER = 24;
    public static final int SCAN_CODE_WORK_BENCH = 25;
    public static final int SCAN_CODE_UPDATE_CAR = 26;
    public static final int SCAN_CODE_SUBSCRIBE = 27;
    public static final int SCAN_CODE_SUBSCRIBE_SELECT_CAR = 28;
    public static final int SCAN_CODE_SUBSCRIBE_CAR = 29;
    public static final int SCAN_CODE_REPAIR = 30;
    public static final int SCAN_CODE_REMOVE_CAR_CODE = 31;
    public static final int SCAN_CODE_SELECTCAR = 32;
    public static final int SCAN_CODE_STOCK_FIRST =33;
    public static final int SCAN_CODE_STOCK_RACK=34;
    public static final int SCAN_CODE_STOCK_PICKING_RETURN=35;
    public static final int SCAN_CODE_STOCK_NEW_OUT_INSAVE = 36;
    public static final int SCAN_CODE_STOCK_PICKING_RETURN_LIST = 37;
    public static final int SCAN_CODE_STOCK_CHECK = 38;
    public static final int SCAN_CODE_SCAN_PROD = 39;
    public static final int SCAN_CODE_SCAN_NETRECEIPTS=40;
    public static final int SCAN_CODE_SCAN_PRODINFO=42;
    public static final int SCAN_CODE_SCAN_BISISPROD=43;
    public static final int SCAN_CODE_SCAN_PICKING=44;
    public final static String FIRST_START = "isfirst";
    public static final String HTTP_SERVER_ERROR = "{status: \"server_error\"}";

    /**
     * 根据二维码的url地址获取其中的配件条形码数据
     */
    public static String getBarcode(String resultString){
        if(StringUtil.isEmpty(resultString)){
            return "";
        }
        String strBarcode = resultString.trim();

        //当存在二维码地址的时候，获取其中pcd=后面的条码数据
        if(strBarcode.toLowerCase().contains("http") && strBarcode.toLowerCase().contains(PCDSTR)){
            strBarcode = strBarcode.toLowerCase().replace("-","");
            strBarcode = strBarcode.substring(strBarcode.indexOf(PCDSTR)+4);
            // The cut needs '&' at index 1 or later, so a value that starts with '&' is kept
            // whole; with no '&', the rest of the string is kept.
            if(strBarcode.indexOf("&") > 0)
                strBarcode = strBarcode.substring(0, strBarcode.indexOf("&"));
        }
        //货架二维码的时候，获取其中c=后面的数据
        if (strBarcode.toLowerCase().contains("http") && strBarcode.toLowerCase().contains("a=hj")){
            booIsHuoJia = true;
            strBarcode = strBarcode.substring(strBarcode.indexOf("c=")+2);
            if(strBarcode.indexOf("&") > 0)
                strBarcode = strBarcode.substring(0, strBarcode.indexOf("&"));
        }

        // Shelf codes keep their hyphens and every other result loses them, so "AB-12" returns
        // "AB12". The flag is cleared here, so the next call starts from false.
        if(booIsHuoJia){
            booIsHuoJia = false;
        } else {
            //去除"-"号
            strBarcode = strBarcode.replace("-","");
        }
        return strBarcode;
    }
    static boolean booIsHuoJia = false;

    /**
     * 根据二维码扫描结果，获取PID数据
     */
    public static String getBarcodePID(String resultString){
        if(StringUtil.isEmpty(resultString)){
            return "";
        }
        String strBarcode = resultString.trim();

        //当存在二维码地址的时候，获取其中&pid后面的数据
        if(strBarcode.toLowerCase().contains("http") && strBarcode.toLowerCase().contains(PIDSTR)){
            strBarcode = strBarcode.toLowerCase().replace("-","");
            strBarcode = strBarcode.substring(strBarcode.indexOf(PIDSTR)+4);
            if(strBarcode.startsWith("="))
                strBarcode = strBarcode.substring(1);
            if(strBarcode.indexOf("&") >= 0)
                strBarcode = strBarcode.substring(0, strBarcode.indexOf("&"));

            return strBarcode.replace("-","");
        } else {
            return  "";
        }
    }

    /**
     * 根据二维码列表，来解析二维码对应的配件数量
     * @param barcodeString 二维码值：KSWEAUDV-00000020
     * @return 配件数量
     */
    public static String confirmPick(String barcodeString,Context context) {
        try {
            if (StringUtil.isEmpty(barcodeString)) {
                ToastUtil.showToast(context, "条形码不能为空");
                return "";
            }

            // Hyphens are removed before the link check. The text is lowercased only inside the
            // link branch, so a plain code keeps its case.
            String barcode = barcodeString.trim().replace("-", "");

            //当存在二维码地址的时候，获取其中的条码数据
            if (barcode.toLowerCase().contains("http") && barcode.toLowerCase().contains(PCDSTR)) {
                barcode = barcode.toLowerCase();
                barcode = barcode.substring(barcode.indexOf(PCDSTR) + 4);
                if (barcode.indexOf("&") >= 0)
                    barcode = barcode.substring(0, barcode.indexOf("&"));
            }

            // Codes shorter than three characters return empty without a toast.
            int length = barcode.length();
            //没有啥意义的二维码
            if (length < 3) {
                return "";
            }
            String number;
            //获取其中的小数点"."
            if (barcode.indexOf(".") != -1) {
                // A '.' needs at least three characters before it; otherwise a toast is shown and
                // empty is returned.
                if ((barcode.indexOf(".") - 3) < 0) {
                    ToastUtil.showToast(context, "条码制定有问题，小数点前面的三位也是数量");
                    return "";
                }
                // The result is everything before the three characters that precede the first '.'.
                // For example, "AB12.5" has '.' at index 4 and returns "A".
                number = barcode.substring(barcode.indexOf(".") - 3);
                if (true) {
                    number = barcode.substring(0, barcode.indexOf(".") - 3);
                }
            } else {
                // Without a '.', the last three characters are dropped. "KSWEAUDV-00000020"
                // becomes "KSWEAUDV00000020" (16 characters) and returns "KSWEAUDV00000".
                number = barcode.substring(0, length - 3);
            }
            return number;
        } catch (NumberFormatException ex) {
            ToastUtil.showToast(context, "格式转化有问题");
            return "";
        }
    }

    private static final String AddEnquiryOrderTestUrl="http://cloudpurchase.test.shop.example/Order/AddEnquiryOrder?vehicleUuid=%1$s&vinCode=%2$s";
    private static final String AddEnquiryOrderUrl="http://cloudpurchase.shop.example/Order/AddEnquiryOrder?vehicleUuid=%1$s&vinCode=%2$s";

    /**
     * Reads the host stored under ERP_URL_KEY, or a fixed default host when none is saved; callers
     * trim it and append a path.
     */
    private static final String getErpServerUrl(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(ERP_FILENAME,Context.MODE_PRIVATE);
        return sharedPreferences.getString(Constant.ERP_URL_KEY,"http://203.0.113.12:10002");
    }

    public static final void saveErpServerUrl(Context context,String erpServerUrl){
        // Passes the same file name and key that getErpServerUrl reads from.
        new SharepreferenceUtil(context).saveData(Constant.ERP_FILENAME, Constant.ERP_URL_KEY, erpServerUrl);
    }

    public static final String getErpUrl(Context context){
        return getErpServerUrl(context).trim() + "/hosting/appserver.asmx/";
    }

    public static final String getUploadUrl(Context context){
        return getErpServerUrl(context).trim() + "/ashx/UploadUserImage.ashx";
    }

    /**
     * 与 ERP_URL_KEY 一样保存在 ERP_FILENAME 中的主机设置（如 "http://127.0.0.1:8080"），
     * 分别替换 EPC_URL、DATA_CENETR_URL、UPDATELOADIMAGE 的主机；未保存时用原地址。
     */
    public static final String EPC_URL_KEY="EPC_URL_KEY";
    public static final String DATA_CENETR_URL_KEY="DATA_CENETR_URL_KEY";
    public static final String UPDATELOADIMAGE_KEY="UPDATELOADIMAGE_KEY";

    public static final String getEpcUrl(Context context){
        return getServerUrl(context, EPC_URL_KEY, EPC_URL);
    }

    public static final String getDataCenterUrl(Context context){
        return getServerUrl(context, DATA_CENETR_URL_KEY, DATA_CENETR_URL);
    }

    public static final String getUpdateLoadImageUrl(Context context){
        return getServerUrl(context, UPDATELOADIMAGE_KEY, UPDATELOADIMAGE);
    }

    private static String getServerUrl(Context context, String key, String url){
        String host = context.getSharedPreferences(ERP_FILENAME, Context.MODE_PRIVATE).getString(key, "").trim();
        return host.length() == 0 ? url : host + url.substring(url.indexOf('/', url.indexOf("//") + 2));
    }
}
